/*
 * Gives typed access to the nine required children of the adapter_news layout, rooted in a
 * LinearLayout. inflate creates the tree and hands it to bind, which can also wrap a tree inflated
 * elsewhere. bind finds every child by id before construction, so each public final field holds a
 * non-null view. The first missing child stops construction with an exception.
 */
package com.telvelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvelin.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnReport;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnWhatsAppShare;

  @NonNull
  public final TextView comments;

  @NonNull
  public final ImageView image;

  /**
   * Typed as a CircleImageView from the circleimageview library rather than a plain ImageView. A
   * view of another class at this id makes bind fail with ClassCastException when the lookup
   * result is assigned.
   */
  @NonNull
  public final CircleImageView newsAvtar;

  @NonNull
  public final TextView newsAvtarName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private AdapterNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnReport,
      @NonNull ImageView btnShare, @NonNull ImageView btnWhatsAppShare, @NonNull TextView comments,
      @NonNull ImageView image, @NonNull CircleImageView newsAvtar,
      @NonNull TextView newsAvtarName, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.btnShare = btnShare;
    this.btnWhatsAppShare = btnWhatsAppShare;
    this.comments = comments;
    this.image = image;
    this.newsAvtar = newsAvtar;
    this.newsAvtarName = newsAvtarName;
    this.time = time;
    this.title = title;
  }

  /**
   * Returns the root with its LinearLayout type, so no cast is needed by callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, shapes the root's layout params, but the inflater never attaches.
   * Attaching is done by hand only when attachToParent is true.
   */
  @NonNull
  public static AdapterNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, this returns the row's own root rather than the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.adapter_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine lookups run in a fixed order, and a null ends the block with id still set. For example,
   * if btnShare and title are both missing, the exception names btnShare.
   */
  @NonNull
  public static AdapterNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.comments;
      TextView comments = rootView.findViewById(id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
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

      // All nine views were found. The cast requires the root to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new AdapterNewsBinding((LinearLayout) rootView, btnReport, btnShare, btnWhatsAppShare,
          comments, image, newsAvtar, newsAvtarName, time, title);
    }
    // Turns the numeric id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
