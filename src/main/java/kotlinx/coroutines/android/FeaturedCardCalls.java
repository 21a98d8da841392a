package kotlinx.coroutines.android;

import android.text.TextUtils;

import com.google.android.material.card.MaterialCardView;

import app.posters.HomeFragment2;

public class FeaturedCardCalls {
    /** The delete-all card of HomeFragment2. */
    public static MaterialCardView featuredCard() {
        return HomeFragment2.featuredCard;
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int minusOneGate() {
        return -1;
    }

    /** Where a clamped description is cut: at its end. */
    public static TextUtils.TruncateAt truncateAtEnd() {
        return TextUtils.TruncateAt.END;
    }
}
