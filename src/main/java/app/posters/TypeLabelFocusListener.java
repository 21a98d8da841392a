/*
 * Switches the owning list's type label between the back_focused background and no background as
 * focus changes, reaching the list and the label through two gated getters.
 */
package app.posters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.ActionTextGate;

import builder.BuilderText;

import com.zalrirel.androidtv.R;

import background.ViewBackgrounds;

class TypeLabelFocusListener implements View.OnFocusChangeListener {
    final ItemList itemList;

    TypeLabelFocusListener(ItemList itemList) {
        this.itemList = itemList;
    }

    public static ItemList getOuter(Object listener) {
        // The owner comes back only while BuilderText.check() is negative; otherwise null.
        return BuilderText.check() < 0 ? ((TypeLabelFocusListener) listener).itemList : null;
    }

    public static TextView getTypeLabel(Object itemList) {
        // The label is read only when ActionTextGate.minusOneGate() is zero or below.
        return ActionTextGate.minusOneGate() <= 0 ? ((ItemList) itemList).typeLabel : null;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Focus sets back_focused; losing focus passes 0, the id meaning no resource. The label is
        // null unless both checks pass.
        ViewBackgrounds.setBackgroundRes(TypeLabelFocusListener.getTypeLabel(TypeLabelFocusListener.getOuter(this)), hasFocus ? R.drawable.back_focused : 0);
    }
}
