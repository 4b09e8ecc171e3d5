/*
 * Holds the two TextViews and two EditTexts of the dialog_report layout along with its
 * RelativeLayout root. inflate creates the layout and forwards its root to bind, which looks up
 * btn_cancel, btn_continue, report_comment and report_email in that order and builds the instance
 * only when all four are present.
 */
package com.telvelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvelin.app.R;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final EditText reportComment;

  @NonNull
  public final EditText reportEmail;

  /**
   * Called only by bind, with four views already confirmed non-null.
   */
  private DialogReportBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnContinue, @NonNull EditText reportComment,
      @NonNull EditText reportEmail) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.reportComment = reportComment;
    this.reportEmail = reportEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no layout parameters are built from the root
    // element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root that bind searches; the parent,
    // when given, only shapes layout parameters until addView attaches.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Both EditTexts are checked after the two buttons, so a missing report_email is reported only
    // once the other three ids resolve.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TextView btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.report_comment;
      EditText reportComment = rootView.findViewById(id);
      if (reportComment == null) {
        break missingId;
      }

      id = R.id.report_email;
      EditText reportEmail = rootView.findViewById(id);
      if (reportEmail == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new DialogReportBinding((RelativeLayout) rootView, btnCancel, btnContinue,
          reportComment, reportEmail);
    }
    // Names the failed id in the exception so the absent view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
