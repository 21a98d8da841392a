package androidx.vectordrawable.graphics.drawable;

import com.google.android.material.card.MaterialCardView;

import androidx.cardview.widget.CardView;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class FormFieldCalls {

    /** MainActivity's downloads sidebar card. */
    public static CardView downloadsMenuCard(Object activity) {
        return ((MainActivity) activity).menuCard10;
    }

    /** Adds one field to a form. */
    public static okhttp3.FormBody.Builder addFormField(okhttp3.FormBody.Builder form, String name, String value) {
        return form.add(name, value);
    }

    /** Gate (callers test <= 0, < 0): -1 keeps them on their ordinary path. */
    public static int minusOneGate() {
        return -1;
    }

    /**
     * XOR part shared by two ids: the voucher screen's input card (LoginFragment, with
     * ids.IdProvider) and the actors search input (SearchFragment2, with FragmentStringCipher.seed,
     * which carries this value too). Change both together.
     */
    public static Object idXorPart() {
        return 0x001AC39C;
    }

    public static void setStrokeColor(Object card, int color) {
        ((MaterialCardView) card).setStrokeColor(color);
    }


}
