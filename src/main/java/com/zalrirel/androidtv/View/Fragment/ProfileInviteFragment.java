/*
 * Shows the user's own referral code and referral count and lets them submit someone else's
 * referral code. onCreateView inflates the layout and calls init, which looks up the views, sets
 * up focus handling, starts the getData fetch and wires the confirm button to post. The referral
 * input is hidden when the stored REFRAL_USED setting is "TRUE", and the isRefral flag this sets
 * also decides where focus goes when the shared ProfileFragment.frm1 container takes focus. Both
 * server calls go through OkHttp, and their JSON replies carry a "values" array of name/value
 * pairs that the code scans by name.
 */
package com.zalrirel.androidtv.View.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.zalrirel.androidtv.Controller.Api.Api;
import com.zalrirel.androidtv.Controller.Api.OkHttp;
import com.zalrirel.androidtv.Controller.Api.Response;
import com.zalrirel.androidtv.Model.InfoModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import java.io.IOException;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileInviteFragment extends Fragment {

    View view;
    MaterialCardView confirm;
    TextInputEditText name;
    LinearLayout refral;
    MaterialCardView name_card;
    TextView number;
    TextView code;

    /**
     * True only after init has seen REFRAL_USED equal to "TRUE". The frm1 focus listener reads it
     * to send focus to ProfileFragment.cart instead of the hidden input card.
     */
    boolean isRefral = false;


    /**
     * Needs view to be already inflated, because every lookup goes through view.findViewById.
     */
    private void init() {
        name_card = view.findViewById(R.id.name_card);
        refral = view.findViewById(R.id.refral);
        number = view.findViewById(R.id.number);
        code = view.findViewById(R.id.code);
        name = view.findViewById(R.id.name);
        confirm = view.findViewById(R.id.confirm);
        // Must come after the findViewById calls, since init_focus adds listeners to confirm and
        // name_card and would fail on null fields.
        init_focus();
        getData();
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    post();
            }
        });

        // Hide the referral input once a referral code has already been used
        for(InfoModel item:Setting.getInfoModels(getContext())){
            // Only REFRAL_USED is handled, and the value must be exactly "TRUE". If the setting is
            // missing, isRefral stays false and refral keeps the visibility set in the layout.
            switch (item.getName()){
                case "REFRAL_USED":
                    if(item.getValue().equals("TRUE")){
                        refral.setVisibility(View.GONE);
                        isRefral=true;
                    }else {
                        refral.setVisibility(View.VISIBLE);
                        isRefral=false;
                    }
                    break;
            }
        }

        // Replaces whatever listener another profile tab put on the shared frm1 container. Any
        // focus change on frm1, gained or lost, moves focus into this fragment's input card, or to
        // the cart when the input is hidden.
        ProfileFragment.frm1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!isRefral) {
                    name_card.requestFocus();
                }else {
                    ProfileFragment.cart.requestFocus();
                }
            }
        });
        // The 5 ms delay lets the new view be attached before frm1 asks for focus. That request
        // fires the listener above, which moves focus to the right card.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ProfileFragment.frm1.requestFocus();
            }
        }, 5);

    }
    /**
     * Gives the confirm card a yellow background while focused and white_focus otherwise. Focus
     * that lands on name_card is passed on to the text field inside it.
     */
    private void init_focus() {
        confirm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    confirm.setCardBackgroundColor(ContextCompat.getColor(getContext(),R.color.yellow));
                } else {
                    confirm.setCardBackgroundColor(ContextCompat.getColor(getContext(),R.color.white_focus));
                }

            }
        });
        name_card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    name.requestFocus();
                }
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_profile_invite, container, false);
        init();
        return view;

    }

    /**
     * Requests the user's referral data from Api.refral, using the user id and the stored token as
     * path segments, and shows the results in the code and number views.
     */
    private void getData(){
        String token ="";
        // If several register items are named "token", the last one wins. If none is, the path
        // gets an empty segment.
        for(InfoModel item:Setting.getRegisterModels(getContext())){
            if(item.getName().equals("token")){
                token= item.getValue();
            }
        }
        // For example, id 42 and token abc give "/42/abc".
        String start = "/"+Setting.getId(getContext())+"/"+token;

        OkHttp okHttp = new OkHttp(getActivity(), Api.refral, start);
        // Loading is off for this background fetch, unlike the user-triggered submit in post().
        okHttp.setLoading(false);
        try {
            okHttp.post();
            // The callback is registered right after post(). The parse error path only prints the
            // stack trace and leaves the views unchanged.
            okHttp.OnResponse(new Response() {
                @Override
                public void onResponse(String result, String name_response) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONArray info = jsonObject.getJSONArray("values");

                        // Entries other than REFRAL_CODE and REFRALS_COUNT are ignored. A missing
                        // entry leaves that view's layout text in place.
                        for (int i = 0; i < info.length(); i++) {
                            if(info.getJSONObject(i).getString("name").equals("REFRAL_CODE")){
                                code.setText(info.getJSONObject(i).getString("value"));
                            }else if(info.getJSONObject(i).getString("name").equals("REFRALS_COUNT")){
                                number.setText(info.getJSONObject(i).getString("value"));
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }

    }
    /**
     * Sends the user id and the typed code to Api.refral_submit as a form body, without checking
     * whether the code is empty.
     */
    private void post() {

        OkHttp okHttp = new OkHttp(getActivity(), Api.refral_submit,"");
        okHttp.setFormBody(new FormBody.Builder()
                .add("user", Setting.getId(getContext()))
                .add("refral_code", name.getText().toString())
                .build());
        okHttp.setLoading(true);
        try {
            okHttp.post();
            okHttp.OnResponse(new Response() {
                @Override
                public void onResponse(String result, String name_response) {
                    try {
                        // The field is cleared and the toast shown before the JSON is parsed, so
                        // both happen even if parsing then fails.
                        name.setText("");
                        Toast.makeText(getContext(),R.string.invite_des,Toast.LENGTH_SHORT).show();
                        JSONObject jsonObject = new JSONObject(result);

                        JSONArray info = jsonObject.getJSONArray("values");
                        for (int i = 0; i < info.length(); i++) {
                            if(info.getJSONObject(i).getString("name").equals("SUBSCRIBED_DAYS")){
                                // Writes the returned SUBSCRIBED_DAYS straight into the main
                                // activity's menu_expire text. MainActivity.getInstance() must
                                // return a live activity at that point.
                                MainActivity.getInstance().menu_expire.setText(info.getJSONObject(i).getString("value"));
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


}
