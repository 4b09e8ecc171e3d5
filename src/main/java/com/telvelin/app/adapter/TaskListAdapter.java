/*
 * Lists earning tasks with native banner ad rows mixed in, and runs a task's action when its
 * button is tapped. Completion is stored in TaskStoreNewData under "task_complete_" plus the task
 * type, so it is tracked per type: two rows with the same type show the same state. completeTask
 * branches on the type. "wt_share" opens a share. "fb_share" and "web" open their target and start
 * a 5-second timer whose onFinish stores the flag and rebinds the row. "install" records the click
 * in StoreUserData and opens the link. onActivityResult, which is public for the host to call,
 * marks the task at selectedPosition complete.
 */
package com.telvelin.app.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvelin.app.R;
import com.telvelin.app.adHelper.NativeBannerAdHelper;
import com.telvelin.app.databinding.LayoutTaskListBinding;
import com.telvelin.app.databinding.NativeBannerAdContainerViewBinding;
import com.telvelin.app.model.TaskListModel;
import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.StoreUserData;
import com.telvelin.app.utils.TaskStoreNewData;
import com.facebook.ads.NativeBannerAdView;

import java.util.ArrayList;

public class TaskListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private ArrayList<Object> objectArrayList;
    /**
     * Holds the share message and the install-click values; completion flags live in taskStoreData
     * instead.
     */
    private StoreUserData storeData;
    private TaskStoreNewData taskStoreData;
    /**
     * Index of the last tapped task, set by every completeTask call and read by onActivityResult.
     */
    private int selectedPosition;
    // Each share timer completes the task that started it, whatever is clicked in its 5 s.
    private int fbSharePosition;
    /**
     * Index of the last tapped "web" task, read by webTimer when it finishes.
     */
    private int webPosition;
    private final static int AD_VIEW_ITEM = 1;
    private final static int VIEW_ITEM = 2;

    public TaskListAdapter(Activity activity, ArrayList<Object> objectArrayList) {
        this.activity = activity;
        this.objectArrayList = objectArrayList;
        storeData = new StoreUserData(activity);
        taskStoreData = new TaskStoreNewData(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != AD_VIEW_ITEM) {
            // Inflated with no parent, so the row gets RecyclerView's default layout params rather
            // than the root's XML ones.
            return new TaskListViewHolder(LayoutTaskListBinding.inflate(LayoutInflater.from(parent.getContext())));
        } else {
            View layoutView = LayoutInflater.from(activity).inflate(R.layout.native_banner_ad_container_view, parent, false);
            return new AdViewHolder(layoutView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return objectArrayList.get(position) instanceof NativeBannerAdView ? AD_VIEW_ITEM : VIEW_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == AD_VIEW_ITEM) {
            if (holder instanceof AdViewHolder) {
                try {
                    AdViewHolder adViewHolder = (AdViewHolder) holder;
                    NativeBannerAdHelper nativeBannerAdHelper = new NativeBannerAdHelper(activity);
                    // A new helper and a new ad load on every bind of an ad row; any exception is
                    // only printed.
                    nativeBannerAdHelper.loadFbNativeBannerAds(adViewHolder.adContainerViewBinding.nativeBannerAdView, NativeBannerAdView.Type.HEIGHT_50, adViewHolder.adContainerViewBinding.relMintegralNativeAdView, adViewHolder.adContainerViewBinding.adMainView);
                } catch (Exception exp) {
                    exp.printStackTrace();
                }
            }
        } else {
            try {
                if (holder instanceof TaskListViewHolder) {
                    TaskListViewHolder taskListViewHolder = (TaskListViewHolder) holder;
                    // Non-ad elements must be TaskListModel.Data; another type throws
                    // ClassCastException, which is only printed.
                    TaskListModel.Data taskListData = (TaskListModel.Data) objectArrayList.get(position);

                    Glide.with(activity).load(taskListData.getIcon()).into(taskListViewHolder.binding.icoTaskApp);
                    taskListViewHolder.binding.taskTitle.setText(taskListData.getTitle());

                    // A stored flag overrides the server's button text: the model's button is
                    // rewritten to "complete", the button is hidden and the check mark is shown.
                    if (taskStoreData.getBoolean("task_complete_" + taskListData.getType())) {
                        taskListData.setButton("complete");
                        taskListViewHolder.binding.taskBtnDone.setVisibility(View.GONE);
                        taskListViewHolder.binding.signCorrect.setVisibility(View.VISIBLE);
                        taskListViewHolder.binding.taskBtnDone.setText(taskListData.getButton());
                    } else {
                        // A recycled holder may come from a completed task.
                        taskListViewHolder.binding.taskBtnDone.setVisibility(View.VISIBLE);
                        taskListViewHolder.binding.signCorrect.setVisibility(View.GONE);
                        taskListViewHolder.binding.taskBtnDone.setText(taskListData.getButton());
                    }

                    // Install tasks also show as complete while the package is installed, but this
                    // changes only the model and the views. No flag is written to taskStoreData,
                    // so if the package is later removed, the row turns active again on the next
                    // bind.
                    if (taskListData.getType().equals("install")) {
                        if (Constants.appInstalledCheck(activity, taskListData.getPackage_name())) {
                            taskListData.setButton("complete");
                            taskListViewHolder.binding.taskBtnDone.setVisibility(View.GONE);
                            taskListViewHolder.binding.signCorrect.setVisibility(View.VISIBLE);
                            taskListViewHolder.binding.taskBtnDone.setText(taskListData.getButton());
                        }
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return objectArrayList.size();
    }

    private class TaskListViewHolder extends RecyclerView.ViewHolder {

        private LayoutTaskListBinding binding;

        public TaskListViewHolder(LayoutTaskListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.taskBtnSw.setOnClickListener(v -> {
                // getAdapterPosition is read at tap time, so the index follows rows that have
                // moved.
                completeTask(getAdapterPosition());
            });

        }
    }

    CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            TaskListModel.Data taskListData = (TaskListModel.Data) objectArrayList.get(selectedPosition);
            taskStoreData.setBoolean("task_complete_" + taskListData.getType(), true);
            notifyItemChanged(selectedPosition);
        }
    };

    /**
     * 5000 ms in total with 1000 ms ticks; onTick does nothing, so only onFinish, about 5 s after
     * start, has any effect.
     */
    CountDownTimer fbShareTimer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // The list is read at fbSharePosition when the timer ends, so the type used is
            // whatever element sits at that index at that moment.
            TaskListModel.Data taskListData = (TaskListModel.Data) objectArrayList.get(fbSharePosition);
            taskStoreData.setBoolean("task_complete_" + taskListData.getType(), true);
            notifyItemChanged(fbSharePosition);
        }
    };

    /**
     * Same 5-second pattern for "web" tasks, completing the row at webPosition.
     */
    CountDownTimer webTimer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            TaskListModel.Data taskListData = (TaskListModel.Data) objectArrayList.get(webPosition);
            taskStoreData.setBoolean("task_complete_" + taskListData.getType(), true);
            notifyItemChanged(webPosition);
        }
    };

    private void completeTask(int adapterPosition) {
        // Recorded for every task type before branching, so onActivityResult always refers to the
        // last tapped row.
        selectedPosition = adapterPosition;
        TaskListModel.Data taskListData = (TaskListModel.Data) objectArrayList.get(adapterPosition);

        // This branch starts no timer; in this adapter, the "wt_share" flag is set through
        // onActivityResult, which uses selectedPosition.
        if (taskListData.getType().equals("wt_share")) {

            Constants.whatsAppShare(activity, storeData.getString("SHARE_MESSAGE"), false);

        } else if (taskListData.getType().equals("fb_share")) {
            fbSharePosition = adapterPosition;
            // The timer starts before the share is launched, so completion does not wait for the
            // share to be finished.
            fbShareTimer.start();

            Constants.faceBookShare(activity, storeData.getString("SHARE_MESSAGE"));

        } else if (taskListData.getType().equals("install")) {
            // These values are written for code outside this adapter, which never reads them back.
            // No completion flag is set here, because install rows are judged by the installed
            // check on bind.
            storeData.setBoolean("task_install_click", true);
            storeData.setString("package_name_task", taskListData.getPackage_name());
            storeData.setString("task_position", String.valueOf(adapterPosition));
            try {
                // If no app can open the link, the exception is printed and nothing else happens;
                // the three values above are already saved.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(taskListData.getLink())));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }

        } else if (taskListData.getType().equals("web")) {

            webPosition = adapterPosition;
            // The timer starts before the launch, so the web task is marked complete 5 s later
            // whether or not a browser opened.
            webTimer.start();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(taskListData.getLink()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Chrome is tried first by package name; if it is missing, the catch clears the
            // package and retries so that any app handling the URL can open it.
            intent.setPackage("com.android.chrome");

            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException ex) {

                try {
                    intent.setPackage(null);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * requestCode, resultCode and the intent are ignored: any result marks the task at
     * selectedPosition complete and rebinds that row.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        TaskListModel.Data taskListData = (TaskListModel.Data) objectArrayList.get(selectedPosition);
        taskStoreData.setBoolean("task_complete_" + taskListData.getType(), true);
        notifyItemChanged(selectedPosition);
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {

        NativeBannerAdContainerViewBinding adContainerViewBinding;

        public AdViewHolder(View view) {
            super(view);
            adContainerViewBinding = NativeBannerAdContainerViewBinding.bind(view);
        }
    }
}
