package com.telvelin.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Cache of the news lists per category (its own SharedPreferences file). */
public class StoreUserDataNews {
    private static final String PREF_NAME = "news_data";
    private final SharedPreferences pref;

    public StoreUserDataNews(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return pref.getString(key, "");
    }

    public void setString(String key, String value) {
        pref.edit().putString(key, value).apply();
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
