/*
 * Binds the fragment_profile layout to typed fields so callers reach its views without their own
 * lookups. Callers use one of the two inflate methods, which inflate the layout and pass its root
 * to bind, or they call bind directly on a view that is already inflated. bind resolves every
 * required ID under that root and only then calls the private constructor, so a returned instance
 * holds a non-null reference in each field. If any ID is absent, bind throws a
 * NullPointerException naming that ID and no instance is created. The fields hold three parallel
 * sets of views (no suffix, 2 and 3) alongside single views, and none of them change after
 * construction.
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
import com.mintegral.msdk.widget.MTGAdChoice;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the instance holds no
 * state beyond the final view references set once in the constructor.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed only through getRoot, which narrows the
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The unsuffixed field here and in the groups below has siblings ending in 2 and 3 with the same
   * view type. bind resolves each through its own ID, so changing one set in the layout means
   * keeping the matching IDs and types for the other two.
   */
  @NonNull
  public final RelativeLayout adMainView;

  @NonNull
  public final RelativeLayout adMainView2;

  @NonNull
  public final RelativeLayout adMainView3;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final TextView adsSponsered;

  @NonNull
  public final TextView adsSponsered2;

  @NonNull
  public final TextView adsSponsered3;

  @NonNull
  public final TextView btnInstall;

  @NonNull
  public final TextView btnInstall2;

  @NonNull
  public final TextView btnInstall3;

  @NonNull
  public final TextView email;

  /**
   * f1, f2 and f3 are typed as plain View, so the layout may use any view class at these IDs, but
   * callers get only base View methods unless they cast.
   */
  @NonNull
  public final View f1;

  @NonNull
  public final View f2;

  @NonNull
  public final View f3;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final LinearLayout howItWork;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final ImageView imgAppIcon2;

  @NonNull
  public final ImageView imgAppIcon3;

  @NonNull
  public final ImageView imgsponsered;

  @NonNull
  public final ImageView imgsponsered2;

  @NonNull
  public final ImageView imgsponsered3;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final TextView mintegralDemoBtAppName;

  @NonNull
  public final TextView mintegralDemoBtAppName2;

  @NonNull
  public final TextView mintegralDemoBtAppName3;

  /**
   * MTGAdChoice comes from the com.mintegral.msdk widget package. bind assigns the lookup to this
   * type, so the layout must place that class or a subclass at these IDs; otherwise the implicit
   * cast in bind throws ClassCastException rather than the missing-ID NullPointerException.
   */
  @NonNull
  public final MTGAdChoice mintegralDemoNativeAdchoice;

  @NonNull
  public final MTGAdChoice mintegralDemoNativeAdchoice2;

  @NonNull
  public final MTGAdChoice mintegralDemoNativeAdchoice3;

  @NonNull
  public final ImageView mintegralIvImage;

  @NonNull
  public final ImageView mintegralIvImage2;

  @NonNull
  public final ImageView mintegralIvImage3;

  @NonNull
  public final LinearLayout myTeam;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nativeBannerAdView;

  @NonNull
  public final LinearLayout nativeBannerAdView2;

  @NonNull
  public final LinearLayout nativeBannerAdView3;

  @NonNull
  public final LinearLayout notification;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final LinearLayout rateUs;

  @NonNull
  public final RelativeLayout relAdView;

  @NonNull
  public final RelativeLayout relAdView2;

  @NonNull
  public final RelativeLayout relAdView3;

  @NonNull
  public final RelativeLayout relMintegralNativeAdView;

  @NonNull
  public final RelativeLayout relMintegralNativeAdView2;

  @NonNull
  public final RelativeLayout relMintegralNativeAdView3;

  @NonNull
  public final RelativeLayout relative;

  /**
   * rl is a RelativeLayout but rl2 below is a LinearLayout; the field types follow what the layout
   * declares, not the shared prefix.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final LinearLayout rl2;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout termsCondi;

  /**
   * Typed as CardView; the layout must declare a CardView or subclass at this ID for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final CardView toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final LinearLayout update;

  /**
   * Plain View like f1 to f3, so any view class at this ID satisfies bind.
   */
  @NonNull
  public final View view;

  /**
   * Private, and its only caller is bind, which has already checked every argument for null; the
   * constructor itself does no checks and just stores the references.
   */
  private FragmentProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adMainView, @NonNull RelativeLayout adMainView2,
      @NonNull RelativeLayout adMainView3, @NonNull LinearLayout adView,
      @NonNull TextView adsSponsered, @NonNull TextView adsSponsered2,
      @NonNull TextView adsSponsered3, @NonNull TextView btnInstall, @NonNull TextView btnInstall2,
      @NonNull TextView btnInstall3, @NonNull TextView email, @NonNull View f1, @NonNull View f2,
      @NonNull View f3, @NonNull LinearLayout feedback, @NonNull LinearLayout howItWork,
      @NonNull ImageView imgAppIcon, @NonNull ImageView imgAppIcon2,
      @NonNull ImageView imgAppIcon3, @NonNull ImageView imgsponsered,
      @NonNull ImageView imgsponsered2, @NonNull ImageView imgsponsered3,
      @NonNull LinearLayout logout, @NonNull TextView mintegralDemoBtAppName,
      @NonNull TextView mintegralDemoBtAppName2, @NonNull TextView mintegralDemoBtAppName3,
      @NonNull MTGAdChoice mintegralDemoNativeAdchoice,
      @NonNull MTGAdChoice mintegralDemoNativeAdchoice2,
      @NonNull MTGAdChoice mintegralDemoNativeAdchoice3, @NonNull ImageView mintegralIvImage,
      @NonNull ImageView mintegralIvImage2, @NonNull ImageView mintegralIvImage3,
      @NonNull LinearLayout myTeam, @NonNull TextView name,
      @NonNull LinearLayout nativeBannerAdView, @NonNull LinearLayout nativeBannerAdView2,
      @NonNull LinearLayout nativeBannerAdView3, @NonNull LinearLayout notification,
      @NonNull LinearLayout privacyPolicy, @NonNull ImageView profile,
      @NonNull LinearLayout rateUs, @NonNull RelativeLayout relAdView,
      @NonNull RelativeLayout relAdView2, @NonNull RelativeLayout relAdView3,
      @NonNull RelativeLayout relMintegralNativeAdView,
      @NonNull RelativeLayout relMintegralNativeAdView2,
      @NonNull RelativeLayout relMintegralNativeAdView3, @NonNull RelativeLayout relative,
      @NonNull RelativeLayout rl, @NonNull LinearLayout rl2, @NonNull LinearLayout share,
      @NonNull LinearLayout termsCondi, @NonNull CardView toolbar, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull LinearLayout update,
      @NonNull View view) {
    // Many parameters share a view type in runs, so swapping two same-typed arguments in the call
    // from bind would still compile but would put the wrong view in a field; keep the parameter
    // order and the call in step.
    this.rootView = rootView;
    this.adMainView = adMainView;
    this.adMainView2 = adMainView2;
    this.adMainView3 = adMainView3;
    this.adView = adView;
    this.adsSponsered = adsSponsered;
    this.adsSponsered2 = adsSponsered2;
    this.adsSponsered3 = adsSponsered3;
    this.btnInstall = btnInstall;
    this.btnInstall2 = btnInstall2;
    this.btnInstall3 = btnInstall3;
    this.email = email;
    this.f1 = f1;
    this.f2 = f2;
    this.f3 = f3;
    this.feedback = feedback;
    this.howItWork = howItWork;
    this.imgAppIcon = imgAppIcon;
    this.imgAppIcon2 = imgAppIcon2;
    this.imgAppIcon3 = imgAppIcon3;
    this.imgsponsered = imgsponsered;
    this.imgsponsered2 = imgsponsered2;
    this.imgsponsered3 = imgsponsered3;
    this.logout = logout;
    this.mintegralDemoBtAppName = mintegralDemoBtAppName;
    this.mintegralDemoBtAppName2 = mintegralDemoBtAppName2;
    this.mintegralDemoBtAppName3 = mintegralDemoBtAppName3;
    this.mintegralDemoNativeAdchoice = mintegralDemoNativeAdchoice;
    this.mintegralDemoNativeAdchoice2 = mintegralDemoNativeAdchoice2;
    this.mintegralDemoNativeAdchoice3 = mintegralDemoNativeAdchoice3;
    this.mintegralIvImage = mintegralIvImage;
    this.mintegralIvImage2 = mintegralIvImage2;
    this.mintegralIvImage3 = mintegralIvImage3;
    this.myTeam = myTeam;
    this.name = name;
    this.nativeBannerAdView = nativeBannerAdView;
    this.nativeBannerAdView2 = nativeBannerAdView2;
    this.nativeBannerAdView3 = nativeBannerAdView3;
    this.notification = notification;
    this.privacyPolicy = privacyPolicy;
    this.profile = profile;
    this.rateUs = rateUs;
    this.relAdView = relAdView;
    this.relAdView2 = relAdView2;
    this.relAdView3 = relAdView3;
    this.relMintegralNativeAdView = relMintegralNativeAdView;
    this.relMintegralNativeAdView2 = relMintegralNativeAdView2;
    this.relMintegralNativeAdView3 = relMintegralNativeAdView3;
    this.relative = relative;
    this.rl = rl;
    this.rl2 = rl2;
    this.share = share;
    this.termsCondi = termsCondi;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.update = update;
    this.view = view;
  }

  /**
   * Returns the same view that was given to bind, already cast to RelativeLayout there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached; the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build LayoutParams for the root.
   * Attachment is done here by addView rather than by the inflater, so bind always receives the
   * layout's own root and not the parent. Passing true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // set; the block can only be left by a break or by the return at its end.
    missingId: {
      // id is assigned before each lookup, not after, so a break always leaves it naming the view
      // that was not found. findViewById checks rootView and all its descendants, so a view nested
      // anywhere in the layout is found.
      id = R.id.adMainView;
      RelativeLayout adMainView = rootView.findViewById(id);
      if (adMainView == null) {
        break missingId;
      }

      // Worked case: if adMainView exists but adMainView2 does not, the first check passes and
      // this one breaks with id = R.id.adMainView2. The message then ends with its full resource
      // name in package:type/entry form, com.telvelin.app:id/adMainView2.
      id = R.id.adMainView2;
      RelativeLayout adMainView2 = rootView.findViewById(id);
      if (adMainView2 == null) {
        break missingId;
      }

      id = R.id.adMainView3;
      RelativeLayout adMainView3 = rootView.findViewById(id);
      if (adMainView3 == null) {
        break missingId;
      }

      id = R.id.adView;
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adsSponsered;
      TextView adsSponsered = rootView.findViewById(id);
      if (adsSponsered == null) {
        break missingId;
      }

      id = R.id.adsSponsered2;
      TextView adsSponsered2 = rootView.findViewById(id);
      if (adsSponsered2 == null) {
        break missingId;
      }

      id = R.id.adsSponsered3;
      TextView adsSponsered3 = rootView.findViewById(id);
      if (adsSponsered3 == null) {
        break missingId;
      }

      id = R.id.btnInstall;
      TextView btnInstall = rootView.findViewById(id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.btnInstall2;
      TextView btnInstall2 = rootView.findViewById(id);
      if (btnInstall2 == null) {
        break missingId;
      }

      id = R.id.btnInstall3;
      TextView btnInstall3 = rootView.findViewById(id);
      if (btnInstall3 == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      // A lookup into a plain View local, as here, cannot fail on type. Only the typed lookups can
      // throw ClassCastException when the layout holds another class at that ID.
      id = R.id.f1;
      View f1 = rootView.findViewById(id);
      if (f1 == null) {
        break missingId;
      }

      id = R.id.f2;
      View f2 = rootView.findViewById(id);
      if (f2 == null) {
        break missingId;
      }

      id = R.id.f3;
      View f3 = rootView.findViewById(id);
      if (f3 == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.howItWork;
      LinearLayout howItWork = rootView.findViewById(id);
      if (howItWork == null) {
        break missingId;
      }

      id = R.id.imgAppIcon;
      ImageView imgAppIcon = rootView.findViewById(id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.imgAppIcon2;
      ImageView imgAppIcon2 = rootView.findViewById(id);
      if (imgAppIcon2 == null) {
        break missingId;
      }

      id = R.id.imgAppIcon3;
      ImageView imgAppIcon3 = rootView.findViewById(id);
      if (imgAppIcon3 == null) {
        break missingId;
      }

      id = R.id.imgsponsered;
      ImageView imgsponsered = rootView.findViewById(id);
      if (imgsponsered == null) {
        break missingId;
      }

      id = R.id.imgsponsered2;
      ImageView imgsponsered2 = rootView.findViewById(id);
      if (imgsponsered2 == null) {
        break missingId;
      }

      id = R.id.imgsponsered3;
      ImageView imgsponsered3 = rootView.findViewById(id);
      if (imgsponsered3 == null) {
        break missingId;
      }

      id = R.id.logout;
      LinearLayout logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      // The Java names differ from the snake_case resource IDs. The R.id constant comes from the
      // layout's ID, so renaming the ID in the layout also means updating this line.
      id = R.id.mintegral_demo_bt_app_name;
      TextView mintegralDemoBtAppName = rootView.findViewById(id);
      if (mintegralDemoBtAppName == null) {
        break missingId;
      }

      id = R.id.mintegral_demo_bt_app_name2;
      TextView mintegralDemoBtAppName2 = rootView.findViewById(id);
      if (mintegralDemoBtAppName2 == null) {
        break missingId;
      }

      id = R.id.mintegral_demo_bt_app_name3;
      TextView mintegralDemoBtAppName3 = rootView.findViewById(id);
      if (mintegralDemoBtAppName3 == null) {
        break missingId;
      }

      id = R.id.mintegral_demo_native_adchoice;
      MTGAdChoice mintegralDemoNativeAdchoice = rootView.findViewById(id);
      if (mintegralDemoNativeAdchoice == null) {
        break missingId;
      }

      id = R.id.mintegral_demo_native_adchoice2;
      MTGAdChoice mintegralDemoNativeAdchoice2 = rootView.findViewById(id);
      if (mintegralDemoNativeAdchoice2 == null) {
        break missingId;
      }

      id = R.id.mintegral_demo_native_adchoice3;
      MTGAdChoice mintegralDemoNativeAdchoice3 = rootView.findViewById(id);
      if (mintegralDemoNativeAdchoice3 == null) {
        break missingId;
      }

      id = R.id.mintegral_iv_image;
      ImageView mintegralIvImage = rootView.findViewById(id);
      if (mintegralIvImage == null) {
        break missingId;
      }

      id = R.id.mintegral_iv_image2;
      ImageView mintegralIvImage2 = rootView.findViewById(id);
      if (mintegralIvImage2 == null) {
        break missingId;
      }

      id = R.id.mintegral_iv_image3;
      ImageView mintegralIvImage3 = rootView.findViewById(id);
      if (mintegralIvImage3 == null) {
        break missingId;
      }

      id = R.id.myTeam;
      LinearLayout myTeam = rootView.findViewById(id);
      if (myTeam == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.native_banner_ad_view;
      LinearLayout nativeBannerAdView = rootView.findViewById(id);
      if (nativeBannerAdView == null) {
        break missingId;
      }

      id = R.id.native_banner_ad_view2;
      LinearLayout nativeBannerAdView2 = rootView.findViewById(id);
      if (nativeBannerAdView2 == null) {
        break missingId;
      }

      id = R.id.native_banner_ad_view3;
      LinearLayout nativeBannerAdView3 = rootView.findViewById(id);
      if (nativeBannerAdView3 == null) {
        break missingId;
      }

      id = R.id.notification;
      LinearLayout notification = rootView.findViewById(id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      LinearLayout privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.rateUs;
      LinearLayout rateUs = rootView.findViewById(id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.rel_ad_view;
      RelativeLayout relAdView = rootView.findViewById(id);
      if (relAdView == null) {
        break missingId;
      }

      id = R.id.rel_ad_view2;
      RelativeLayout relAdView2 = rootView.findViewById(id);
      if (relAdView2 == null) {
        break missingId;
      }

      id = R.id.rel_ad_view3;
      RelativeLayout relAdView3 = rootView.findViewById(id);
      if (relAdView3 == null) {
        break missingId;
      }

      id = R.id.rel_mintegral_native_ad_View;
      RelativeLayout relMintegralNativeAdView = rootView.findViewById(id);
      if (relMintegralNativeAdView == null) {
        break missingId;
      }

      id = R.id.rel_mintegral_native_ad_View2;
      RelativeLayout relMintegralNativeAdView2 = rootView.findViewById(id);
      if (relMintegralNativeAdView2 == null) {
        break missingId;
      }

      id = R.id.rel_mintegral_native_ad_View3;
      RelativeLayout relMintegralNativeAdView3 = rootView.findViewById(id);
      if (relMintegralNativeAdView3 == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl2;
      LinearLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.terms_condi;
      LinearLayout termsCondi = rootView.findViewById(id);
      if (termsCondi == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.update;
      LinearLayout update = rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }

      // Last check. The order of checks only decides which ID is reported when several are missing
      // at once, because every view must be present to reach the constructor.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all lookups pass, so a layout whose root is
      // another class fails here with ClassCastException instead of the missing-ID error.
      return new FragmentProfileBinding((RelativeLayout) rootView, adMainView, adMainView2,
          adMainView3, adView, adsSponsered, adsSponsered2, adsSponsered3, btnInstall, btnInstall2,
          btnInstall3, email, f1, f2, f3, feedback, howItWork, imgAppIcon, imgAppIcon2, imgAppIcon3,
          imgsponsered, imgsponsered2, imgsponsered3, logout, mintegralDemoBtAppName,
          mintegralDemoBtAppName2, mintegralDemoBtAppName3, mintegralDemoNativeAdchoice,
          mintegralDemoNativeAdchoice2, mintegralDemoNativeAdchoice3, mintegralIvImage,
          mintegralIvImage2, mintegralIvImage3, myTeam, name, nativeBannerAdView, nativeBannerAdView2,
          nativeBannerAdView3, notification, privacyPolicy, profile, rateUs, relAdView,
          relAdView2, relAdView3, relMintegralNativeAdView, relMintegralNativeAdView2,
          relMintegralNativeAdView3, relative, rl, rl2, share, termsCondi, toolbar, tvTitle,
          tvTitle2, tvTitle3, update, view);
    }
    // Reached only by a break. getResourceName turns id back into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though no null is dereferenced, to signal a required
    // view absent from the layout; nothing is returned or partly built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
