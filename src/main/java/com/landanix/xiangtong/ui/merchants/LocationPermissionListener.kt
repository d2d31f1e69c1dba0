/*
 * Handles the result of a location permission request for CreateActV3Activity. A grant calls
 * goGetLocation. On a denial that should show a rationale, a dialog's positive button asks again
 * through initLocationPermission; any other denial only shows a toast pointing to the settings
 * page.
 */
package com.landanix.xiangtong.ui.merchants

import androidx.appcompat.app.AlertDialog
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener
import com.landanix.xiangtong.util.ToastUtil

class LocationPermissionListener(private val activity:CreateActV3Activity):CheckRequestPermissionListener {

    override fun onPermissionOk(permission: Permission) {
        activity.goGetLocation()
    }

    override fun onPermissionDenied(permission: Permission) {
        if (permission.shouldRationale()){
            val alertDialog = AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("如果你拒绝了权限，你将无法启用定位，请点击授予权限")
                .setNegativeButton("取消"
                ) { _, _ -> }
                .setPositiveButton("授予") { _, _ ->
                    activity.initLocationPermission()
                }.create()
            alertDialog.show()
        }else{
            ToastUtil.showToast(activity, "本次打开定位授权失败,请手动去设置页打开权限，或者重试授权权限")
        }
    }
}
