/*
 * Gives typed access to the three TextViews of the adapter_notification layout, rooted in a
 * LinearLayout. inflate creates the tree and passes it to bind. bind finds txtDate,
 * txtNotification and txtTitle by id and builds the binding only when all three exist.
 */
package com.telvelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvelin.app.R;

public final class AdapterNotificationBinding implements ViewBinding {
  /**
   * Layout root, filled by casting the view given to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtNotification;

  @NonNull
  public final TextView txtTitle;

  private AdapterNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDate,
      @NonNull TextView txtNotification, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtNotification = txtNotification;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root is detached and has no parent layout params.
   */
  @NonNull
  public static AdapterNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root itself. A non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.adapter_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null. For example, if txtNotification is absent, the exception names
   * it and txtTitle is never looked up.
   */
  @NonNull
  public static AdapterNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_notification;
      TextView txtNotification = rootView.findViewById(id);
      if (txtNotification == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new AdapterNotificationBinding((LinearLayout) rootView, txtDate, txtNotification,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
