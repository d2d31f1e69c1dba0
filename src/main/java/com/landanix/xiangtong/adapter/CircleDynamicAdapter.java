/*
 * Fills a RecyclerView for one circle's page: a header row with the circle's details and tab
 * switch, then one row per dynamic entry, plus an extra empty-state row when the current tab has
 * none. All rows come from one mixed list, mlist. Index 0 is read as a CircleDetailCallback and
 * later entries as DynamicListCallback items. getItemCount and getItemViewType pick the row kinds
 * from mCurrentPosition and the sizes of the two per-tab lists, and onBindViewHolder fills views
 * according to the holder's class. Taps are passed to OnCircleDynamicListener, or open another
 * activity with the item's id as an Intent extra.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.listener.OnCircleDynamicListener;
import com.landanix.xiangtong.model.CircleDetailCallback;
import com.landanix.xiangtong.model.DynamicListCallback;
import com.landanix.xiangtong.ui.MapActivity;
import com.landanix.xiangtong.ui.find.CircleDetailActivity;
import com.landanix.xiangtong.ui.find.CircleUserListActivity;
import com.landanix.xiangtong.ui.find.DynamicDetailActivity;
import com.landanix.xiangtong.ui.merchants.ActDetailV2Activity;
import com.landanix.xiangtong.ui.my.OtherUserActivity;
import com.landanix.xiangtong.util.CommonUtil;
import com.landanix.xiangtong.util.GlideLoadUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses three holder kinds: HeaderViewHolder for position 0, ViewHolder for entries, and an
 * anonymous holder for the empty-state row, which onBindViewHolder never fills.
 */
public class CircleDynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context mContext;
  /**
   * Rows in display order. It is a raw List because it mixes the header object with
   * DynamicListCallback entries. The constructor replaces this default with the caller's own list
   * object, so later changes the caller makes to that list are seen here.
   */
  private List mlist = new ArrayList();
  /**
   * View type values: 2 is unused, and onCreateViewHolder treats any type other than 0 and 3 as an
   * entry row.
   */
  public static final int VIEW_TYPE_HEADER = 0;//头部
  public static final int ViEW_TYPE_ITEM = 1;//列表
  public static final int EMPTY_DYNAMIC = 3;//暂无动态
  private OnCircleDynamicListener mListener;
  /**
   * The selected tab. 0 is the normal tab and any other value counts as the hot tab; header taps
   * write 0 or 1 here.
   */
  private int mCurrentPosition;
  /**
   * Only the sizes of these two lists are read, to decide whether the current tab needs the
   * empty-state row; the rows themselves always come from mlist.
   */
  private List<DynamicListCallback> mDynamicList = new ArrayList<>();
  private List<DynamicListCallback> mHotList = new ArrayList<>();

  /**
   * Stores the given lists by reference without copying them. The caller must keep mlist, dynamic
   * and hot in step so that getItemCount matches the data.
   */
  public CircleDynamicAdapter(Context context, List list, List<DynamicListCallback> dynamic, List<DynamicListCallback> hot, int mCurrent, OnCircleDynamicListener listener) {
    mContext = context;
    mlist = list;
    mListener = listener;
    mCurrentPosition = mCurrent;
    mDynamicList = dynamic;
    mHotList = hot;
  }

  /**
   * Inflates against parent without attaching, so RecyclerView adds the view itself. Type 0 gives
   * the header, type 3 the empty-state layout, and type 1 or any other value an entry row.
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == VIEW_TYPE_HEADER) {
      View view = LayoutInflater.from(mContext).inflate(R.layout.circle_dynamic_header_layout, parent, false);
      return new HeaderViewHolder(view);
    } else if (viewType == EMPTY_DYNAMIC) {
      View view = LayoutInflater.from(mContext).inflate(R.layout.empty_dynamic_layout, parent, false);
      // The empty-state holder is an anonymous subclass, so neither instanceof test in
      // onBindViewHolder matches it. As a result, mlist is never read at this row's position,
      // which equals mlist.size().
      return new RecyclerView.ViewHolder(view) {
      };
    } else {
      View view = LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_list_layout, parent, false);
      return new ViewHolder(view);
    }
  }

  /**
   * Dispatches on the holder's class, then also checks the element's class. A header holder whose
   * element is not a CircleDetailCallback, or an entry holder whose element is not a
   * DynamicListCallback, keeps whatever an earlier bind set. Every bind sets all click listeners
   * again, and each listener captures this bind's data and position.
   */
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof HeaderViewHolder) {
      if (mlist.get(position) instanceof CircleDetailCallback) {
        HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        // Not declared final, but never reassigned, so the click listeners below can capture it as
        // effectively final.
        CircleDetailCallback mCallback = (CircleDetailCallback) mlist.get(position);
        // 背景图片
        GlideLoadUtils.getInstance().glideCenterCropLoad(mContext, mCallback.getBackground_image(), headerHolder.ivBg);
        // 头像下面人数
        headerHolder.tvJoinNum.setText("共有" + mCallback.getJoin_num() + "人加入圈子");
        // 是加入圈子
        if ("0".equals(mCallback.getJoin_status())) {
          // Join status "0" means not joined: the button is selected and labelled 加入圈子. Any other
          // value, null included, gives the unselected 已加入 label.
          headerHolder.tvJoinCircle.setSelected(true);
          headerHolder.tvJoinCircle.setText("加入圈子");
        } else {
          headerHolder.tvJoinCircle.setSelected(false);
          headerHolder.tvJoinCircle.setText("已加入");
        }
        // 标题
        headerHolder.tvTitle.setText("#" + mCallback.getName());
        // 描述
        headerHolder.tvDesc.setText(mCallback.getDesc());
        // 圈主头像
        if (mCallback.getUser_list().size() > 0) {
          // Index 0 of the user list is shown as the circle leader; its avatar, name and status
          // label all report that user's id through onUser. An empty list hides all three views.
          headerHolder.civCircleLeader.setVisibility(View.VISIBLE);
          headerHolder.tvLeaderName.setVisibility(View.VISIBLE);
          headerHolder.tvLeaderStatus.setVisibility(View.VISIBLE);
          GlideLoadUtils.getInstance().glideCircleImageView(mContext, mCallback.getUser_list().get(0).getAvatar(), headerHolder.civCircleLeader);
          headerHolder.tvLeaderName.setText(mCallback.getUser_list().get(0).getNickname());
          headerHolder.civCircleLeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Every listener call in the header is null-checked, so without a listener the
              // header taps do nothing. The member-count link is the exception, since it starts an
              // activity directly.
              if (mListener != null) {
                mListener.onUser(mCallback.getUser_list().get(0).getUser_id());
              }
            }
          });
          headerHolder.tvLeaderName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if (mListener != null) {
                mListener.onUser(mCallback.getUser_list().get(0).getUser_id());
              }
            }
          });
          headerHolder.tvLeaderStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if (mListener != null) {
                mListener.onUser(mCallback.getUser_list().get(0).getUser_id());
              }
            }
          });
        } else {
          headerHolder.civCircleLeader.setVisibility(View.GONE);
          headerHolder.tvLeaderName.setVisibility(View.GONE);
          headerHolder.tvLeaderStatus.setVisibility(View.GONE);
        }
        // 关注用户1
        if (mCallback.getUser_list().size() > 1) {
          // Slots 1 to 4 repeat one pattern for list indexes 1 to 4, and each is shown only when
          // the list is long enough. For example, a list of 3 users shows the leader plus slots 1
          // and 2, and hides slots 3 and 4. The listeners read the list again when tapped instead
          // of keeping the user.
          headerHolder.civUser1.setVisibility(View.VISIBLE);
          headerHolder.tvUser1.setVisibility(View.VISIBLE);
          headerHolder.tvUser1Status.setVisibility(View.VISIBLE);
          GlideLoadUtils.getInstance().glideCircleImageView(mContext, mCallback.getUser_list().get(1).getAvatar(), headerHolder.civUser1);
          headerHolder.tvUser1.setText(mCallback.getUser_list().get(1).getNickname());
          // The follow status picks the label and selected state: "0" gives 关注, unselected; "1"
          // gives 已关注, selected; "2" gives 回关, unselected; "3" gives 互关, selected. A null status
          // makes the string switch throw NullPointerException.
          switch (mCallback.getUser_list().get(1).getFollow_status()) {
            case "0":
              headerHolder.tvUser1Status.setSelected(false);
              headerHolder.tvUser1Status.setText("关注");
              break;
            case "1":
              headerHolder.tvUser1Status.setSelected(true);
              headerHolder.tvUser1Status.setText("已关注");
              break;
            case "2":
              headerHolder.tvUser1Status.setSelected(false);
              headerHolder.tvUser1Status.setText("回关");
              break;
            case "3":
              headerHolder.tvUser1Status.setSelected(true);
              headerHolder.tvUser1Status.setText("互关");
              break;
          }
          headerHolder.civUser1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if (mListener != null) {
                mListener.onUser(mCallback.getUser_list().get(1).getUser_id());
              }
            }
          });
          headerHolder.tvUser1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if (mListener != null) {
                mListener.onUser(mCallback.getUser_list().get(1).getUser_id());
              }
            }
          });
          // The first onFollow argument is the slot number, which equals the list index read in
          // the same call: 1 in this slot, up to 4 in the last.
          headerHolder.tvUser1Status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if (mListener != null) {
                mListener.onFollow(1, mCallback.getUser_list().get(1).getUser_id());
              }
            }
          });

          // This link is attached only inside this branch, so it is set only when the user list
          // has at least two entries. It opens CircleUserListActivity with the circle id under
          // "id".
          headerHolder.tvJoinNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              Intent intent = new Intent(mContext, CircleUserListActivity.class);
              intent.putExtra("id", mCallback.getId());
              mContext.startActivity(intent);
            }
          });
        } else {
          headerHolder.civUser1.setVisibility(View.GONE);
          headerHolder.tvUser1.setVisibility(View.GONE);
          headerHolder.tvUser1Status.setVisibility(View.GONE);
        }
        // 关注用户2
        if (mCallback.getUser_list().size() > 2) {
          headerHolder.civUser2.setVisibility(View.VISIBLE);
          headerHolder.tvUser2.setVisibility(View.VISIBLE);
          headerHolder.tvUser2Status.setVisibility(View.VISIBLE);
          GlideLoadUtils.getInstance().glideCircleImageView(mContext, mCallback.getUser_list().get(2).getAvatar(), headerHolder.civUser2);
          headerHolder.tvUser2.setText(mCallback.getUser_list().get(2).getNickname());
          switch (mCallback.getUser_list().get(2).getFollow_status()) {
            case "0":
              headerHolder.tvUser2Status.setSelected(false);
              headerHolder.tvUser2Status.setText("关注");
              break;
            case "1":
              headerHolder.tvUser2Status.setSelected(true);
              headerHolder.tvUser2Status.setText("已关注");
              break;
            case "2":
              headerHolder.tvUser2Status.setSelected(false);
              headerHolder.tvUser2Status.setText("回关");
              break;
            case "3":
              headerHolder.tvUser2Status.setSelected(true);
              headerHolder.tvUser2Status.setText("互关");
              break;
          }
          headerHolder.civUser2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if (mListener != null) {
                mListener.onUser(mCallback.getUser_list().get(2).getUser_id());
              }
            }
          });
          headerHolder.tvUser2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if (mListener != null) {
                mListener.onUser(mCallback.getUser_list().get(2).getUser_id());
              }
            }
          });
          headerHolder.tvUser2Status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if (mListener != null) {
                mListener.onFollow(2, mCallback.getUser_list().get(2).getUser_id());
              }
            }
          });
        } else {
          headerHolder.civUser2.setVisibility(View.GONE);
          headerHolder.tvUser2.setVisibility(View.GONE);
          headerHolder.tvUser2Status.setVisibility(View.GONE);
        }
        // 关注用户3
        if (mCallback.getUser_list().size() > 3) {
          headerHolder.civUser3.setVisibility(View.VISIBLE);
          headerHolder.tvUser3.setVisibility(View.VISIBLE);
          headerHolder.tvUser3Status.setVisibility(View.VISIBLE);
          GlideLoadUtils.getInstance().glideCircleImageView(mContext, mCallback.getUser_list().get(3).getAvatar(), headerHolder.civUser3);
          headerHolder.tvUser3.setText(mCallback.getUser_list().get(3).getNickname());
          switch (mCallback.getUser_list().get(3).getFollow_status()) {
            case "0":
              headerHolder.tvUser3Status.setSelected(false);
              headerHolder.tvUser3Status.setText("关注");
              break;
            case "1":
              headerHolder.tvUser3Status.setSelected(true);
              headerHolder.tvUser3Status.setText("已关注");
              break;
            case "2":
              headerHolder.tvUser3Status.setSelected(false);
              headerHolder.tvUser3Status.setText("回关");
              break;
            case "3":
              headerHolder.tvUser3Status.setSelected(true);
              headerHolder.tvUser3Status.setText("互关");
              break;
          }
          headerHolder.civUser3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if (mListener != null) {
                mListener.onUser(mCallback.getUser_list().get(3).getUser_id());
              }
            }
          });
          headerHolder.tvUser3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if (mListener != null) {
                mListener.onUser(mCallback.getUser_list().get(3).getUser_id());
              }
            }
          });
          headerHolder.tvUser3Status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if (mListener != null) {
                mListener.onFollow(3, mCallback.getUser_list().get(3).getUser_id());
              }
            }
          });
        } else {
          headerHolder.civUser3.setVisibility(View.GONE);
          headerHolder.tvUser3.setVisibility(View.GONE);
          headerHolder.tvUser3Status.setVisibility(View.GONE);
        }
        // 关注用户4
        if (mCallback.getUser_list().size() > 4) {
          headerHolder.civUser4.setVisibility(View.VISIBLE);
          headerHolder.tvUser4.setVisibility(View.VISIBLE);
          headerHolder.tvUser4Status.setVisibility(View.VISIBLE);
          GlideLoadUtils.getInstance().glideCircleImageView(mContext, mCallback.getUser_list().get(4).getAvatar(), headerHolder.civUser4);
          headerHolder.tvUser4.setText(mCallback.getUser_list().get(4).getNickname());
          switch (mCallback.getUser_list().get(4).getFollow_status()) {
            case "0":
              headerHolder.tvUser4Status.setSelected(false);
              headerHolder.tvUser4Status.setText("关注");
              break;
            case "1":
              headerHolder.tvUser4Status.setSelected(true);
              headerHolder.tvUser4Status.setText("已关注");
              break;
            case "2":
              headerHolder.tvUser4Status.setSelected(false);
              headerHolder.tvUser4Status.setText("回关");
              break;
            case "3":
              headerHolder.tvUser4Status.setSelected(true);
              headerHolder.tvUser4Status.setText("互关");
              break;
          }
          headerHolder.civUser4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if (mListener != null) {
                mListener.onUser(mCallback.getUser_list().get(4).getUser_id());
              }
            }
          });
          headerHolder.tvUser4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if (mListener != null) {
                mListener.onUser(mCallback.getUser_list().get(4).getUser_id());
              }
            }
          });
          headerHolder.tvUser4Status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if (mListener != null) {
                mListener.onFollow(4, mCallback.getUser_list().get(4).getUser_id());
              }
            }
          });
        } else {
          headerHolder.civUser4.setVisibility(View.GONE);
          headerHolder.tvUser4.setVisibility(View.GONE);
          headerHolder.tvUser4Status.setVisibility(View.GONE);
        }

        // onJoinCircle receives the circle id. The label shown above comes only from the join
        // status and is not changed by the tap itself.
        headerHolder.tvJoinCircle.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (mListener != null) {
              mListener.onJoinCircle(mCallback.getId());
            }
          }
        });
        headerHolder.tvDesc.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (mListener != null) {
              mListener.onDesc();
            }
          }
        });

        // Styles the two tab labels: the current one at 15sp, bold, in the main black colour, and
        // the other at 12sp, normal, in grey. setTextSize(float) takes sp units.
        if (mCurrentPosition == 0) {
          headerHolder.tvNormal.setTextColor(mContext.getResources().getColor(R.color.color2MainBlack));
          headerHolder.tvNormal.setTextSize(15);
          headerHolder.tvNormal.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
          headerHolder.tvHot.setTextColor(mContext.getResources().getColor(R.color.color2HotGray));
          headerHolder.tvHot.setTextSize(12);
          headerHolder.tvHot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
          headerHolder.tvNormal.setTextColor(mContext.getResources().getColor(R.color.color2HotGray));
          headerHolder.tvNormal.setTextSize(12);
          headerHolder.tvNormal.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
          headerHolder.tvHot.setTextColor(mContext.getResources().getColor(R.color.color2MainBlack));
          headerHolder.tvHot.setTextSize(15);
          headerHolder.tvHot.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        // Tab taps only store the new tab and report it through onCurrent. Nothing here calls
        // notify, so the styling above and getItemCount use the new value only on their next call.
        headerHolder.tvNormal.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The field is set before the listener runs, so the adapter already holds the new tab
            // when onCurrent executes.
            mCurrentPosition = 0;
            if (mListener != null) {
              mListener.onCurrent(mCurrentPosition);
            }
          }
        });
        headerHolder.tvHot.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            mCurrentPosition = 1;
            if (mListener != null) {
              mListener.onCurrent(mCurrentPosition);
            }
          }
        });

      }
    }
    if (holder instanceof ViewHolder) {
      ViewHolder itemHolder = (ViewHolder) holder;
      if (mlist.get(position) instanceof DynamicListCallback) {
        // Final so that the click listeners set at the end of this block read the same entry that
        // was bound.
        final DynamicListCallback callback = (DynamicListCallback) mlist.get(position);
        // 头像
        GlideLoadUtils.getInstance().glideCircleImageView(mContext, callback.getUser().getAvatar(), itemHolder.civFace);
        //头饰
        if (TextUtils.isEmpty(callback.getUser().getHeadwear_id())) {
          // An empty or null headwear id shows no pendant; the id "0" is handled the same way
          // below.
          itemHolder.ivPendant.setVisibility(View.GONE);
        } else {
          if ("0".equals(callback.getUser().getHeadwear_id())) {
            itemHolder.ivPendant.setVisibility(View.GONE);
          } else {
            // Visibility is set before the switch so that its default case can hide the pendant
            // again.
            itemHolder.ivPendant.setVisibility(View.VISIBLE);
            // Ids "1" to "10" pick a drawable. Any other id hides the pendant.
            switch (callback.getUser().getHeadwear_id()) {
              case "1":
                itemHolder.ivPendant.setImageResource(R.drawable.pendant1);
                break;
              case "2":
                itemHolder.ivPendant.setImageResource(R.drawable.pendant2);
                break;
              case "3":
                itemHolder.ivPendant.setImageResource(R.drawable.pendant3);
                break;
              case "4":
                itemHolder.ivPendant.setImageResource(R.drawable.pendant4);
                break;
              case "5":
                itemHolder.ivPendant.setImageResource(R.drawable.pendant5);
                break;
              case "6":
                itemHolder.ivPendant.setImageResource(R.drawable.pendant6);
                break;
              case "7":
                itemHolder.ivPendant.setImageResource(R.drawable.pendant7);
                break;
              case "8":
                itemHolder.ivPendant.setImageResource(R.drawable.pendant8);
                break;
              case "9":
                itemHolder.ivPendant.setImageResource(R.drawable.pendant9);
                break;
              case "10":
                itemHolder.ivPendant.setImageResource(R.drawable.pendant10);
                break;
              default:
                itemHolder.ivPendant.setVisibility(View.GONE);
                break;
            }
          }
        }
        // 昵称
        itemHolder.tvName.setText(callback.getUser().getNickname());
        // 时间
        itemHolder.tvTime.setText(callback.getCreate_time_text());
        // 文字内容
        if (TextUtils.isEmpty(callback.getContent())) {
          // Empty or null content hides the text view; otherwise the whole text is handed to the
          // ExpandableTextView through setContent.
          itemHolder.tvContent.setVisibility(View.GONE);
        } else {
          itemHolder.tvContent.setVisibility(View.VISIBLE);
          itemHolder.tvContent.setContent(callback.getContent());
        }
        //  图片
        if (callback.getImages().size() > 0) {
          // Any image count above zero gets a new DynamicPhotoAdapter, given this row's position
          // and the listener, plus a grid sized to the count before the adapter is set.
          itemHolder.llContainer.setVisibility(View.VISIBLE);
          DynamicPhotoAdapter adapter = new DynamicPhotoAdapter(mContext, callback.getImages(), position, mListener);
          itemHolder.rvContainer.setItemAnimator(new DefaultItemAnimator());
          ViewGroup.LayoutParams layoutParams = itemHolder.rvContainer.getLayoutParams();
          if (callback.getImages().size() == 1) {
            itemHolder.rvContainer.setLayoutManager(new GridLayoutManager(mContext, 1));
            // A single image uses one column in a fixed 180dp square.
            layoutParams.height = CommonUtil.dip2px(mContext, 180);
            layoutParams.width = CommonUtil.dip2px(mContext, 180);
          } else if (callback.getImages().size() == 4) {
            itemHolder.rvContainer.setLayoutManager(new GridLayoutManager(mContext, 2));
            // The cell size is a third of the screen width after 42dp is taken off. Four images
            // use a two-column grid. With a 1080px screen and 42dp as 126px, the cell is 318, so
            // the grid is 318*2 + 24 = 660 high and 318*2 + 36 = 672 wide.
            int width = (CommonUtil.getDMWidthPixels(mContext) - CommonUtil.dip2px(mContext, 42)) / 3;
            layoutParams.height = width * 2 + CommonUtil.dip2px(mContext, 8);
            layoutParams.width = width * 2 + CommonUtil.dip2px(mContext, 12);
          } else {
            // Two, three, five or more images use three columns; only the number of rows changes
            // the height.
            itemHolder.rvContainer.setLayoutManager(new GridLayoutManager(mContext, 3));
            int width = (CommonUtil.getDMWidthPixels(mContext) - CommonUtil.dip2px(mContext, 42)) / 3;
            // More than six images get three rows, four to six two rows, and two or three get one
            // row. Example with a 318 cell and 4dp as 12px: two rows are 660 high and one row is
            // 330 high. Both are 318*3 + 36 = 990 wide.
            if(callback.getImages().size() > 6){
              layoutParams.height = width*3 +  CommonUtil.dip2px(mContext, 12);
              layoutParams.width = width * 3 +  CommonUtil.dip2px(mContext, 12);
            }else if(callback.getImages().size() > 3){
              layoutParams.height = width*2 +  CommonUtil.dip2px(mContext, 8);
              layoutParams.width = width * 3 +  CommonUtil.dip2px(mContext, 12);
            }else {
              layoutParams.height = width +  CommonUtil.dip2px(mContext, 4);
              layoutParams.width = width * 3 +  CommonUtil.dip2px(mContext, 12);
            }
          }
          // The changed params are set back on the view so that the new size is applied on the
          // next layout.
          itemHolder.rvContainer.setLayoutParams(layoutParams);
          itemHolder.rvContainer.setAdapter(adapter);
        } else {
          itemHolder.llContainer.setVisibility(View.GONE);
        }
        // 定位
        if (TextUtils.isEmpty(callback.getAddress())) {
          // An empty or null address hides the location line.
          itemHolder.tvLocation.setVisibility(View.GONE);
        } else {
          itemHolder.tvLocation.setVisibility(View.VISIBLE);
          itemHolder.tvLocation.setText(callback.getAddress());
        }
        // An empty or null ads tag marks a normal entry, and any non-empty tag makes the row an
        // ad. Because holders are recycled, this branch must turn back on every view the ad branch
        // hides.
        if (TextUtils.isEmpty(callback.getAds_tag())) {
          itemHolder.ivMore.setVisibility(View.VISIBLE);
          itemHolder.ivComment.setVisibility(View.VISIBLE);
          itemHolder.ivDianzan.setVisibility(View.VISIBLE);
          itemHolder.line.setVisibility(View.VISIBLE);
          itemHolder.tvCircleName.setVisibility(View.VISIBLE);
          itemHolder.rvTopic.setVisibility(View.VISIBLE);
          itemHolder.tvAct.setVisibility(View.VISIBLE);
          itemHolder.tvTipAct.setVisibility(View.VISIBLE);
          itemHolder.clAct.setVisibility(View.VISIBLE);
          itemHolder.tvName.setTextColor(itemHolder.nameTextColors);
          // 置顶
          if ("1".equals(callback.getTop())) {
            itemHolder.ivGuanggao.setVisibility(View.VISIBLE);
            itemHolder.ivGuanggao.setImageResource(R.drawable.zhiding_icon);
          } else {
            itemHolder.ivGuanggao.setVisibility(View.GONE);
          }
          // 达人
          itemHolder.ivRenZheng.setVisibility(View.GONE);
          if (!TextUtils.isEmpty(callback.getUser().getActivity_talent_status())) {
            // Talent status "0" hides the badge and "1" shows it. Empty or any other value hides
            // the badge.
            if ("0".equals(callback.getUser().getActivity_talent_status())) {
              itemHolder.ivRenZheng.setVisibility(View.GONE);
            } else if ("1".equals(callback.getUser().getActivity_talent_status())) {
              itemHolder.ivRenZheng.setVisibility(View.VISIBLE);
              itemHolder.ivRenZheng.setImageResource(R.drawable.daren_icon);
            }
          }
          // 点赞isSelected
          if ("1".equals(callback.getLike_status())) {
            // Like status "1" marks the like counter as selected; any other value, null included,
            // clears it.
            itemHolder.ivDianzan.setSelected(true);
          } else {
            itemHolder.ivDianzan.setSelected(false);
          }
          // 活动
          if ("0".equals(callback.getActivity_id())) {
            // Activity id "0" hides the activity block. Any other id, null included, shows the
            // block and reads callback.getActivity() for its text, organiser name and image.
            itemHolder.clAct.setVisibility(View.GONE);
          } else {
            itemHolder.clAct.setVisibility(View.VISIBLE);
            itemHolder.tvAct.setText(callback.getActivity().getActivity_text());
            itemHolder.tvLeader.setText("发起人：" + callback.getActivity().getNickname());
            GlideLoadUtils.getInstance().glideShapeableImageView(mContext, callback.getActivity().getImage(), itemHolder.ivActimg);
          }
          // 圈子
          if (TextUtils.isEmpty(callback.getCircle().getId())) {
            // An empty or null circle id hides the circle name.
            itemHolder.tvCircleName.setVisibility(View.GONE);
          } else {
            itemHolder.tvCircleName.setVisibility(View.VISIBLE);
            itemHolder.tvCircleName.setText(callback.getCircle().getName());
          }
          // 话题
          LinearLayoutManager manager = new LinearLayoutManager(mContext);
          // A new horizontal layout manager is set on every bind, even when the topic list turns
          // out empty and the view is hidden.
          manager.setOrientation(LinearLayoutManager.HORIZONTAL);
          itemHolder.rvTopic.setLayoutManager(manager);
          if (callback.getTopic_list().size() > 0) {
            itemHolder.rvTopic.setVisibility(View.VISIBLE);
            DynamicTopicAdapter adapter = new DynamicTopicAdapter(mContext, callback.getTopic_list());
            itemHolder.rvTopic.setAdapter(adapter);
          } else {
            itemHolder.rvTopic.setVisibility(View.GONE);
          }
          // Counts arrive as strings and are not parsed. A count of "0" shows blank text, while a
          // count such as "12" shows 12.
          if ("0".equals(callback.getComment_num())) {
            itemHolder.ivComment.setText("");
          } else {
            itemHolder.ivComment.setText(callback.getComment_num());
          }
          if ("0".equals(callback.getLike_num())) {
            itemHolder.ivDianzan.setText("");
          } else {
            itemHolder.ivDianzan.setText(callback.getLike_num());
          }
        } else {
          // An ad row hides the interaction views, circle name, topics and activity block, and its
          // badge takes the icon slot. The normal branch restores the name colour.
          itemHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.color2MainBlack));
          itemHolder.ivRenZheng.setVisibility(View.GONE);
          itemHolder.ivMore.setVisibility(View.GONE);
          itemHolder.ivComment.setVisibility(View.GONE);
          itemHolder.ivDianzan.setVisibility(View.GONE);
          itemHolder.line.setVisibility(View.GONE);
          itemHolder.tvCircleName.setVisibility(View.GONE);
          itemHolder.rvTopic.setVisibility(View.GONE);
          itemHolder.tvAct.setVisibility(View.GONE);
          itemHolder.tvTipAct.setVisibility(View.GONE);
          itemHolder.clAct.setVisibility(View.GONE);
          itemHolder.ivGuanggao.setVisibility(View.VISIBLE);
          itemHolder.ivGuanggao.setImageResource(R.drawable.guanggao_icon);
        }

        // Each tap handler below first ignores ad rows, so ad rows keep the listeners but none of
        // them act. The position passed on is the one this bind received.
        itemHolder.ivDianzan.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (!TextUtils.isEmpty(callback.getAds_tag())) {
              return;
            }
            if (mListener != null) {
              mListener.onLike(position);
            }
          }
        });
        itemHolder.tvLocation.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (!TextUtils.isEmpty(callback.getAds_tag())) {
              return;
            }
            // Longitude, latitude and address go to MapActivity as extras under those names.
            Intent intent = new Intent(mContext, MapActivity.class);
            intent.putExtra("longitude", callback.getLng());
            intent.putExtra("latitude", callback.getLat());
            intent.putExtra("address", callback.getAddress());
            mContext.startActivity(intent);
          }
        });
        itemHolder.clContainer.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (!TextUtils.isEmpty(callback.getAds_tag())) {
              return;
            }
            // Opens the entry detail with the entry's id and this row's bind-time position.
            Intent intent = new Intent(mContext, DynamicDetailActivity.class);
            intent.putExtra("id", callback.getId());
            intent.putExtra("position", position);
            mContext.startActivity(intent);
          }
        });
        itemHolder.civFace.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (!TextUtils.isEmpty(callback.getAds_tag())) {
              return;
            }
            OtherUserActivity.startActivity(mContext, callback.getUser().getId());
          }
        });
        itemHolder.tvCircleName.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (!TextUtils.isEmpty(callback.getAds_tag())) {
              return;
            }
            Intent intent = new Intent(mContext, CircleDetailActivity.class);
            intent.putExtra("id", callback.getCircle_id());
            mContext.startActivity(intent);
          }
        });
        itemHolder.clAct.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (!TextUtils.isEmpty(callback.getAds_tag())) {
              return;
            }
            Intent intent = new Intent(mContext, ActDetailV2Activity.class);
            // The block is GONE when the activity id is "0", and GONE views get no taps, so this
            // handler runs only for entries that show an activity.
            intent.putExtra("id", callback.getActivity_id());
            mContext.startActivity(intent);
          }
        });
        itemHolder.ivMore.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (!TextUtils.isEmpty(callback.getAds_tag())) {
              return;
            }
            if (mListener != null) {
              // The report carries the first image when there is one, otherwise an empty string,
              // plus the fixed type "Dynamic" and the row position. A null image list is handled
              // like an empty one here.
              if (callback.getImages() != null && callback.getImages().size() > 0) {
                mListener.onReport(callback.getId(), callback.getUser_id(), callback.getUser().getNickname(), callback.getImages().get(0), "Dynamic", position);
              } else {
                mListener.onReport(callback.getId(), callback.getUser_id(), callback.getUser().getNickname(), "", "Dynamic", position);
              }
            }
          }
        });
      }
    }
  }

  /**
   * Adds one extra row when the current tab's list is empty, to hold the empty-state view. For
   * example, if mlist holds only the header and mDynamicList is empty on tab 0, the count is 2 and
   * position 1 becomes the empty row.
   */
  @Override
  public int getItemCount() {
    if (mCurrentPosition == 0) {
      if (mDynamicList.size() == 0) {
        return mlist.size() + 1;
      } else {
        return mlist.size();
      }
    } else {
      if (mHotList.size() == 0) {
        return mlist.size() + 1;
      } else {
        return mlist.size();
      }
    }
  }

  /**
   * Position 0 is always the header. The empty-state type goes to position mlist.size(), which
   * exists only when getItemCount added the extra row. When entries are present, that index is
   * past the end and is never requested.
   */
  @Override
  public int getItemViewType(int position) {
    if (position == 0) {
      return VIEW_TYPE_HEADER;
    } else {
      if (mCurrentPosition == 0) {
        if (mDynamicList.size() == 0 && position == mlist.size()) {
          return EMPTY_DYNAMIC;
        } else {
          return ViEW_TYPE_ITEM;
        }
      } else {
        if (mHotList.size() == 0 && position == mlist.size()) {
          return EMPTY_DYNAMIC;
        } else {
          return ViEW_TYPE_ITEM;
        }
      }
    }
  }

  /**
   * Holds the views of one entry row; ButterKnife.bind fills the annotated fields from the row
   * view.
   */
  class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.civ_face)
    CircleImageView civFace;
    @BindView(R.id.iv_pendant)
    ImageView ivPendant;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_tip_act)
    ImageView tvTipAct;
    @BindView(R.id.iv_act_img)
    ShapeableImageView ivActimg;
    @BindView(R.id.tv_act)
    TextView tvAct;
    @BindView(R.id.tv_leader)
    TextView tvLeader;
    @BindView(R.id.cl_act)
    ConstraintLayout clAct;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_renzheng)
    ImageView ivRenZheng;
    @BindView(R.id.iv_guanggao)
    ImageView ivGuanggao;
    @BindView(R.id.tv_content)
    ExpandableTextView tvContent;
    @BindView(R.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R.id.rv_topic)
    RecyclerView rvTopic;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_circle_name)
    TextView tvCircleName;
    @BindView(R.id.iv_comment)
    TextView ivComment;
    @BindView(R.id.iv_dianzan)
    TextView ivDianzan;
    @BindView(R.id.cl_container)
    ConstraintLayout clContainer;

    /**
     * Copied from tvName right after binding, before any bind changes the colour. It therefore
     * keeps the layout's own colour list, which normal rows set again after an ad row has used
     * this holder.
     */
    ColorStateList nameTextColors;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      // Binding has to come before the next line, because tvName stays null until ButterKnife sets
      // it.
      ButterKnife.bind(this, itemView);
      nameTextColors = tvName.getTextColors();
    }
  }

  /**
   * Holds the header's views: circle details, the leader, four user slots and the two tab labels,
   * bound in the constructor the same way as ViewHolder.
   */
  class HeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_join_num)
    TextView tvJoinNum;
    @BindView(R.id.tv_join_circle)
    TextView tvJoinCircle;
    @BindView(R.id.civ_circle_leader)
    CircleImageView civCircleLeader;
    @BindView(R.id.tv_leader_name)
    TextView tvLeaderName;
    @BindView(R.id.tv_leader_status)
    TextView tvLeaderStatus;
    @BindView(R.id.civ_user_1)
    CircleImageView civUser1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_user1)
    TextView tvUser1;
    @BindView(R.id.tv_user1_status)
    TextView tvUser1Status;
    @BindView(R.id.civ_user_2)
    CircleImageView civUser2;
    @BindView(R.id.tv_user2)
    TextView tvUser2;
    @BindView(R.id.tv_user2_status)
    TextView tvUser2Status;
    @BindView(R.id.civ_user_3)
    CircleImageView civUser3;
    @BindView(R.id.tv_user3)
    TextView tvUser3;
    @BindView(R.id.tv_user3_status)
    TextView tvUser3Status;
    @BindView(R.id.civ_user_4)
    CircleImageView civUser4;
    @BindView(R.id.tv_user4)
    TextView tvUser4;
    @BindView(R.id.tv_user4_status)
    TextView tvUser4Status;
    @BindView(R.id.tv_normal)
    TextView tvNormal;
    @BindView(R.id.tv_hot)
    TextView tvHot;

    public HeaderViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
