/*
 * Opens an external link when the yearly plan card is clicked; SubscriptionFragment registers it
 * on YearlyCardCalls.yearlyCard(). On click it resolves the buy_free_link string through the
 * owning fragment and parses it into a Uri. It then builds an Intent whose action comes from the
 * static table and starts it through that fragment.
 */
package app.posters;

import app.ui.EditTextHelper;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalrirel.androidtv.R;

import text.decode.ui.IntentActions;

import ru.maximoff.signature.FilterYearMaxCalls;

import texts.StringResolver;

import linking.LinkCheck;

import app.ui9.FragmentHelper;

class BuyLinkListener implements View.OnClickListener {
    /**
     * The only caller passes 0 and 26 to IntentActions.action, which together span all 26 entries
     * of this table.
     */
    private static final short[] ENCODED_STRINGS = {1824, 1839, 1829, 1843, 1838, 1832, 1829, 1903, 1832, 1839, 1845,
            1828, 1839, 1845, 1903, 1824, 1826, 1845, 1832, 1838, 1839, 1903, 1815, 1800, 1796, 1814};
    final SubscriptionFragment fragment;

    BuyLinkListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    public static short[] encodedStrings() {
        // Hands out the table only while LinkCheck.state() is at most zero; otherwise
        // IntentActions.action receives null.
        return LinkCheck.state() <= 0 ? ENCODED_STRINGS : null;
    }

    public static SubscriptionFragment fragmentOf(Object listener) {
        return FilterYearMaxCalls.minusOneGate() <= 0 ? ((BuyLinkListener) listener).fragment : null;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // fragmentOf is called again for each use; both the resource lookup and startActivity
        // depend on FilterYearMaxCalls' check passing.
        Uri uri = EditTextHelper.parse(StringResolver.resolve(fragmentOf(this), R.string.buy_free_link));
        Intent intent = new Intent(IntentActions.action(encodedStrings(), 0, 26, 1857), uri);
        FragmentHelper.startActivity(fragmentOf(this), intent);
    }
}
