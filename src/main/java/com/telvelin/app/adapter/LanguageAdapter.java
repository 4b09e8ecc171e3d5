package com.telvelin.app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvelin.app.activity.MainActivity;
import com.telvelin.app.databinding.MenuLayoutBinding;
import com.telvelin.app.interfaces.LanguageClickListener;
import com.telvelin.app.model.LanguageModel;
import com.telvelin.app.utils.StoreUserData;
import com.telvelin.app.utils.StoreUserDataNews;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Language list of LanguageModel.DataBean entries, one radio button each; the stored
 * SELECTED_LANGUAGE is the checked one. Choosing a language stores it and restarts the main screen
 * with it.
 */
public class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private ArrayList<Object> arrayList;
    private LanguageClickListener listener;
    private StoreUserData storeUserData;

    public LanguageAdapter(Activity activity, ArrayList<Object> arrayList, LanguageClickListener listener) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.listener = listener;
        // This holds the SELECTED_LANGUAGE value that the radio buttons are checked against.
        storeUserData = new StoreUserData(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageViewHolder(MenuLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            LanguageViewHolder languageHolder = (LanguageViewHolder) holder;
            LanguageModel.DataBean dataBean = (LanguageModel.DataBean) arrayList.get(position);
            languageHolder.binding.radioButton.setText(dataBean.getName());
            // Matched by name, not by code, so two entries with the same name would both show as
            // checked.
            languageHolder.binding.radioButton.setChecked(storeUserData.getString("SELECTED_LANGUAGE").equals(dataBean.getName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private void selectLanguage(LanguageModel.DataBean dataBean) {
        // The name drives the checked state; the code is stored and also passed to MainActivity.
        storeUserData.setString("SELECTED_LANGUAGE", dataBean.getName());
        storeUserData.setString("LANGUAGE_CODE", dataBean.getCode());
        // Redraws the radio buttons before the screen closes.
        notifyDataSetChanged();
        // The listener receives the chosen entry serialized as JSON.
        listener.onlanguageClick(new Gson().toJson(dataBean));

        // The news cache is keyed by tab title only, so news of the old language must go.
        new StoreUserDataNews(activity).clearData(activity);
        // Clear-top replaces a main screen already open below (the news menu path), so its tabs
        // are built again with the new language.
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("sel_language", dataBean.getCode());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Closes the language screen, so Back does not return to it.
        activity.finish();
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        MenuLayoutBinding binding;

        LanguageViewHolder(MenuLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The position is read at click time, so it matches the list as it is then.
            binding.radioButton.setOnClickListener(v -> selectLanguage((LanguageModel.DataBean) arrayList.get(getAdapterPosition())));
        }
    }
}
