/*
 * Wraps the news detail layout so callers reach its seventeen child views through final fields
 * instead of repeated lookups. Both inflate overloads lead into bind, which resolves every view by
 * id from the given root and only then builds the object through the private constructor. An
 * instance therefore exists only when each view was found. A missing view ends binding with a
 * NullPointerException naming that id, and a root that is not a RelativeLayout fails the cast.
 * getRoot hands back the same root view that bind received.
 */
package com.telvelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once, so the binding reflects the view tree as it stood when bind
 * ran; views replaced in the hierarchy afterwards are not picked up.
 */
public final class ActivityNewsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final ImageView btnReport;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnWhatsAppShare;

  @NonNull
  public final RecyclerView commentRecycle;

  @NonNull
  public final TextView comments;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout nativeBannerAds;

  @NonNull
  public final CircleImageView newsAvtar;

  @NonNull
  public final TextView newsAvtarName;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final CardView toolbar;

  private ActivityNewsDetailBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull ImageView backPress, @NonNull ImageView btnReport, @NonNull ImageView btnShare,
      @NonNull ImageView btnWhatsAppShare, @NonNull RecyclerView commentRecycle,
      @NonNull TextView comments, @NonNull TextView description, @NonNull ImageView image,
      @NonNull FrameLayout nativeBannerAds, @NonNull CircleImageView newsAvtar,
      @NonNull TextView newsAvtarName, @NonNull TextView source, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView titleToolbar, @NonNull CardView toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.backPress = backPress;
    this.btnReport = btnReport;
    this.btnShare = btnShare;
    this.btnWhatsAppShare = btnWhatsAppShare;
    this.commentRecycle = commentRecycle;
    this.comments = comments;
    this.description = description;
    this.image = image;
    this.nativeBannerAds = nativeBannerAds;
    this.newsAvtar = newsAvtar;
    this.newsAvtarName = newsAvtarName;
    this.source = source;
    this.time = time;
    this.title = title;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's own layout parameters are not resolved against any
    // container; use the three-argument form when the view will sit inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so inflate returns the
    // layout's own root rather than the parent, and the view is added by hand below. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the code after the block turns into a readable name.
    int id;
    // Each step sets id before its lookup and breaks out on null, so the first absent view in this
    // order is the one reported. For example, if both btn_share and toolbar are missing, the
    // message names btn_share.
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

      id = R.id.btn_report;
      ImageView btnReport = rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_whatsApp_share;
      ImageView btnWhatsAppShare = rootView.findViewById(id);
      if (btnWhatsAppShare == null) {
        break missingId;
      }

      id = R.id.comment_recycle;
      RecyclerView commentRecycle = rootView.findViewById(id);
      if (commentRecycle == null) {
        break missingId;
      }

      id = R.id.comments;
      TextView comments = rootView.findViewById(id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nativeBannerAds;
      FrameLayout nativeBannerAds = rootView.findViewById(id);
      if (nativeBannerAds == null) {
        break missingId;
      }

      id = R.id.news_avtar;
      CircleImageView newsAvtar = rootView.findViewById(id);
      if (newsAvtar == null) {
        break missingId;
      }

      id = R.id.news_avtar_name;
      TextView newsAvtarName = rootView.findViewById(id);
      if (newsAvtarName == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = rootView.findViewById(id);
      if (source == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      TextView titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast throws
      // ClassCastException if the inflated root is some other layout type.
      return new ActivityNewsDetailBinding((RelativeLayout) rootView, adView, backPress, btnReport,
          btnShare, btnWhatsAppShare, commentRecycle, comments, description, image, nativeBannerAds,
          newsAvtar, newsAvtarName, source, time, title, titleToolbar, toolbar);
    }
    // getResourceName gives the package:type/entry form, so the exception text carries the full
    // resource name of the missing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
