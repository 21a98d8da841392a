/*
 * Recolours the monthly plan card and the fragment's title text as focus arrives or leaves.
 * Gaining focus gives a yellow card with black text, and losing it gives a dark card with white
 * text. Colours are resolved against the owning fragment's context. PriceFocusListener applies the
 * same scheme to the yearly card and the price text.
 */
package app.posters;

import colors.ColorResolver;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalrirel.androidtv.Controller.FireBase.AnalyticsHelper;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import cards.AppState;

import tinting.CardColorSetter;

import http2.ActivityUtils;

import app.storage2.ConfigHelper;

import signing.SignProbe;

class TitleFocusListener implements View.OnFocusChangeListener {
    final SubscriptionFragment fragment;

    TitleFocusListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    public static TextView titleTextOf(Object fragment) {
        // Casts to SubscriptionFragment and returns titleText only when ActivityUtils.state() is
        // at most zero; otherwise the colour call below gets null.
        return ActivityUtils.state() <= 0 ? ((SubscriptionFragment) fragment).titleText : null;
    }

    public static SubscriptionFragment fragmentOf(Object listener) {
        return AnalyticsHelper.state() <= 0 ? ((TitleFocusListener) listener).fragment : null;
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View v, boolean hasFocus) {
        // The card comes from ConfigHelper.monthlyCard(), not from v, so that card is coloured
        // whichever view this listener is attached to.
        MaterialCardView card = ConfigHelper.monthlyCard();
        TextView textView;
        Context context;
        int colorId;
        // Each branch only chooses the text view, context and colour id; the single setTextColor
        // call after the branch applies them.
        if (hasFocus) {
            CardColorSetter.setCardColor(card, ColorResolver.resolve(SignProbe.context(fragmentOf(this)), R.color.yellow));
            SubscriptionFragment subscriptionFragment = fragmentOf(this);
            textView = titleTextOf(subscriptionFragment);
            context = SignProbe.context(subscriptionFragment);
            colorId = R.color.black;
        } else {
            CardColorSetter.setCardColor(card, ColorResolver.resolve(SignProbe.context(fragmentOf(this)), R.color.dark));
            SubscriptionFragment subscriptionFragment = fragmentOf(this);
            textView = titleTextOf(subscriptionFragment);
            context = SignProbe.context(subscriptionFragment);
            colorId = R.color.white;
        }
        // On losing focus, for example, this resolves R.color.white against the fragment's context
        // and paints titleText with it.
        AppState.setTextColor(textView, ColorResolver.resolve(context, colorId));
    }
}
