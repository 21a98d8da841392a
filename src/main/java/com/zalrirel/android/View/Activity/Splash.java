/*
 * Starts the app by checking storage permission on older Android versions. When a network is
 * present, it refreshes the JWT, fetches subscription info and loads the home screen data, then
 * hands off to MainActivity or the subscription dialog. Each step chains into the next:
 * requestToken runs a Runnable that calls fetchSubscriptionInfo, whose background thread calls
 * loadHomeData, which starts a second thread. Both network methods send OkHttp requests carrying
 * the stored JWT, the stored user id and the app version name, and put parsed results into static
 * lists on Setting and into PrefsStore for other screens. Network failures and home-data parse
 * failures show the connection dialog, whose dismissal restarts the chain from startLoading after
 * a one-second delay.
 */
package com.zalrirel.android.View.Activity;

import api.ApiEndpoints;
import api.ApiRequest;
import api.ResponseCallback;
import storage.PrefsStore;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.zalrirel.android.Model.HomeListModel;
import com.zalrirel.android.Model.InfoModel;
import com.zalrirel.android.Model.Setting;
import com.zalrirel.android.Model.SliderModel;
import com.zalrirel.android.Model.StarsModel;
import com.zalrirel.android.R;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ui.DialogHelper;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no loaded data itself; results live in Setting's static lists and the preference stores,
 * and the lists are cleared before each refill, so a restarted chain replaces them rather than
 * appending.
 */
public class Splash extends AppCompatActivity {

    /**
     * Handed to ApiRequest as its dialog callback in requestToken; forwarding to
     * handleCallbackEvent lets a dismissed request dialog restart loading.
     */
    private ResponseCallback callback = (event, data) -> handleCallbackEvent(event, data);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_splash);
        // Loading starts only through this check, either at once or later from
        // onRequestPermissionsResult.
        checkStoragePermission();
    }

    private void loadHomeData(String url) throws PackageManager.NameNotFoundException {

        String id = "", uuid = "";

        for (InfoModel model : Setting.getRegisterModels(getBaseContext())) {
            if (model.getName().equals("token")) {
                id = model.getValue();
            } else if (model.getName().equals("id")) {
                uuid = model.getValue();
            }
        }

        String token = "";
        // Scans every register entry without stopping, so if several are named JWT the last one's
        // value becomes the bearer token; with none, the header holds just the prefix and an empty
        // token.
        for (InfoModel model : Setting.getRegisterModels(this)) {
            if (model.getName().equals("JWT")) {
                token = model.getValue();
            }
        }

        PrefsStore prefs = new PrefsStore(Splash.this);

        // Looks up the app's own package to get versionName for the request; a
        // NameNotFoundException is passed up to the caller.
        PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

        String urll = App.baseUrl + "v3/first";
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .c("Authorization", "Bearer " + token)
                .c("user_id", prefs.getString("UserId"))
                .c("version", pInfo.versionName)
                .l(urll)
                .build();

        // The blocking execute call must stay off the main thread; everything after it, including
        // starting MainActivity or showing the subscription dialog, runs on this worker thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (Response response = client.newCall(request).execute()) {
                    String json = response.body().string();

                    // The shared lists are cleared as soon as a body is read, so a later parse
                    // failure leaves them holding only the entries added before the failing field.
                    Setting.sliderModels.clear();
                    Setting.starsModels.clear();
                    Setting.homeListModels.clear();
                    Setting.homeListModels2.clear();

                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        int size = jsonObject.getJSONArray("slides").length();
                        for (int i = 0; i < size; i++) {
                            SliderModel model = new SliderModel(
                                    jsonObject.getJSONArray("slides").getJSONObject(i).getString("id"),
                                    jsonObject.getJSONArray("slides").getJSONObject(i).getString("title"),
                                    jsonObject.getJSONArray("slides").getJSONObject(i).getString("type"),
                                    jsonObject.getJSONArray("slides").getJSONObject(i).getString("image"));
                            // Only types 1, 4 and 5 get extra data: type 1 an optional url whose
                            // absence is ignored, type 4 a required poster object, type 5 a
                            // required genre object. A missing required object aborts the whole
                            // parse into the connection dialog; other types keep only the four
                            // base fields.
                            switch (model.getType()) {
                                case "1": {
                                    try {
                                        model.setUrl(jsonObject.getJSONArray("slides").getJSONObject(i).getString("url"));
                                        model.setUrl(jsonObject.getJSONArray("slides").getJSONObject(i).getString("url"));
                                    } catch (JSONException e) {
                                    }
                                    break;
                                }
                                case "4": {
                                    model.setPoster(jsonObject.getJSONArray("slides").getJSONObject(i).getJSONObject("poster"));
                                    break;
                                }
                                case "5": {
                                    model.setGenre(jsonObject.getJSONArray("slides").getJSONObject(i).getJSONObject("genre"));
                                    break;
                                }
                            }
                            Setting.sliderModels.add(model);

                        }

                        // Each actor must have all six string fields; one missing field throws and
                        // stops parsing.
                        for (int i = 0; i < jsonObject.getJSONArray("actors").length(); i++) {

                            Setting.starsModels.add(new StarsModel(
                                    jsonObject.getJSONArray("actors").getJSONObject(i).getString("id"),
                                    jsonObject.getJSONArray("actors").getJSONObject(i).getString("name"),
                                    jsonObject.getJSONArray("actors").getJSONObject(i).getString("bio"),
                                    jsonObject.getJSONArray("actors").getJSONObject(i).getString("birthday"),
                                    jsonObject.getJSONArray("actors").getJSONObject(i).getString("born"),
                                    jsonObject.getJSONArray("actors").getJSONObject(i).getString("image")
                            ));
                        }

                        //for last item of star list
                        StarsModel nullStar = new StarsModel("", "", "", "", "", "");
                        // A sentinel with empty fields, flagged as last, is always appended after
                        // the real actors, so three actors give a list of four.
                        nullStar.setLast(true);
                        Setting.starsModels.add(nullStar);

                        // Genre 0 goes alone into homeListModels2 and the rest into
                        // homeListModels, so four genres give one and three entries. An empty
                        // genres array makes getJSONObject(0) throw, which shows the connection
                        // dialog.
                        Setting.homeListModels2.add(new HomeListModel(
                                jsonObject.getJSONArray("genres").getJSONObject(0).getString("id"),
                                jsonObject.getJSONArray("genres").getJSONObject(0).getString("title"),
                                jsonObject.getJSONArray("genres").getJSONObject(0).getJSONArray("posters")));

                        for (int i = 1; i < jsonObject.getJSONArray("genres").length(); i++) {
                            Setting.homeListModels.add(new HomeListModel(
                                    jsonObject.getJSONArray("genres").getJSONObject(i).getString("id"),
                                    jsonObject.getJSONArray("genres").getJSONObject(i).getString("title"),
                                    jsonObject.getJSONArray("genres").getJSONObject(i).getJSONArray("posters")));
                        }
                        // The isUser flag picks the route; a missing flag counts as false and
                        // leads to the subscription dialog.
                        if (Setting.getPreferencesEnc(Splash.this).getBoolean("isUser", false)) {
                            Intent intent = new Intent(Splash.this, MainActivity.class);
                            intent.putExtra("not", false);
                            // Together the three flags start MainActivity in a fresh task, and
                            // finish() closes this screen too.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("EXIT", true);
                            startActivity(intent);
                            finish();
                        } else {
                            DialogHelper helper = new DialogHelper();
                            helper.showSubscription(Splash.this);
                        }
                    } catch (JSONException json_e) {
                        json_e.printStackTrace();
                        showStartupDialog();
                    }
                } catch (IOException e) {
                    // An IOException from the call or the body read shows the dialog and is also
                    // reported, while the JSON failure above is only shown.
                    e.printStackTrace();
                    showStartupDialog();
                    reportError(e.getMessage());
                }
            }
        }).start();
    }

    private void fetchSubscriptionInfo(String url, String Access) throws PackageManager.NameNotFoundException {

        String urll = App.baseUrl + url;
        // The URL is the base URL, the endpoint, the access part built in startLoading such as
        // /0/<id>/<uuid>, then a fixed trailing segment.
        urll = urll + Access + "/API_KEY_PLACEHOLDER/";

        String token = "";
        for (InfoModel model : Setting.getRegisterModels(this)) {
            if (model.getName().equals("JWT")) {
                token = model.getValue();
            }
        }

        PrefsStore prefs = new PrefsStore(Splash.this);

        OkHttpClient client = new OkHttpClient();
        PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        Request request = new Request.Builder()
                .c("Authorization", "Bearer " + token)
                .c("user_id", prefs.getString("UserId"))
                .c("version", pInfo.versionName)
                .l(urll)
                .build();

        new Thread(new Runnable() {
            @Override
            public void run() {
                try (Response response = client.newCall(request).execute()) {
                    String json = response.body().string();

                    Log.e("zalrirel", "json:" + json);
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // Entry 1 of values is itself a JSON string that is parsed again, and its
                        // value field is stored as SUBSCRIBED_DAYS. A values array with fewer than
                        // two entries throws here, which also skips setInfoModels.
                        JSONObject object = new JSONObject(jsonObject.getJSONArray("values").getString(1));
                        prefs.putString("SUBSCRIBED_DAYS", object.getString("value"));
                        Setting.setInfoModels(jsonObject.getJSONArray("values"), getBaseContext());
                    } catch (JSONException json_e) {
                        json_e.printStackTrace();
                    }
                    // Placed after the inner catch, so a malformed subscription reply still goes
                    // on to load home data; it is called from this worker thread and starts its
                    // own.
                    Splash.this.loadHomeData(ApiEndpoints.HOME);

                } catch (IOException | PackageManager.NameNotFoundException e) {
                    // Covers an IOException from this call and the NameNotFoundException that
                    // loadHomeData can throw; failures inside loadHomeData's own thread are
                    // handled there.
                    showStartupDialog();
                    reportError(e.getMessage());
                    Log.e("Debug", "error: " + e.getMessage(), e);
                }
            }
        }).start();
    }

    private void showStartupDialog() {
        // Posted to the UI thread because the network callers run on worker threads; the
        // isFinishing check avoids showing a dialog on a closing activity.
        runOnUiThread(() -> {
            if (!this.isFinishing()) {
                DialogHelper dialogHelper = new DialogHelper();
                Dialog dialog = dialogHelper.showConnectionDialog(
                        this,
                        isLeanbackDevice(getBaseContext()));
                // On dismissal, Setting.getId and getUUID are called before the retry. The
                // no-argument Handler binds to the looper of the thread running this listener, and
                // onDialogDismissed runs one second later.
                dialog.setOnDismissListener(d -> {
                    Setting.getId(getBaseContext());
                    Setting.getUUID(getBaseContext());
                    new Handler().postDelayed(this::onDialogDismissed, 1000L);
                });
            }
        });
    }

    public static boolean isLeanbackDevice(Context context) {
        // The result is passed to showConnectionDialog so it can tell devices with the leanback
        // feature apart.
        return context.getPackageManager()
                .hasSystemFeature("android.software.leanback");
    }

    private boolean isNetworkAvailable() {
        // No active network, a disconnected one, or any exception while asking all count as
        // offline, which leads startLoading to the connection dialog.
        boolean isOnline = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            isOnline = networkInfo != null && networkInfo.isConnected();
        } catch (Exception ignored) {
        }
        return isOnline;
    }

    private void onDialogDismissed() {
        // Guards the delayed retry: if the activity is closing or destroyed after the one-second
        // wait, nothing restarts.
        if (!this.isFinishing() && !this.isDestroyed()) {
            this.startLoading();
        }
    }

    private void handleCallbackEvent(String event, String data) {
        // Any event other than dismiss is ignored; posting to the main looper makes startLoading
        // run on the UI thread whatever thread delivers the event.
        if (event.equals("dismiss")) {
            new Handler(Looper.getMainLooper()).post(() -> startLoading());
        }
    }


    private void requestToken(Runnable onDone) {
        ApiRequest apiRequest = new ApiRequest(this, ApiEndpoints.TOKEN, "");
        // The request is not cancelable, and its dialog callback sends a dismiss back through
        // handleCallbackEvent to startLoading.
        apiRequest.setCancelable(false);
        apiRequest.setDialogCallback(callback);
        try {
            apiRequest.setResultCallback(new ResponseCallback() {
                @Override
                public void onResponse(String event, String data) {
                    try {
                        // The response body arrives in the event argument; a body without "token"
                        // shows the retry dialog instead of running onDone.
                        JSONObject jsonObject = new JSONObject(event);
                        String status = jsonObject.getString("token");

                        // Only the first entry named JWT, compared without case, gets the new
                        // token, then the whole array is saved back; with no JWT entry the array
                        // is saved unchanged.
                        JSONArray jsonArray = Setting.getRegisterJson(Splash.this);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            if (jsonObject1.getString("name")
                                    .equalsIgnoreCase("JWT")) {
                                jsonObject1.put("value", status);
                                break;
                            }
                        }

                        Setting.setRegisterModels(jsonArray, getBaseContext());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showStartupDialog();
                        return;
                    }
                    onDone.run();
                }
            });
            apiRequest.send();
        } catch (IOException e) {
            // If setting up or sending the request throws IOException, onDone still runs, so
            // loading continues with whatever JWT is already stored.
            onDone.run();
            e.printStackTrace();
        }
    }

    public boolean checkStoragePermission() {
        // Only API 29 and below check the write-storage permission; newer versions go straight to
        // loading.
        if (Build.VERSION.SDK_INT <= 29) {
            int currentPermission = androidx.core.content.a_2.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (currentPermission == PackageManager.PERMISSION_DENIED) {
                // Returns false while the dialog waits. Its button asks with request code 0, which
                // onRequestPermissionsResult matches, and then closes the dialog.
                Dialog dialog = new DialogHelper().showPermissionDialog(this, "برای استفاده از برنامه دسترسی به حافظه داخلی نیاز است");
                MaterialCardView button = (MaterialCardView) dialog.findViewById(R.id.btnReqPermission);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(Splash.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            ActivityCompat.requestPermissions(Splash.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                        } else {
                            ActivityCompat.requestPermissions(Splash.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                        }
                        dialog.dismiss();
                    }
                });
                return false;
            } else {
                startLoading();
                return true;
            }
        } else {
            startLoading();
            return true;
        }
    }

    public void startLoading() {
        if (!isNetworkAvailable()) {
            showStartupDialog();
            return;
        }
        requestToken(new Runnable() {
            @Override
            public void run() {
                // The access path is /0/ followed by the id and UUID that Setting returns for this
                // context.
                String accessId = "/0/" + Setting.getId(getBaseContext()) + "/" + Setting.getUUID(getBaseContext());
                try {
                    fetchSubscriptionInfo(ApiEndpoints.USER_INFO, accessId);
                } catch (PackageManager.NameNotFoundException e) {
                    // A failed package lookup is rethrown unchecked on whichever thread runs
                    // onDone, instead of showing the connection dialog.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    public void reportError(String message) {
        FirebaseCrashlytics.getInstance().e("Custom error: " + message);
        // recordException receives a new Exception carrying the message, so each call yields a
        // non-fatal report even when the message is null.
        FirebaseCrashlytics.getInstance().recordException(new Exception(message));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as when the request is interrupted, starts no loading at
        // all.
        if (requestCode == 0) {
            // Loading is retried once per reported permission, whatever the result
            for (int i = 0; i < grantResults.length; i++) {
                startLoading();
            }
        }
    }
}
