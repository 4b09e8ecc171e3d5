package com.telvelin.app.utils;

import android.content.Context;

/** Locally completed tasks, keyed "task_complete_" + type (its own SharedPreferences file). */
public class TaskStoreNewData extends StoreUserData {

    public TaskStoreNewData(Context context) {
        // Because the file is separate, clearing the user store leaves these records intact.
        super(context, "task_data");
    }
}
