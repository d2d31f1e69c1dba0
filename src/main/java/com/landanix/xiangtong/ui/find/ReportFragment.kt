/*
 * Shows a bottom sheet of actions for one post, built from the arguments that newInstance puts
 * into a Bundle. init runs from onCreateView; it reads those arguments and the stored user id,
 * shows either a report or a delete option, and wires every button. The share buttons build a link
 * from the stored base address and the post id, then hand it to CommonUtil. Delete sends the id to
 * the server and, on success, posts the id and list position over EventBus. onStart makes the
 * sheet 222dp tall and opens it expanded.
 */
package com.landanix.xiangtong.ui.find

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.R
import com.landanix.xiangtong.databinding.ReportDialogLayoutBinding
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.DeleteDynamicEvent
import com.landanix.xiangtong.ui.my.ReportActivity
import com.landanix.xiangtong.util.CommonUtil
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.util.SharedPreferenceUtil
import com.landanix.xiangtong.widget.ClearOnDetachListener
import com.landanix.xiangtong.widget.JsonCallBack
import org.greenrobot.eventbus.EventBus

class ReportFragment : BottomSheetDialogFragment() {
    /**
     * Post details copied from the arguments in init; each string falls back to empty when its key
     * is absent.
     */
    private var id: String = ""
    private var userId: String = ""
    private var action: String = ""
    private var nickName: String = ""
    private var image: String = ""
    /**
     * Starts at -1, but init always replaces it, and uses 0 when the argument is missing.
     */
    private var position: Int = -1

    lateinit var binding: ReportDialogLayoutBinding

    /**
     * Base address of the web pages that the share links point to, read from the preference key
     * h5Url.
     */
    private var urlBase = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding must exist before init runs, because init sets visibility and listeners
        // directly on its views.
        binding = ReportDialogLayoutBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    private fun init() {
        id = arguments?.getString("id") ?: ""
        userId = arguments?.getString("userId") ?: ""
        action = arguments?.getString("action") ?: ""
        nickName = arguments?.getString("nickName") ?: ""
        image = arguments?.getString("image") ?: ""
        // getInt returns 0 for a missing key, and the elvis operator gives 0 when there are no
        // arguments.
        position = arguments?.getInt("position") ?: 0
        // Both ids default to empty strings, so an equal pair, including two empty ones, selects
        // the delete branch below.
        val mUserId = SharedPreferenceUtil.getInstance().get(context, "userId", "") as String
        urlBase = SharedPreferenceUtil.getInstance().get(context, "h5Url", "") as String
        // The author of the post may delete it; everyone else may report it
        if (mUserId == userId) {
            binding.tvReport.visibility = View.GONE
            binding.tvDelete.visibility = View.VISIBLE
        } else {
            binding.tvReport.visibility = View.VISIBLE
            binding.tvDelete.visibility = View.GONE
        }
        binding.tvCancel.setOnClickListener { this.dismiss() }
        binding.tvCancel2.setOnClickListener { this.dismiss() }
        // Sharing swaps the report panel for the share panel inside the same sheet rather than
        // opening another dialog.
        binding.tvShare.setOnClickListener {
            binding.llReport.visibility = View.GONE
            binding.llShare.visibility = View.VISIBLE
        }
        binding.tvReport.setOnClickListener {
            // Only the post id is passed to ReportActivity, and the sheet closes right after
            // launching it.
            startActivity(Intent(context, ReportActivity::class.java).putExtra("id", id))
            dismiss()
        }
        binding.tvDelete.setOnClickListener {
            // Unlike the other actions, delete does not dismiss here; the sheet closes only from
            // the request's success callback.
            goDeleteDynamic()
        }
        binding.tvWx.setOnClickListener {
            shareToWX()
            dismiss()
        }
        binding.tvQq.setOnClickListener {
            shareToQQ()
            dismiss()
        }
        binding.tvWxCircle.setOnClickListener {
            shareToWxCircle()
            dismiss()
        }
    }

    private fun shareToWX() {
        // The link is urlBase plus the sharing page path with the id as a query, so id 42 gives
        // urlBase followed by pages/dynamic_sharing/dynamic_sharing?id=42. The other two share
        // methods pass the same four values.
        CommonUtil.shareToWx(
            context, urlBase + "pages/dynamic_sharing/dynamic_sharing?id=" + id, image,
            "来自${nickName}的来趣动态", "你会不会忽然的出现在街角的xy轴？动员好友一起带着笑脸探索吧～"
        )
    }

    private fun shareToQQ() {
        CommonUtil.shareToQQ(
            context, urlBase + "pages/dynamic_sharing/dynamic_sharing?id=" + id, image,
            "来自${nickName}的来趣动态", "你会不会忽然的出现在街角的xy轴？动员好友一起带着笑脸探索吧～"
        )
    }

    private fun shareToWxCircle() {
        CommonUtil.shareToWxCircle(
            context, urlBase + "pages/dynamic_sharing/dynamic_sharing?id=" + id, image,
            "来自${nickName}的来趣动态", "你会不会忽然的出现在街角的xy轴？动员好友一起带着笑脸探索吧～"
        )
    }

    private fun goDeleteDynamic() {
        OkGo.post<BaseResponse<String>>("https://api.example/api/creation/delCreation")
            .params(OkParamsUtil.getBaseIdParams(context, id))
            .execute(object : JsonCallBack<BaseResponse<String>>() {
                override fun onSuccess(response: Response<BaseResponse<String>>) {
                    // Subscribers get both the id and the list position, so they can find the
                    // removed item.
                    EventBus.getDefault().post(DeleteDynamicEvent(id, position))
                    dismiss()
                }
            })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Detaches the dialog's listeners when the window goes away to avoid leaking the fragment
        val listener =
            ClearOnDetachListener(DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int -> })
        dialog?.let { listener.clearOnDetach(it) }
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog?
        dialog!!.window!!.findViewById<View>(R.id.design_bottom_sheet)
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val bottomSheet = dialog.delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val params = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            // The sheet height and the peek height use the same value, so the expanded state shows
            // the whole sheet at once.
            params.height = peekHeight
            bottomSheet.layoutParams = params

            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.peekHeight = peekHeight
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private val peekHeight: Int
        get() = CommonUtil.dip2px(context, 222f)

    /**
     * Builds a new fragment whose Bundle uses exactly the keys that init reads; a key renamed in
     * only one of the two places would leave that field at its fallback.
     */
    fun newInstance(id: String, userId: String, nickName: String, image: String, action: String,position:Int): ReportFragment {
        val args = Bundle()
        args.putString("id", id)
        args.putString("userId", userId)
        args.putString("action", action)
        args.putString("nickName", nickName)
        args.putString("image", image)
        args.putInt("position", position)
        val fragment = ReportFragment()
        fragment.arguments = args
        return fragment
    }
}
