/*
 * Shows a deck of cards from a list by stacking three copies of one card layout. The center view
 * shows the card at mCurrentTopPosition, the bottom view shows the next card, and the top view
 * stays transparent. initData supplies the list and refreshDataToView moves forward one card. Both
 * rebind through bindDataToView, which does nothing until onMeasure has recorded a nonzero size. A
 * horizontal drag moves and tilts the center card.
 */
package com.landanix.xiangtong.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.landanix.xiangtong.R
import com.landanix.xiangtong.model.DateActCallback
import com.landanix.xiangtong.util.GlideLoadUtils

class AnroCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {
    private val isCanLoadMore = true

    /**
     * 所有card集合数据
     */
    private var mAllCardList: List<DateActCallback> = mutableListOf()

    /**
     * 当前展示出来的所有数据
     */
    private val mShowCardList: MutableList<DateActCallback> = mutableListOf()

    /**
     * 当前已经删除的页面的card集合数据
     */
    private val mDeleteCardList: MutableList<DateActCallback> = mutableListOf()
    /**
     * This is the screen position where the current touch began, and it is the origin for the drag
     * offset.
     */
    var lastX = 0f
    var lastY: Float = 0f
    private var allWidth: Int = 0
    private var allHeight: Int = 0

    /**
     * 当前显示的卡片角标index
     */
    var mCurrentTopPosition: Int = 0

    /**
     * This is the card drawn in the center view. It is null once the position passes the list end.
     */
    var mTopModel: DateActCallback? = null

    var mBottomModel: DateActCallback? = null

    /**
     * 底部布局视图
     */
    private var mBottomView: View? = null
    private var mCenterView: View? = null
    private var mTopView: View? = null

    /**
     * 图片视图
     */
    private var mBottomImg: SquareImageView? = null
    private var mCenterImg: SquareImageView? = null

    /**
     * 重写onMeasure 方法，获取到当前View的宽高等尺寸
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The old size is checked before it is overwritten. The deferred bind therefore runs only
        // on the first measure that yields a size, not on every layout pass.
        val wasUnsized = allWidth == 0 || allHeight == 0
        //获取当前宽高
        allWidth = measuredWidth
        allHeight = measuredHeight
        if (wasUnsized) {
            bindDataToView()
        }
    }

    init {
        init()
    }

    /**
     * View 的初始化，初始化都创建哪些View
     */
    @SuppressLint("InflateParams")
    private fun init() {

        mBottomView =
            LayoutInflater.from(context).inflate(R.layout.item_home_card_layout, null)
        mBottomImg = mBottomView?.findViewById(R.id.iv_bg)
        mCenterView =
            LayoutInflater.from(context).inflate(R.layout.item_home_card_layout, null)
        mCenterImg = mCenterView?.findViewById(R.id.iv_bg)
        mTopView =
            LayoutInflater.from(context).inflate(R.layout.item_home_card_layout, null)
        mTopView?.alpha = 0f
        //分别依次添加View
        addView(mBottomView, LayoutParams(-1, -1))
        addView(mCenterView, LayoutParams(-1, -1))
        addView(mTopView, LayoutParams(-1, -1))
        //数据绑定
        bindDataToView()
    }

    /**
     * 此方法在这个具备了项目所有View的组件中主要绑定数据
     */
    private fun bindDataToView() {
        // Width and height are still zero during construction, so the call from init binds
        // nothing. Example: with 3 cards at position 2, the bottom index 3 is null, and the bottom
        // image keeps its earlier picture.
        if (mAllCardList.size >= 0 && allWidth != 0 && allHeight != 0) {
            mTopModel = mAllCardList.getOrNull(mCurrentTopPosition)
            mBottomModel = mAllCardList.getOrNull(mCurrentTopPosition + 1)
            if (mTopModel == null) {
                mCenterView?.alpha = 0f
            } else {
                mCenterView?.alpha = 1f
                mTopModel?.let {
                    GlideLoadUtils.getInstance().glideShapeableImageView(
                        context,
                        it.image,
                        mCenterImg
                    )
                }
            }
            //绑定第二个Model
            mBottomModel?.let { mBottomModel ->
                GlideLoadUtils.getInstance()
                    .glideShapeableImageView(context, mBottomModel.image, mBottomImg)
            }

        }
    }

    /**
     * 当前Card 的加载状态
     */
    enum class mLoadStatus {
        NORMAL,
        LOADING,
        LOADERROR,
        LOADSUCCESS
    }

    /**
     * The position may pass the list end. getOrNull then returns null, and the center card is
     * hidden.
     */
    fun refreshDataToView() {
        //修改当前栈顶卡片的位置
        mCurrentTopPosition++
        //绑定方法调用
        bindDataToView()
    }

    /**
     * The position is not reset, so a new list is shown starting from the current
     * mCurrentTopPosition.
     */
    fun initData(mCardList: List<DateActCallback>) {
        mAllCardList = mCardList
        //绑定数据
        bindDataToView()
    }

    /**
     * Returning true consumes DOWN, so MOVE events for the same gesture keep arriving here.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                //按下 赋值
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.rawX
                val y = event.rawY
                //根据当前的横向移动距离设置平移和旋转
                mCenterView?.translationX = x - lastX
                mCenterView?.rotation = x - lastX

            }
        }
        return true
    }

    companion object {
        private const val NORMAL = 0
        private const val LOADING = 1
        private const val LOADERROR = 2
        private const val LOADSUCCESS = 3
    }
}
