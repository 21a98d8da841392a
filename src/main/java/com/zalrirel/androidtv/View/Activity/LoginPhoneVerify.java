/*
 * Finishes login by registering the device with the code the user received, then loading account
 * values and home content before it opens MainActivity. LoginPhone starts it and passes the
 * entered identifier under "phone" and the login kind. Requests are sent through ApiRequest with
 * this activity as ResultCallback, and onResult chains them by endpoint. A registerUser reply
 * stores the register models and asks for valuesKey. A valuesKey reply stores the token and user
 * id and asks for firstKey. A firstKey reply fills the static lists in Setting and opens
 * MainActivity on a fresh task.
 */
package com.zalrirel.androidtv.View.Activity;

import app.api.ApiEndpoints;
import app.api.ApiRequest;
import app.api.ResultCallback;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.zalrirel.androidtv.Controller.FireBase.FirebaseCloudMessagingService;
import com.zalrirel.androidtv.Model.HomeListModel;
import com.zalrirel.androidtv.Model.InfoModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.Model.SliderModel;
import com.zalrirel.androidtv.Model.StarsModel;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import java.io.IOException;
import java.util.UUID;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.prefs.SessionPrefs;
import app.ui6.LoadingDialog;

/*This Activity used for Login to Api and Registering Device*/
public class LoginPhoneVerify extends AppCompatActivity implements ResultCallback {

    TextView timerText, backText, titleText;
    MaterialCardView resendCard, verifyCard;
    TextInputEditText codeInput;
    /**
     * Loading dialog shown by registerDevice. It is dismissed by onRegisterDone, when the request
     * fails to send, when values cannot be read, at the end of the firstKey branch, or on a
     * "dismiss" result.
     */
    LoadingDialog otpManager;

    /**
     * Holds the phone number or the email address entered on the previous screen. It is posted as
     * username and as the resend field.
     */
    String phone = "";
    private String loginType = "phone";

    /**
     * Set to "00" when reading the saved push token throws.
     */
    String pushToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_phone_verify);

        if (this.getIntent().hasExtra(LoginPhone.LOGIN_METHOD_KEY)) {
            this.loginType = this.getIntent().getStringExtra(LoginPhone.LOGIN_METHOD_KEY);
        }

        otpManager = new LoadingDialog(this);
        this.initViews();
        this.codeInput.requestFocus();

        Bundle b = this.getIntent().getExtras();
        if (b != null) {
            phone = (String) b.get("phone");


        }
    }

    private void initViews() {
        this.timerText = findViewById(R.id.timer_text);
        this.codeInput = findViewById(R.id.et_code);
        this.resendCard = findViewById(R.id.resend_btn);
        this.verifyCard = findViewById(R.id.ok_btn);
        this.backText = findViewById(R.id.back_text);
        this.titleText = findViewById(R.id.code_sent_text);
        this.updateLabels();
        this.setupFocusListeners();
        // Started at once, because the previous screen has just sent a code, so resend stays
        // locked for the first three minutes.
        this.startResendTimer(this.timerText, this.resendCard);

        this.verifyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only checks for a non-zero length, so a code made only of spaces is still sent.
                if (codeInput.getText().length() > 0) {
                    registerDevice(codeInput.getText().toString());
                } else {
                    codeInput.setError(getString(R.string.errorNulled));
                }
            }
        });

        this.resendCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same field mapping as LoginPhone: only "email" posts email_address.
                String postField = loginType.equals("email") ? "email_address" : "phone_number";
                ApiRequest apiRequest = new ApiRequest(LoginPhoneVerify.this, ApiEndpoints.sendCode, "");
                apiRequest.setHttpClient(new FormBody.Builder().add(postField, phone).build());
                // The reply reaches onResult under sendCode, which restarts the resend timer.
                apiRequest.setShowProgress(false);
                try {
                    apiRequest.execute();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        this.backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setupFocusListeners() {
        this.resendCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    resendCard.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.btn_bg_active));
                } else {
                    resendCard.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.btn_bg));
                }
            }
        });

        this.verifyCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    verifyCard.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.btn_bg_active));
                } else {
                    verifyCard.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.btn_bg));
                }
            }
        });

        this.backText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    backText.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.btn_bg_active));
                } else {
                    backText.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.btn_bg_active_sec));
                }
            }
        });
    }

    /**
     * Makes the card unfocusable and unclickable for 180000 ms, which is three minutes. It updates
     * the label every 10 ms and, in onFinish, restores the resend text and makes the card usable
     * again. Every call creates and starts a new timer.
     */
    private void startResendTimer(TextView timerText, MaterialCardView sendCard) {
        timerText.setText(R.string.requestForCodeAgainAfter);
        sendCard.setFocusable(false);
        sendCard.setClickable(false);
        new CountDownTimer(180000, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 179990 ms shows "179" and 5999 ms shows "5".
                String second = "" + (int) (millisUntilFinished / 1000);
                timerText.setText(getString(R.string.requestForCodeAgainAfter) + " " + second + getString(R.string.second));
            }

            @Override
            public void onFinish() {
                // Any exception while the views are restored is swallowed, so the timer callback
                // never throws.
                try {
                    timerText.setText(R.string.resendSmsCode);
                    sendCard.setFocusable(true);
                    sendCard.setClickable(true);
                } catch (Exception ignore) {

                }
            }
        }.start();
    }

    private void updateLabels() {
        switch (this.loginType) {
            case "email":
                this.titleText.setText(R.string.codeSended_toEmail);
                this.backText.setText(R.string.changeEmail);
                break;
            case "phone":
                this.titleText.setText(R.string.codeSended_toPhone);
                this.backText.setText(R.string.changePhone);
                break;

            default:
                break;
        }
    }


    /**
     * Shows the dialog, then reads the push token, falling back to "00". It stores a fresh random
     * UUID under "UUID" in the encrypted preferences and builds a device info string. It posts all
     * of these with the code to registerUser, and the reply is handled in onResult.
     */
    private void registerDevice(String code) {
        otpManager.show();
        try {
            pushToken = FirebaseCloudMessagingService.getSavedToken(this);
        } catch (Exception ex) {
            pushToken = "00";
        }


        String uuid = UUID.randomUUID().toString();
        if (uuid == null || uuid.isEmpty()) {
            uuid = Setting.getRandomString(30);
        }


        SharedPreferences.Editor editor = Setting.getPreferencesEnc(this).edit();
        editor.putString("UUID", uuid);
        // commit writes synchronously, so the stored UUID is in place before the request that
        // carries it is sent.
        editor.commit();

        String versionName = "";
        try {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            versionName = pInfo.versionName;

        } catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
        }

        // versionName is this app's package version; it stays empty if the package lookup fails.
        // Example: "DEVICE : <model>\nMODEL : 1\nBRAND : 1\nOS VERSION : 2.0".
        String misc = "DEVICE : " + Build.MODEL + "\nMODEL : 1\nBRAND : 1\nOS VERSION : " + versionName;


        FormBody formBody = new FormBody.Builder()
                .add("username", phone)
                .add("token_notif", pushToken)
                .add("device_id", uuid)
                .add("type", loginType)
                .add("otp_token", code)
                .add("image", "https://lh3.googleusercontent.com/-XdUIqdMkCWA/AAAAAAAAAAI/AAAAAAAAAAA/4252rscbv5M/photo.jpg")
                .add("info", misc).build();
        ApiRequest apiRequest = new ApiRequest(this, ApiEndpoints.registerUser, "");
        apiRequest.setHttpClient(formBody);
        apiRequest.setShowProgress(false);
        try {
            apiRequest.execute();
            apiRequest.setCallback((c, u) -> {
                onRegisterDone(c, u);
            });
        } catch (IOException e) {
            e.printStackTrace();
            // Dismissed here so the dialog does not stay open when the request cannot be sent.
            otpManager.dismiss();
        }

    }


    /**
     * Only closes the loading dialog and ignores any exception the dismiss throws.
     */
    private void onRegisterDone(String content, String apiEndpoint) {
        try {
            otpManager.dismiss();
        } catch (Exception ignore) {

        }
    }

    @Override
    public void onResult(String content, String apiEndpoint) {


        // rsp stays null when content is not a JSON object; the checkCode and sendCode branches
        // never read it.
        JSONObject rsp = null;
        try {
            rsp = new JSONObject(content);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Rebuilds the same registerUser request as registerDevice, but reads the code from the
        // input field and generates and stores a new UUID again.
        if (apiEndpoint.equals(ApiEndpoints.checkCode)) {
            try {
                pushToken = FirebaseCloudMessagingService.getSavedToken(this);
            } catch (Exception ex) {
                pushToken = "00";
            }


            String uuid = UUID.randomUUID().toString();
            if (uuid == null || uuid.isEmpty()) {
                uuid = Setting.getRandomString(30);
            }

            SharedPreferences.Editor editor = Setting.getPreferencesEnc(this).edit();
            editor.putString("UUID", uuid);
            editor.commit();

            String versionName = "";
            try {
                PackageInfo pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
                versionName = pInfo.versionName;

            } catch (PackageManager.NameNotFoundException ex) {
                ex.printStackTrace();
            }

            String misc = "DEVICE : " + Build.MODEL + "\nMODEL : 1\nBRAND : 1\nOS VERSION : " + versionName;

            FormBody formBody = new FormBody.Builder()
                    .add("username", phone)
                    .add("token_notif", pushToken)
                    .add("device_id", uuid)
                    .add("type", loginType)
                    .add("otp_token", this.codeInput.getText().toString())
                    .add("image", "https://lh3.googleusercontent.com/-XdUIqdMkCWA/AAAAAAAAAAI/AAAAAAAAAAA/4252rscbv5M/photo.jpg")
                    .add("info", misc).build();
            ApiRequest apiRequest = new ApiRequest(this, ApiEndpoints.registerUser, "");
            apiRequest.setHttpClient(formBody);
            apiRequest.setShowProgress(false);
            try {
                apiRequest.execute();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (apiEndpoint.equals(ApiEndpoints.registerUser)) {

            try {
                // If "values" can't be read, the dialog is dismissed and nothing more is done.
                Setting.setRegisterModels(rsp.getJSONArray("values"), this.getBaseContext());
            } catch (JSONException e) {
                e.printStackTrace();
                otpManager.dismiss();
                return;
            }

            // Marks the user as logged in only after the register models were stored.
            SharedPreferences.Editor editor = Setting.getPreferencesEnc(this).edit();
            editor.putBoolean("isUser", true);
            editor.commit();

            // Path of the form "/0/<id>/<uuid>"; for example, id "42" and UUID "ab-cd" give
            // "/0/42/ab-cd".
            String addrs = "/" + 0 + "/" + Setting.getId(this.getBaseContext()) + "/" + Setting.getUUID(this.getBaseContext());
            ApiRequest apiRequest = new ApiRequest(this, ApiEndpoints.valuesKey, addrs);
            apiRequest.setShowProgress(false);
            try {
                apiRequest.execute();


            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (apiEndpoint.equals(ApiEndpoints.valuesKey)) {

            try {
                Setting.setInfoModels(rsp.getJSONArray("values"), this.getBaseContext());
                SessionPrefs prefsStore = new SessionPrefs(this);
                // Element 1 of "values" is parsed as a JSON object, and its "value" is saved as
                // SUBSCRIBED_DAYS. With fewer than two elements this throws, so the info models
                // are still stored but SUBSCRIBED_DAYS is not.
                JSONObject jo = new JSONObject(rsp.getJSONArray("values").getString(1));
                prefsStore.putString("SUBSCRIBED_DAYS", jo.getString("value"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SessionPrefs prefsStore = new SessionPrefs(this);
            // Copies only the register models named "token" and "id" into SessionPrefs as Token
            // and UserId. Other names are skipped, and a later duplicate name overwrites an
            // earlier one.
            for (InfoModel model : Setting.getRegisterModels(this.getBaseContext())) {
                String key = "";
                if (model.getName().equals("token")) {
                    key = "Token";
                } else if (model.getName().equals("id")) {
                    key = "UserId";
                } else {
                    continue;
                }
                prefsStore.putString(key, model.getValue());
                model.getValue();
            }

            // This request runs even when reading "values" above failed.
            ApiRequest apiRequest = new ApiRequest(this, ApiEndpoints.firstKey, "", "");
            apiRequest.setShowProgress(false);
            try {
                apiRequest.execute();
            } catch (IOException e) {
                e.printStackTrace();
            }


        } else if (apiEndpoint.equals(ApiEndpoints.firstKey)) {
            // All four lists are cleared before each HOME response is read.
            Setting.homeListModels2.clear();
            Setting.sliderModels.clear();
            Setting.starsModels.clear();
            Setting.homeListModels.clear();

            try {
                // Each slide gets id, title, type and image; type "1" also reads url, "4" poster
                // and "5" genre, and any other type adds nothing more. A JSONException anywhere
                // stops filling the remaining lists, but MainActivity is still opened with
                // whatever was read.
                for (int i = 0; i < rsp.getJSONArray("slides").length(); i++) {
                    SliderModel sliderModel = new SliderModel(rsp.getJSONArray("slides").getJSONObject(i).getString("id")
                            , rsp.getJSONArray("slides").getJSONObject(i).getString("title")
                            , rsp.getJSONArray("slides").getJSONObject(i).getString("type")
                            , rsp.getJSONArray("slides").getJSONObject(i).getString("image")
                    );
                    switch (sliderModel.getType()) {
                        case "1":
                            sliderModel.setUrl(rsp.getJSONArray("slides").getJSONObject(i).getString("url"));
                            break;
                        case "4":
                            sliderModel.setPoster(rsp.getJSONArray("slides").getJSONObject(i).getJSONObject("poster"));
                            break;
                        case "5":
                            sliderModel.setGenre(rsp.getJSONArray("slides").getJSONObject(i).getJSONObject("genre"));
                            break;
                    }
                    Setting.sliderModels.add(sliderModel);
                }

                for (int i = 0; i < rsp.getJSONArray("actors").length(); i++) {
                    StarsModel starsModel = new StarsModel(rsp.getJSONArray("actors").getJSONObject(i).getString("id")
                            , rsp.getJSONArray("actors").getJSONObject(i).getString("name")
                            , rsp.getJSONArray("actors").getJSONObject(i).getString("bio")
                            , rsp.getJSONArray("actors").getJSONObject(i).getString("birthday")
                            , rsp.getJSONArray("actors").getJSONObject(i).getString("born")
                            , rsp.getJSONArray("actors").getJSONObject(i).getString("image")
                    );

                    Setting.starsModels.add(starsModel);
                }
                // An empty marker with setLast(true) always closes the actors list, even when
                // "actors" is empty.
                StarsModel starsModel = new StarsModel("", "", "", "", "", "");
                starsModel.setLast(true);
                Setting.starsModels.add(starsModel);

                // The first genre alone goes to homeListModels2, and the rest go to
                // homeListModels. An empty "genres" array throws here, which leaves both lists
                // empty.
                Setting.homeListModels2.add(new HomeListModel(rsp.getJSONArray("genres").getJSONObject(0).getString("id"),
                        rsp.getJSONArray("genres").getJSONObject(0).getString("title"),
                        rsp.getJSONArray("genres").getJSONObject(0).getJSONArray("posters")
                ));

                for (int i = 1; i < rsp.getJSONArray("genres").length(); i++) {
                    HomeListModel homeListModel = new HomeListModel(rsp.getJSONArray("genres").getJSONObject(i).getString("id"),
                            rsp.getJSONArray("genres").getJSONObject(i).getString("title"),
                            rsp.getJSONArray("genres").getJSONObject(i).getJSONArray("posters")
                    );

                    Setting.homeListModels.add(homeListModel);

                }


            } catch (JSONException e) {
                e.printStackTrace();
            }

            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("not", false);
            // Together with the next two flags, this clears the task, so Back from MainActivity
            // cannot return to the login screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("EXIT", true);
            startActivity(intent);
            finish();
            otpManager.dismiss();

        } else if (apiEndpoint.equals(ApiEndpoints.sendCode)) {
            // A sendCode reply means a new code was sent, so resend is locked again for three
            // minutes.
            startResendTimer(this.timerText, this.resendCard);
        } else if (content != null) {
            // Any other result closes the dialog only when its content is exactly "dismiss";
            // everything else is ignored.
            if (content.equals("dismiss")) {
                otpManager.dismiss();
            }
        }

    }


}
