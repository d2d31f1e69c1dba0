/*
 * Binds the user-info layout, rooted in a ScrollView, to eleven views: two EditTexts, a
 * CircleImageView, four LinearLayouts, three TextViews and a Button. The inflate methods create
 * the view tree and pass it to bind, which checks each id in declaration order. At the first id it
 * cannot find, bind throws a NullPointerException naming that id, so a returned binding has every
 * field set. getRoot hands back the ScrollView for the caller to display.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLoginUserInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etInvitation;

  @NonNull
  public final EditText etNickname;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library. bind casts to it, so the
   * layout must use that class under iv_face.
   */
  @NonNull
  public final CircleImageView ivFace;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvBirthday;

  /**
   * Typed Button; bind casts to Button, so a view of another class under tv_confirm throws
   * ClassCastException.
   */
  @NonNull
  public final Button tvConfirm;

  @NonNull
  public final TextView tvSex;

  /**
   * Private; only bind calls it, once all eleven views have been found.
   */
  private ActivityLoginUserInfoBinding(@NonNull ScrollView rootView, @NonNull EditText etInvitation,
      @NonNull EditText etNickname, @NonNull CircleImageView ivFace,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7,
      @NonNull TextView textView3, @NonNull TextView tvBirthday, @NonNull Button tvConfirm,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.etInvitation = etInvitation;
    this.etNickname = etNickname;
    this.ivFace = ivFace;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.textView3 = textView3;
    this.tvBirthday = tvBirthday;
    this.tvConfirm = tvConfirm;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back outside any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than the inflater. A true attachToParent with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_login_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginUserInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      // Example: if et_invitation is found and et_nickname is missing, id is left at et_nickname
      // and the break skips the remaining nine lookups. The message then names et_nickname even if
      // iv_face is also missing.
      id = R.id.et_invitation;
      EditText etInvitation = (EditText) rootView.findViewById(id);
      if (etInvitation == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = (EditText) rootView.findViewById(id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.iv_face;
      CircleImageView ivFace = (CircleImageView) rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = (TextView) rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // The cast comes before the null check, so a missing view gives the NullPointerException
      // below while a wrong class gives ClassCastException.
      Button tvConfirm = (Button) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = (TextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // The root cast requires the view passed to bind to be a ScrollView itself, not a child of
      // one.
      return new ActivityLoginUserInfoBinding((ScrollView) rootView, etInvitation, etNickname,
          ivFace, linearLayout4, linearLayout5, linearLayout6, linearLayout7, textView3, tvBirthday,
          tvConfirm, tvSex);
    }
    // Reached only by a break, with id holding the missing view's id, reported by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
