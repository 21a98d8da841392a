package app.posters;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.connector.internal.VisibilityPrefsCalls;

import finder.ViewFinder;

import listeners.ItemClickListener;

import state.StateGate;

import cards.CardReveal;

import readers.VisibilityReader;

import holders.IdHolder;
import holders.PanelGate;

import logging.ExceptionLogger;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import support.IntDecoder;

import util.VisibilityApplier;

import cardgates.CardGate;

import indexer.ViewIndexer;

import app.storage3.StreamDecoder;

import viewstate.ItemStateGate;

/**
 * When an item is selected, this copies the visibility of one of the owner's cards onto a card
 * inside the selected child.
 */
class PosterClickListener implements ItemClickListener {
    final ItemList owner;

    PosterClickListener(ItemList owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(int index) {
        try {
            int obj;
            // the card's view id is computed at runtime
            MaterialCardView item = ((MaterialCardView) ViewIndexer.elementAt(ViewFinder.childAt(RecyclerLayoutCalls.layoutManager(itemListOf(ownerOf(this))), index), 0x7f0b76a7 ^ 0xf16 ^ 0x36a ^ decodeInt(StateGate.slot()) ^ decodeInt(IdHolder.id())));
            // The film card takes priority and is used when its value is 0. The all card is used
            // only when the film card's value is non-zero and its own is 0. When both are
            // non-zero, nothing is changed.
            if (VisibilityPrefsCalls.visibility(filmCardOf(ownerOf(this))) == 0) {
                obj = VisibilityReader.read(filmCardOf(ownerOf(this)));
            } else if (VisibilityPrefsCalls.visibility(allCardOf(ownerOf(this))) != 0) {
                return;
            } else {
                obj = VisibilityReader.read(allCardOf(ownerOf(this)));
            }
            VisibilityApplier.applyVisibility(item, obj);
        } catch (Exception e) {
            // Failures are logged and not rethrown. An index with no matching child ends up here.
            ExceptionLogger.log(e);
        }
    }

    public static ItemList ownerOf(Object instance) {
        return CardReveal.check() >= 0 ? ((PosterClickListener) instance).owner : null;
    }

    public static int decodeInt(Object instance) {
        // Returns 0 when the check fails, which changes the computed card id.
        return ItemStateGate.check() >= 0 ? IntDecoder.decodeInt(instance) : 0;
    }

    public static MaterialCardView allCardOf(Object instance) {
        return PanelGate.check() > 0 ? ((ItemList) instance).allCard : null;
    }

    public static RecyclerView itemListOf(Object instance) {
        return StreamDecoder.check() < 0 ? ((ItemList) instance).itemList : null;
    }

    public static MaterialCardView filmCardOf(Object instance) {
        return CardGate.check() >= 0 ? ((ItemList) instance).filmCard : null;
    }
}
