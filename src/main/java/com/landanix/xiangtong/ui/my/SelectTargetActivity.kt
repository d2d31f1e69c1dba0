/*
 * Lets the user pick interest targets from a locally stored list, with the interests passed in the
 * intent already preselected. The chosen ids are sent to the server, and the screen closes when
 * the request succeeds.
 */
package com.landanix.xiangtong.ui.my

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.adapter.ActTypeInitAdapter
import com.landanix.xiangtong.databinding.ActivitySelectTargetBinding
import com.landanix.xiangtong.listener.OnBaseListener
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.Interest
import com.landanix.xiangtong.model.TargetModel
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.widget.JsonCallBack
import org.litepal.LitePal

class SelectTargetActivity : BaseKtActivity<ActivitySelectTargetBinding>() {

    /**
     * Read from the LitePal database when the activity object is constructed, before initView
     * runs.
     */
    var targetList = LitePal.findAll(TargetModel::class.java)
    private lateinit var mActTypeAdapter: ActTypeInitAdapter

    var mlist = mutableListOf<String>()

    override fun initView() {
        val list = intent.getParcelableArrayListExtra<Interest>("list")?: arrayListOf()
        // preselect the targets whose names are already among the passed interests
        mlist = targetList.filter {
            // contains relies on Interest's equals, so a target is preselected only when that
            // equality matches a name-only Interest.
            list.contains(Interest(it.name))
        }.map {
            it.tid
        }.toMutableList()
        // The grid has five columns.
        binding.rvContainer.layoutManager = GridLayoutManager(this,5)
        binding.rvContainer.itemAnimator = DefaultItemAnimator()
        binding.tvTitle.text = "编辑资料"
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        mActTypeAdapter = ActTypeInitAdapter(this,targetList,object : OnBaseListener{
            override fun onClick(i: Int) {
                mActTypeAdapter.notifyDataSetChanged()
                // The confirm button is marked selected while at least one id is chosen, and that
                // state gates the upload.
                binding.tvConfirm.isSelected = mActTypeAdapter.mSelectID.size > 0
            }
        })
        mActTypeAdapter.mSelectID = mlist
        binding.rvContainer.adapter = mActTypeAdapter

        binding.tvConfirm.setOnClickListener {
            // Without a selection, a tap does nothing.
            if (binding.tvConfirm.isSelected){
                goPostActType()
            }
        }


    }

    private fun goPostActType(){
        var s = ""
        val map = hashMapOf<String,String>()
        mActTypeAdapter.mSelectID.forEach {
            // Each id is followed by a comma, so the ids "3" and "7" become "3,7," with a trailing
            // comma.
            s += (it + ",")
        }
        map["ids"] = s

        OkGo.post<BaseResponse<String>>("https://release-api.example/api/user/interest")
            .params(OkParamsUtil.getBaseMapParams(this,map))
            .execute(object :
                JsonCallBack<BaseResponse<String>>(){
                override fun onSuccess(response: Response<BaseResponse<String>>) {
                    // The screen closes only after a successful upload.
                    finish()
                }
            })
    }
}
