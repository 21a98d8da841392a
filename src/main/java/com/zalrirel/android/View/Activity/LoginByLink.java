/*
 * Shows the activity_login_link layout when the link card on the Login screen is tapped, and adds
 * nothing beyond that layout.
 */
package com.zalrirel.android.View.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrirel.android.R;

public class LoginByLink extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_link);
    }
}
