/*
 * Gives typed access to the ten required children of the activity_success layout. inflate builds
 * the tree and passes its root to bind, and bind can also be called on a tree inflated elsewhere.
 * bind looks up every child by id before the private constructor runs, so each public final field
 * holds a non-null view for the life of the instance.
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

public final class ActivitySuccessBinding implements ViewBinding {
  /**
   * Layout root, reached only through getRoot. bind casts whatever view it receives to
   * RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final LinearLayout continueBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleNew;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final TextView txtContinue;

  private ActivitySuccessBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull ImageView backPress, @NonNull LinearLayout continueBtn, @NonNull ImageView image,
      @NonNull TextView message, @NonNull RelativeLayout relative, @NonNull TextView title,
      @NonNull TextView titleNew, @NonNull CardView toolbar, @NonNull TextView txtContinue) {
    this.rootView = rootView;
    this.adView = adView;
    this.backPress = backPress;
    this.continueBtn = continueBtn;
    this.image = image;
    this.message = message;
    this.relative = relative;
    this.title = title;
    this.titleNew = titleNew;
    this.toolbar = toolbar;
    this.txtContinue = txtContinue;
  }

  /**
   * Narrows the ViewBinding return type so callers get the RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root itself, not the parent. A
    // non-null parent still supplies layout params for the root, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, so when several children are missing only the first is
   * reported. For example, with both message and title absent, the exception names message.
   */
  @NonNull
  public static ActivitySuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adView;
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.backPress;
      ImageView backPress = rootView.findViewById(id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      LinearLayout continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_new;
      TextView titleNew = rootView.findViewById(id);
      if (titleNew == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_continue;
      TextView txtContinue = rootView.findViewById(id);
      if (txtContinue == null) {
        break missingId;
      }

      return new ActivitySuccessBinding((RelativeLayout) rootView, adView, backPress, continueBtn,
          image, message, relative, title, titleNew, toolbar, txtContinue);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the error text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
