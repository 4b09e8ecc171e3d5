/*
 * Shows the activity_menu layout as its content view and adds no behaviour beyond the AppCompat
 * base class.
 */
package com.telvelin.app.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telvelin.app.R;

public class MenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
    }
}
