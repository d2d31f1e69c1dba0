/*
 * Shows the locally stored interest categories in a five-column grid, lets the user pick some,
 * then posts the chosen ids to the server and opens the main screen. The category list is read
 * from LitePal when the activity object is built. The adapter holds the selection in mSelectID.
 * Every item click redraws the grid and turns the confirm button on or off to match that
 * selection. Confirm sends the ids only while the button is on, and only a successful reply leads
 * on to MainActivity.
 */
package com.landanix.xiangtong.ui.login

import android.content.Intent

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.adapter.ActTypeInitAdapter
import com.landanix.xiangtong.databinding.ActivitySelectDefaultActBinding
import com.landanix.xiangtong.listener.OnBaseListener
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.TargetModel
import com.landanix.xiangtong.ui.home.MainActivity
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.widget.JsonCallBack

import org.litepal.LitePal

class SelectDefaultActActivity : BaseKtActivity<ActivitySelectDefaultActBinding>() {

    /**
     * Read from the local database when the activity is instantiated, so it holds whatever
     * categories SplashActivity's fetch had saved by then; later changes to the table are not
     * seen.
     */
    var targetList = LitePal.findAll(TargetModel::class.java)
    private lateinit var mActTypeAdapter: ActTypeInitAdapter


    override fun initView() {
        binding.rvContainer.layoutManager = GridLayoutManager(this, 5)
        binding.rvContainer.itemAnimator = DefaultItemAnimator()
    }

    override fun initData() {

        // Each click redraws the whole grid and uses the confirm button's isSelected as its
        // enabled flag, true only while mSelectID holds at least one id.
        mActTypeAdapter = ActTypeInitAdapter(this, targetList, object : OnBaseListener {
            override fun onClick(position: Int) {
                mActTypeAdapter.notifyDataSetChanged()
                binding.tvConfirm.isSelected = mActTypeAdapter.mSelectID.size > 0
            }

        })
        binding.rvContainer.adapter = mActTypeAdapter

        binding.tvConfirm.setOnClickListener {
            // Taps are ignored while nothing is selected, so this screen never posts an empty ids
            // value.
            if (binding.tvConfirm.isSelected) {
                goPostActType()
            }
        }

    }

    private fun goPostActType() {

        val params: MutableMap<String, String> = HashMap()
        // Selected ids joined as "id1,id2,...,"
        var sid = ""
        // The ids come out in mSelectID's iteration order; selecting 3 and then 7 in an ordered
        // set gives "3,7,".
        for (i in mActTypeAdapter.mSelectID) {
            sid += i.toString() + ","
        }
        params["ids"] = sid

        OkGo.post<BaseResponse<String>>("https://release-api.appservice.example/api/user/interest")
            .params(OkParamsUtil.getBaseMapParams(this, params))
            .execute(object : JsonCallBack<BaseResponse<String>>() {
                // Only success navigates; onError is not overridden here, so after a failed post
                // the user stays on this screen and can tap confirm again.
                override fun onSuccess(response: Response<BaseResponse<String>>?) {
                    goMain()
                }
            })
    }


    /**
     * This activity is not finished, so it stays on the back stack beneath MainActivity.
     */
    private fun goMain() {
        startActivity(Intent(this, MainActivity::class.java))
    }

}
