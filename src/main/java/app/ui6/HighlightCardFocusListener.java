/*
 * Focus handler that calls CardStyler.apply on its stored card, using level 2 when focus is gained
 * and 0 when it is lost. getCard returns the card only while ContextFlags.value() is negative and
 * returns null otherwise.
 */
package app.ui6;

import android.view.View;

import androidx.startup.CardStyler;

import com.google.android.material.card.MaterialCardView;

import app.context.ContextFlags;

class HighlightCardFocusListener implements View.OnFocusChangeListener {
   final DialogHelper dialogHelper;
   final MaterialCardView card;

   HighlightCardFocusListener(DialogHelper dialogHelper, MaterialCardView card) {
      this.dialogHelper = dialogHelper;
      this.card = card;
   }

   public static MaterialCardView getCard(Object listener) {
      MaterialCardView result;
      if (ContextFlags.value() < 0) {
         result = ((HighlightCardFocusListener)listener).card;
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public void onFocusChange(View view, boolean hasFocus) {
      byte level;
      if (hasFocus) {
         level = 2;
      } else {
         level = 0;
      }

      CardStyler.apply(getCard(this), level);
   }
}
