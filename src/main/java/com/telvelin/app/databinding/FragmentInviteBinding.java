/*
 * View binding for the invite screen: inflate builds the layout and passes it to bind, which finds
 * each required child by id and returns a binding with typed references. bind checks the children
 * in a fixed order and fails fast with the resource name of the first missing one. So a layout
 * edit that drops or renames an id fails when the screen is created, not later as a null.
 */
package com.telvelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvelin.app.R;

/**
 * Binding for fragment_invite: the referral code, its copy and share buttons, and the banner slot.
 */
public final class FragmentInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout copyCode;

  @NonNull
  public final LinearLayout facebook;

  @NonNull
  public final LinearLayout other;

  @NonNull
  public final TextView refferCode;

  @NonNull
  public final LinearLayout whatsapp;

  private FragmentInviteBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull LinearLayout copyCode, @NonNull LinearLayout facebook, @NonNull LinearLayout other,
      @NonNull TextView refferCode, @NonNull LinearLayout whatsapp) {
    // Fields are public final and set once, so callers read the children straight from the
    // binding.
    this.rootView = rootView;
    this.adView = adView;
    this.copyCode = copyCode;
    this.facebook = facebook;
    this.other = other;
    this.refferCode = refferCode;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params still apply, then added by hand
    // below; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order; a child that has the right id but the wrong type throws
      // ClassCastException at its assignment and never reaches the missing-id path.
      id = R.id.adView;
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.copy_code;
      LinearLayout copyCode = rootView.findViewById(id);
      if (copyCode == null) {
        break missingId;
      }

      id = R.id.facebook;
      LinearLayout facebook = rootView.findViewById(id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.other;
      LinearLayout other = rootView.findViewById(id);
      if (other == null) {
        break missingId;
      }

      id = R.id.reffer_code;
      TextView refferCode = rootView.findViewById(id);
      if (refferCode == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      LinearLayout whatsapp = rootView.findViewById(id);
      if (whatsapp == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentInviteBinding((RelativeLayout) rootView, adView, copyCode, facebook, other,
          refferCode, whatsapp);
    }
    // Reached only through a break; getResourceName gives the full "package:type/name" form of the
    // id that was being looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
