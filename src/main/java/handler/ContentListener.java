package handler;

import parser.Listener;

/** A source of parser content, passed on to its listener. */
public interface ContentListener {

    void setListener(Listener listener);
}
