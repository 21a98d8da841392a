/*
 * Shows the splash screen, then loads startup data in two stages on background threads.
 * startLoading builds an authenticated request and hands it to SplashLoader, which can call back
 * into loadHomeData. loadHomeData fetches the home content, refills the static lists held in
 * Setting, and then either opens MainActivity or shows a logout dialog. When there is no network,
 * or a request or parse fails, showStartDialog shows an info dialog, and dismissing it starts the
 * first stage again, so each dismissal is one retry.
 */
package com.zalrirel.androidtv.View.Activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import app.api.ApiEndpoints;

import com.zalrirel.androidtv.Controller.Api.CallJniClass;
import com.zalrirel.androidtv.Model.HomeListModel;
import com.zalrirel.androidtv.Model.InfoModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.Model.SliderModel;
import com.zalrirel.androidtv.Model.StarsModel;
import com.zalrirel.androidtv.R;

import app.ui6.DialogHelper;

import prefs.PrefsHelper;

import java.io.IOException;

import http.HttpClient;
import http.HttpRequest;
import http.Holder;

import org.json.JSONException;
import org.json.JSONObject;

public class Splash extends androidx.appcompat.app.AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        if (isNetworkConnected()) {

            // The path suffix is "/0/" + id + "/" + uuid; for example id "7" and uuid "abc" give
            // "/0/7/abc", which startLoading appends after the endpoint key.
            String s = "/0/" + Setting.getId(Splash.this.getBaseContext()) + "/" + Setting.getUUID(Splash.this.getBaseContext());

            try {
                startLoading(ApiEndpoints.valuesKey, s);
            } catch (PackageManager.NameNotFoundException e) {
                // The exception can only come from looking up this app's own package info for the
                // version header; it is rethrown unchecked, which crashes the activity instead of
                // retrying.
                throw new RuntimeException(e);
            }
        } else {
            // With no network nothing is requested yet; loading begins only when the user
            // dismisses this dialog.
            showStartDialog();

        }


    }



    final void showStartDialog() {
        // Posted to the UI thread because the error paths call this from the loader and home-data
        // background threads, and dialogs must be created on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Skips the dialog when the activity is already closing, for example after
                // finish() in loadHomeData, since a dialog cannot attach to a window that is going
                // away.
                if (!isFinishing()) {
                    DialogHelper dialogHelper = new DialogHelper();
                    dialogHelper.showAppInfoDialog(Splash.this).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Dismissal retries the same first-stage request without checking
                            // connectivity again, so while offline each dismissal leads to another
                            // failure and another dialog.
                            String s = "/0/" + Setting.getId(Splash.this.getBaseContext()) + "/" + Setting.getUUID(Splash.this.getBaseContext());

                            try {
                                startLoading(ApiEndpoints.valuesKey, s);
                            } catch (PackageManager.NameNotFoundException e) {
                                throw new RuntimeException(e);
                            }

                        }
                    });
                }
            }
        });


    }


    /**
     * Any exception during the lookup is treated the same as having no active network, so this
     * returns false rather than throwing.
     */
    private boolean isNetworkConnected() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return (activeNetwork != null && activeNetwork.isConnected());
        } catch (Exception e) {
            return false;
        }

    }

    private void startLoading(String key, String s) throws PackageManager.NameNotFoundException {
        // The URL is a plain concatenation of base URL, key, path suffix and a fixed trailing
        // segment, with no separators added here; key and suffix must already carry their own
        // slashes.
        String url = ApiEndpoints.apiBaseUrl + key + s + "/YOUR_API_KEY/";
        PrefsHelper prefs = new PrefsHelper(this);
        CallJniClass wrapper = new CallJniClass();
        HttpClient client = new HttpClient();
        String versionName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;


        // Authorization and user_id come from stored preferences, and version is this app's
        // version name. X-AUTH-TOKEN joins the three CallJniClass parts in S, X, Y order.
        HttpRequest request = new HttpRequest.Builder()
                .header("Authorization", prefs.getString("Token"))
                .header("user_id", prefs.getString("UserId"))
                .header("version", versionName)
                .header("X-AUTH-TOKEN", wrapper.getS() + wrapper.getX() + wrapper.getY())
                .url(url)
                .build();

        // The request runs on a new thread because network calls are not allowed on the main
        // thread. The loader keeps a reference to this activity until it finishes.
        new Thread(new SplashLoader(this, client, request, prefs)).start();


    }


    /**
     * Second stage, reached through SplashLoader.loadHome. It sends a fixed "first/..." request
     * with the same headers as startLoading and fills the home screen lists from the reply.
     */
    final void loadHomeData(String key) throws PackageManager.NameNotFoundException {


        //getRegisterModels
        for (InfoModel model : Setting.getRegisterModels(getBaseContext())) {
            if (model.getName().equals("token") || model.getName().equals("id")) {
                model.getValue();
            }
        }


        PrefsHelper prefs = new PrefsHelper(this);
        String versionName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        CallJniClass wrapper = new CallJniClass();
        String s = "first/YOUR_API_KEY/";
        String url = ApiEndpoints.apiBaseUrl + s;
        HttpClient client = new HttpClient();


        // The headers match startLoading's, so the server sees the same token, user and version on
        // both calls.
        HttpRequest request = new HttpRequest.Builder()
                .header("Authorization", prefs.getString("Token"))
                .header("user_id", prefs.getString("UserId"))
                .header("version", versionName)
                .header("X-AUTH-TOKEN", wrapper.getS() + wrapper.getX() + wrapper.getY())
                .url(url)
                .build();

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // try-with-resources closes the response after the body is read, including when
                // reading or parsing throws.
                try (Holder response = client.newCall(request).execute()) {
                    String res = (response.body().string());
                    // All four shared lists are emptied before parsing, so a retry does not
                    // duplicate entries. If parsing then fails partway, they keep only what was
                    // added before the error.
                    Setting.sliderModels.clear();
                    Setting.starsModels.clear();
                    Setting.homeListModels.clear();
                    Setting.homeListModels2.clear();


                    try {
                        JSONObject object = new JSONObject(res);
                        // Each slide must have id, title, type and image strings. One missing key
                        // throws JSONException, which abandons the whole parse and shows the start
                        // dialog.
                        for (int j = 0; j < object.getJSONArray("slides").length(); j++) {
                            SliderModel model = new SliderModel(object.getJSONArray("slides").getJSONObject(j).getString("id"),
                                    object.getJSONArray("slides").getJSONObject(j).getString("title"),
                                    object.getJSONArray("slides").getJSONObject(j).getString("type"),
                                    object.getJSONArray("slides").getJSONObject(j).getString("image")
                            );
                            // The type chooses the extra data: "1" adds an optional url, with a
                            // missing url ignored; "4" adds a poster object; "5" adds a genre
                            // object. Any other type gets nothing extra.
                            switch (model.getType()) {
                                case "1":
                                    try {
                                        model.setUrl(object.getJSONArray("slides").getJSONObject(j).getString("url"));
                                        model.setUrl(object.getJSONArray("slides").getJSONObject(j).getString("url"));
                                    } catch (JSONException ignored) {

                                    }
                                    break;
                                case "4":
                                    model.setPoster(object.getJSONArray("slides").getJSONObject(j).getJSONObject("poster"));
                                    break;
                                case "5":
                                    model.setGenre(object.getJSONArray("slides").getJSONObject(j).getJSONObject("genre"));
                                    break;

                            }
                            Setting.sliderModels.add(model);
                        }


                        // Each actor needs all six string fields, or the whole parse fails in the
                        // same way as for slides.
                        for (int sliderIndex = 0; sliderIndex < object.getJSONArray("actors").length(); sliderIndex++) {
                            StarsModel model = new StarsModel(
                                    object.getJSONArray("actors").getJSONObject(sliderIndex).getString("id"),
                                    object.getJSONArray("actors").getJSONObject(sliderIndex).getString("name"),
                                    object.getJSONArray("actors").getJSONObject(sliderIndex).getString("bio"),
                                    object.getJSONArray("actors").getJSONObject(sliderIndex).getString("birthday"),
                                    object.getJSONArray("actors").getJSONObject(sliderIndex).getString("born"),
                                    object.getJSONArray("actors").getJSONObject(sliderIndex).getString("image")
                            );
                            Setting.starsModels.add(model);
                        }

                        // empty trailing entry flagged as the last one
                        StarsModel modelLast = new StarsModel("", "", "", "", "", "");
                        modelLast.setLast(true);
                        // With three actors the list ends with four entries, and only index 3 has
                        // last set.
                        Setting.starsModels.add(modelLast);


                        // The first genre goes alone into homeListModels2 and the rest, from index
                        // 1, go into homeListModels; five genres give 1 and 4. An empty genres
                        // array throws at getJSONObject(0).
                        Setting.homeListModels2.add(
                                new HomeListModel(
                                        object.getJSONArray("genres").getJSONObject(0).getString("id"),
                                        object.getJSONArray("genres").getJSONObject(0).getString("title"),
                                        object.getJSONArray("genres").getJSONObject(0).getJSONArray("posters")));

                        for (int i = 1; i < object.getJSONArray("genres").length(); i++) {
                            HomeListModel model = new HomeListModel(
                                    object.getJSONArray("genres").getJSONObject(i).getString("id"),
                                    object.getJSONArray("genres").getJSONObject(i).getString("title"),
                                    object.getJSONArray("genres").getJSONObject(i).getJSONArray("posters"));
                            Setting.homeListModels.add(model);
                        }

                        // Preferences are read from the file named by the app_name string. A
                        // missing isUser flag defaults to false and leads to the logout dialog.
                        SharedPreferences preferences = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE);
                        if (preferences.getBoolean("isUser", false)) {


                            Intent intent = new Intent(Splash.this, MainActivity.class);
                            intent.putExtra("not", false);
                            // These flags start MainActivity in a new, cleared task, so Back
                            // cannot return to the splash screen; finish() then removes this
                            // activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("EXIT", true);
                            startActivity(intent);
                            finish();
                        } else {
                            // The dialog is made on the UI thread, as showStartDialog's is.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    new DialogHelper().logout(Splash.this);
                                }
                            });
                        }

                    } catch (JSONException e) {
                        // A malformed reply is handled like a network failure: the start dialog
                        // appears, and dismissing it restarts from the first stage.
                        e.printStackTrace();
                        showStartDialog();
                    }


                } catch (IOException e) {
                    // Network failures, and failures while reading the body, lead to the same
                    // retry dialog.
                    e.printStackTrace();
                    showStartDialog();

                }


            }
        });
        thread.start();


    }

}
