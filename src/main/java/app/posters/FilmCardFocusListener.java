package app.posters;

import colors.ColorUtil;

import android.view.View;

import effects.ElevationUtil;

import com.daimajia.androidanimations.library.fading_entrances.ImageTintCalls;
import com.zalrirel.androidtv.R;

import state.AppState;

import cards.CardTint;

import ru.maximoff.signature.IntentExtraCalls;

import text.decode.ui.StringDecoderB;

import probes.SignProbe;

import images.ImageProbe;

import app.analytics.MissionHelper;

/**
 * Swaps the film card between two styles as focus moves: a yellow card with black text and icon on
 * focus, and an any_color card with white text and icon otherwise.
 */
class FilmCardFocusListener implements View.OnFocusChangeListener {

    final ItemList owner;

    FilmCardFocusListener(ItemList owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Both branches set the same four properties, so a style added to one must be undone in
        // the other.
        if (hasFocus) {
            CardTint.setCardBackgroundColor(filmCardOf(ownerOf(this)), ColorUtil.getColor(SignProbe.contextOf(ownerOf(this)), R.color.yellow));
            AppState.setTextColor(allLabelOf(ownerOf(this)), ColorUtil.getColor(SignProbe.contextOf(ownerOf(this)), R.color.black));
            ImageTintCalls.setColorFilter(allIconOf(ownerOf(this)), ColorUtil.getColor(SignProbe.contextOf(ownerOf(this)), R.color.black));
            // Elevation goes to 10 on focus and back to 0 on blur, so the two values must stay paired.
            ElevationUtil.setElevation(filmCardOf(ownerOf(this)), 10.0F);
        } else {
            CardTint.setCardBackgroundColor(filmCardOf(ownerOf(this)), ColorUtil.getColor(SignProbe.contextOf(ownerOf(this)), R.color.any_color));
            AppState.setTextColor(allLabelOf(ownerOf(this)), ColorUtil.getColor(SignProbe.contextOf(ownerOf(this)), R.color.white));
            ImageTintCalls.setColorFilter(allIconOf(ownerOf(this)), ColorUtil.getColor(SignProbe.contextOf(ownerOf(this)), R.color.white));
            ElevationUtil.setElevation(filmCardOf(ownerOf(this)), 0.0F);
        }
    }

    public static app.posters.ItemList ownerOf(Object listener) {
        // The test is inverted here: the owner comes back only for a negative sign.
        return MissionHelper.sign() < 0 ? ((FilmCardFocusListener) listener).owner : null;
    }

    public static android.widget.ImageView allIconOf(Object list) {
        return ImageProbe.sign() < 0 ? ((ItemList) list).allIcon : null;
    }

    public static com.google.android.material.card.MaterialCardView filmCardOf(Object list) {
        return IntentExtraCalls.minusOneGate() <= 0 ? ((ItemList) list).filmCard : null;
    }

    public static android.widget.TextView allLabelOf(Object list) {
        return StringDecoderB.sign() <= 0 ? ((ItemList) list).allLabel : null;
    }
}
