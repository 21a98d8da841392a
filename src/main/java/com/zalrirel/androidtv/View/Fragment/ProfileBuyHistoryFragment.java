/*
 * Loads the user's transactions and shows them in a vertical RecyclerView inside a
 * NestedScrollView. onCreateView clears the shared list, then init attaches the adapter and calls
 * getData. The response callback refills the list, notifies the adapter and scrolls back to the
 * top. Focus arriving on MenuFragment.frm1 goes to MenuFragment.cardF for short lists and to the
 * scroll view otherwise.
 */
package com.zalrirel.androidtv.View.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BuyHistoryAdapter;
import com.zalrirel.androidtv.Model.BuyHistoryModel;
import com.zalrirel.androidtv.Model.InfoModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;

import app.api.ApiEndpoints;
import app.api.ApiRequest;
import app.api.ResultCallback;
import app.posters.MenuFragment;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Lists transactions from ApiEndpoints.userTransaction into the shared Setting.buyHistoryModels.
 */
public class ProfileBuyHistoryFragment extends Fragment {
    View view;
    RecyclerView rv;
    BuyHistoryAdapter adapter;
    NestedScrollView scroll;

    /**
     * The adapter is created over the shared list that onCreateView has just emptied, so the two
     * notify calls draw an empty list until getData's callback fills it.
     */
    private void init() {
        rv = view.findViewById(R.id.rv);
        scroll = view.findViewById(R.id.scroll);

        adapter = new BuyHistoryAdapter(getContext(), Setting.buyHistoryModels);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());

        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        rv.getAdapter().notifyDataSetChanged();
        adapter.notifyDataSetChanged();
        getData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_profile_buy_history, container, false);
        Setting.buyHistoryModels.clear();
        init();
        // With fewer than 8 transactions, focus goes to MenuFragment.cardF, otherwise to the
        // scroll view. The list size is read again on each focus change.
        MenuFragment.frm1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (Setting.buyHistoryModels.size() < 8) {
                    MenuFragment.cardF.requestFocus();
                } else {
                    scroll.requestFocus();
                }
            }
        });
        // If frm1 was not already focused, this fires the listener above at once, using the list
        // size at that moment.
        MenuFragment.frm1.requestFocus();
        return view;
    }

    /**
     * Takes the value of the "token" register entry, the last one if there are several, and
     * requests "/<id>/<token>". If no entry matches, the path ends with the id and a bare slash.
     */
    private void getData() {
        String token = "";
        for (InfoModel infoModel : Setting.getRegisterModels(getContext())) {
            if (infoModel.getName().equals("token")) {
                token = infoModel.getValue();
            }
        }

        String parameters = "/" + Setting.getId(getContext()) + "/" + token;

        ApiRequest request = new ApiRequest(getActivity(), ApiEndpoints.userTransaction, parameters);
        request.setShowProgress(false);
        try {
            request.execute();
            request.setCallback(new ResultCallback() {
                @Override
                public void onResult(String response, String status) {
                    try {
                        // The list is cleared only after the reply parses as an array, so an
                        // unparsable reply keeps the previous rows. An item missing one of the
                        // keys stops the loop, keeping the rows parsed before it.
                        JSONArray result = new JSONArray(response);
                        Setting.buyHistoryModels.clear();

                        for (int i = 0; i < result.length(); i++) {
                            // Each row reads transactionid, amount, ptitle, paymentdate and status
                            // as strings, in the constructor's order.
                            BuyHistoryModel buyHistoryModel = new BuyHistoryModel(
                                    result.getJSONObject(i).getString("transactionid"),
                                    result.getJSONObject(i).getString("amount"),
                                    result.getJSONObject(i).getString("ptitle"),
                                    result.getJSONObject(i).getString("paymentdate"),
                                    result.getJSONObject(i).getString("status")
                            );
                            Setting.buyHistoryModels.add(buyHistoryModel);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Runs even after a JSONException, so the view is refreshed with whatever the
                    // list holds; 300 ms later the list scrolls smoothly back to the first row.
                    rv.getAdapter().notifyDataSetChanged();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rv.smoothScrollToPosition(0);
                        }
                    }, 300);


                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
