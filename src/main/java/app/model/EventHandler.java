/*
 * Abstract base class for event handlers; each subclass decides in handle how it reacts to one
 * Event passed in.
 */
package app.model;

import app.event.Event;

abstract public class EventHandler {
    public abstract void handle(Event event);

}
