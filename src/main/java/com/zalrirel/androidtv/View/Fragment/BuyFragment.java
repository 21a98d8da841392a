/*
 * Shows the user's remaining subscription days and a horizontal list of purchasable packages.
 * onCreateView empties the shared Setting.subscriptionModels list. init then reads the days from
 * stored info entries, binds the list to the adapter, wires the two option cards and requests
 * packages from Api.packages. When the response arrives, the list is refilled, the loading view
 * gives way to the list, and focus passes through ProfileFragment.frm1 to the first package card.
 * The abroad card hands off to ProfileFragment's voucher control, and the free card opens a link
 * from string resources.
 */
package com.zalrirel.androidtv.View.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrirel.androidtv.Controller.Adapters.SubscriptionAdapter;
import com.zalrirel.androidtv.Controller.Api.Api;
import com.zalrirel.androidtv.Controller.Api.OkHttp;
import com.zalrirel.androidtv.Controller.Api.Response;
import com.zalrirel.androidtv.Model.InfoModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.Model.SubscriptionModel;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;

public class BuyFragment extends Fragment {
    View view;
    LinearLayout loading;
    RecyclerView rv;
    SubscriptionAdapter adapter;

    /**
     * Public and static, so other code can reach these cards without a fragment reference. Each
     * onCreateView overwrites them with the views of the new layout.
     */
    public static MaterialCardView abroad, free;
    TextView expire_day, abroad_txt, free_txt;


    private void init() {
        loading = view.findViewById(R.id.loading);
        expire_day = view.findViewById(R.id.expire_day);
        abroad = view.findViewById(R.id.abroad);
        free = view.findViewById(R.id.free);
        rv = view.findViewById(R.id.rv);

        abroad_txt = view.findViewById(R.id.abroad_txt);
        free_txt = view.findViewById(R.id.free_txt);

        init_focus();

        for (InfoModel s : Setting.getInfoModels(getContext())) {
            switch (s.getName()) {
            // The value FINISH is shown as 0 days; any other value is displayed as given.
            case "SUBSCRIBED_DAYS":
                if (s.getValue().equals("FINISH"))
                    expire_day.setText("0");
                 else
                    expire_day.setText(s.getValue());

                break;
            default:
                break;
            }
        }

        LinearLayoutManager manager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        adapter = new SubscriptionAdapter(getContext(), Setting.subscriptionModels);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        rv.getAdapter().notifyDataSetChanged();

        abroad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves focus to ProfileFragment's voucher view and fires its click listener, so
                // this card acts like pressing that control.
                ProfileFragment.voucher.requestFocus();
                ProfileFragment.voucher.callOnClick();
            }
        });

        free.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link comes from string resources and is opened by whichever app handles an
                // ACTION_VIEW intent for it.
                Uri uriUrl = Uri.parse(getString(R.string.buy_free_link));
                Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                startActivity(launchBrowser);
            }
        });
        getData();

    }

    private void init_focus() {
        // A focused card turns yellow with black text and an unfocused one dark with white text,
        // which gives the remote a visible cursor.
        abroad.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    abroad.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.yellow));
                    abroad_txt.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                } else {
                    abroad.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.dark));
                    abroad_txt.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                }
            }
        });
        free.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    free.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.yellow));
                    free_txt.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                } else {
                    free.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.dark));
                    free_txt.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_buy, container, false);

        // Cleared before init so the adapter created there starts empty rather than showing
        // packages from an earlier visit.
        Setting.subscriptionModels.clear();
        init();

        // Any focus change on frm1, gained or lost, is forwarded to the card of the first package.
        // The lookup is posted to rv so it runs after pending layout. If position 0 has no view
        // yet, the resulting exception is caught and printed.
        ProfileFragment.frm1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                rv.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                                ((MaterialCardView)rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.item)).requestFocus();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });


        return view;

    }


    private void getData() {

        OkHttp http = new OkHttp(getActivity(), Api.packages, "");
        http.setLoading(false);
        try {
            http.post();
            http.OnResponse(new Response() {
                @Override
                public void onResponse(String s, String status) {
                    try {
                        JSONArray jarray = new JSONArray(s);

                        // Cleared again here so a repeated response replaces the list instead of
                        // adding to it. A parse error stops the loop, keeping the packages added
                        // before it.
                        Setting.subscriptionModels.clear();

                        for (int i = 0; i < jarray.length(); i++) {
                            SubscriptionModel obj = new SubscriptionModel(jarray.getJSONObject(i).getString("id"),
                                    jarray.getJSONObject(i).getString("title"),
                                    jarray.getJSONObject(i).getString("days"),
                                    jarray.getJSONObject(i).getString("skukey"),
                                    jarray.getJSONObject(i).getString("price"),
                                    jarray.getJSONObject(i).getString("priceoff"));

                            Setting.subscriptionModels.add(obj);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    rv.getAdapter().notifyDataSetChanged();
                    // After 300 ms the list scrolls to its start and frm1 takes focus. That fires
                    // the listener set in onCreateView, which moves focus onto the first package.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            rv.smoothScrollToPosition(0);
                            ProfileFragment.frm1.requestFocus();
                        }
                    }, 300);



                    // These run after the catch, so the loading view is hidden and the list shown
                    // even when parsing threw.
                    loading.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                }

            });
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


}
