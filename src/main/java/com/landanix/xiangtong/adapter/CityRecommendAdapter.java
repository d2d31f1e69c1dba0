/*
 * Feeds a RecyclerView of city recommendation cards from an untyped list, and shows a single
 * placeholder row when the list is empty. getItemCount and getItemViewType decide which kind each
 * row is, and onCreateViewHolder inflates the matching layout. onBindViewHolder sizes the cover
 * image from the screen width and fills the card from ListBean elements. Taps on a card go to the
 * OnBaseListener as the bound position, so the caller decides what happens next. The list is kept
 * by reference, so the caller's changes to it appear once the adapter is notified.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.listener.OnBaseListener;
import com.landanix.xiangtong.listener.OnSingleClickListener;
import com.landanix.xiangtong.model.CityRecommendCallback;
import com.landanix.xiangtong.util.CommonUtil;
import com.landanix.xiangtong.util.GlideLoadUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CityRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the row kinds that getItemViewType returns: 1 for a card and 0 for the empty
     * placeholder.
     */
    public static final int ViEW_TYPE_ITEM = 1;
    public static final int VIEW_TYPE_EMPTY = 0;
    /**
     * This is a raw list: elements that are not CityRecommendCallback.ListBean still count as
     * rows, but they get no data or click listener.
     */
    private List mlist = new ArrayList();
    private Context mContext;
    private OnBaseListener mListener;

    public CityRecommendAdapter(Context context, List list, OnBaseListener listener) {
        mContext = context;
        this.mlist = list;
        this.mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.empty_data_layout, parent, false);
            // The placeholder has no fields to bind, so a plain anonymous ViewHolder is enough,
            // and the instanceof check in onBindViewHolder skips it.
            return new RecyclerView.ViewHolder(inflate) {
            };
        }
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_city_recommend_layout, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;

            // The image is sized to half the screen width minus 15dp, with a 3:4 width-to-height
            // ratio. For example, on a 1080 px wide screen where 15dp is 45 px, width = 540 - 45 =
            // 495 and height = 495 * 4 / 3 = 660. This runs before the element type check, so
            // every card row gets this size.
            ViewGroup.LayoutParams layoutParams = viewHolder.ivImg.getLayoutParams();
            int width = CommonUtil.getDMWidthPixels(mContext) / 2 - (CommonUtil.dip2px(mContext, 15.0f));
            int height = width * 4 / 3;
            layoutParams.width = width;
            layoutParams.height = height;
            viewHolder.ivImg.setLayoutParams(layoutParams);

            if (mlist.get(position) instanceof CityRecommendCallback.ListBean) {
                CityRecommendCallback.ListBean bean = (CityRecommendCallback.ListBean) mlist.get(position);
                GlideLoadUtils.getInstance().glideShapeableImageView(mContext, bean.getHome_image(), viewHolder.ivImg);
                viewHolder.tvContent.setText(bean.getTitle());
                // When there is no user, the avatar and name are cleared, otherwise a recycled
                // holder would still show the previous card's author.
                if (bean.getUser() != null) {
                    GlideLoadUtils.getInstance().glideCircleImageView(mContext, bean.getUser().getAvatar(), viewHolder.civFace);
                    viewHolder.tvName.setText(bean.getUser().getNickname());
                } else {
                    viewHolder.civFace.setImageDrawable(null);
                    viewHolder.tvName.setText("");
                }
                // A new listener is set on each bind, so a recycled card reports the position it
                // is bound to now. When mListener is null, taps do nothing.
                viewHolder.llContainer.setOnClickListener(new OnSingleClickListener(){
                    @Override
                    public void onSingleClick(View v) {
                        if (mListener != null) {
                            mListener.onClick(position);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still counts one row, so the placeholder at position 0 is laid out.
        return mlist.size() == 0 ? 1 : mlist.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the list size matters here: an empty list makes position 0 the placeholder, and any
        // non-empty list makes every position a card.
        int viewType = ViEW_TYPE_ITEM;
        if (mlist.size() == 0) {
            viewType = VIEW_TYPE_EMPTY;
        }
        return viewType;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ShapeableImageView ivImg;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.civ_face)
        CircleImageView civFace;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_container)
        ConstraintLayout llContainer;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
