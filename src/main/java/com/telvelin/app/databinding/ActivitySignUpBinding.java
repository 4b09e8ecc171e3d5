/*
 * Wraps the views of the activity_sign_up layout in one object so screen code reads them as
 * fields. inflate builds the tree from that layout and calls bind, which resolves eight child ids
 * in a fixed order. The constructor is reached only when every id resolves, so each field,
 * including the three text inputs, is non-null once an instance exists.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telvelin.app.R;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView btnSubmit;

  /**
   * This field and the two after it are typed EditText, so bind requires each matching view to be
   * an EditText or a subclass.
   */
  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtReffer;

  @NonNull
  public final TextView titleHome;

  @NonNull
  public final CardView toolbar;

  private ActivitySignUpBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView btnSubmit, @NonNull EditText edtName,
      @NonNull EditText edtPhone, @NonNull EditText edtReffer, @NonNull TextView titleHome,
      @NonNull CardView toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.bottomLayout = bottomLayout;
    this.btnSubmit = btnSubmit;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.edtReffer = edtReffer;
    this.titleHome = titleHome;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so it takes no parent-derived layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent is used only for layout params, and the optional addView
    // keeps bind working on the inflated root.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    // Checks stop at the first null: with edt_phone and toolbar both missing, id still holds
    // R.id.edt_phone when the block is left, and that is the name reported.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_reffer;
      EditText edtReffer = rootView.findViewById(id);
      if (edtReffer == null) {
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

      // Only reached after all eight lookups succeeded; the cast needs the layout's root to be a
      // RelativeLayout.
      return new ActivitySignUpBinding((RelativeLayout) rootView, adView, bottomLayout, btnSubmit,
          edtName, edtPhone, edtReffer, titleHome, toolbar);
    }
    // Converts the failing numeric id into a readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
