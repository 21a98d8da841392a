/*
 * Shows the link-login screen by inflating activity_login_by_link; no listeners or other logic are
 * attached to it.
 */
package com.zalrirel.androidtv.View.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrirel.androidtv.R;

public class LoginByLink extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_by_link);
    }
}
