/*
 * Holds typed references to the views of the fragment_offer layout that it names by ID, so callers
 * reach them through fields instead of repeated lookups. Callers get an instance from inflate,
 * which builds the view tree first, or from bind, which works on an existing tree. Both paths end
 * in bind, which resolves each ID below the root in a fixed order and passes the results to the
 * private constructor. The fields are final and set once, so a binding stays tied to the one tree
 * it was built from. A missing ID makes bind throw instead of returning a partly filled binding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telvelin.app.R;
import com.mintegral.msdk.widget.MTGAdChoice;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding for {@link R.layout#fragment_offer fragment_offer.xml} layout.
 */
public final class FragmentOfferBinding implements ViewBinding {
  /**
   * The top-level view that was handed to bind, cast to RelativeLayout. It is private and reached
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is non-null once a binding exists, because bind returns only after every
   * lookup has succeeded. Callers can use these fields without null checks.
   */
  @NonNull
  public final RelativeLayout adMainView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout seldaraSurvay;

  @NonNull
  public final TextView adsSponsered;

  @NonNull
  public final LinearLayout btn1;

  @NonNull
  public final LinearLayout btn2;

  @NonNull
  public final LinearLayout btn24;

  @NonNull
  public final LinearLayout btn244;

  @NonNull
  public final LinearLayout btn245;

  @NonNull
  public final LinearLayout btn3;

  @NonNull
  public final TextView btnInstall;

  @NonNull
  public final ImageView btnNoti;

  @NonNull
  public final LinearLayout giftBox;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final ImageView imgsponsered;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  /**
   * These three fields are typed as CircleImageView, so the layout must declare that class under
   * these IDs. Otherwise the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView iv24;

  @NonNull
  public final CircleImageView iv244;

  @NonNull
  public final CircleImageView iv245;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final LinearLayout kiipSurvay;

  @NonNull
  public final TextView mintegralDemoBtAppName;

  /**
   * The field type comes from the ad SDK widget MTGAdChoice, and the same class-match rule as the
   * other typed fields applies to it.
   */
  @NonNull
  public final MTGAdChoice mintegralDemoNativeAdchoice;

  @NonNull
  public final ImageView mintegralIvImage;

  @NonNull
  public final LinearLayout nativeBannerAdView;

  @NonNull
  public final LinearLayout poolfishSurvay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relAdView;

  @NonNull
  public final RelativeLayout relMintegralNativeAdView;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final LinearLayout spin;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv34;

  @NonNull
  public final TextView tv344;

  @NonNull
  public final TextView tv345;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv44;

  @NonNull
  public final TextView tv444;

  @NonNull
  public final TextView tv445;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout whatsappShare;

  /**
   * The constructor is private, so bind is the only way to create an instance. Many parameters
   * share a type, such as the TextViews, so swapping two arguments here or in bind would still
   * compile but would wire fields to the wrong views.
   */
  private FragmentOfferBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adMainView, @NonNull LinearLayout adView,
      @NonNull LinearLayout seldaraSurvay, @NonNull TextView adsSponsered,
      @NonNull LinearLayout btn1, @NonNull LinearLayout btn2, @NonNull LinearLayout btn24,
      @NonNull LinearLayout btn244, @NonNull LinearLayout btn245, @NonNull LinearLayout btn3,
      @NonNull TextView btnInstall, @NonNull ImageView btnNoti, @NonNull LinearLayout giftBox,
      @NonNull ImageView imgAppIcon, @NonNull ImageView imgsponsered, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull CircleImageView iv24, @NonNull CircleImageView iv244,
      @NonNull CircleImageView iv245, @NonNull ImageView iv3, @NonNull LinearLayout kiipSurvay,
      @NonNull TextView mintegralDemoBtAppName, @NonNull MTGAdChoice mintegralDemoNativeAdchoice,
      @NonNull ImageView mintegralIvImage, @NonNull LinearLayout nativeBannerAdView,
      @NonNull LinearLayout poolfishSurvay, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relAdView, @NonNull RelativeLayout relMintegralNativeAdView,
      @NonNull RelativeLayout relative, @NonNull LinearLayout spin, @NonNull SwipeRefreshLayout swipe,
      @NonNull CardView toolbar, @NonNull LinearLayout topLayout, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv34, @NonNull TextView tv344,
      @NonNull TextView tv345, @NonNull TextView tv4, @NonNull TextView tv44,
      @NonNull TextView tv444, @NonNull TextView tv445, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tvTitle, @NonNull LinearLayout whatsappShare) {
    // The assignments are plain one-to-one copies with no checks, because bind has already
    // rejected any null view before calling this.
    this.rootView = rootView;
    this.adMainView = adMainView;
    this.adView = adView;
    this.seldaraSurvay = seldaraSurvay;
    this.adsSponsered = adsSponsered;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn24 = btn24;
    this.btn244 = btn244;
    this.btn245 = btn245;
    this.btn3 = btn3;
    this.btnInstall = btnInstall;
    this.btnNoti = btnNoti;
    this.giftBox = giftBox;
    this.imgAppIcon = imgAppIcon;
    this.imgsponsered = imgsponsered;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv24 = iv24;
    this.iv244 = iv244;
    this.iv245 = iv245;
    this.iv3 = iv3;
    this.kiipSurvay = kiipSurvay;
    this.mintegralDemoBtAppName = mintegralDemoBtAppName;
    this.mintegralDemoNativeAdchoice = mintegralDemoNativeAdchoice;
    this.mintegralIvImage = mintegralIvImage;
    this.nativeBannerAdView = nativeBannerAdView;
    this.poolfishSurvay = poolfishSurvay;
    this.recyclerView = recyclerView;
    this.relAdView = relAdView;
    this.relMintegralNativeAdView = relMintegralNativeAdView;
    this.relative = relative;
    this.spin = spin;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv34 = tv34;
    this.tv344 = tv344;
    this.tv345 = tv345;
    this.tv4 = tv4;
    this.tv44 = tv44;
    this.tv444 = tv444;
    this.tv445 = tv445;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvTitle = tvTitle;
    this.whatsappShare = whatsappShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on every call. This is the view the caller attaches to the
    // screen or hands to its host.
    return rootView;
  }

  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. LayoutInflater, given no root, ignores the layout_
    // attributes on the layout's top element, so the returned root has no layout params from the
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Here parent only
    // supplies layout params. With attachToRoot true, LayoutInflater would return parent instead
    // of the layout's own root, and the RelativeLayout cast in bind depends on getting the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_offer, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. Attaching happens before bind, so a missing-view error can leave root
    // already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the freshly inflated root, so the same missing-ID and class checks apply to
    // both inflate paths.
    return bind(root);
  }

  @NonNull
  public static FragmentOfferBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block has only two exits. It either completes at the return below or breaks out
    // to the error path after it. Control never reaches the error path except through a break.
    missingId: {
      // The id variable is set before each lookup, so after a break it still holds the ID that
      // failed. For example, if btn2 is absent, the lookups from adMainView through btn1 succeed,
      // id becomes R.id.btn2, the break fires, and the message names btn2's resource.
      id = R.id.adMainView;
      // findViewById searches the root itself and all its descendants and returns the first match,
      // so a duplicated ID binds whichever view is found first. Its generic return type makes this
      // assignment a cast, so a view of the wrong class throws a ClassCastException instead of the
      // missing-view error.
      RelativeLayout adMainView = rootView.findViewById(id);
      if (adMainView == null) {
        break missingId;
      }

      id = R.id.adView;
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      // The field names are camel-cased forms of the resource IDs, so seldara_survay becomes
      // seldaraSurvay. The bind calls and the XML IDs must change together.
      id = R.id.seldara_survay;
      LinearLayout seldaraSurvay = rootView.findViewById(id);
      if (seldaraSurvay == null) {
        break missingId;
      }

      id = R.id.adsSponsered;
      TextView adsSponsered = rootView.findViewById(id);
      if (adsSponsered == null) {
        break missingId;
      }

      id = R.id.btn1;
      LinearLayout btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      LinearLayout btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn24;
      LinearLayout btn24 = rootView.findViewById(id);
      if (btn24 == null) {
        break missingId;
      }

      id = R.id.btn244;
      LinearLayout btn244 = rootView.findViewById(id);
      if (btn244 == null) {
        break missingId;
      }

      id = R.id.btn245;
      LinearLayout btn245 = rootView.findViewById(id);
      if (btn245 == null) {
        break missingId;
      }

      id = R.id.btn3;
      LinearLayout btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btnInstall;
      TextView btnInstall = rootView.findViewById(id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.btn_noti;
      ImageView btnNoti = rootView.findViewById(id);
      if (btnNoti == null) {
        break missingId;
      }

      id = R.id.giftBox;
      LinearLayout giftBox = rootView.findViewById(id);
      if (giftBox == null) {
        break missingId;
      }

      id = R.id.imgAppIcon;
      ImageView imgAppIcon = rootView.findViewById(id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.imgsponsered;
      ImageView imgsponsered = rootView.findViewById(id);
      if (imgsponsered == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv24;
      CircleImageView iv24 = rootView.findViewById(id);
      if (iv24 == null) {
        break missingId;
      }

      id = R.id.iv244;
      CircleImageView iv244 = rootView.findViewById(id);
      if (iv244 == null) {
        break missingId;
      }

      id = R.id.iv245;
      CircleImageView iv245 = rootView.findViewById(id);
      if (iv245 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.kiip_survay;
      LinearLayout kiipSurvay = rootView.findViewById(id);
      if (kiipSurvay == null) {
        break missingId;
      }

      id = R.id.mintegral_demo_bt_app_name;
      TextView mintegralDemoBtAppName = rootView.findViewById(id);
      if (mintegralDemoBtAppName == null) {
        break missingId;
      }

      id = R.id.mintegral_demo_native_adchoice;
      MTGAdChoice mintegralDemoNativeAdchoice = rootView.findViewById(id);
      if (mintegralDemoNativeAdchoice == null) {
        break missingId;
      }

      id = R.id.mintegral_iv_image;
      ImageView mintegralIvImage = rootView.findViewById(id);
      if (mintegralIvImage == null) {
        break missingId;
      }

      id = R.id.native_banner_ad_view;
      LinearLayout nativeBannerAdView = rootView.findViewById(id);
      if (nativeBannerAdView == null) {
        break missingId;
      }

      id = R.id.poolfish_survay;
      LinearLayout poolfishSurvay = rootView.findViewById(id);
      if (poolfishSurvay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_ad_view;
      RelativeLayout relAdView = rootView.findViewById(id);
      if (relAdView == null) {
        break missingId;
      }

      // The ID is looked up exactly as spelled in R, including its mixed case, so renaming it in
      // the layout requires the same change here.
      id = R.id.rel_mintegral_native_ad_View;
      RelativeLayout relMintegralNativeAdView = rootView.findViewById(id);
      if (relMintegralNativeAdView == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.spin;
      LinearLayout spin = rootView.findViewById(id);
      if (spin == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv34;
      TextView tv34 = rootView.findViewById(id);
      if (tv34 == null) {
        break missingId;
      }

      id = R.id.tv344;
      TextView tv344 = rootView.findViewById(id);
      if (tv344 == null) {
        break missingId;
      }

      id = R.id.tv345;
      TextView tv345 = rootView.findViewById(id);
      if (tv345 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv44;
      TextView tv44 = rootView.findViewById(id);
      if (tv44 == null) {
        break missingId;
      }

      id = R.id.tv444;
      TextView tv444 = rootView.findViewById(id);
      if (tv444 == null) {
        break missingId;
      }

      id = R.id.tv445;
      TextView tv445 = rootView.findViewById(id);
      if (tv445 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last required lookup. Passing this check means every ID above was found, and
      // the return below can build the binding.
      id = R.id.whatsappShare;
      LinearLayout whatsappShare = rootView.findViewById(id);
      if (whatsappShare == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so the layout's top element must be a RelativeLayout.
      // A different root throws a ClassCastException even when every child was found. The argument
      // order here must match the constructor's parameter order.
      return new FragmentOfferBinding((RelativeLayout) rootView, adMainView, adView, seldaraSurvay,
          adsSponsered, btn1, btn2, btn24, btn244, btn245, btn3, btnInstall, btnNoti, giftBox,
          imgAppIcon, imgsponsered, iv1, iv2, iv24, iv244, iv245, iv3, kiipSurvay,
          mintegralDemoBtAppName, mintegralDemoNativeAdchoice, mintegralIvImage,
          nativeBannerAdView, poolfishSurvay, recyclerView, relAdView, relMintegralNativeAdView,
          relative, spin, swipe, toolbar, topLayout, tv1, tv2, tv3, tv34, tv344, tv345, tv4, tv44,
          tv444, tv445, tv5, tv6, tvTitle, whatsappShare);
    }
    // Reached only through a break, with id holding the failed ID. getResourceName returns the
    // package:type/entry form, for example com.telvelin.app:id/btn2, which is more readable than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path. The exception surfaces in the caller of bind or
    // inflate, and its message carries the full resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
