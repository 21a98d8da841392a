/*
 * Sends a multipart POST through Apache HttpClient and routes the reply to the UI with the same
 * rules as the OkHttp-based sender. The constructor fixes the full address and creates an empty
 * MultipartEntity; callers add parts through getReqEntity() and may call setLoading and OnResponse
 * before Post(). Post() checks connectivity, shows a Loading dialog and runs the call on a new
 * thread. Handlers built on the calling thread then show an error dialog or a login-error dialog,
 * or pass the body to the Activity's Response and the OnResponse listener. The worker writes
 * message and jsonObject before it sends each handler message.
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

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class Request{
    /**
     * Callers fill this through getReqEntity(), and it is sent as the POST body, so all parts must
     * be added before Post().
     */
    MultipartEntity reqEntity;
    Activity context;
    /**
     * onResponse is the Activity when it implements Response; response is the optional listener
     * from OnResponse. Either may be null, and each call to them is wrapped in a try.
     */
    Response onResponse,response;// The response variable
    /**
     * urlString is the full address, while api is the bare path from the constructor, returned to
     * receivers as the from argument.
     */
    String message,api,urlString; // The message response to string
    JSONObject jsonObject,body;// The response to json object
    /**
     * When false, no Loading dialog is shown or ended, and failures caught at the end of the
     * worker are only logged.
     */
    boolean isLoading = true;
    public void setLoading(boolean loading) {
        isLoading = loading;
    }
    public Request(Activity context, String urlString) {
        // For urlString "login" this gives Api.BASE_URL + "login/API_KEY_PLACEHOLDER/".
        this.urlString = Api.BASE_URL+urlString+"/API_KEY_PLACEHOLDER/";
        this.api = urlString;

        this.context = context;
        reqEntity = new MultipartEntity();
        try{
            // If the Activity does not implement Response, the ClassCastException is swallowed and
            // onResponse stays null.
            onResponse = (Response) this.context;
        }catch (Exception e){

        }

    }
    public Request(Activity context, String urlString, String extra) {
        // extra sits between the path and the key segment: "movies" with "/7" gives Api.BASE_URL +
        // "movies/7/API_KEY_PLACEHOLDER/".
        this.urlString = Api.BASE_URL+urlString+extra+"/API_KEY_PLACEHOLDER/";
        this.api = urlString;

        this.context = context;
        reqEntity = new MultipartEntity();
        try{
            onResponse = (Response) this.context;
        }catch (Exception e){

        }

    }
    public Request(Activity context, String urlString, String extra, String extra2) {
        // extra2 is appended after the key segment's trailing slash.
        this.urlString = Api.BASE_URL+urlString+extra+"/API_KEY_PLACEHOLDER/"+extra2;
        this.api = urlString;

        this.context = context;
        reqEntity = new MultipartEntity();
        try{
            onResponse = (Response) this.context;
        }catch (Exception e){

        }

    }

    /**
     * Returns the field itself, so parts added to it here are exactly what Post() sends.
     */
    public MultipartEntity getReqEntity() {
        return reqEntity;
    }

    /**
     * Returns at once because the call runs on a new thread. With no connection it shows only the
     * retry dialog, whose button calls Post() again.
     */
    public void Post(){
        if (!isNetworkAvailable()){
            showDialogErrorInternet(0);
        }else {
            final Loading loading = new Loading(context);
            if(isLoading){

                loading.start();
            }
            // Built on the calling thread and delivered there; new Handler() needs a Looper on
            // that thread, so Post() has to be called from one, such as the main thread.
            final Handler mHandler = new Handler() {
                @SuppressLint("HandlerLeak")
                @Override
                public void handleMessage(android.os.Message msg) {
                    new ViewDialog().Error(context,  message);
                }
            };
            // Success path: the Activity and the extra listener each get the body and api inside
            // separate tries, so a null or failing one does not stop the other.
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
                    new ViewDialog().ErrorLogin(context,  message);
                }
            };

            new Thread(new Runnable() {

                @Override
                public void run() {

                    try {

                        // A new client for each call, closed in the finally once the body has been
                        // read into responseStr, so the string remains usable afterwards.
                        CloseableHttpClient httpclient = HttpClients.createSystem();
                        HttpEntity resEntity;
                        String responseStr;
                        try {
                            HttpPost httppost = new HttpPost(urlString);
                            httppost.setEntity(reqEntity);

                            org.apache.http.HttpResponse response = httpclient.execute(httppost);
                            resEntity = response.getEntity();
                            responseStr = EntityUtils.toString(resEntity);
                        } finally {
                            httpclient.close();
                        }


                        // Parsing and ending the loading dialog happen only when the response
                        // carried an entity.
                        if (resEntity != null) {

                            if(isLoading) {
                                loading.end();

                            }
                            Log.i("RESPONSE", responseStr);
                            try {

                                // substring(0, 1) throws on an empty body; that runtime exception
                                // skips the JSONException catch and reaches the outer catch, which
                                // shows the exception's own message rather than error_des. A body
                                // starting with "[" is passed on unparsed as success.
                                if(responseStr.substring(0, 1).equals("[")){
                                    message = responseStr;
                                    // Each branch prepares this worker thread's Looper once.
                                    // Looper.loop() blocks until that Looper quits, so each branch
                                    // quits it first and the loop returns at once.
                                    Looper.prepare();

                                    mHandler2.sendEmptyMessage(0);
                                    Looper.myLooper().quit();
                                    Looper.loop();
                                }else {
                                    JSONObject object = new JSONObject(responseStr);
                                    // Code 200, or no code field, is success; 403 leads to the
                                    // login-error dialog; any other code leads to the general
                                    // error dialog. A missing "message" field in an error object
                                    // makes getString throw into the error_des branch.
                                    if(object.has("code")){
                                        if (object.getInt("code") == 200){
                                            message = object.toString();
                                            jsonObject = object;
                                            Looper.prepare();

                                            mHandler2.sendEmptyMessage(0);
                                            Looper.myLooper().quit();
                                            Looper.loop();
                                        }else if(object.getInt("code") == 403){
                                            message = object.getString("message");
                                            Looper.prepare();

                                            mHandler3.sendEmptyMessage(0);
                                            Looper.myLooper().quit();
                                            Looper.loop();
                                            // Queued behind the dialog message on the same handler
                                            // thread, this gives the Activity a null result for
                                            // api; the OnResponse listener is not told.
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
                                            // The same null follow-up as for 403, here after the
                                            // general error dialog.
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
                                    }else {
                                        // An object without a code field is delivered as success,
                                        // exactly like code 200.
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
                                // Covers a body that is not valid JSON: a generic error text is
                                // shown and no receiver is called.
                                message = context.getString(R.string.error_des);
                                mHandler.sendEmptyMessage(0);
                            }



                        }

                    } catch (Exception ex) {
                        // Catches every exception from the call and from the parsing above; the
                        // error dialog appears only when loading is enabled, while the log entry
                        // is written in every case.
                        if(isLoading) {
                            loading.end();

                            message = ex.getMessage();
                            mHandler.sendEmptyMessage(0);
                        }

                        Log.e("Debug", "error: " + ex.getMessage(), ex);

                    }

                }
            }).start();

        }



    }
    /**
     * Counts as connected only when the active network is non-null and connected; if the lookup
     * throws, it returns true and the request proceeds.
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
     * This dialog cannot be cancelled, so its button is the only way to close it. type 0 re-runs
     * Post() before dismissing; any other type only dismisses.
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
                    Post();
                }

                dialog.dismiss();
            }
        });
        dialog.show();

    }
    /**
     * Registers a second receiver, called by mHandler2 after the Activity on success only.
     */
    public void OnResponse(Response response){
        this.response = response;
    }
}
