package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

/**
 * A view binding class for the layout <code>comment_dialog_layout</code>.
 *
 * <p>To get an instance of this class, use {@link #inflate}.
 */
public final class CommentDialogLayoutBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind requires the passed view to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A non-null view referenced in the layout. The runtime type of this
   * field corresponds to the type defined in the layout file.
   */
  @NonNull
  public final Button button;

  /**
   * A non-null view referenced in the layout. The runtime type of this
   * field corresponds to the type defined in the layout file.
   */
  @NonNull
  public final ExpandableListView epList;

  /**
   * A non-null view referenced in the layout. The runtime type of this
   * field corresponds to the type defined in the layout file.
   */
  @NonNull
  public final EditText etRemark;

  /**
   * A non-null view referenced in the layout. The runtime type of this
   * field corresponds to the type defined in the layout file.
   */
  @NonNull
  public final TextView tvCommentNum;

  /**
   * A non-null view referenced in the layout. The runtime type of this
   * field corresponds to the type defined in the layout file.
   */
  @NonNull
  public final TextView tvReplyName;

  private CommentDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull ExpandableListView epList, @NonNull EditText etRemark,
      @NonNull TextView tvCommentNum, @NonNull TextView tvReplyName) {
    this.rootView = rootView;
    this.button = button;
    this.epList = epList;
    this.etRemark = etRemark;
    this.tvCommentNum = tvCommentNum;
    this.tvReplyName = tvReplyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and returns the layout root, because attach
    // is false.
    View root = inflater.inflate(R.layout.comment_dialog_layout, parent, false);
    // Attaching is done by hand so bind still receives the layout root. parent must be non-null in
    // this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDialogLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the exception after the labeled block names the
    // first view not found.
    int id;
    missingId: {
      // findViewById checks rootView itself and then its descendants. If IDs are duplicated, the
      // first match in that order is bound.
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ep_list;
      ExpandableListView epList = rootView.findViewById(id);
      if (epList == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      TextView tvReplyName = rootView.findViewById(id);
      if (tvReplyName == null) {
        break missingId;
      }

      return new CommentDialogLayoutBinding((RelativeLayout) rootView, button, epList, etRemark,
          tvCommentNum, tvReplyName);
    }
    // Reached only through a break, with id set to the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
