package com.telvelin.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Locally completed tasks, keyed "task_complete_" + type (its own SharedPreferences file). */
public class TaskStoreNewData {
    private static final String PREF_NAME = "task_data";
    private final SharedPreferences pref;

    public TaskStoreNewData(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key) {
        return pref.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        pref.edit().putBoolean(key, value).apply();
    }

    public void clearData(Context context) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
