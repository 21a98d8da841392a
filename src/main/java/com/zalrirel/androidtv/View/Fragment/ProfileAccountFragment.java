/*
 * Fills the account screen from the stored register and info models: name, phone or username, a
 * profile image loaded with Glide, and subscription days and status rendered as coloured HTML.
 * Focus arriving on ProfileFragment.frm1 is sent on to ProfileFragment.account.
 */
package com.zalrirel.androidtv.View.Fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.zalrirel.androidtv.Model.InfoModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;

public class ProfileAccountFragment extends Fragment {
    View view;
    TextView name, phone, subscription, enabled;
    ImageView image;

    /**
     * Walks the register models by name. "phone" and "username" both write into the phone view, so
     * when both exist the later one in the list wins. Names that match no case are ignored.
     */
    private void init() {
        subscription = view.findViewById(R.id.subscription);
        enabled = view.findViewById(R.id.enabled);
        phone = view.findViewById(R.id.phone);
        name = view.findViewById(R.id.name);
        image = view.findViewById(R.id.image);
        for (InfoModel infoModel : Setting.getRegisterModels(getContext())) {
            switch (infoModel.getName()) {
                case "name":
                    name.setText(infoModel.getValue());
                    break;
                case "phone":
                case "username":
                    phone.setText(infoModel.getValue());
                    break;
                case "url":
                    // The URL is loaded into image with a cross-fade, using the activity as
                    // Glide's context.
                    Glide.with(getActivity()).load(infoModel.getValue()).transition(DrawableTransitionOptions.withCrossFade()).into(image);
                    break;
                case "enabled":
                    infoModel.getValue().equals("true");
                    break;
            }
        }

        // Only SUBSCRIBED_DAYS is read from the info models. The value FINISH shows 0 days in
        // #FFB100 and an inactive status in #DF4040; any other value is shown as the day count in
        // #FFB100 with an active status in #4CAF50. Each line joins string resources with a font
        // tag and is parsed by Html.fromHtml.
        for (InfoModel infoModel : Setting.getInfoModels(getContext())) {
            switch (infoModel.getName()) {
                case "SUBSCRIBED_DAYS":
                    if (infoModel.getValue().equals("FINISH")) {
                        subscription.setText(Html.fromHtml(getString(R.string.روزهای_باقی_مانده) + "<font color=#FFB100>" + 0 + getString(R.string.روز)));
                        enabled.setText(Html.fromHtml(getString(R.string.وضعیت_اشتراک) + "<font color=#DF4040>" + getString(R.string.غیرفعال)));
                    } else {

                        subscription.setText(Html.fromHtml(getString(R.string.روزهای_باقی_مانده) + "<font color=#FFB100>" + infoModel.getValue() + getString(R.string.روز)));
                        enabled.setText(Html.fromHtml(getString(R.string.وضعیت_اشتراک) + "<font color=#4CAF50>" + getString(R.string.فعال)));

                    }
                    break;
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_profile_account, container, false);
        init();
        // Any focus change on ProfileFragment.frm1, gained or lost, sends focus to
        // ProfileFragment.account.
        ProfileFragment.frm1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ProfileFragment.account.requestFocus();
            }
        });
        return view;
    }
}
