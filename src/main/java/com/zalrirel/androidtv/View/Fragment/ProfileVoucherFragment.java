/*
 * Lets the user redeem a voucher code and opens help dialogs for buying one. onCreateView inflates
 * the layout and runs init, which looks up the views, sets focus colours and wires three buttons.
 * Confirm posts the code after a non-empty check, while link and buy each open a ViewDialog link
 * with a fixed address and two captions. Like the other profile tabs, the fragment takes over the
 * shared ProfileFragment.frm1 focus listener so that focus lands on its code input. A successful
 * reply is read for the package id and title, which are handed to a voucher dialog together with
 * the entered code.
 */
package com.zalrirel.androidtv.View.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.zalrirel.androidtv.Controller.Api.Api;
import com.zalrirel.androidtv.Controller.Api.OkHttp;
import com.zalrirel.androidtv.Controller.Api.Response;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Dialog.ViewDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import java.io.IOException;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileVoucherFragment extends Fragment {

    View view;
    MaterialCardView confirm;
    MaterialCardView link;
    TextInputEditText code;
    MaterialCardView name_card;
    MaterialCardView buy;


    /**
     * buy, link, name_card and confirm must be found before init_focus runs, because it adds a
     * listener to each of them.
     */
    private void init() {
        buy = view.findViewById(R.id.buy);
        link = view.findViewById(R.id.link);
        name_card = view.findViewById(R.id.name_card);
        code = view.findViewById(R.id.code);
        confirm = view.findViewById(R.id.confirm);
        init_focus();
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty code shows error_empty on the field and sends nothing, so post() only
                // runs with at least one character entered.
                if(code.getText().toString().equals("")){
                    code.setError( getString(R.string.error_empty));
                }else {
                    post();
                }
            }
        });
        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two caption strings go with the fixed guide address into ViewDialog.Link.
                // How they are shown is decided there.
                new ViewDialog().Link(getActivity(),"https://guide.example/%d8%ae%d8%b1%db%8c%d8%af-%d8%a7%d8%b4%d8%aa%d8%b1%d8%a7%da%a9-%d8%a8%d8%a7-%da%a9%d8%a7%d8%b1%d8%aa-%d9%87%d8%a7%db%8c-%d8%a8%db%8c%d9%86-%d8%a7%d9%84%d9%85%d9%84%d9%84%db%8c/","راهنمای خرید کد ووچر ، اسکن کنید","راهنمای خرید کد ووچر ، کلیک کنید");

            }
        });
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ViewDialog().Link(getActivity(),"https://store.example/","خرید کد ووچر ، اسکن کنید","خرید کد ووچر ، کلیک کنید");
            }
        });




    }
    /**
     * Each of the three button cards turns yellow while focused and white_focus when not. Focus
     * that lands on name_card is passed on to the code field.
     */
    private void init_focus() {
        buy.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    buy.setCardBackgroundColor(ContextCompat.getColor(getContext(),R.color.yellow));
                } else {
                    buy.setCardBackgroundColor(ContextCompat.getColor(getContext(),R.color.white_focus));
                }

            }
        });
        link.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    link.setCardBackgroundColor(ContextCompat.getColor(getContext(),R.color.yellow));
                } else {
                    link.setCardBackgroundColor(ContextCompat.getColor(getContext(),R.color.white_focus));
                }

            }
        });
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
                    code.requestFocus();
                }
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_profile_voucher, container, false);
        init();
        // Overwrites frm1's listener, so any focus change on the shared container moves focus to
        // the voucher input card.
        ProfileFragment.frm1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                name_card.requestFocus();
            }
        });
        // The 5 ms delay lets the view attach first. The frm1 focus request then triggers the
        // listener above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ProfileFragment.frm1.requestFocus();
            }
        }, 5);
        return view;

    }
    /**
     * Sends only the voucher code as a form field named "vouchercode", with loading turned on.
     */
    private void post() {

        OkHttp okHttp = new OkHttp(getActivity(), Api.voucher,"");
        okHttp.setFormBody(new FormBody.Builder()
                .add("vouchercode", code.getText().toString())
                .build());
        okHttp.setLoading(true);
        try {
            okHttp.post();
            okHttp.OnResponse(new Response() {
                @Override
                public void onResponse(String result, String name_response) {
                    try {

                        JSONObject jsonObject = new JSONObject(result);

                        JSONArray info = jsonObject.getJSONArray("values");
                        // These default to empty strings, so the dialog still opens with blank id
                        // and title if the reply lacks PACKAGE_ID or PACKAGE_TITLE.
                        String id="";
                        String title="";
                        for (int i = 0; i < info.length(); i++) {
                            if(info.getJSONObject(i).getString("name").equals("PACKAGE_ID")) {
                                id =info.getJSONObject(i).getString("value");
                            }else if(info.getJSONObject(i).getString("name").equals("PACKAGE_TITLE")) {
                                title =info.getJSONObject(i).getString("value");
                            }
                        }
                        // The code is read again from the field at reply time, so the dialog shows
                        // whatever text the field holds then. A JSON error skips the dialog and
                        // only prints the trace.
                        new ViewDialog().Voucher(getActivity(),code.getText().toString(),id, title);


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
