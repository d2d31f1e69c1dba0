/*
 * Loads a topic list from the server, shows each topic as a selectable tag in a flow layout, and
 * returns the chosen topics when the back button is pressed. getTopicList fills mList and then
 * setResultSuccess builds the tag adapter over it. The positions the flow layout reports as
 * selected are indexes into mList, so the back handler maps them back to TargetModel items and
 * returns them as a parcelable list under "list". mList is lateinit and is set only when the
 * request succeeds.
 */
package com.landanix.xiangtong.ui.find

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.R
import com.landanix.xiangtong.databinding.ActivitySelectTopicBinding
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.TargetModel
import com.landanix.xiangtong.util.CommonUtil
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.widget.JsonCallBack
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class SelectTopicActivity : BaseKtActivity<ActivitySelectTopicBinding>() {

    /**
     * The same list is handed to the tag adapter, so tag positions and list indexes match.
     */
    lateinit var mList:ArrayList<TargetModel>
    override fun initView() {
        binding.tvTitle.text = "选择话题"
        binding.ivBack.setOnClickListener {
            val list = arrayListOf<TargetModel>()
            // Each entry is a tag position; for example, selected positions 0 and 2 return the
            // first and third topics in mList.
            val selectSet: Set<Int> = binding.flContainer.selectedList
            for (integer in selectSet) {
                list.add(mList[integer])
            }
            // RESULT_OK is sent even when no tag is selected, in which case the list is empty.
            setResult(Activity.RESULT_OK,Intent().putParcelableArrayListExtra("list",list))
            finish()
        }
    }
    override fun initData() {
        getTopicList()
    }

    private fun getTopicList() {
        OkGo.post<BaseResponse<ArrayList<TargetModel>>>("https://api.host.example/api/creation/getTopicList").params(OkParamsUtil.getBaseParams(this)).execute(object :JsonCallBack<BaseResponse<ArrayList<TargetModel>>>(){
            override fun onSuccess(response: Response<BaseResponse<ArrayList<TargetModel>>>) {
                mList = response.body().data
                setResultSuccess()
            }
        })
    }

    private fun setResultSuccess() {
        // One params object is shared by every tag: the 15dp right margin and 25dp bottom margin
        // give the spacing between tags.
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(
            0, 0, CommonUtil.dip2px(
                this, 15F
            ), CommonUtil.dip2px(
                this, 25F
            )
        )
        if(binding.flContainer!=null)
            binding.flContainer.removeAllViews()
        // Assigning a new adapter rebuilds all tags from the current mList.
        binding.flContainer.adapter = object : TagAdapter<TargetModel>(mList) {
            override fun getView(
                parent: FlowLayout,
                position: Int,
                t: TargetModel
            ): View {
                val text = TextView(this@SelectTopicActivity)
                text.setPadding(
                    CommonUtil.dip2px(this@SelectTopicActivity, 10F),
                    CommonUtil.dip2px(this@SelectTopicActivity, 2F),
                    CommonUtil.dip2px(this@SelectTopicActivity, 10F),
                    CommonUtil.dip2px(this@SelectTopicActivity, 2F)
                )
                text.text = t.name
                text.textSize = 14F
                // The topic id is stored in the view's hint, while the name is shown as its text.
                text.hint = t.tid
                text.setSingleLine()
                text.setTextColor(resources.getColor(R.color.color2MainBlack))
                text.layoutParams = layoutParams
                return text
            }

            override fun onSelected(position: Int, view: View) {
                super.onSelected(position, view)
                // Selected tags turn yellow and unselected ones turn back to black; the flow
                // layout keeps the selection itself, and isSelected mirrors it on the view.
                view.isSelected = true
                (view as TextView).setTextColor(resources.getColor(R.color.color2MainYellow))
            }

            override fun unSelected(position: Int, view: View) {
                super.unSelected(position, view)
                view.isSelected = false
                (view as TextView).setTextColor(resources.getColor(R.color.color2MainBlack))
            }
        }
    }
}
