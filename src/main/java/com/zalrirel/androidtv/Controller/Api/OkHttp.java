/*
 * Sends a POST through OkHttp to an address built from Api.BASE_URL and the constructor's path
 * pieces, then routes the reply back to the UI. post() checks connectivity, shows a Loading dialog
 * and runs the blocking call on a new thread. Three Handlers created on the calling thread carry
 * the outcome back: mHandler2 hands the body string to the Activity's Response and to any listener
 * set with OnResponse, mHandler3 shows a login-error dialog, and mHandler shows a general error
 * dialog. The worker writes the shared fields message and jsonObject before it sends each handler
 * message. Call setFormBody, setLoading and OnResponse before post().
 */
package com.zalrirel.androidtv.Controller.Api;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Dialog.Loading;
import com.zalrirel.androidtv.View.Dialog.ViewDialog;
import com.google.android.material.card.MaterialCardView;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OkHttp {
    MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * One client per instance, so a retry from the connectivity dialog reuses it.
     */
    final OkHttpClient client = new OkHttpClient();
    RequestBody formBody;
    /**
     * When false, post() neither shows nor ends the Loading dialog, and an IOException is then
     * only logged, with no error dialog.
     */
    boolean isLoading = true;
    public void setLoading(boolean loading) {
        isLoading = loading;
    }
    JSONObject jsonObject;
    /**
     * api keeps the bare path given to the constructor and is passed to every callback as the
     * second argument, so a receiver can tell which call answered; message carries the text that
     * each handler reads.
     */
    String url,api,message,extra;
    /**
     * onResponse is the Activity itself when it implements Response, and response is an extra
     * listener from OnResponse; either may stay null, and the handlers catch the exception that
     * follows.
     */
    com.zalrirel.androidtv.Controller.Api.Response onResponse,response;
    /**
     * Empty by default, so the three-argument constructor appends nothing after the key segment.
     */
    String extra2="";
    Activity context;
    public boolean isLoading(){
        return isLoading;
    }
    public OkHttp(Activity context,String url, String extra){
        this.api = url;
        this.url = url;
        this.extra = extra;

        this.context = context;
        // Starts with an empty form, so post() works even without setFormBody.
        formBody = new FormBody.Builder().build();
        try{
            // If the Activity does not implement Response, the cast throws, the catch swallows it
            // and onResponse stays null.
            onResponse = (com.zalrirel.androidtv.Controller.Api.Response) context;
        }catch (Exception e){

        }
    }
    public OkHttp(Activity context,String url, String extra,String extra2){
        this.extra2 = extra2;
        this.api = url;
        this.url = url;
        this.extra = extra;

        this.context = context;
        formBody = new FormBody.Builder().build();
        try{
            onResponse = (com.zalrirel.androidtv.Controller.Api.Response) context;
        }catch (Exception e){

        }

    }
    /**
     * Returns at once because the request runs on its own thread. With no connection it only shows
     * the retry dialog, whose button calls post() again.
     */
    public void post() throws IOException {
        if (!isNetworkAvailable()){
            showDialogErrorInternet(0);
        }else {
            final Loading loading = new Loading(context);
            if (isLoading) {


                loading.start();
            }
            // These Handlers are built on the calling thread and deliver there; new Handler()
            // needs a Looper on that thread, so post() must be called from one, such as the main
            // thread.
            final Handler mHandler = new Handler() {
                @SuppressLint("HandlerLeak")
                @Override
                public void handleMessage(android.os.Message msg) {
                    new ViewDialog().Error(context, message);
                }
            };
            // Success path: both receivers get the same body string and api, each inside its own
            // try, so a missing or failing one does not stop the other.
            final Handler mHandler2 = new Handler() {
                @SuppressLint("HandlerLeak")
                @Override
                public void handleMessage(android.os.Message msg) {
                    try{
                        onResponse.onResponse(message, api);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    try{
                        response.onResponse(message, api);
                    }catch (Exception e){
                        e.printStackTrace();
                    }


                }
            };

            final Handler mHandler3 = new Handler() {
                @SuppressLint("HandlerLeak")
                @Override
                public void handleMessage(android.os.Message msg) {
                    new ViewDialog().ErrorLogin(context, message);
                }
            };

            // For url "movies", extra "/7" and the default extra2, the address becomes
            // Api.BASE_URL + "movies/7/API_KEY_PLACEHOLDER/".
            String urlString = Api.BASE_URL + url + extra + "/API_KEY_PLACEHOLDER/"+extra2; // URL to call


            final okhttp3.Request request = new okhttp3.Request.Builder()
                    .url(urlString)
                    .post(formBody)
                    .build();
            new Thread(new Runnable() {
                public void run() {
                    // execute() blocks, which is why it runs off the UI thread; try-with-resources
                    // closes the response once the body is read.
                    try (okhttp3.Response response = client.newCall(request).execute()) {
                        String json = response.body().string();
                        if(isLoading) {
                            loading.end();
                        }
                        try {

                            // A body starting with "[" counts as success and is passed on
                            // unparsed, since JSONObject cannot read an array. An empty body fails
                            // this test and makes the JSONObject constructor throw, which lands in
                            // the error_des branch.
                            if (json.startsWith("[")) {
                                message = json;
                                // Each branch prepares this worker thread's Looper once.
                                // Looper.loop() blocks until that Looper quits, so each branch
                                // quits it first and the loop returns at once.
                                Looper.prepare();

                                mHandler2.sendEmptyMessage(0);
                                Looper.myLooper().quit();
                                Looper.loop();
                            } else {
                                JSONObject object = new JSONObject(json);
                                // Routing: code 200, or no code at all, counts as success; 403
                                // shows the login-error dialog; any other code shows the general
                                // error dialog. Both error cases read the "message" field, and if
                                // it is absent getString throws and the generic error text is
                                // shown instead.
                                if (object.has("code")) {
                                    if (object.getInt("code") == 200) {
                                        message = object.toString();
                                        jsonObject = object;
                                        Looper.prepare();

                                        mHandler2.sendEmptyMessage(0);
                                        Looper.myLooper().quit();
                                        Looper.loop();
                                    } else if(object.getInt("code") == 403){
                                        message = object.getString("message");
                                        Looper.prepare();

                                        mHandler3.sendEmptyMessage(0);
                                        Looper.myLooper().quit();
                                        Looper.loop();
                                        // After the dialog message, the Activity's receiver also
                                        // gets a null result for this api, queued behind the
                                        // dialog on the same handler thread; the OnResponse
                                        // listener is not called on this path.
                                        mHandler3.post(new Runnable() {
                                            public void run() {
                                                try {
                                                    onResponse.onResponse(null, api);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });


                                    }else {
                                        message = object.getString("message");
                                        Looper.prepare();

                                        mHandler.sendEmptyMessage(0);
                                        Looper.myLooper().quit();
                                        Looper.loop();
                                        // The same null follow-up as in the 403 case, here after
                                        // the general error dialog.
                                        mHandler.post(new Runnable() {
                                            public void run() {
                                                try {
                                                    onResponse.onResponse(null, api);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });


                                    }
                                } else {
                                    // An object without a code field is delivered as success, just
                                    // like code 200.
                                    message = object.toString();
                                    jsonObject = object;
                                    Looper.prepare();

                                    mHandler2.sendEmptyMessage(0);
                                    Looper.myLooper().quit();
                                    Looper.loop();
                                }

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Covers a body that is not JSON, or an error object without
                            // "message": a generic error is shown and no receiver is called.
                            message = context.getString(R.string.error_des);
                            mHandler.sendEmptyMessage(0);
                        }

                    } catch (IOException e) {
                        // Network or I/O failure: the dialog and its message appear only when
                        // loading is enabled; the log line below is written either way.
                        if(isLoading) {
                            loading.end();

                            message = e.getMessage();
                            mHandler.sendEmptyMessage(0);
                        }

                        Log.e("Debug", "error: " + e.getMessage(), e);

                    }
                }
            }).start();

        }


    }
    /**
     * Adds a second receiver that mHandler2 calls after the Activity; the error paths never reach
     * it.
     */
    public void OnResponse(Response response){
        this.response = response;
    }
    /**
     * Reports connected only for a non-null, connected active network; if the lookup itself
     * throws, it answers true so the request still goes ahead.
     */
    private boolean isNetworkAvailable() {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // if no network is available networkInfo will be null, otherwise check if we are connected
            if (networkInfo != null && networkInfo.isConnected()) {
                return true;
            }
            return false;
        } catch (Exception e){
            return true;
        }

    }
    /**
     * A dialog that cannot be cancelled, so its button is the only way out. type 0 re-runs post()
     * before dismissing; any other type only dismisses.
     */
    public void showDialogErrorInternet(final int type) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_error);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        MaterialCardView txt = dialog.findViewById(R.id.confirm);
        TextView txtContent = dialog.findViewById(R.id.description);
        TextView btn = dialog.findViewById(R.id.confirm_txt);


        txtContent.setText(context.getString(R.string.error_internet));
        btn.setText(R.string.try_again);
        txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0){
                    try {
                        post();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                dialog.dismiss();
            }
        });
        dialog.show();

    }

    public RequestBody getFormBody() {
        return formBody;
    }

    /**
     * Must be set before post(), because the request is built from formBody when post() runs.
     */
    public void setFormBody(RequestBody formBody) {
        this.formBody = formBody;
    }
}
