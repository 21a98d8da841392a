/*
 * Collects a phone number on a remote-navigable login screen and requests a verification code for
 * it. onCreate inflates the layout, then initViews binds the field and three cards and attaches
 * click and focus listeners. A login click validates the number and posts it as phone_number to
 * ApiEndpoints.sendCode, with this activity as the ResultCallback. onResult opens LoginPhoneVerify
 * when a valid JSON reply arrives for that endpoint. Cancel closes the screen, and the terms card
 * opens an external link.
 */
package com.zalrirel.androidtv.View.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import app.api.ApiEndpoints;
import app.api.ApiRequest;
import app.api.ResultCallback;

import java.io.IOException;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPhone extends AppCompatActivity implements ResultCallback {

    public static String LOGIN_METHOD_KEY = "login_method";

    MaterialCardView termCard;
    MaterialCardView loginCard;
    MaterialCardView cancelCard;
    TextInputEditText phoneField;

    /**
     * Must run after setContentView so findViewById finds the views, and setupFocusListeners is
     * called only after all three cards are assigned because it dereferences them.
     */
    private void initViews() {
        phoneField = findViewById(R.id.phone);
        cancelCard = findViewById(R.id.cancel);
        loginCard = findViewById(R.id.login);
        termCard = findViewById(R.id.term);

        setupFocusListeners();

        loginCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: empty input gets error_empty, then only length and first
                // character are tested, so "09121234567" (11 chars, leading '0') is sent while
                // "9121234567" (10 chars) gets the invalid-number message.
                if (phoneField.getText().toString().equals("")) {
                    phoneField.setError(getString(R.string.error_empty));
                } else if (phoneField.getText().toString().length() == 11 && phoneField.getText().toString().charAt(0)=='0') {
                    // Number has the expected 11-digit form starting with 0
                    ApiRequest apiRequest = new ApiRequest(LoginPhone.this, ApiEndpoints.sendCode, "");
                    apiRequest.setHttpClient(new FormBody.Builder()
                            .add("phone_number", phoneField.getText().toString())
                            .build());
                    apiRequest.setShowProgress(true);
                    try {
                        apiRequest.execute();
                    } catch (IOException e) {
                        // A failed execute is logged and shown as an error on the field.
                        e.printStackTrace();
                        phoneField.setError("خطا در برقراری ارتباط!");
                    }
                } else {
                    phoneField.setError("شماره درج شده صحیح نمیباشد!");
                }
            }
        });

        cancelCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        termCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The term_link string is parsed to a URI and handed to whatever app handles
                // ACTION_VIEW.
                Uri uri = Uri.parse(getString(R.string.term_link));
                Intent intent=new Intent(Intent.ACTION_VIEW,uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // When no app can handle the URI the exception is only logged, so the click
                    // does nothing instead of crashing the activity.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Gives each card a visible focus state for D-pad navigation, yellow while focused and
     * white_focus otherwise; the three listeners differ only in the card they recolor.
     */
    private void setupFocusListeners() {
        cancelCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                cancelCard.setCardBackgroundColor(
                        hasFocus?ContextCompat.getColor(getBaseContext(), R.color.yellow):
                                ContextCompat.getColor(getBaseContext(),R.color.white_focus));
            }
        });

        termCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                termCard.setCardBackgroundColor(hasFocus?ContextCompat.getColor(getBaseContext(), R.color.yellow):
                        ContextCompat.getColor(getBaseContext(),R.color.white_focus));
            }
        });

        loginCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                loginCard.setCardBackgroundColor(hasFocus?ContextCompat.getColor(getBaseContext(), R.color.yellow):
                        ContextCompat.getColor(getBaseContext(),R.color.white_focus));
            }
        });
    }

    @Override
    public void onResult(String result, String request_name) {
        // Parsed only to check that the response is valid JSON
        try {
            JSONObject json = new JSONObject(result);
            Log.i("AAAAAA", result);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // A parse failure returns above, so this check runs only for a valid JSON body.
        if (request_name.equals(ApiEndpoints.sendCode)) {
            Intent intent = new Intent(getBaseContext(), LoginPhoneVerify.class);
            // The number is reread from the field when the reply arrives and passed under the key
            // phone.
            intent.putExtra("phone", phoneField.getText().toString());
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_phone);
        initViews();
        // Initial focus goes to the phone field so input can start immediately.
        phoneField.requestFocus();
    }
}
