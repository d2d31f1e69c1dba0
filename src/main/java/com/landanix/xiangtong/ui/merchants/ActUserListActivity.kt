/*
 * Lists the users who joined an activity and lets the screen remove one. initView reads the
 * activity id from the "id" extra and sets up the list, then initData sets the title and fetches
 * the joined users. Each successful fetch replaces mList and builds a new adapter. Clicking a row
 * opens a confirm dialog, and confirming posts a removal for that row's user. A successful removal
 * fetches the list again, so the screen is always rebuilt from the server's answer.
 */
package com.landanix.xiangtong.ui.merchants

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.adapter.ActUserListAdapter
import com.landanix.xiangtong.databinding.ActivityUserListBinding
import com.landanix.xiangtong.listener.OnBaseListener
import com.landanix.xiangtong.listener.RemarkDialogListener
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.InvitationUserModel
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.util.ToastUtil
import com.landanix.xiangtong.widget.DeleteActPersonDialog
import com.landanix.xiangtong.widget.JsonCallBack

class ActUserListActivity : BaseKtActivity<ActivityUserListBinding>() {


    var mAdapter: ActUserListAdapter? = null
    /**
     * Click callbacks look up users here by row index, so it must match the adapter's data;
     * setResultSuccess keeps them in step by giving both the same list.
     */
    var mList: List<InvitationUserModel> = ArrayList()
    /**
     * Sent as activity_id by both requests; it is an empty string when the intent has no "id"
     * extra.
     */
    var id: String = ""
    override fun initView() {
        this.id = intent.getStringExtra("id")?:""
        binding.rvContainer.layoutManager = LinearLayoutManager(this)
        binding.rvContainer.itemAnimator = DefaultItemAnimator()
        binding.ivBack.setOnClickListener { finish() }
        // With both gestures off, the list reloads only from initData and after a removal.
        binding.sfContainer.setEnableRefresh(false)
        binding.sfContainer.setEnableLoadMore(false)
    }


    override fun initData() {
        binding.tvTitle.text = "已报名的小伙伴"
       getInvitationUser()
    }
    private fun getInvitationUser() {
        val map: MutableMap<String, String> = HashMap()
        map["activity_id"] = id
        OkGo.post<BaseResponse<List<InvitationUserModel>>>("https://api.service.example/api/activity/get_join_user")
            .params(OkParamsUtil.getBaseMapParams(this, map))
            .execute(object : JsonCallBack<BaseResponse<List<InvitationUserModel>>>() {

                override fun onSuccess(response: Response<BaseResponse<List<InvitationUserModel>>>) {
                    // Called on both success and error so the container is never left in a
                    // refreshing state.
                    binding.sfContainer.finishRefresh()
                    setResultSuccess(response.body().data)
                }

                override fun onError(response: Response<BaseResponse<List<InvitationUserModel>>>) {
                    super.onError(response)
                    binding.sfContainer.finishRefresh()
                }
            })
    }

    /**
     * Replaces the list and the adapter each time instead of updating rows in place, so every
     * reload discards the previous adapter.
     */
    private fun setResultSuccess(data: List<InvitationUserModel>) {
        mList = data
        mAdapter = ActUserListAdapter(this,data,object :
            OnBaseListener {
            override fun onClick(i: Int) {
                DeleteActPersonDialog(this@ActUserListActivity, object :RemarkDialogListener{
                    override fun onConfirm(position: Int) {
                        // The user id comes from mList at the clicked row index i.
                        goDeletePerson(mList[i].id)
                    }

                    override fun onCancel() {

                    }
                }).show() }
        })
        binding.rvContainer.adapter = mAdapter
    }

    /**
     * Has no onError override, so a failed removal is left to JsonCallBack's default handling and
     * the list is not reloaded.
     */
    fun goDeletePerson(userId:String){
        val map: MutableMap<String, String> = HashMap()
        map["user_id"] = userId
        map["activity_id"] = id
        OkGo.post<BaseResponse<String>>("https://api.service.example/api/activity/delete_joiner")
            .params(OkParamsUtil.getBaseMapParams(this, map))
            .execute(object : JsonCallBack<BaseResponse<String>>() {
                override fun onSuccess(response: Response<BaseResponse<String>>) {
                    ToastUtil.showToast(this@ActUserListActivity,"移出成功")
                    getInvitationUser()
                }
            })
    }

}
