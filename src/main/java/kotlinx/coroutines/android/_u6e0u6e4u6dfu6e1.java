package kotlinx.coroutines.android;

import android.text.TextUtils;

import com.google.android.material.card.MaterialCardView;

import app.posters.HomeFragment2;

public class _u6e0u6e4u6dfu6e1 {
    /** The delete-all card of HomeFragment2. */
    public static MaterialCardView _ۣۧۧۢ() {
        return HomeFragment2.featuredCard;
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int _ۣۨۡۤ() {
        return -1;
    }

    /** Where a clamped description is cut: at its end. */
    public static TextUtils.TruncateAt _ۨۤۤ۠() {
        return TextUtils.TruncateAt.END;
    }
}
