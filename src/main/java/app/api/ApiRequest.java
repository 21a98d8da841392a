/*
 * Sends one authenticated POST to the backend off the main thread and hands the reply to
 * callbacks. A caller builds an ApiRequest with an activity, an action and a path, may then set
 * the body, a second callback and the progress flag, and calls execute last, because execute reads
 * all of these while building the request. execute first checks connectivity and shows a retry
 * dialog if there is none. Otherwise a worker thread posts the request and, depending on the
 * reply's shape and its "code" field, stores the text in the shared body field and signals a
 * Handler that shows a dialog or calls ResultCallback.onResult on the activity and on the optional
 * callback.
 */
package app.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zalrirel.androidtv.Controller.Api.CallJniClass;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import java.io.IOException;

import app.prefs.SessionPrefs;
import app.ui6.DialogHelper;
import app.ui6.LoadingDialog;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.FormBody;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequest {

    Activity activity;
 boolean showLoading = true;
    String requestMode = "";
    /**
     * The activity cast to ResultCallback; it stays null when the activity does not implement the
     * interface, because the ClassCastException is swallowed.
     */
    ResultCallback listener;
    /**
     * Optional second receiver set through setCallback; it is called after listener, with the same
     * arguments.
     */
    ResultCallback callback;
     String action = "";
     /**
      * Always equal to action; this is the path segment placed right after the base URL.
      */
     String trackPath = "";
    /**
     * Last URL segment; only the four-argument constructor sets it, so it is "" otherwise.
     */
    String requestUrl = "";

    String name = "";
    MediaType jsonMediaType
            = MediaType.parse("application/json; charset=utf-8");
    /**
     * Form posted by execute; it defaults to an empty FormBody until setHttpClient or setBody
     * replaces it.
     */
    RequestBody client;
 /**
  * One OkHttpClient per ApiRequest, shared by every call to execute, including retries.
  */
 OkHttpClient cli = new OkHttpClient();

 /**
  * Three-argument form: requestMode stays "", so the URL ends right after the key segment.
  */
 public ApiRequest(Activity context, String action, String servicePath) {
        this.action = action;  this.trackPath = action;
        this.name = servicePath;  this.activity = context;
        this.client = new FormBody.Builder().build();
        try { this.listener = (ResultCallback) context; }
     catch (Exception ex) {}
}


   /**
    * The argument named trackPath is stored in requestMode, the final URL segment, while the field
    * trackPath takes urlAction.
    */
   public ApiRequest(final Activity activity, String urlAction, String urlAppend, String trackPath) {
        this.action = urlAction;
        this.trackPath = urlAction;
        this.requestMode = trackPath;
        this.name = urlAppend;
        this.activity = activity;
        client = new FormBody.Builder().build();
        try {
            listener = (ResultCallback) activity;
       } catch (Exception e) {
       }
    }

    /**
     * Returns false only when the lookup succeeds and finds no connected active network; if the
     * lookup throws, the result stays true and the request goes ahead.
     */
    private boolean isNetworkAvailable() {
        boolean isAvailable = true;
        ConnectivityManager connectivityManager = null;
        try {
            connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager
                    .getActiveNetworkInfo();
            isAvailable = networkInfo != null && networkInfo.isConnected();
        } catch (Exception e) {
        }
        return isAvailable;
    }



    /**
     * Reply text or error message handed from the worker thread to the Handlers; it is written
     * before each sendEmptyMessage and read in handleMessage.
     */
    String body;

    /**
     * Must be called on a thread that has a Looper, usually the main thread: the no-argument
     * Handler constructors below bind to the calling thread's Looper and throw without one, and
     * every handleMessage runs on that thread.
     */
    public void execute() throws IOException {
        if (!isNetworkAvailable()) {
            showErrorDialog(0);
            return;
        }
        final LoadingDialog loadingDialog = new LoadingDialog(activity);
        if (showLoading){ loadingDialog.show(); }

        Handler titleHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                final DialogHelper dialogCls = new DialogHelper();
                dialogCls.showTitleDialog(activity,  body);
            }
        };

        // Notifies listener, then callback, each in its own try, so a null or failing one does not
        // stop the other.
        Handler successHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                try {
                    listener.onResult(body, action);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                try {
                    callback.onResult(body, action);
                } catch (Exception e) { e.printStackTrace(); }
            }
        };

        // GET ERROR
        Handler errorHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                final DialogHelper dialogCls = new DialogHelper();
                dialogCls.showTwoFieldDialog(activity, "درخواست با خطا مواجه شد!", body);
            }
        };

        CallJniClass cal3 = new CallJniClass();

        SessionPrefs prfs= new SessionPrefs(activity);

        // With trackPath "search", name "/abc" and requestMode "", the URL is the base +
        // "search/abc" + the key segment + "", ending in a slash.
        requestUrl = ApiEndpoints.apiBaseUrl + trackPath + name + "/YOUR_API_KEY/" + requestMode;
        // The log line leaves out the key segment and requestMode.
        Log.i("aaa", ApiEndpoints.apiBaseUrl + trackPath + name);
        // Authorization and user_id come from SessionPrefs keys "Token" and "UserId"; X-AUTH-TOKEN
        // joins the three CallJniClass strings in the order S, X, Y.
        final Request request = new Request.Builder()
                .header("Authorization", prfs.getString("Token"))
                .header("user_id",prfs.getString("UserId"))
                .header("X-AUTH-TOKEN", cal3.getS()+cal3.getX()+cal3.getY())
                .url(requestUrl).post(client)
                .build();


        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // try-with-resources closes the response after its body string has been read,
                // whichever branch runs.
                try (Response response = cli.newCall(request).execute()) {
                    String mResponse = response.body().string();

                    if (showLoading) {
                        loadingDialog.dismiss();
                    }
                    try {

                        // A reply starting with "[" is passed to the callbacks unparsed; any other
                        // reply must parse as a JSON object or the JSONException branch runs.
                        if (mResponse.startsWith("[")) { // The JSON data

                            body = mResponse;

                            // prepare, quit and then loop make loop return at once on this worker
                            // thread; the message itself goes to successHandler's Looper, not this
                            // one.
                            Looper.prepare();
                            Looper.myLooper().quit();
                            successHandler.sendEmptyMessage(0);
                            Looper.loop();

                        } else {
                            JSONObject jsonObject = new JSONObject(mResponse);

                            // Any code other than 200 shows the server's "message": 403 through
                            // errorHandler, every other code through titleHandler; a 200 code or
                            // no code at all is treated as success.
                            if (jsonObject.has("code")) {
                                if (jsonObject.getInt("code") != 200) {

                                    if (jsonObject.getInt("code") == 403) {
                                        body = jsonObject.getString("message");
                                        Looper.prepare();
                                        errorHandler.sendEmptyMessage(0);
                                        Looper.loop();

                                        listener.onResult(null, action);
                                    } else {
                                        body = jsonObject.getString("message");
                                        Looper.prepare();
                                        titleHandler.sendEmptyMessage(0);
                                        Looper.loop();

                                        listener.onResult(null, action);
                                    }


                                } else {
                                    // body is the object re-serialized by org.json, so its spacing
                                    // can differ from the raw reply, and jsonResponse keeps the
                                    // parsed object.
                                    body = jsonObject.toString();
                                    jsonResponse = jsonObject;

                                    Looper.prepare();
                                    Looper.myLooper().quit();
                                    successHandler.sendEmptyMessage(0);
                                    Looper.loop();
                                }
                            } else {
                                body = jsonObject.toString();
                                jsonResponse = jsonObject;

                                Looper.prepare();
                                Looper.myLooper().quit();
                                successHandler.sendEmptyMessage(0);
                                Looper.loop();
                            }
                        }
                    }

                    catch(final JSONException e){
                        // The loading dialog has already been dismissed by this point; the user
                        // sees the localized error_des text in the title dialog.
                        requestUrl = ""+requestUrl;
                        e.printStackTrace();
                        body = activity.getString(R.string.error_des);
                        titleHandler.sendEmptyMessage(0);

                    }

                } catch (IOException e) {
                    // With progress turned off, an I/O failure is only logged: no dialog appears
                    // and no callback is told.
                    if (showLoading) {
                        loadingDialog.dismiss();
                        body = e.getMessage();

                            titleHandler.sendEmptyMessage(0);

                            }
                    requestUrl = ""+requestUrl;
                    Log.e("Debug", "error: " + e.getMessage(), e);
                }
            }
        };

        // A new thread on each call, so the Looper.prepare in the runnable runs once per thread.
        new Thread(runnable).start();

    }

    /**
     * Last parsed JSON object; it is set only for object replies that succeed, never for array
     * replies.
     */
    JSONObject jsonResponse;

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }


    /**
     * Replaces the RequestBody sent by execute; it must be set before execute, because the Request
     * is built there.
     */
    public void setHttpClient(RequestBody client) {
        this.client = client;
    }

    /** Same as setHttpClient: the form to post. */
    public void setBody(RequestBody body) {
        setHttpClient(body);
    }

    /**
     * Read both when execute shows the dialog and when the worker dismisses it, so it must not
     * change during a call.
     */
    public void setShowProgress(boolean showProgress) {
        this.showLoading = showProgress;
    }

    /**
     * Non-cancelable dialog that reports no connection; with flag 0, which execute passes, confirm
     * runs execute again before closing, and other flags only close it.
     */
    public void showErrorDialog(int flag) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_error);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        MaterialCardView cv_confirm = (MaterialCardView) dialog.findViewById(R.id.confirm);
        TextView tv_error_des = (TextView) dialog.findViewById(R.id.description);
        TextView tv_confirm_btn = (TextView) dialog.findViewById(R.id.confirm_txt);

        tv_error_des.setText(activity.getString(R.string.error_internet));
        tv_confirm_btn.setText(R.string.try_again);

        cv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (flag == 0) {
                    try {
                        ApiRequest.this.execute();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                dialog.dismiss();
            }
        });

        dialog.show();
    }

}
