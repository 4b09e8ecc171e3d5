package com.telvelin.app.utils;

import android.content.Context;

/** Cache of the news lists per category (its own SharedPreferences file). */
public class StoreUserDataNews extends StoreUserData {

    public StoreUserDataNews(Context context) {
        // Because the file is separate, clearing the user store leaves this cache intact.
        super(context, "news_data");
    }
}
