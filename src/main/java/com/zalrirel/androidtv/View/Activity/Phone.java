/*
 * Shows the activity_phone layout, whose gplay card opens a store listing page through an
 * ACTION_VIEW intent and then closes this screen.
 */
package com.zalrirel.androidtv.View.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

public class Phone extends AppCompatActivity {
    MaterialCardView gplayCard;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone);
        gplayCard = findViewById(R.id.gplay);
        gplayCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listing is chosen by the package id in the query string.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.mobileapp");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // If no app can open the link, the activity stays open and the click has no
                    // visible effect.
                    return;
                }
                // Finishes only after the view intent has been started.
                finish();
            }
        });
    }
}
