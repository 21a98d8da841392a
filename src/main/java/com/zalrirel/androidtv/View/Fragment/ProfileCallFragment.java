/*
 * Shows a QR code for a fixed chat link. It also points the shared MenuFragment container's focus
 * at the support card, so focus entering the child returns to its menu entry.
 */
package com.zalrirel.androidtv.View.Fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalrirel.androidtv.R;

import app.posters.MenuFragment;

import net.glxn.qrgen.android.QRCode;

public class ProfileCallFragment extends Fragment {
    ImageView qr;
    View view;

    private void init()
    {
        // qr must be found before the bitmap is set on it.
        qr=view.findViewById(R.id.qr);

        // The QR bitmap is generated synchronously on each view creation from a fixed link, with
        // no caching between instances.
        Bitmap myBitmap = QRCode.from("https://goftino.com/c/CHAT_ID_PLACEHOLDER").bitmap();
        qr.setImageBitmap(myBitmap);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_profile_call, container, false);
        init();

        // MenuFragment.frm1 is static and is set by MenuFragment.init. This replaces any
        // focus listener an earlier child set, so focus entering the container moves to the call
        // card.
        MenuFragment.frm1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                MenuFragment.cardD.requestFocus();
            }
        });
        return view;
    }
    private void init_focus()
    {

    }
}
