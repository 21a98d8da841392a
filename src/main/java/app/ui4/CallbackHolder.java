/*
 * Acts as content, declaration and error listener at once; setListener only keeps the given parser
 * Listener in a private field.
 */
package app.ui4;

import handler.ContentListener;
import handler.DeclarationListener;
import handler.ErrorListener;

import parser.Listener;

public class CallbackHolder implements ContentListener, DeclarationListener, ErrorListener {
    private Listener listener;

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

}
