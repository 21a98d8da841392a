package app.event;

/** An event handed to an EventHandler. */
public interface Event {
}
