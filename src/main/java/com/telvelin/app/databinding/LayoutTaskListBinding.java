/*
 * Binds the task list layout, whose root is a LinearLayout rather than a RelativeLayout, and
 * exposes five children: two ImageViews, two TextViews and one RelativeLayout. inflate loads the
 * layout and hands its root to bind. bind resolves the ids in order and throws for the first one
 * missing. Only when all five are found does it build the binding.
 */
package com.telvelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvelin.app.R;

public final class LayoutTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icoTaskApp;

  @NonNull
  public final ImageView signCorrect;

  @NonNull
  public final TextView taskBtnDone;

  @NonNull
  public final RelativeLayout taskBtnSw;

  @NonNull
  public final TextView taskTitle;

  private LayoutTaskListBinding(@NonNull LinearLayout rootView, @NonNull ImageView icoTaskApp,
      @NonNull ImageView signCorrect, @NonNull TextView taskBtnDone,
      @NonNull RelativeLayout taskBtnSw, @NonNull TextView taskTitle) {
    this.rootView = rootView;
    this.icoTaskApp = icoTaskApp;
    this.signCorrect = signCorrect;
    this.taskBtnDone = taskBtnDone;
    this.taskBtnSw = taskBtnSw;
    this.taskTitle = taskTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast bind applies to the
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. A non-null parent is required when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ico_task_app;
      ImageView icoTaskApp = rootView.findViewById(id);
      if (icoTaskApp == null) {
        break missingId;
      }

      id = R.id.sign_correct;
      ImageView signCorrect = rootView.findViewById(id);
      if (signCorrect == null) {
        break missingId;
      }

      id = R.id.task_btn_done;
      TextView taskBtnDone = rootView.findViewById(id);
      if (taskBtnDone == null) {
        break missingId;
      }

      id = R.id.task_btn_sw;
      // The view under task_btn_sw must be a RelativeLayout or a subclass. Any other type throws
      // ClassCastException at this assignment.
      RelativeLayout taskBtnSw = rootView.findViewById(id);
      if (taskBtnSw == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = rootView.findViewById(id);
      if (taskTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a layout whose root is of another type fails here
      // even if all five children exist.
      return new LayoutTaskListBinding((LinearLayout) rootView, icoTaskApp, signCorrect,
          taskBtnDone, taskBtnSw, taskTitle);
    }
    // For example, with ico_task_app and sign_correct present but task_btn_done absent, the block
    // is left while id holds R.id.task_btn_done, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
