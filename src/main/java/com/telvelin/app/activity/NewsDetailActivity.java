/*
 * Shows one news article passed in as a parcelable extra, runs a five-second countdown that
 * credits a news bonus, and loads the article's comments into a RecyclerView with native banner ad
 * views placed between them. onCreate sets the layout and reads the article, then init fills the
 * views and starts the timer, the native ad and the comment fetch. Each comment fetch rebuilds the
 * shared arrayList from scratch, rebinds a new CommentAdapter and then inserts ad views into that
 * list. Posting through the adapter's listener sends the comment and, on success, fetches the list
 * again. Without a network the no-network screen opens, and the shared
 * Constants.CHECK_NETWORK_CONNECTION flag makes onResume refetch once on return.
 */
package com.telvelin.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.telvelin.app.R;
import com.telvelin.app.adHelper.BannerAdHelper;
import com.telvelin.app.adHelper.NativeBannerAdHelper;
import com.telvelin.app.adapter.CommentAdapter;
import com.telvelin.app.databinding.ActivityNewsDetailBinding;
import com.telvelin.app.databinding.NativeBannerAdContainerViewBinding;
import com.telvelin.app.interfaces.CallBackListener;
import com.telvelin.app.interfaces.CommentPostListener;
import com.telvelin.app.model.ActiveTaskModel;
import com.telvelin.app.model.CommentModel;
import com.telvelin.app.model.NewsModel;
import com.telvelin.app.service.CallManager;
import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.Loader;
import com.telvelin.app.utils.StoreUserData;
import com.telvelin.app.utils.TimeAgo;
import com.facebook.ads.NativeBannerAdView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public class NewsDetailActivity extends AppCompatActivity {
    /**
     * Article read from the "NEWS_RESPONSE" extra in onCreate; init reads from it directly, so the
     * activity expects that extra to be present.
     */
    NewsModel.DataBean dataBean;
    private static final String TAG = "NewsDetailActivity";
    /**
     * String form of the article id, sent as the "id" parameter both when fetching and when
     * posting comments.
     */
    private String post_id;
    /**
     * Kept as a field so onBackPressed and onDestroy can cancel the bonus countdown before it
     * finishes.
     */
    private CountDownTimer timer;
    ActivityNewsDetailBinding binding;
    Activity activity;
    private Loader loader;
    private CommentAdapter commentAdapter;
    private StoreUserData storeUserData;
    /**
     * Mixed list handed to CommentAdapter: a "commentLayout" string at position 0, then the
     * comment data entries, with NativeBannerAdView objects inserted among them.
     */
    private ArrayList<Object> arrayList = new ArrayList<>();

    /**
     * AD_INDEX is the next list position for an ad view and AD_OFFSET is how many entries sit
     * between consecutive ads; getComments resets both before each rebuild.
     */
    private int AD_INDEX, AD_OFFSET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityNewsDetailBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        loader = new Loader(activity, false);
        storeUserData = new StoreUserData(activity);
        BannerAdHelper bannerAdHelper = new BannerAdHelper(activity, binding.adView);
        bannerAdHelper.loadFbBannerAds();
        dataBean = getIntent().getParcelableExtra("NEWS_RESPONSE");
        init();
    }

    private void init() {

        String timeAgo = TimeAgo.getTimeAgo(dataBean.getPublish_date());
        binding.time.setText(timeAgo);
        binding.title.setText(dataBean.getTitle());
        binding.description.setText(Html.fromHtml(dataBean.getDescription()));
        binding.titleToolbar.setText(dataBean.getCategory());
        binding.source.setText(dataBean.getSource());
        binding.comments.setText(dataBean.getComments());
        binding.newsAvtarName.setText(dataBean.getChannel_name());
        Glide.with(activity).load(dataBean.getImage()).into(binding.image);
        Glide.with(activity).load(dataBean.getAvatar()).into(binding.newsAvtar);


        post_id = String.valueOf(dataBean.getId());
        // Order matters: post_id must be set before getComments, which puts it into the request.
        setCounter();
        setNativeAds();
        getComments();
        binding.backPress.setOnClickListener(view -> onBackPressed());
        binding.btnShare.setOnClickListener(view -> {
            Constants.shareAll(activity, storeUserData.getString("SHARE_MESSAGE"));
        });
    }

    // Grants the news bonus once the article has been open for five seconds
    private void setCounter() {
        // Counts down 5000 ms with a tick each second; ticks only log the seconds left, and the
        // bonus call happens in onFinish.
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {
                Log.d(TAG, "onTick: " + l / 1000);
            }

            @Override
            public void onFinish() {
                // Credits 5 under the title "News Bonus"; this runs only if the timer was not
                // cancelled first.
                Constants.callAddCoinNews(activity, "News Bonus", "5");
            }
        }.start();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancelling on back means leaving the article before five seconds earns no bonus.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Also cancels when the activity is destroyed some other way, so the bonus call does not
        // run after the screen is gone.
        timer.cancel();
        super.onDestroy();
    }

    private void setNativeAds() {
        // The ad container is inflated without a parent and then added to nativeBannerAds; its
        // bound views go to the helper, which loads a HEIGHT_50 native banner into them.
        View view = getLayoutInflater().inflate(R.layout.native_banner_ad_container_view, null);
        binding.nativeBannerAds.addView(view);
        NativeBannerAdContainerViewBinding nativeBinding = NativeBannerAdContainerViewBinding.bind(view);
        NativeBannerAdHelper nativeBannerAdHelper = new NativeBannerAdHelper(activity);
        nativeBannerAdHelper.loadFbNativeBannerAds(nativeBinding.nativeBannerAdView, NativeBannerAdView.Type.HEIGHT_50,
                nativeBinding.relMintegralNativeAdView, nativeBinding.adMainView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // NoNetworkActivityDB sets this flag; clearing it here makes the comments reload once
        // after returning from that screen, not on every resume.
        if (Constants.CHECK_NETWORK_CONNECTION) {
            Constants.CHECK_NETWORK_CONNECTION = false;
            getComments();
        }

    }

    private void getComments() {
        // Reset before each fetch so ad placement starts again at position 3 in the rebuilt list
        // instead of carrying over positions from the previous load.
        AD_INDEX = 3;
        AD_OFFSET = 3;
        if (Constants.isNetworkAvailable(activity)) {
            HashMap<String, String> param = new HashMap<>();
            param.put("id", post_id);
            new CallManager().handleData(activity, 1020, param, new CallBackListener() {
                @Override
                public void onLoad(Object response) {
                    // The list is rebuilt from scratch and the placeholder string always goes
                    // first.
                    arrayList.clear();
                    Log.d(TAG, "onLoad: " + response.toString());
                    arrayList.add("commentLayout");
                    try {
                        Log.d(TAG, "onLoad: " + response.toString());
                        CommentModel commentModel = new Gson().fromJson(response.toString(), CommentModel.class);
                        // Comments are added only for status code "1"; any other code shows the
                        // server message in a dialog but still rebinds the list with just the
                        // placeholder.
                        if (commentModel.getStatus().getCode().equals("1")) {
                            arrayList.addAll(commentModel.getData());
                        } else {
                            Constants.showErrorDialog(activity, commentModel.getStatus().getMessage());
                        }

                        setDataAdapter();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Object error) {
                    Log.d(TAG, "onError: " + error.toString());
                    // On a request error the list falls back to the placeholder alone and is
                    // rebound.
                    arrayList.clear();
                    arrayList.add("commentLayout");
                    setDataAdapter();
                }
            });
        } else {
            // The no-network screen sets the shared flag that onResume checks on return.
            startActivity(new Intent(activity, NoNetworkActivityDB.class));
        }

    }

    private void setDataAdapter() {
        // A new layout manager and adapter are created on every load; the adapter's listener
        // routes posted text and its input box into addComments.
        binding.commentRecycle.setLayoutManager(new LinearLayoutManager(activity));
        commentAdapter = new CommentAdapter(activity, arrayList, new CommentPostListener() {
            @Override
            public void onItemClick(String text, EditText comment) {
                addComments(text, comment);
            }
        });
        binding.commentRecycle.setAdapter(commentAdapter);
        commentAdapter.notifyDataSetChanged();
        // Ads are inserted into arrayList after the adapter has already been given that same list
        // object.
        addNativeAdViewToList();
    }


    private void addNativeAdViewToList() {
        // Inserts an ad at AD_INDEX, then moves past it and AD_OFFSET entries and recurses.
        // Example: placeholder plus 5 comments gives size 6; an ad goes in at 3 (size 7), AD_INDEX
        // becomes 7 and a second ad is appended at 7 (size 8); AD_INDEX becomes 11, above 8, so it
        // stops. With only the placeholder (size 1) no ad is added.
        if (arrayList.size() > 0 && AD_INDEX <= arrayList.size()) {
            NativeBannerAdView nativeAdModel = new NativeBannerAdView();
            arrayList.add(AD_INDEX, nativeAdModel);

            AD_INDEX = AD_INDEX + 1 + AD_OFFSET;
            addNativeAdViewToList();
        }
    }

    private void addComments(String text, EditText comment) {
        // The loader is shown first and dismissed on each path: success, error or no network.
        loader.show();
        if (Constants.isNetworkAvailable(activity)) {
            HashMap<String, String> param = new HashMap<>();
            param.put("id", post_id);
            param.put("comment", text);
            new CallManager().handleData(activity, 1021, param, new CallBackListener() {
                @Override
                public void onLoad(Object response) {
                    loader.dismiss();
                    try {
                        Log.d("CommentData", "onLoad: " + response.toString());
                        ActiveTaskModel addCommentsModel = new Gson().fromJson(response.toString(), ActiveTaskModel.class);
                        // On status "1" the input box is cleared and the whole list is fetched
                        // again, so the new comment appears with ad positions recomputed;
                        // otherwise the server message is shown as a toast and the typed text is
                        // kept.
                        if (addCommentsModel.getStatus().getCode().equals("1")) {
                            comment.setText("");
                            getComments();
                        } else {
                            Toast.makeText(activity, "" + addCommentsModel.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(Object error) {
                    loader.dismiss();
                    Constants.showErrorDialog(activity, error.toString());
                }
            });
        } else {
            loader.dismiss();
            activity.startActivity(new Intent(activity, NoNetworkActivityDB.class));
        }

    }
}
