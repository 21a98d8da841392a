package source;

import app.posters.MenuFragment;
import com.google.android.material.card.MaterialCardView;

public class ContextSource {
    /** The profile hub's voucher card. */
    public static MaterialCardView current() {
        return MenuFragment.cardI;
    }
}
