/*
 * Looks up DynamicDetailActivity's eleven views by id under a root view and assigns them to the
 * activity's fields. Seven of those views then share one debounced listener that forwards the
 * tapped view to target.onViewClicked. unbind clears the fields and fails if called a second time.
 * There is no single-argument constructor, so the caller must supply the root view.
 */
package com.landanix.xiangtong.ui.find;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds fields and clicks for DynamicDetailActivity; the only way in is the two-argument
 * constructor.
 */
public class DynamicDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a repeated unbind is caught.
     */
    private DynamicDetailActivity target;

    public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is missing under source or
        // the view has another type.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.civFace = Utils.findRequiredViewAsType(source, R.id.civ_face, "field 'civFace'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        target.epList = Utils.findRequiredViewAsType(source, R.id.ep_list, "field 'epList'", ExpandableListView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", ConstraintLayout.class);
        target.sfContainer = Utils.findRequiredViewAsType(source, R.id.sf_container, "field 'sfContainer'", SmartRefreshLayout.class);
        target.tvReplyName = Utils.findRequiredViewAsType(source, R.id.tv_reply_name, "field 'tvReplyName'", TextView.class);
        // One listener instance serves all seven views. onViewClicked receives the tapped view, so
        // it has to tell them apart by id.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        };
        // findViewById is used here without a null check. All seven ids were already found as
        // required views above, so a missing id has thrown before this loop runs.
        for (int id : new int[]{R.id.iv_back, R.id.civ_face, R.id.tv_name, R.id.tv_follow, R.id.iv_more, R.id.button, R.id.tv_reply_name})
            source.findViewById(id).setOnClickListener(click);
    }

    /**
     * Only the eleven fields are cleared. The shared listener stays attached to the seven views.
     */
    @Override
    public void unbind() {
        DynamicDetailActivity target = this.target;
        // Clearing this.target first means a second unbind sees null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.civFace = null;
        target.tvName = null;
        target.tvFollow = null;
        target.epList = null;
        target.ivMore = null;
        target.etRemark = null;
        target.button = null;
        target.rlTop = null;
        target.sfContainer = null;
        target.tvReplyName = null;
    }
}
