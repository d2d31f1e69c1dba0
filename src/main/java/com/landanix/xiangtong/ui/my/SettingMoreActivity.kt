/*
 * Settings sub-screen that opens three web pages, shows the app version and lets the user call a
 * stored contact number. `initView` reads the number once from shared preferences and wires the
 * clicks. Tapping the contact item starts a chain: `goPhoneUs` checks the CALL_PHONE permission,
 * `showCallPhoneDialog` asks for confirmation, and `callPhone` places the call.
 */
package com.landanix.xiangtong.ui.my

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.databinding.ActivitySettingMoreBinding
import com.landanix.xiangtong.ui.WebH5Activity
import com.landanix.xiangtong.util.PackageUtils
import com.landanix.xiangtong.util.SharedPreferenceUtil

class SettingMoreActivity : BaseKtActivity<ActivitySettingMoreBinding>() {
    override fun initView() {
        // Read once when the view is set up, with an empty default; a later change to the stored
        // value is not seen until the activity is recreated.
        phone = SharedPreferenceUtil.getInstance()[this, "Contact_mobile", ""] as String
        binding.tvAbout.setOnClickListener {
            WebH5Activity.startActivity(
                this,
                "pages/content/content?id=4",
                "关于我们",
                false
            )
        }
        // Placing the call is gated behind the permission check rather than calling `callPhone`
        // directly, because ACTION_CALL needs CALL_PHONE granted at run time.
        binding.tvContentUs.setOnClickListener { goPhoneUs() }
        binding.tvAgreement.setOnClickListener {
            WebH5Activity.startActivity(
                this, "pages/content/content?id=2",
                "用户协议", false
            )
        }
        binding.tvPrivacyPolicy.setOnClickListener {
            WebH5Activity.startActivity(
                this, "pages/content/content?id=3",
                "隐私政策", false
            )
        }
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
        // The version name is shown with a leading "V", so a version name of "2.0" is displayed as
        // "V2.0".
        binding.tvVersion.text = "V" + PackageUtils.getVersionName(this)
    }

    /**
     * Starts empty and is filled in `initView`; the confirmation dialog and the call both read it
     * later.
     */
    var phone = ""
    private fun goPhoneUs() {
        SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.CALL_PHONE,
            object : CheckRequestPermissionListener {
                override fun onPermissionOk(permission: Permission) {
                    showCallPhoneDialog()
                }

                override fun onPermissionDenied(permission: Permission) {
                    // When a rationale should be shown, the dialog's grant button calls
                    // `goPhoneUs` again, so the user can retry the request as often as they like;
                    // otherwise only a toast is shown and nothing is retried.
                    if (permission.shouldRationale()) {
                        val dialog = AlertDialog.Builder(this@SettingMoreActivity)
                            .setTitle("提示")
                            .setMessage("如果你拒绝了权限，你将无法拨打电话，请点击授予权限")
                            .setNegativeButton("取消") { dialogInterface: DialogInterface?, i: Int -> }
                            .setPositiveButton("授予") { dialogInterface: DialogInterface?, i: Int -> goPhoneUs() }
                            .create()
                        dialog.show()
                    } else {
                        Toast.makeText(
                            this@SettingMoreActivity,
                            "本次拨打电话授权失败,请手动去设置页打开权限，或者重试授权权限",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
    }

    private fun showCallPhoneDialog() {
        // The dialog is shown even when `phone` is empty; in that case confirming does nothing,
        // because `callPhone` checks for an empty number.
        val dialog = AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage("是否拨打：$phone")
            .setNegativeButton("取消") { dialogInterface: DialogInterface, i: Int -> }
            .setPositiveButton("确认") { dialogInterface: DialogInterface, i: Int -> callPhone() }
            .create()
        dialog.show()
    }

    private fun callPhone() {
        if (!TextUtils.isEmpty(phone)) {
            // ACTION_CALL dials at once without opening the dialer, which is why the permission
            // check must come first.
            val intent = Intent(Intent.ACTION_CALL)
            // A stored number of "12345" becomes the URI "tel:12345".
            val data = Uri.parse("tel:$phone")
            intent.data = data
            startActivity(intent)
        }
    }
}
