/*
 * Full-screen popup that slides in from the top and lets the user pick categories from a
 * four-column grid and a distance from a seek bar. On creation it loads every stored TargetModel,
 * adds an "ALL" entry first and a "-1" entry last, and preselects the IDs given in the
 * comma-separated category_ids. Confirming posts a HomeCardScreenEvent with the adapter's selected
 * IDs and the seek bar's raw progress on the default EventBus, then dismisses. Tapping the title
 * or the area outside the content dismisses without posting.
 */
package com.landanix.xiangtong.widget

import android.content.Context
import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.TranslateAnimator
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.landanix.xiangtong.R
import com.landanix.xiangtong.adapter.HomePopActAdapter
import com.landanix.xiangtong.listener.OnBaseListener
import com.landanix.xiangtong.model.HomeCardScreenEvent
import com.landanix.xiangtong.model.TargetModel

import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal

class HomePop(context: Context, var category_ids: String, private val distance: String) : FullScreenPopupView(context) {

    private lateinit var mAdapter: HomePopActAdapter
    lateinit var seekBar: SeekBar
    lateinit var rvContainer: RecyclerView
    lateinit var tvDistance: TextView
    lateinit var tvConfirm: TextView
    var mList: MutableList<TargetModel> = mutableListOf()

    override fun onCreate() {
        super.onCreate()

        // Reloaded on each onCreate and then changed in place, so the adapter gets the added
        // entries too.
        mList = LitePal.findAll(TargetModel::class.java)

        findViewById<View>(R.id.tv_title).setOnClickListener { dismiss() }
        rvContainer = findViewById(R.id.rv_container)
        seekBar = findViewById(R.id.seekbar)
        tvDistance = findViewById(R.id.tv_distance)
        tvConfirm = findViewById(R.id.tv_confirm)

        // Stored rows stay between the two added entries: "ALL" at index 0 and "-1" at the end.
        mList.add(0, TargetModel("ALL", "全部"))
        mList.add(TargetModel("-1", "关注"))

        rvContainer.layoutManager = GridLayoutManager(context, 4)
        rvContainer.itemAnimator = DefaultItemAnimator()
        var listener = object : OnBaseListener {
            override fun onClick(position: Int) {
                // Redraws every cell on any click, not only the clicked position.
                mAdapter.notifyDataSetChanged()
            }
        }
        mAdapter = HomePopActAdapter(context, mList, listener)

        rvContainer.adapter = mAdapter

        if (category_ids.isNotEmpty()) {
            // Empty segments are dropped, so "3,,5," gives ["3","5"]. An empty category_ids leaves
            // the adapter's default selection unchanged.
            mAdapter.mSelectID =
                category_ids.split(",").filter { it != "" }.toMutableList()
        }

        if (distance.isNotEmpty()) {
            // The shown km is one more than the progress, so distance "20" sets progress 19. toInt
            // throws NumberFormatException for non-numeric text.
            seekBar.progress = distance.toInt() - 1
            tvDistance.text = distance + "km"
        } else {
            tvDistance.text = "100km"
        }
        // Swallow clicks on the content so they don't reach the outer container and dismiss the popup
        contentView.setOnClickListener { }


        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress 100 would read "101km", so it is shown as 100km. Progress 99 therefore
                // also shows 100km, and 0 shows "1km".
                if (progress == 100) {
                    tvDistance.text = "100km"
                } else {
                    tvDistance.text = "${progress + 1}km"
                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        fullPopupContainer.setOnClickListener {
            dismiss()
        }
        tvConfirm.setOnClickListener {
            // Sends raw progress, not the km shown, so the value is one less than the label except
            // at 100.
            EventBus.getDefault().post(HomeCardScreenEvent(mAdapter.mSelectID, seekBar.progress))
            dismiss()
        }
    }

//    初始化弹窗大小
    override fun getMaxWidth(): Int {
        return super.getMaxWidth()
    }

    override fun getMaxHeight(): Int {
        return super.getMaxHeight()
    }

    override fun getPopupAnimator(): PopupAnimator {
        return TranslateAnimator(getPopupContentView(), PopupAnimation.TranslateFromTop)
    }

    override fun getImplLayoutId(): Int = R.layout.home_pop_layout

    override fun getPopupHeight(): Int {
        return 0
    }

    override fun getPopupWidth(): Int {
        return 0
    }


}
