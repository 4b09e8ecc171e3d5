/*
 * Offers reach the list through getOffers, which runs on a text change in the host's txt_first
 * view, on a swipe refresh, or on a resume while Constants.APP_INSTALL_CHECK is set. getOffers
 * sends request 1004 through CallManager, parses the reply with Gson into OfferModel, and then
 * refills arrayList in a fixed order: clear it, filter the offers, insert the ad placeholders.
 * Offer taps and the spin, gift and share buttons go through FullscreenAdHelper. That helper takes
 * either an Intent, or a listener plus a tag that comes back through onFinishFullScreenAds. The
 * Pollfish and SeldaRa buttons show their wall only when it reports available.
 */
package com.telvelin.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldara.android.SeldaRa;
import com.seldara.android.OfferWallCallback;
import com.seldara.android.PlayerMetadata;
import com.telvelin.app.R;
import com.telvelin.app.activity.GiftActivity;
import com.telvelin.app.activity.NotificationActivity;
import com.telvelin.app.activity.OfferDetailActivity;
import com.telvelin.app.activity.SpinActivity;
import com.telvelin.app.adHelper.BannerAdHelper;
import com.telvelin.app.adHelper.FullscreenAdHelper;
import com.telvelin.app.adHelper.NativeBannerAdHelper;
import com.telvelin.app.adapter.OfferAdapter;
import com.telvelin.app.databinding.FragmentOfferBinding;
import com.telvelin.app.interfaces.CallBackListener;
import com.telvelin.app.interfaces.ItemClickListener;
import com.telvelin.app.interfaces.OnFullScreenAdsListener;
import com.telvelin.app.model.OfferModel;
import com.telvelin.app.service.CallManager;
import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.KiipHelper;
import com.telvelin.app.utils.Loader;
import com.telvelin.app.utils.StoreUserData;
import com.facebook.ads.NativeBannerAdView;
import com.google.gson.Gson;
import com.pollfish.classes.SurveyInfo;
import com.pollfish.interfaces.PollfishClosedListener;
import com.pollfish.interfaces.PollfishCompletedSurveyListener;
import com.pollfish.interfaces.PollfishOpenedListener;
import com.pollfish.interfaces.PollfishReceivedSurveyListener;
import com.pollfish.interfaces.PollfishSurveyNotAvailableListener;
import com.pollfish.interfaces.PollfishUserNotEligibleListener;
import com.pollfish.main.PollFish;

import java.util.ArrayList;
import java.util.HashMap;

import me.kiip.sdk.Kiip;
import me.kiip.sdk.Poptart;

/**
 * Offers screen. Loads the offer list, hides offers whose app is already installed, places native
 * ad rows between offers, and opens the Pollfish, Kiip and SeldaRa reward walls.
 */
public class OfferFragment extends Fragment implements OnFullScreenAdsListener, ItemClickListener, PollfishCompletedSurveyListener, PollfishReceivedSurveyListener, PollfishOpenedListener, PollfishClosedListener, PollfishSurveyNotAvailableListener, PollfishUserNotEligibleListener, KiipHelper.Listener {
    /**
     * Replaced by a new helper each time kiipMoment runs, so onStart, onStop and showPoptart act
     * on whichever helper was made last.
     */
    KiipHelper mkiipHelper;
    Activity activity;
    FragmentOfferBinding binding;
    FullscreenAdHelper fullscreenAdHelper;
    OfferAdapter adapter;
    /**
     * Holds OfferModel.Data offers mixed with NativeBannerAdView ad rows. It is handed to
     * OfferAdapter in setAdapter and afterwards only refilled in place, never reassigned.
     */
    private ArrayList<Object> arrayList = new ArrayList<>();
    /**
     * Next list position for an ad row. getOffers resets it to 2 before each load.
     */
    private int AD_INDEX;
    /**
     * Number of offers between two ad rows. getOffers resets it to 3 before each load.
     */
    private int AD_OFFSET;
    /**
     * Looked up on the host activity rather than in this fragment's layout; any text change on it
     * reloads the offers through firstWatcher.
     */
    private TextView first;
    private TextWatcher firstWatcher;
    Loader loader;
    StoreUserData storeUserData;

    /**
     * Obtained from SeldaRa.get() in onCreateView; the offer-wall button checks isOfferWallReady
     * on it before showing the wall.
     */
    private SeldaRa seldaRa;

    /**
     * activity and binding are set first because every helper and listener below reads them. init
     * creates the adapter before any hook that can call getOffers is attached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        binding = FragmentOfferBinding.inflate(inflater, container, false);

        loader = new Loader(activity, false);
        storeUserData = new StoreUserData(activity);
        fullscreenAdHelper = new FullscreenAdHelper(activity);

        BannerAdHelper adHelper = new BannerAdHelper(activity, binding.adView);
        adHelper.loadFbBannerAds();

        mkiipHelper = new KiipHelper(activity, this);
        // Passes this fragment as the listener, so onStartSession and onEndSession below receive
        // the session events of this first helper only.
        mkiipHelper.onCreate(activity);


        init();
        first = activity.findViewById(R.id.txt_first);
        firstWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit of the host's text, so each change sends a fresh request and
                // rebuilds the whole list.
                getOffers();
            }
        };
        first.addTextChangedListener(firstWatcher);

        binding.btnNoti.setOnClickListener(view -> {
            Intent i = new Intent(activity, NotificationActivity.class);
            startActivity(i);
        });

        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stays visible until onLoad, onError or the catch block in getOffers
                // sets refreshing back to false.
                binding.swipe.setRefreshing(true);
                getOffers();
            }
        });

        NativeBannerAdHelper bannerAdHelper = new NativeBannerAdHelper(activity);
        bannerAdHelper.loadFbNativeBannerAds(binding.nativeBannerAdView, NativeBannerAdView.Type.HEIGHT_50, binding.relMintegralNativeAdView, binding.adMainView);

        //Pollfish
        PollFish.ParamsBuilder paramsBuilder = new PollFish.ParamsBuilder(getResources().getString(R.string.poll_fish_api_key_sw))
                .requestUUID(storeUserData.getString("USER_ID"))
                .rewardMode(true)
                .offerWallMode(true)
                .build();

        // Pollfish is set up in reward and offer-wall mode, with the stored USER_ID as the request
        // UUID. The survey button later shows it only when isPollfishPresent reports a survey.
        PollFish.initWith(activity, paramsBuilder);

        //seldaRa
        PlayerMetadata playerMetadata = new PlayerMetadata.Builder()
                .id(storeUserData.getString("USER_ID"))
                .build();

        // The callback field is created together with the fragment, so it is already set when
        // passed here. The same instance is passed to unregisterOfferWallCallback in
        // onDestroyView, and its three methods only log.
        seldaRa = SeldaRa.get();
        seldaRa.registerOfferWallCallback(callback);
        seldaRa.setPlayerMetaData(playerMetadata);

        return binding.getRoot();
    }

    private void init() {
        // setAdapter runs first, so adapter is set before anything can call getOffers and notify
        // it.
        setAdapter();

        binding.spin.setOnClickListener(v -> {
            Intent i = new Intent(activity, SpinActivity.class);
            // The Intent is handed to the ad helper instead of being started here. The spin and
            // gift buttons use this form, while share passes a listener and a tag.
            fullscreenAdHelper.loadFullScreenAds(false, i, false);

        });

        binding.giftBox.setOnClickListener(v -> {
            Intent i = new Intent(activity, GiftActivity.class);
            fullscreenAdHelper.loadFullScreenAds(false, i, false);
        });

        // The tag WHATSAPP_SHARE comes back through onFinishFullScreenAds, which is where the
        // share itself starts.
        binding.whatsappShare.setOnClickListener(v -> fullscreenAdHelper.loadFullScreenAds(false, null, false, this, "WHATSAPP_SHARE"));

        binding.poolfishSurvay.setOnClickListener(v -> {
            if (PollFish.isPollfishPresent()) {
                PollFish.show();
            } else {
                Constants.showErrorDialog(activity, "Survey not available");
            }
        });

        binding.kiipSurvay.setOnClickListener(view -> kiipMoment());

        binding.seldaraSurvay.setOnClickListener(view -> {
            if (seldaRa.isOfferWallReady()) {
                seldaRa.showOfferWall(activity);
            } else {
                Constants.showErrorDialog(activity, "OfferWall is not available");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Consumes the shared flag: it is reset before the reload, so each time it is set to true
        // the list is fetched once on the next resume.
        if (Constants.APP_INSTALL_CHECK) {
            Constants.APP_INSTALL_CHECK = false;
            getOffers();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        seldaRa.unregisterOfferWallCallback(callback);
        // The host's view outlives this one; the next view adds its own watcher.
        first.removeTextChangedListener(firstWatcher);

    }

    private void setAdapter() {
        // Runs once for each created view, giving the new RecyclerView a fresh OfferAdapter over
        // arrayList.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        adapter = new OfferAdapter(activity, arrayList, this);
        binding.recyclerView.setAdapter(adapter);
    }

    private void getOffers() // Api call
    {
        // The loader is shown outside the try, so the catch block can dismiss it if the setup
        // throws before any callback runs.
        loader.show();
        try {
            // Resets ad placement so each load puts its first ad row at index 2, with 3 offers
            // between ad rows. Without the reset it would carry on from the previous load's
            // positions.
            AD_INDEX = 2;
            AD_OFFSET = 3;

            HashMap<String, String> params = new HashMap<>();
            new CallManager().handleData(activity, 1004, params, new CallBackListener() {
                @Override
                public void onLoad(Object mainData) {
                    loader.dismiss();
                    binding.swipe.setRefreshing(false);

                    Log.d("ExtraBonusList", "onLoad: " + mainData.toString());
                    // Cleared before parsing, so stale offers never mix with new ones; the adapter
                    // is told at once, as a failed status adds nothing.
                    arrayList.clear();
                    adapter.notifyDataSetChanged();
                    OfferModel commonModel = new Gson().fromJson(mainData.toString(), OfferModel.class);
                    // Code 1 fills the list and code 0 shows the server message. Any other code
                    // leaves the list empty with no message.
                    if (commonModel.getStatus().getCode().equals("1")) {
                        arrayList.addAll(commonModel.getData());
                        // Filtering must come before ad insertion. filterOffers casts every
                        // entry to OfferModel.Data, so a placeholder would throw there and leave
                        // the list unfiltered.
                        filterOffers(arrayList);
                        adapter.notifyDataSetChanged();
                        addNativeAdViewToList();
                    } else if (commonModel.getStatus().getCode().equals("0")) {
                        Toast.makeText(activity, "" + commonModel.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Object message) {
                    // Same cleanup as onLoad. arrayList is not touched here, so offers from the
                    // previous load stay on screen.
                    loader.dismiss();
                    binding.swipe.setRefreshing(false);

                    Log.d("ExtraBonus", "onError: " + message);
                    Constants.showErrorDialog(activity, message.toString());
                }
            });
        } catch (Exception e) {
            // Clears both loading indicators, as the callbacks do, when anything in the try block
            // throws.
            e.printStackTrace();
            binding.swipe.setRefreshing(false);
            if (loader != null) {
                loader.dismiss();
            }
        }
    }


    // Add native ad in list
    private void addNativeAdViewToList() {
        // Places ads recursively: each ad goes at AD_INDEX, then the index moves past AD_OFFSET
        // offers plus the ad itself. With 7 offers, 2 is at most 7, so an ad goes at 2 (size 8).
        // The next index is 2+3+1=6, which is at most 8, so an ad goes at 6 (size 9). Then 10
        // exceeds 9 and it stops. Because the test allows equality with the size, an ad can be the
        // last row: 2 offers get one ad appended at index 2.
        if (AD_INDEX <= arrayList.size()) {
            NativeBannerAdView adView = new NativeBannerAdView();
            arrayList.add(AD_INDEX, adView);
            AD_INDEX = (AD_INDEX + AD_OFFSET) + 1;
            addNativeAdViewToList();
        }
    }

    private void filterOffers(ArrayList<Object> arrayList) {
        try {
            ArrayList<Object> list = new ArrayList<>();
            // At its one call site the parameter is the same list as this.arrayList. So survivors
            // are collected in a separate list, and the field is cleared only after the loop.
            for (int j = 0; j < arrayList.size(); j++) {
                OfferModel.Data offerModel = (OfferModel.Data) arrayList.get(j);
                // Entries with an empty package are never copied into list, so they are dropped
                // along with installed apps. Only offers with a non-empty package that is not
                // installed survive.
                if (!offerModel.getPackage().equals("")) {

                    if (Constants.appInstalledCheck(activity, offerModel.getPackage()))

                    // Check if package_name is installed or not

                    {
                        Log.d("data_remove", offerModel.getName());
                    } else {
                        list.add(arrayList.get(j));
                    }
                }
            }
            this.arrayList.clear();
            this.arrayList.addAll(list);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // FullScreen Ads
    @Override
    public void onFinishFullScreenAds(String type) {
        // The tag is compared exactly; only WHATSAPP_SHARE is acted on, sharing the stored
        // SHARE_MESSAGE.
        if (type.equals("WHATSAPP_SHARE")) {
            Constants.whatsAppShare(activity, storeUserData.getString("SHARE_MESSAGE"), false);
        }
    }

    // ClickListener Offer
    @Override
    public void onItemClick(int pos, String tag) {
        // pos is read directly as an index into arrayList, where ad rows take positions too.
        OfferModel.Data offer = ((OfferModel.Data) arrayList.get(pos));

        Intent intent = new Intent(activity, OfferDetailActivity.class);
        intent.putExtra("appNameOffer", offer.getName());
        intent.putExtra("amountOffer", offer.getAmount());
        intent.putExtra("descriptionOffer", offer.getDetail());
        intent.putExtra("app_icon", offer.getIcon());
        intent.putExtra("link_new", offer.getLink());
        intent.putExtra("isRewardedData", offer.getIs_reward());
        intent.putExtra("appPackage_name", offer.getPackage());
        intent.putExtra("button", offer.getButton());
        intent.putExtra("isShare", offer.getIs_share());

        fullscreenAdHelper.loadFullScreenAds(false, intent, false);
    }

    /* kiip Helper */
    public void kiipMoment() {
        try {
            // Each call builds a fresh KiipHelper with empty session callbacks and replaces
            // mkiipHelper. showPoptart then uses this helper's fragment, not the one from
            // onCreateView.
            loader.show();
            mkiipHelper = new KiipHelper(activity, new KiipHelper.Listener() {
                @Override
                public void onStartSession(KiipHelper kiipHelper, Poptart poptart, Exception exception) {
                }

                @Override
                public void onEndSession(KiipHelper kiipHelper, Exception exception) {
                }
            });
            mkiipHelper.onCreate(activity);
            Kiip.getInstance().setUserId(storeUserData.getString("USER_ID"));
            // Every outcome dismisses the loader: onFinished, onFailed, or the catch below if
            // setup throws. A finished call with a null poptart gets the same toast as a failure.
            Kiip.getInstance().saveMoment("Buzzercoin", new Kiip.Callback() {
                @Override
                public void onFinished(Kiip kiip, Poptart poptart) {
                    loader.dismiss();
                    if (poptart != null) {
                        showPoptart(poptart);
                    } else {
                        Toast.makeText(activity, "Magic box Not Available. Try again after Some time.", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailed(Kiip kiip, Exception exception) {
                    loader.dismiss();
                    if (exception != null) {
                        exception.getMessage();
                    }
                    Toast.makeText(activity, "Magic box Not Available. Try again after Some time.", Toast.LENGTH_SHORT).show();
                }
            });

            Kiip.OnContentListener onContentListener = new Kiip.OnContentListener() {
                @Override
                public void onContent(String id, int quantity, String receipt, String transaction) {
                }
            };
            Kiip.getInstance().setOnContentListener(onContentListener);
        } catch (Exception e) {
            e.printStackTrace();
            loader.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // mkiipHelper is set in onCreateView, which the fragment lifecycle runs before onStart,
        // and kiipMoment only replaces it with a new helper. So it is not null here.
        mkiipHelper.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mkiipHelper.onStop();
    }

    public void showPoptart(Poptart poptart) {
        // Reads mkiipHelper at call time; after kiipMoment that is the helper that saved the
        // moment.
        mkiipHelper.getKiipFragment().showPoptart(poptart);
    }

    @Override
    public void onStartSession(KiipHelper kiipHelper, Poptart poptart, Exception exception) {
        if (exception != null) {
            exception.getMessage();
        }
    }

    @Override
    public void onEndSession(KiipHelper kiipHelper, Exception exception) {
        if (exception != null) {
            exception.getMessage();
        }
    }

    @Override
    public void onPollfishOpened() {

    }

    @Override
    public void onPollfishClosed() {

    }

    @Override
    public void onPollfishSurveyCompleted(SurveyInfo surveyInfo) {

    }

    @Override
    public void onPollfishSurveyReceived(SurveyInfo surveyInfo) {

    }

    @Override
    public void onPollfishSurveyNotAvailable() {

    }

    @Override
    public void onUserNotEligible() {

    }

    /* SeldaRa */
    OfferWallCallback callback = new OfferWallCallback() {
        @Override
        public void onOfferWallStateChanged(int state) {
            Log.d("ContentValues", "onSWOfferWallStateChanged: ");
        }

        @Override
        public void onOfferWallReward(int amount) {
            Log.d("ContentValues", "onSWOfferWallReward: ");
        }

        @Override
        public void onOfferWallClosed() {
            Log.d("ContentValues", "onSWOfferWallClosed: ");
        }
    };
}
