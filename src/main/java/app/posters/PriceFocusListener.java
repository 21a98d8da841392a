/*
 * Recolours the yearly plan card and the fragment's price text as focus arrives or leaves. Gaining
 * focus gives a yellow card with black text, and losing it gives a dark card with white text.
 * Colours are resolved against the owning fragment's context. TitleFocusListener applies the same
 * scheme to the monthly card and the title text.
 */
package app.posters;

import app.ui.DownloadHelper;

import colors.ColorResolver;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.crypto.cipher.YearlyCardCalls;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import cards.AppState;

import tinting.CardColorSetter;

import adapter.XorDecoderB;

import signing.SignProbe;

class PriceFocusListener implements View.OnFocusChangeListener {
    final SubscriptionFragment fragment;

    PriceFocusListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    public static TextView priceTextOf(Object fragment) {
        // Casts to SubscriptionFragment and returns priceText only when XorDecoderB.state() is
        // non-negative; otherwise the colour call below gets null.
        return XorDecoderB.state() >= 0 ? ((SubscriptionFragment) fragment).priceText : null;
    }

    public static SubscriptionFragment fragmentOf(Object listener) {
        return DownloadHelper.state() <= 0 ? ((PriceFocusListener) listener).fragment : null;
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View v, boolean hasFocus) {
        // The card comes from yearlyCard(), not from v, so this card is coloured whichever view
        // the listener is attached to.
        MaterialCardView card = YearlyCardCalls.yearlyCard();
        TextView textView;
        Context context;
        int colorId;
        // Each branch only chooses the text view, context and colour id; the one setTextColor call
        // after the branch applies them.
        if (hasFocus) {
            CardColorSetter.setCardColor(card, ColorResolver.resolve(SignProbe.context(fragmentOf(this)), R.color.yellow));
            SubscriptionFragment subscriptionFragment = fragmentOf(this);
            textView = priceTextOf(subscriptionFragment);
            context = SignProbe.context(subscriptionFragment);
            colorId = R.color.black;
        } else {
            CardColorSetter.setCardColor(card, ColorResolver.resolve(SignProbe.context(fragmentOf(this)), R.color.dark));
            SubscriptionFragment subscriptionFragment = fragmentOf(this);
            textView = priceTextOf(subscriptionFragment);
            context = SignProbe.context(subscriptionFragment);
            colorId = R.color.white;
        }
        // On focus, for example, this resolves R.color.black against the fragment's context and
        // paints priceText with it.
        AppState.setTextColor(textView, ColorResolver.resolve(context, colorId));
    }
}
