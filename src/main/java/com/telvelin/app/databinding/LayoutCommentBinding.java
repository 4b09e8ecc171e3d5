/*
 * Binds the comment layout, a RelativeLayout root with nine child views, including an EditText and
 * several TextViews, and exposes each child as a final field. inflate loads the layout, attaches
 * it only when asked, and hands the root to bind. bind resolves the ids one after another and
 * either throws for the first one missing or builds the binding. Two of these ids, btn_post and
 * edt_comment, are also looked up by LayoutPostCommentBinding.
 */
package com.telvelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvelin.app.R;

public final class LayoutCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPost;

  @NonNull
  public final LinearLayout cmLayout;

  @NonNull
  public final TextView commentDisplay;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final RelativeLayout commentTextLayout;

  @NonNull
  public final TextView dateDisplay;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final View lineNew;

  @NonNull
  public final TextView userName;

  private LayoutCommentBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnPost,
      @NonNull LinearLayout cmLayout, @NonNull TextView commentDisplay,
      @NonNull RelativeLayout commentLayout, @NonNull RelativeLayout commentTextLayout,
      @NonNull TextView dateDisplay, @NonNull EditText edtComment, @NonNull View lineNew,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.btnPost = btnPost;
    this.cmLayout = cmLayout;
    this.commentDisplay = commentDisplay;
    this.commentLayout = commentLayout;
    this.commentTextLayout = commentTextLayout;
    this.dateDisplay = dateDisplay;
    this.edtComment = edtComment;
    this.lineNew = lineNew;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but is not attached to it here. addView runs
    // only when attachToParent is true, which makes a non-null parent a precondition in that case.
    View root = inflater.inflate(R.layout.layout_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup searches only within this root's own subtree. The same btn_post and
      // edt_comment ids used in other layouts therefore never resolve to views outside this
      // comment layout.
      id = R.id.btn_post;
      TextView btnPost = rootView.findViewById(id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.cm_layout;
      LinearLayout cmLayout = rootView.findViewById(id);
      if (cmLayout == null) {
        break missingId;
      }

      id = R.id.comment_display;
      TextView commentDisplay = rootView.findViewById(id);
      if (commentDisplay == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      // A view of another type under this id fails at this assignment with ClassCastException, not
      // with the missing-view message below.
      RelativeLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_text_layout;
      RelativeLayout commentTextLayout = rootView.findViewById(id);
      if (commentTextLayout == null) {
        break missingId;
      }

      id = R.id.date_display;
      TextView dateDisplay = rootView.findViewById(id);
      if (dateDisplay == null) {
        break missingId;
      }

      id = R.id.edt_comment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.line_new;
      View lineNew = rootView.findViewById(id);
      if (lineNew == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast fails unless the layout's root is a
      // RelativeLayout.
      return new LayoutCommentBinding((RelativeLayout) rootView, btnPost, cmLayout, commentDisplay,
          commentLayout, commentTextLayout, dateDisplay, edtComment, lineNew, userName);
    }
    // If, say, every view up to edt_comment is found but line_new is absent, id holds
    // R.id.line_new, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
