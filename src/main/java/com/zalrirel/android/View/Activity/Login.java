/*
 * Runs the sign-in screen: four focusable cards lead to link, email, phone or Google sign-in, and
 * only the Google path is carried through in this class. The Google result from onActivityResult
 * goes to FirebaseAuth, and on success registerDevice posts a REGISTER form. onResponse then
 * chains REGISTER, USER_INFO and HOME requests, each one started from the previous reply, and
 * stores what it parses in Setting and PrefsStore. After HOME is parsed, MainActivity starts in a
 * fresh task and this activity finishes. onCreate must create loadingDialog and googleSignInClient
 * before the Google card is used.
 */
package com.zalrirel.android.View.Activity;

import api.ApiEndpoints;
import api.ApiRequest;
import api.ResponseCallback;

import storage.PrefsStore;
import dialog.DialogHelper;
import dialog.LoadingDialog;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.zalrirel.android.Controller.FireBase.FirebaseCloudMessagingService;
import com.zalrirel.android.Model.HomeListModel;
import com.zalrirel.android.Model.InfoModel;
import com.zalrirel.android.Model.Setting;
import com.zalrirel.android.Model.SliderModel;
import com.zalrirel.android.Model.StarsModel;
import com.zalrirel.android.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.f_2;
import com.google.android.gms.tasks.Task;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.auth.A_2;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.h_2;
import com.google.firebase.auth.v_2;

import java.io.IOException;
import java.util.UUID;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity passes itself as the callback to every ApiRequest it builds, so every server reply
 * lands in onResponse.
 */
public class Login extends AppCompatActivity  implements f_2.b_2, ResponseCallback {

    /**
     * Set in registerDevice and sent as token_notif; it becomes "00" when reading the saved token
     * throws.
     */
    String pushToken;

    MaterialCardView googleCard, phoneCard, emailCard, linkCard;
    ImageView linkIcon, phoneIcon, emailIcon;
    TextView emailTitle, emailSubtitle, linkTitle, linkSubtitle, googleTitle, googleSubtitle, phoneTitle, phoneSubtitle;

    /**
     * Tags the Google sign-in intent; onActivityResult only acts on results that carry this code.
     */
    private int signInRequestCode = 9001;

    /**
     * Created in onCreate before setupGoogleSignIn, which hides it at once; registerDevice and the
     * HOME branch of onResponse hide it again.
     */
    LoadingDialog loadingDialog;

    /**
     * setFocusListeners dereferences every card, so it may only run after all the findViewById
     * calls, including linkCard's, which comes last.
     */
    private void initViews() {
        googleCard = findViewById(R.id.google_card);
        phoneCard = findViewById(R.id.phone_card);
        emailCard = findViewById(R.id.email_card);
        linkIcon = findViewById(R.id.link_icon);
        emailIcon = findViewById(R.id.email_icon);
        phoneIcon = findViewById(R.id.phone_icon);
        linkTitle = findViewById(R.id.link_title);
        linkSubtitle = findViewById(R.id.link_subtitle);
        googleTitle = findViewById(R.id.google_title);
        googleSubtitle = findViewById(R.id.google_subtitle);
        emailTitle = findViewById(R.id.email_title);
        emailSubtitle = findViewById(R.id.email_subtitle);
        phoneTitle = findViewById(R.id.phone_title);
        phoneSubtitle = findViewById(R.id.phone_subtitle);
        linkCard = findViewById(R.id.link_card);

        setFocusListeners();

        // The link card only opens LoginByLink; no result comes back to this activity.
        linkCard.setOnClickListener(v -> {
            startActivity(new Intent(Login.this, LoginByLink.class));
        });

        googleCard.setOnClickListener(v -> launchGoogleSignInIntent());

        // The email and phone cards open the same LoginPhone screen and differ only in the method
        // string.
        emailCard.setOnClickListener(v -> openLoginPhone("email"));

        phoneCard.setOnClickListener(v -> openLoginPhone("phone"));
    }

    /**
     * Each card inverts its colours on focus (textColor background, backgroundColor contents) and
     * goes back to a cardUnFocus background with textColorDim contents when focus leaves, so the
     * focused card stands out.
     */
    private void setFocusListeners() {
        linkCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                if (b) {
                    linkCard.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.textColor));
                    linkIcon.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.backgroundColor));
                    linkTitle.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.backgroundColor));
                    linkSubtitle.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.backgroundColor));
                } else {
                    linkCard.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.cardUnFocus));
                    linkIcon.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.textColorDim));
                    linkTitle.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.textColorDim));
                    linkSubtitle.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.textColorDim));
                }
            }
        });
        // The Google card has no icon field, so only its background and its two texts change.
        googleCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                if (b) {
                    googleCard.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.textColor));
                    googleTitle.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.backgroundColor));
                    googleSubtitle.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.backgroundColor));
                } else {
                    googleCard.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.cardUnFocus));
                    googleTitle.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.textColorDim));
                    googleSubtitle.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.textColorDim));
                }
            }
        });

        emailCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                if (b) {
                    emailCard.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.textColor));
                    emailIcon.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.backgroundColor));
                    emailTitle.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.backgroundColor));
                    emailSubtitle.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.backgroundColor));
                } else {
                    emailCard.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.cardUnFocus));
                    emailIcon.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.textColorDim));
                    emailTitle.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.textColorDim));
                    emailSubtitle.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.textColorDim));
                }
            }
        });
        phoneCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                if (b) {
                    phoneCard.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.textColor));
                    phoneIcon.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.backgroundColor));
                    phoneTitle.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.backgroundColor));
                    phoneSubtitle.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.backgroundColor));
                } else {
                    phoneCard.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.cardUnFocus));
                    phoneIcon.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.textColorDim));
                    phoneTitle.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.textColorDim));
                    phoneSubtitle.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.textColorDim));
                }

            }
        });
    }

    /**
     * Needs googleSignInClient from setupGoogleSignIn; the outcome returns through
     * onActivityResult with signInRequestCode.
     */
    private void launchGoogleSignInIntent() {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, signInRequestCode);
    }

    /**
     * The value built by A_2.a from the account goes to FirebaseAuth's i method. Completion is
     * delivered on this activity to onFirebaseSignInComplete, along with the same account, because
     * registerDevice needs it.
     */
    private void firebaseAuthWithGoogle(final GoogleSignInAccount account) {
        com.google.firebase.auth.g_2 credential = A_2.a(account.C(), null);
        FirebaseAuth
                .getInstance()
                .i(credential)
                .addOnCompleteListener(this,
                        task ->  onFirebaseSignInComplete(account, task));
    }

    /**
     * On success the result is cast to h_2 and its r() value is checked: null ends the flow
     * without any message, and any other value starts registerDevice. On failure a toast shows the
     * task's exception message.
     */
    private void onFirebaseSignInComplete(final GoogleSignInAccount account, Task task) {
        if (task.isSuccessful()) {
            v_2 user = ((h_2) task.getResult()).r();
            if (user != null) {
                Log.d("AK", "UID : " + user.B());
                registerDevice(account);
            }
        } else {
            try {
                runOnUiThread(() -> showGoogleSignInError(task));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Stays null until setupGoogleSignIn assigns it.
     */
    GoogleSignInClient googleSignInClient;
    /**
     * Any exception thrown inside this body that isn't handled by the inner catches shows a fixed
     * message dialog instead of a toast.
     */
    private void registerDevice(final GoogleSignInAccount account) {
       try {
            try {
                pushToken = FirebaseCloudMessagingService.getSavedToken(this);
            }catch (Exception e){
                pushToken = "00";
            }

            // A new random device ID is made on every Google sign-in.
            String deviceId = UUID.randomUUID().toString();
            if (deviceId == null || deviceId.isEmpty()){
                deviceId = Setting.getRandomString(30);
            }

            SharedPreferences settings = Setting.getPreferencesEnc(Login.this);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("UUID", deviceId);
            // commit writes synchronously, so "UUID" is stored before the request is sent and
            // before any reply can arrive.
            editor.commit();

            //info
            String ver = "";
            // If the package lookup fails, ver stays empty and "OS VERSION :" is sent with nothing
            // after it.
            try {
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                ver = pInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Example: Build.MODEL "X1" and version "2.0" give four lines: "DEVICE : X1", "MODEL :
            // 1", "BRAND : 1", "OS VERSION : 2.0".
            String info = "DEVICE : "+Build.MODEL+"\n"+
                    "MODEL : "+1+"\n"+
                    "BRAND : "+1+"\n"+
                    "OS VERSION : "+ver;

            Log.d("deviceId", deviceId);
            account.B();
            ApiRequest apiRequest = new ApiRequest(Login.this, ApiEndpoints.REGISTER, "");
            // OkHttp's FormBody.Builder.add throws on a null value, so a missing account field
            // ends up in the outer catch and its message dialog.
            apiRequest.setBody(new FormBody.Builder()
                    .add("username", account.y())
                    .add("name", account.x())
                    .add("password", account.B())
                    .add("token_notif", pushToken)
                    .add("device_id", deviceId)
                    .add("type", "tv")
                    .add("image", "https://lh3.googleusercontent.com/-XdUIqdMkCWA/AAAAAAAAAAI/AAAAAAAAAAA/4252rscbv5M/photo.jpg")
                    .add("info", info)
                    .build()
            );
            apiRequest.setFlag(false);
            try {
                // An IOException here becomes a toast and the chain stops; otherwise the reply
                // arrives in onResponse tagged REGISTER.
                apiRequest.execute();
            } catch (IOException e) {
                e.printStackTrace();
                runOnUiThread(() -> showNetworkError(e));
            }
            // Runs once execute returns or its IOException has been handled.
            loadingDialog.hide();

        } catch (Exception e){
           new DialogHelper().showMessage(Login.this, "هنگام گرفتن اطلاعات ایمیل مشکلی پیش امده است لطفا بعدا دوباره امتحان کنید!");
        }
    }

    /**
     * All four error helpers use the same "Failed to sign in with Google." prefix followed by the
     * exception message, so the toast doesn't show which step failed.
     */
    private void showGoogleSignInError(Task task) {
        Toast.makeText(
                this,
                "Failed to sign in with Google. "
                        + task.getException().getMessage(),
                Toast.LENGTH_SHORT)
                .show();
    }
    private void showGoogleApiError(ApiException e) {
        Toast.makeText(
                this,
                "Failed to sign in with Google. "
                        + e.getMessage(),
                Toast.LENGTH_SHORT)
                .show();
    }
    private void showJsonError(JSONException e) {
        Toast.makeText(
                this,
                "Failed to sign in with Google. "
                        + e.getMessage(),
                Toast.LENGTH_SHORT)
                .show();
    }
    private void showNetworkError(IOException e) {
        Toast.makeText(
                this,
                "Failed to sign in with Google. "
                        + e.getMessage(),
                Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * loginMethod is "email" or "phone", as passed from initViews, and goes under
     * LoginPhone.LOGIN_METHOD_KEY.
     */
    private void openLoginPhone(String loginMethod) {
        Intent intent = new Intent(Login.this, LoginPhone.class);
        intent.putExtra(LoginPhone.LOGIN_METHOD_KEY, loginMethod);
        startActivity(intent);
    }

    /**
     * Called from onCreate. It sets up Google sign-in with the default_web_client_id string
     * resource and creates googleSignInClient. The loading dialog is hidden now and again 1000 ms
     * later through a Handler bound to the calling thread's looper.
     */
    public void setupGoogleSignIn() {
        loadingDialog.hide();
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.q)
                .d(getString(R.string.default_web_client_id))
                .b()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.hide();
            }
        }, 1000);
    }

    /**
     * Dispatches on tag by comparing it with the ApiEndpoints constants given to each ApiRequest,
     * and ignores tags that match none of the three. A reply that isn't valid JSON shows a toast
     * and ends the chain.
     */
    @Override
    public void onResponse(String result, String tag) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(result);
        } catch (JSONException e) {
            e.printStackTrace();
            runOnUiThread(() -> showJsonError(e));
            return;
        }
        // REGISTER step: store the "values" array, mark the user with isUser true, then ask for
        // USER_INFO.
        if (tag.equals(ApiEndpoints.REGISTER)){
            try {
                Setting.setRegisterModels(jsonObject.getJSONArray("values"), getBaseContext());
            } catch (JSONException e) {
                e.printStackTrace();
                runOnUiThread(() -> showJsonError(e));
                return;
            }

            SharedPreferences settings = Setting.getPreferencesEnc(Login.this);
            final SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("isUser", true);
            editor.commit();


            String uuid = Setting.getUUID(getBaseContext());
            // Example: id "42" and uuid "ab-cd" give "/0/42/ab-cd" as the USER_INFO input.
            String input = "/0/" + Setting.getId(getBaseContext())+ "/" + uuid;

            Log.d("aakdjflkdja", "extra:"+input);
            ApiRequest apiRequest = new ApiRequest(Login.this, ApiEndpoints.USER_INFO, input);
            apiRequest.setFlag(false);
            try {
                apiRequest.execute();
            } catch (IOException e) {
                e.printStackTrace();
                runOnUiThread(() -> showNetworkError(e));
            }

        }else if (tag.equals(ApiEndpoints.USER_INFO)){
            // values[1] is itself a JSON string; its "value" field is saved as SUBSCRIBED_DAYS. A
            // JSON error here is only logged, and the chain still goes on to HOME.
            try {
                PrefsStore prefsStore = new PrefsStore(Login.this);
                Setting.setInfoModels(jsonObject.getJSONArray("values"), getBaseContext());
                JSONObject jsonObject2 = new JSONObject(jsonObject.getJSONArray("values").getString(1));
                prefsStore.putString("SUBSCRIBED_DAYS", jsonObject2.getString("value"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            PrefsStore prefsStore = new PrefsStore(Login.this);
            String userId = "", token  = "";
            // Reads the models saved in the REGISTER step. Entries named "token" and "id" are
            // saved as Token and UserId; a later entry with the same name overwrites an earlier
            // one, and a missing one leaves an empty string.
            for (InfoModel infoModel : Setting.getRegisterModels(getBaseContext())){
                if(infoModel.getName().equals("token")){
                    token = infoModel.getValue();
                    prefsStore.putString("Token", infoModel.getValue());
                }else if(infoModel.getName().equals("id")){
                    userId = infoModel.getValue();
                    prefsStore.putString("UserId", infoModel.getValue());
                }
            }

            // Example: userId "7" and token "abc" give "7/abc/"; if neither is found, the input is
            // just "/".
            String input = userId + "/" + token + "/";
            ApiRequest apiRequest = new ApiRequest(Login.this, ApiEndpoints.HOME, "", input);
            apiRequest.setFlag(false);
            try {
                apiRequest.execute();
            } catch (IOException e) {
                e.printStackTrace();
                runOnUiThread(() -> showNetworkError(e));
            }

        }else if (tag.equals(ApiEndpoints.HOME)){
            // The shared static lists are cleared first, so a repeated HOME reply replaces their
            // contents instead of appending to them.
            Setting.sliderModels.clear();
            Setting.starsModels.clear();
            Setting.homeListModels.clear();
            Setting.homeListModels2.clear();
            // A JSONException anywhere in this block stops parsing at that point and leaves the
            // lists partly filled, yet MainActivity is still started below.
            try {
                for (int i = 0; i < jsonObject.getJSONArray("slides").length(); i++){
                    SliderModel sliderModel = new SliderModel(
                            jsonObject.getJSONArray("slides").getJSONObject(i).getString("id"),
                            jsonObject.getJSONArray("slides").getJSONObject(i).getString("title"),
                            jsonObject.getJSONArray("slides").getJSONObject(i).getString("type"),
                            jsonObject.getJSONArray("slides").getJSONObject(i).getString("image")
                    );

                    // Only types "1", "4" and "5" get an extra field (a url string, a poster
                    // object, a genre object); any other type keeps just id, title, type and
                    // image.
                    switch (sliderModel.getType()){
                        case "1":
                            sliderModel.setUrl(jsonObject.getJSONArray("slides").getJSONObject(i).getString("url"));
                            break;
                        case "4":
                            sliderModel.setPoster(jsonObject.getJSONArray("slides").getJSONObject(i).getJSONObject("poster"));
                            break;
                        case "5":
                            sliderModel.setGenre(jsonObject.getJSONArray("slides").getJSONObject(i).getJSONObject("genre"));
                            break;
                    }

                    Setting.sliderModels.add(sliderModel);
                }

                for (int i = 0; i < jsonObject.getJSONArray("actors").length(); i++){
                    StarsModel starsModel = new StarsModel(
                            jsonObject.getJSONArray("actors").getJSONObject(i).getString("id"),
                            jsonObject.getJSONArray("actors").getJSONObject(i).getString("name"),
                            jsonObject.getJSONArray("actors").getJSONObject(i).getString("bio"),
                            jsonObject.getJSONArray("actors").getJSONObject(i).getString("birthday"),
                            jsonObject.getJSONArray("actors").getJSONObject(i).getString("born"),
                            jsonObject.getJSONArray("actors").getJSONObject(i).getString("image")
                    );
                    Setting.starsModels.add(starsModel);
                }
                //ADDED FOR LAST ITEM
                StarsModel starsModel = new StarsModel("", "", "", "", "", "");
                starsModel.setLast(true);
                Setting.starsModels.add(starsModel);


                // The first genre goes alone into homeListModels2 and genres from index 1 on go
                // into homeListModels, so 3 genres give 1 and 2 entries. An empty genres array
                // throws at index 0 and leaves both lists empty.
                HomeListModel homeListModel2 = new HomeListModel(
                        jsonObject.getJSONArray("genres").getJSONObject(0).getString("id"),
                        jsonObject.getJSONArray("genres").getJSONObject(0).getString("title"),
                        jsonObject.getJSONArray("genres").getJSONObject(0).getJSONArray("posters"));
                Setting.homeListModels2.add(homeListModel2);

                for (int i = 1; i < jsonObject.getJSONArray("genres").length(); i++){
                    HomeListModel homeListModel = new HomeListModel(
                            jsonObject.getJSONArray("genres").getJSONObject(i).getString("id"),
                            jsonObject.getJSONArray("genres").getJSONObject(i).getString("title"),
                            jsonObject.getJSONArray("genres").getJSONObject(i).getJSONArray("posters")
                    );
                    Setting.homeListModels.add(homeListModel);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // CLEAR_TASK together with NEW_TASK makes MainActivity the root of a fresh task, which
            // drops this activity from the back stack, and finish() ends it too.
            Intent j = new Intent(Login.this, MainActivity.class);
            j.putExtra("not", false);
            j.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            j.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            j.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            j.putExtra("EXIT", true);
            startActivity(j);
            finish();

            loadingDialog.hide();
        }
    }

    /**
     * Shows the same fixed message dialog as registerDevice's catch, whatever the result holds.
     */
    @Override
    public void d(P2.b_2 result) {
        new DialogHelper().showMessage(Login.this, "هنگام گرفتن اطلاعات ایمیل مشکلی پیش امده است لطفا بعدا دوباره امتحان کنید!");
    }

    /**
     * Other request codes only reach super. getResult(ApiException.class) throws when sign-in
     * didn't succeed, and that exception becomes a toast; otherwise the account goes on to
     * firebaseAuthWithGoogle.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == signInRequestCode){
            Task task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                firebaseAuthWithGoogle((GoogleSignInAccount) task.getResult(ApiException.class));
            } catch (ApiException e) {
                runOnUiThread(() -> showGoogleApiError(e));
            }
        }
    }


    /**
     * Order matters here: loadingDialog must exist before setupGoogleSignIn hides it, and the
     * views and listeners must exist before the Google card takes focus.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_new);

        loadingDialog = new LoadingDialog(this);

        initViews();
        // Initial focus on the Google card also gives it the focused colours through its focus
        // listener.
        googleCard.requestFocus();
        setupGoogleSignIn();
        new DialogHelper().setup(this);
    }
}
