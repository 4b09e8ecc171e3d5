/*
 * Reports an action as a type string together with its EditText.
 */
package com.telvelin.app.interfaces;

import android.widget.EditText;

public interface CommentPostListener {
    void onItemClick(String type, EditText editText);
}
