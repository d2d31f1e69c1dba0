/*
 * Acts as a pass-through screen. On creation it checks whether another task is rooted in this
 * app's package. If none is, it launches the splash screen, and in every case it finishes itself.
 */
package com.landanix.xiangtong.ui.home

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.landanix.xiangtong.R
import com.landanix.xiangtong.ui.login.SplashActivity

class ThirdBackActivity : AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_third_back)

        // If no other task of this package is found, the app's screens are taken to be gone, so
        // the splash screen restarts the normal flow.
        if (!isOtherUIExisting(this.getApplicationContext())){
            //app已经被回收，去启动应用第一个界面
            val intent = Intent(this, SplashActivity::class.java)
            startActivity(intent)
        }

        // Runs on both branches, so this screen never stays on the back stack.
        finish()
    }

    /**
     * 判断任务栈中是否存在本应用的其他 Activity（根 Activity 不是本界面但包名相同）
     */
    private fun isOtherUIExisting(context: Context): Boolean {
        var existing = false
        try {
            val ownActivityName = javaClass.name

            val ownPkgName = packageName

            val mActivityManager = context
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Only the first 10 running tasks are inspected, so a matching task beyond them is not
            // seen.
            val tasks = mActivityManager.getRunningTasks(10)
            val cnt = tasks.size
            // A task rooted in this activity is skipped, so the current task alone never counts.
            // The first task rooted in another activity of the same package returns true. A task
            // with no base activity fails both checks.
            for (ti in tasks) {
                // The base activity of the task
                if (ti.baseActivity?.className.toString() == ownActivityName) {
                    // This activity itself
                } else if (ti.baseActivity?.packageName.equals(ownPkgName, ignoreCase = false)) {
                    return true
                }
            }
        } catch (e: Exception) {
            // A failure while querying tasks is printed, and the method falls through to false,
            // which leads to the splash screen.
            e.printStackTrace()
        }
        return existing
    }

}
