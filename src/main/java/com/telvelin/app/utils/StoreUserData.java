package com.telvelin.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's stored user data and settings (one private SharedPreferences file). */
public class StoreUserData {
    private final SharedPreferences pref;

    public StoreUserData(Context context) {
        // The shared default file is "user_data".
        this(context, "user_data");
    }

    /** For the stores that keep their data in a file of their own. */
    protected StoreUserData(Context context, String prefName) {
        pref = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    /** Never null: an unknown key gives "". */
    public String getString(String key) {
        return pref.getString(key, "");
    }

    public void setString(String key, String value) {
        // apply() writes to disk in the background, but getters see the new value at once.
        pref.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        // An unknown key gives 0, so a stored 0 can't be told from an absent key.
        return pref.getInt(key, 0);
    }

    public void setInt(String key, int value) {
        pref.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return pref.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        pref.edit().putBoolean(key, value).apply();
    }

    /**
     * This clears only this store's own file. A subclass instance clears its file, not
     * "user_data".
     */
    public void clearData(Context context) {
        pref.edit().clear().apply();
    }
}
