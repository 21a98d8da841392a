package app.posters;

import colors.ColorUtil;

import android.view.View;

import effects.ElevationUtil;

import config.ConfigFlag;

import com.daimajia.androidanimations.library.fading_entrances.ImageTintCalls;
import com.zalrirel.androidtv.R;

import slots.SlotCheck;

import state.AppState;

import cards.CardTint;

import labels.LabelCheck;

import probes.SignProbe;

import ownership.OwnerCheck;

/**
 * Mirrors the film-card listener with the fields crossed: the all card gets the background and
 * elevation, while the film label and film icon get the text and tint colors.
 */
class AllCardFocusListener implements View.OnFocusChangeListener {

    final ItemList owner;

    AllCardFocusListener(ItemList owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Every color is looked up again through the owner's context on each focus change, and
        // nothing is cached between calls.
        if (hasFocus) {
            CardTint.setCardBackgroundColor(allCardOf(ownerOf(this)), ColorUtil.getColor(SignProbe.contextOf(ownerOf(this)), R.color.yellow));
            AppState.setTextColor(filmLabelOf(ownerOf(this)), ColorUtil.getColor(SignProbe.contextOf(ownerOf(this)), R.color.black));
            ImageTintCalls.setColorFilter(filmIconOf(ownerOf(this)), ColorUtil.getColor(SignProbe.contextOf(ownerOf(this)), R.color.black));
            ElevationUtil.setElevation(allCardOf(ownerOf(this)), 10.0F);
        } else {
            CardTint.setCardBackgroundColor(allCardOf(ownerOf(this)), ColorUtil.getColor(SignProbe.contextOf(ownerOf(this)), R.color.any_color));
            AppState.setTextColor(filmLabelOf(ownerOf(this)), ColorUtil.getColor(SignProbe.contextOf(ownerOf(this)), R.color.white));
            ImageTintCalls.setColorFilter(filmIconOf(ownerOf(this)), ColorUtil.getColor(SignProbe.contextOf(ownerOf(this)), R.color.white));
            ElevationUtil.setElevation(allCardOf(ownerOf(this)), 0.0F);
        }
    }

    public static android.widget.TextView filmLabelOf(Object list) {
        return LabelCheck.sign() <= 0 ? ((ItemList) list).filmLabel : null;
    }

    public static com.google.android.material.card.MaterialCardView allCardOf(Object list) {
        // allCard and filmIcon need a positive sign, while filmLabel and owner need a non-positive
        // one.
        return ConfigFlag.sign() > 0 ? ((ItemList) list).allCard : null;
    }

    public static app.posters.ItemList ownerOf(Object listener) {
        return OwnerCheck.sign() <= 0 ? ((AllCardFocusListener) listener).owner : null;
    }

    public static android.widget.ImageView filmIconOf(Object list) {
        return SlotCheck.sign() > 0 ? ((ItemList) list).filmIcon : null;
    }
}
