/*
 * Holds typed references to the root and eleven named views of R.layout.activity_login_video, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up each required view in a fixed order. It either returns a fully
 * populated instance or throws, naming the first id it could not find. Every field is final and
 * set once in the private constructor, so an instance never changes after bind returns.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class ActivityLoginVideoBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clLogin;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final LinearLayout linearLayout10;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final RelativeLayout rlVideoContainer;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvGetCode;

    /**
     * Typed Button rather than TextView, so bind casts the tv_login view to Button; if the layout
     * declares a plain TextView there, the cast throws ClassCastException.
     */
    @NonNull
    public final Button tvLogin;

    @NonNull
    public final TextView tvTip4;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument reaches it
     * as null.
     */
    private ActivityLoginVideoBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout clLogin, @NonNull EditText etCode, @NonNull EditText etPhone,
                                      @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout2,
                                      @NonNull LinearLayout linearLayout3, @NonNull RelativeLayout rlVideoContainer,
                                      @NonNull TextView tvAgreement, @NonNull TextView tvGetCode, @NonNull Button tvLogin,
                                      @NonNull TextView tvTip4) {
        this.rootView = rootView;
        this.clLogin = clLogin;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.linearLayout10 = linearLayout10;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.rlVideoContainer = rlVideoContainer;
        this.tvAgreement = tvAgreement;
        this.tvGetCode = tvGetCode;
        this.tvLogin = tvLogin;
        this.tvTip4 = tvTip4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no parent-based layout params and is returned
     * detached.
     */
    @NonNull
    public static ActivityLoginVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because the inflater would otherwise return parent
        // instead of this layout's root. Attaching is done by addView below, and a true
        // attachToParent needs a non-null parent, which is dereferenced.
        View root = inflater.inflate(R.layout.activity_login_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginVideoBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still holds the id whose view was
        // null. For example, if et_code is absent, id equals R.id.et_code and the exception names
        // that resource.
        int id;
        // The labeled block gives one early exit: any null lookup breaks to the throw below and
        // skips the constructor.
        missingId: {
            id = R.id.cl_login;
            ConstraintLayout clLogin = (ConstraintLayout) rootView.findViewById(id);
            if (clLogin == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = (EditText) rootView.findViewById(id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = (EditText) rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.linearLayout10;
            LinearLayout linearLayout10 = (LinearLayout) rootView.findViewById(id);
            if (linearLayout10 == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.rl_video_container;
            RelativeLayout rlVideoContainer = (RelativeLayout) rootView.findViewById(id);
            if (rlVideoContainer == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = (TextView) rootView.findViewById(id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_get_code;
            TextView tvGetCode = (TextView) rootView.findViewById(id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tv_login;
            Button tvLogin = (Button) rootView.findViewById(id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_tip_4;
            TextView tvTip4 = (TextView) rootView.findViewById(id);
            if (tvTip4 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // instead of the missing-view exception.
            return new ActivityLoginVideoBinding((ConstraintLayout) rootView, clLogin, etCode, etPhone,
                    linearLayout10, linearLayout2, linearLayout3, rlVideoContainer, tvAgreement, tvGetCode,
                    tvLogin, tvTip4);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
