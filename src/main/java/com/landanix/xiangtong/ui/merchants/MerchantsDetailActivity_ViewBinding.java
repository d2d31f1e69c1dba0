/*
 * Finds each view id in the given root view, casts it to the activity field's type and stores it
 * there. Six clickable views also get a DebouncingOnClickListener that forwards the click to
 * onViewClicked. Each clickable view is kept in its own field so that unbind can later remove its
 * listener. Unbind clears the activity's view fields and the stored views, and may be called only
 * once.
 */
package com.landanix.xiangtong.ui.merchants;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MerchantsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    private MerchantsDetailActivity target;

    /**
     * Holds one clickable view so that unbind can detach its listener; the remaining view fields
     * below serve the same purpose.
     */
    private View view7f090086;
    private View view7f0902f2;
    private View view7f0902dd;
    private View view7f090123;
    private View view7f09011b;
    private View view7f0902ce;

    public MerchantsDetailActivity_ViewBinding(MerchantsDetailActivity target) {
        // Uses the window's decor view as the root, so the content view must be set before this
        // runs; onCreate calls setContentView before ButterKnife.bind for that reason.
        this(target, target.getWindow().getDecorView());
    }

    public MerchantsDetailActivity_ViewBinding(final MerchantsDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error if the id is missing from the root view. The
        // description string names the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.civ_face, "field 'civFace' and method 'onViewClicked'");
        target.civFace = Utils.castView(view, R.id.civ_face, "field 'civFace'", CircleImageView.class);
        view7f090086 = view;
        // The debouncing listener drops repeated taps that come in quick succession, so a double
        // tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        view7f0902f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one step and are not kept here,
        // since they have no listener to remove.
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
        target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        view7f0902dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
        target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
        view7f090123 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f09011b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llCreate = Utils.findRequiredViewAsType(source, R.id.ll_create, "field 'llCreate'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_create_activity, "field 'tvCreateActivity' and method 'onViewClicked'");
        target.tvCreateActivity = Utils.castView(view, R.id.tv_create_activity, "field 'tvCreateActivity'", TextView.class);
        view7f0902ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sfContainer = Utils.findRequiredViewAsType(source, R.id.sf_container, "field 'sfContainer'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MerchantsDetailActivity target = this.target;
        // A second call throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the state counts as released even if a later
        // step fails.
        this.target = null;

        target.civFace = null;
        target.tvName = null;
        target.ivSex = null;
        target.tvFollow = null;
        target.ivCollection = null;
        target.llTop = null;
        target.rvContainer = null;
        target.ivBack = null;
        target.llCreate = null;
        target.tvCreateActivity = null;
        target.sfContainer = null;

        // Removing each listener drops that listener's reference back to the activity held by the
        // view.
        view7f090086.setOnClickListener(null);
        view7f090086 = null;
        view7f0902f2.setOnClickListener(null);
        view7f0902f2 = null;
        view7f0902dd.setOnClickListener(null);
        view7f0902dd = null;
        view7f090123.setOnClickListener(null);
        view7f090123 = null;
        view7f09011b.setOnClickListener(null);
        view7f09011b = null;
        view7f0902ce.setOnClickListener(null);
        view7f0902ce = null;
    }
}
