/*
 * Bundles the views of the activity_spin layout into one object of final, non-null fields. The
 * inflate methods build the tree from that layout and call bind, which finds eight child ids one
 * by one and throws as soon as one is absent, naming it. getRoot returns the RelativeLayout at the
 * top of the tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telvelin.app.R;

public final class ActivitySpinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageView backPress;

  /**
   * An ImageView, while spinNowBtn below is a TextView; bind casts each lookup to its field's
   * type.
   */
  @NonNull
  public final ImageView btnGetSpin;

  @NonNull
  public final TextView spinNowBtn;

  @NonNull
  public final ImageView spinnWheel;

  @NonNull
  public final RelativeLayout spinnerLayout;

  @NonNull
  public final TextView titleHome;

  @NonNull
  public final CardView toolbar;

  private ActivitySpinBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull ImageView backPress, @NonNull ImageView btnGetSpin, @NonNull TextView spinNowBtn,
      @NonNull ImageView spinnWheel, @NonNull RelativeLayout spinnerLayout,
      @NonNull TextView titleHome, @NonNull CardView toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.backPress = backPress;
    this.btnGetSpin = btnGetSpin;
    this.spinNowBtn = spinNowBtn;
    this.spinnWheel = spinnWheel;
    this.spinnerLayout = spinnerLayout;
    this.titleHome = titleHome;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never requested from the inflater; parent only supplies layout params, and the
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.activity_spin, parent, false);
    // Requires a non-null parent whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    // Lookups follow the listed order, so if spinnWheel and title_home are both missing, the
    // message names spinnWheel only.
    missingId: {
      id = R.id.adView;
      // findViewById covers rootView and all its descendants, and a view of an incompatible class
      // under this id throws ClassCastException on assignment.
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.backPress;
      ImageView backPress = rootView.findViewById(id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.btn_Get_Spin;
      ImageView btnGetSpin = rootView.findViewById(id);
      if (btnGetSpin == null) {
        break missingId;
      }

      id = R.id.spinNowBtn;
      TextView spinNowBtn = rootView.findViewById(id);
      if (spinNowBtn == null) {
        break missingId;
      }

      id = R.id.spinnWheel;
      ImageView spinnWheel = rootView.findViewById(id);
      if (spinnWheel == null) {
        break missingId;
      }

      id = R.id.spinner_layout;
      RelativeLayout spinnerLayout = rootView.findViewById(id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.title_home;
      TextView titleHome = rootView.findViewById(id);
      if (titleHome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Built only when no lookup returned null; the root must be a RelativeLayout for this cast
      // to succeed.
      return new ActivitySpinBinding((RelativeLayout) rootView, adView, backPress, btnGetSpin,
          spinNowBtn, spinnWheel, spinnerLayout, titleHome, toolbar);
    }
    // The id still held from the failing lookup becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
