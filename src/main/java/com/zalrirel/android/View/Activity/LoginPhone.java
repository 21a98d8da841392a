/*
 * Collects a phone number or an email address, checks its form and posts it to the send-code
 * endpoint, then opens the verification screen when the reply arrives. The login kind comes from
 * an intent extra and defaults to "phone". It sets the labels in updateLabels, the rules in
 * validateInput and the form field name that is posted. The submit card sends an ApiRequest built
 * with this activity, and onResponse handles the reply by comparing the endpoint name. The back
 * and help cards close the screen or open the help link, and all three cards change colour while
 * focused.
 */
package com.zalrirel.android.View.Activity;

import network.ApiEndpoints;
import network.ApiRequest;
import network.ResponseCallback;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.zalrirel.android.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPhone  extends AppCompatActivity implements ResponseCallback {
    /**
     * Intent extra key, also read by LoginPhoneVerify, so both screens agree on whether a phone
     * number or an email address is in use.
     */
    public static String LOGIN_METHOD_KEY = "login_method";
    
    TextInputEditText phoneInput;
    MaterialCardView submitCard,helpCard,backCard;

    /**
     * Any value other than "email" or "phone" leaves the default labels in place, passes
     * validateInput with any non-empty text, and is posted as phone_number.
     */
    private String loginType = "phone";
    private TextView titleText;
    TextInputLayout phoneInputLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_phone);

        // Read before initViews, because updateLabels inside initViews switches on loginType.
        if (this.getIntent().hasExtra(LOGIN_METHOD_KEY)) {
            this.loginType = this.getIntent().getStringExtra(LOGIN_METHOD_KEY);
        }
      
        this.initViews();
        this.phoneInput.requestFocus();
    }
    



    private void initViews() {
        this.titleText = findViewById(R.id.title_text);
        this.phoneInputLayout = findViewById(R.id.phone_input_layout);
        this.phoneInput = findViewById(R.id.phone_input);
        this.backCard = findViewById(R.id.btn_back);
        this.submitCard = findViewById(R.id.ok_btn);
        this.helpCard = findViewById(R.id.btn_help);
        // Needs the views found just above; calling it earlier would dereference null fields.
        this.updateLabels();
        this.setupFocusListeners();

        this.submitCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validateInput()) {
                    String endPoint = ApiEndpoints.SEND_CODE;
                    // Only "email" maps to email_address, so every other kind, unknown ones
                    // included, posts phone_number.
                    String postField =  loginType.equals("email") ? "email_address" : "phone_number";
                    ApiRequest apiRequest = new ApiRequest(LoginPhone.this,endPoint,"" );
                    // Posts the raw field text, not the trimmed copy that validateInput checked,
                    // so surrounding spaces are sent as typed.
                    apiRequest.setBody(new FormBody.Builder().add(postField, phoneInput.getText().toString()).build());
                    apiRequest.setShowLoading(true);
                    try {
                        // This activity is passed to the request and implements ResponseCallback;
                        // the reply is handled in onResponse under the SEND_CODE endpoint name.
                        apiRequest.send();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        this.backCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        
        this.helpCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse(getString(R.string.helpUrl));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    // Throws ActivityNotFoundException when no installed app can handle the help
                    // link; catching it keeps the screen open.
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Each card uses btn_bg_active while it holds focus and goes back to btn_bg when focus leaves,
     * so the focused button stands out.
     */
    private void setupFocusListeners() {
        this.backCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    backCard.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(),R.color.btn_bg_active));
                } else {
                    backCard.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(),R.color.btn_bg));
                }
            }
        });

        this.helpCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    helpCard.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(),R.color.btn_bg_active));
                } else {
                    helpCard.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(),R.color.btn_bg));
                }
            }
        });

        this.submitCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    submitCard.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(),R.color.btn_bg_active));
                    
                } else {
                    submitCard.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(),R.color.btn_bg));
                }
            }
        });
    }




    /**
     * Works on the trimmed text. Empty input gets errorNulled. For phone, only the length and the
     * first character are checked: "09121234567" (11 chars, leading 0) passes, and "9121234567"
     * (10 chars) fails. For email, Patterns.EMAIL_ADDRESS must match the whole string. Any other
     * kind is accepted as is.
     */
    private boolean validateInput() {
        String input = this.phoneInput.getText().toString().trim();

        if (input.isEmpty()) {
            this.phoneInput.setError(this.getString(R.string.errorNulled));
            return false;
        }

        if ("phone".equals(loginType)) {
            if (input.length() == 11 && input.charAt(0) == '0') {
                return true;
            }
            this.phoneInput.setError("\u0634\u0645\u0627\u0631\u0647 \u062f\u0631\u062c \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f!");
            return false;
        }

        if ("email".equals(loginType)) {
            if (Patterns.EMAIL_ADDRESS.matcher(input).matches()) {
                return true;
            }
            this.phoneInput.setError("\u0627\u06cc\u0645\u06cc\u0644 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a!");
            return false;
        }

        return true;
    }


    private void updateLabels(){
        switch (this.loginType){

            case  "email":
                this.titleText.setText(R.string.email);
                this.phoneInputLayout.setHint(R.string.enterEmail);
                this.phoneInput.setHint(R.string.email_address_placeholder);
                break;
            case "phone":
                this.titleText.setText(R.string.phoneNumber);
                this.phoneInputLayout.setHint(R.string.enterPhone);
                this.phoneInput.setHint(R.string.myPhone);
                break;

            default:
                break;
        }
    }


    @Override
    public void onResponse(String content, String apiEndpoint) {

        try {
            // The parse only logs the content. A JSONException is printed and nothing more is done.
            new JSONObject(content);
            Log.i("AAAAAA",content);

        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

            // Any reply that parses as a JSON object moves on to verification. The "phone" extra
            // carries the field text, which is an email address when loginType is "email".
            if (apiEndpoint.equals(ApiEndpoints.SEND_CODE)){
                Intent intent =new Intent(this.getBaseContext(),LoginPhoneVerify.class);
                intent.putExtra("phone", this.phoneInput.getText().toString());
                intent.putExtra(LoginPhone.LOGIN_METHOD_KEY,this.loginType);
                startActivity(intent);
            }
        

    }
}
