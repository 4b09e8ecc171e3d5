/*
 * Binds the notification screen layout: a CardView toolbar with a back image and title text, a
 * LinearLayout ad container and a RecyclerView. Both inflate overloads inflate detached and then
 * pass the root to bind. bind looks up the five views in a fixed order and constructs the binding
 * only when each one is present. The first absent id stops the process with a NullPointerException
 * that carries its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvelin.app.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final RecyclerView recNotification;

  @NonNull
  public final TextView titleHome;

  @NonNull
  public final CardView toolbar;

  private ActivityNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adView, @NonNull ImageView backPress,
      @NonNull RecyclerView recNotification, @NonNull TextView titleHome,
      @NonNull CardView toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.backPress = backPress;
    this.recNotification = recNotification;
    this.titleHome = titleHome;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached and its layout parameters are
    // resolved only once something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the addView below does the attaching, so the value passed to bind
    // is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported. With both rec_notification and toolbar
    // missing, the message names rec_notification, because the block exits at the first null.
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

      id = R.id.rec_notification;
      RecyclerView recNotification = rootView.findViewById(id);
      if (recNotification == null) {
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

      // Reached once all five views are resolved; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityNotificationBinding((RelativeLayout) rootView, adView, backPress,
          recNotification, titleHome, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
