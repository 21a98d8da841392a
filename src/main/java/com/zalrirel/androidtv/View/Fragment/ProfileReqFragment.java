/*
 * Lets the user request a movie or series by entering a title, an IMDb id and a description.
 * onCreateView inflates the layout and runs init, which looks up the views and sets up focus
 * handling. It then makes the shared ProfileFragment.frm1 container pass focus into this
 * fragment's input card. The confirm button checks that the title is not empty before post sends
 * all three fields to Api.request.
 */
package com.zalrirel.androidtv.View.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.zalrirel.androidtv.Controller.Api.Api;
import com.zalrirel.androidtv.Controller.Api.OkHttp;
import com.zalrirel.androidtv.Controller.Api.Response;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import java.io.IOException;

import okhttp3.FormBody;

public class ProfileReqFragment extends Fragment {
    View view;
    MaterialCardView confirm;
    TextInputEditText name;
    TextInputEditText imdb;
    TextInputEditText description;
    MaterialCardView name_card;


    /**
     * The findViewById calls must run before init_focus, because it adds listeners to confirm and
     * name_card.
     */
    private void init() {
        name_card = view.findViewById(R.id.name_card);
        name = view.findViewById(R.id.name);
        imdb = view.findViewById(R.id.imdb);
        description = view.findViewById(R.id.description);
        confirm = view.findViewById(R.id.confirm);
        init_focus();
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the title is required. The IMDb id and description can be empty strings and
                // are still sent.
                if(name.getText().toString().equals("")){
                    name.setError(getString(R.string.نام_فیلم_یا_سریال)+" نمیتواند خالی باشد !");
                }else {
                    post();
                }
            }
        });
    }
    /**
     * The confirm card turns yellow while focused and white_focus when not. A focused name_card
     * passes focus on to the title field.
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
        view = inflater.inflate(R.layout.fragment_profile_req, container, false);
        init();
        // This overwrites frm1's focus listener set by another profile tab, so any focus change on
        // frm1 sends focus to the title card.
        ProfileFragment.frm1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                name_card.requestFocus();
            }
        });
        // After 30 ms, frm1 requests focus, which fires the listener above and moves focus to the
        // title card.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ProfileFragment.frm1.requestFocus();
            }
        }, 30);

        return view;

    }
    /**
     * Posts the user id and the three text fields as a form, with loading turned on.
     */
    private void post() {

        OkHttp okHttp = new OkHttp(getActivity(), Api.request,"");
        okHttp.setFormBody(new FormBody.Builder()
                .add("user", Setting.getId(getContext()))
                .add("title", name.getText().toString())
                .add("imdb_id", imdb.getText().toString())
                .add("description", description.getText().toString())
                .build());
        okHttp.setLoading(true);
        try {
            okHttp.post();
            okHttp.OnResponse(new Response() {
                @Override
                public void onResponse(String result, String name_response) {
                    // The reply body is not read. Any response that reaches this callback shows
                    // the success toast and clears all three fields.
                    Toast.makeText(getContext(),"درخواست با موفقیت اضافه شد!",Toast.LENGTH_SHORT).show();
                        name.setText("");
                        imdb.setText("");
                        description.setText("");
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

}
