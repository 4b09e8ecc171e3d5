/*
 * Gives typed access to the views of the adapter_offer layout, whose root is a RelativeLayout
 * holding eight required children. Both inflate overloads create the layout and hand its root to
 * bind, while a caller with an existing root can call bind directly. bind looks up each child by
 * id and builds the instance through the private constructor only when all of them are found, so
 * every field is set once and never null.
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

public final class AdapterOfferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aofLayout;

  @NonNull
  public final TextView appData;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final ImageView arrowNext;

  @NonNull
  public final RelativeLayout btnAppDetail;

  @NonNull
  public final LinearLayout texLayout;

  @NonNull
  public final TextView txtCoins;

  /**
   * Private so that bind is the only way in, which means every argument has already been checked
   * for null.
   */
  private AdapterOfferBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout aofLayout,
      @NonNull TextView appData, @NonNull ImageView appIcon, @NonNull TextView appTitle,
      @NonNull ImageView arrowNext, @NonNull RelativeLayout btnAppDetail,
      @NonNull LinearLayout texLayout, @NonNull TextView txtCoins) {
    this.rootView = rootView;
    this.aofLayout = aofLayout;
    this.appData = appData;
    this.appIcon = appIcon;
    this.appTitle = appTitle;
    this.arrowNext = arrowNext;
    this.btnAppDetail = btnAppDetail;
    this.texLayout = texLayout;
    this.txtCoins = txtCoins;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the layout's root element are not
    // turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent; the parent is passed only to build fitting layout parameters, and the attaching
    // happens below when asked for.
    View root = inflater.inflate(R.layout.adapter_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOfferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // findViewById searches rootView and all its descendants; the order of the checks decides
    // which id is reported when several are absent.
    missingId: {
      id = R.id.aof_layout;
      LinearLayout aofLayout = rootView.findViewById(id);
      if (aofLayout == null) {
        break missingId;
      }

      id = R.id.app_data;
      TextView appData = rootView.findViewById(id);
      if (appData == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.arrow_next;
      ImageView arrowNext = rootView.findViewById(id);
      if (arrowNext == null) {
        break missingId;
      }

      id = R.id.btn_app_detail;
      RelativeLayout btnAppDetail = rootView.findViewById(id);
      if (btnAppDetail == null) {
        break missingId;
      }

      id = R.id.tex_layout;
      LinearLayout texLayout = rootView.findViewById(id);
      if (texLayout == null) {
        break missingId;
      }

      id = R.id.txt_coins;
      TextView txtCoins = rootView.findViewById(id);
      if (txtCoins == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a RelativeLayout, even when
      // every child lookup succeeded.
      return new AdapterOfferBinding((RelativeLayout) rootView, aofLayout, appData, appIcon,
          appTitle, arrowNext, btnAppDetail, texLayout, txtCoins);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
