/*
 * Runnable that reveals a card inside a recycler view. run gets the item at index 0 of the
 * recycler view's container. It takes that item's child whose id is built from fixed constants and
 * a decoded value, casts the child to MaterialCardView and passes it to CardReveal.reveal. Any
 * Exception, including a failed lookup or cast, is caught and logged, so none escapes run.
 */
package app.ui6;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.ui2.MainViewHelper;
import app.crypto2.CodecStrings;
import app.support.StringDecoderB;

import app.items.ItemFinder;

import app.focus.CardReveal;

import app.logging.ExceptionLogger;

import okhttp3.internal.publicsuffix.ObfuscatedHelperPublicSuffix;

import app.views.ChildAccessor;

import app.flags.IntFlags;

class ShowCardRunnable implements Runnable {
   final DialogHelper dialogHelper;
   final RecyclerView recyclerView;

   ShowCardRunnable(DialogHelper dialogHelper, RecyclerView recyclerView) {
      this.dialogHelper = dialogHelper;
      this.recyclerView = recyclerView;
   }

   public static RecyclerView getRecyclerView(Object listener) {
      RecyclerView result;
      if (CodecStrings.value() > 0) {
         result = ((ShowCardRunnable)listener).recyclerView;
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Converts value through StringDecoderB.decodeInt when IntFlags.value() is positive and returns
    * 0 otherwise. run XORs the result into the child id.
    */
   public static int getIndex(Object value) {
      int result;
      if (IntFlags.value() > 0) {
         result = StringDecoderB.decodeInt(value);
      } else {
         result = 0;
      }

      return result;
   }

   @Override
   public void run() {
      try {
         CardReveal.reveal((MaterialCardView)ChildAccessor.getChild(ItemFinder.find(ObfuscatedHelperPublicSuffix.getContainer(getRecyclerView(this)), 0), 0x7f11a256 ^ 0x18e7 ^ getIndex(MainViewHelper.current())));
      } catch (Exception e) {
         ExceptionLogger.log(e);
      }

   }
}
