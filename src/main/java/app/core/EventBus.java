/*
 * Stores listeners per event class, each paired with the executor it runs on, and holds published
 * events in a queue until drainQueue is called; after that, publish hands each event straight to
 * the executors of the listeners registered for its exact type. The outer map is guarded by the
 * object's lock, while each per-type map is a ConcurrentHashMap so dispatch can iterate it outside
 * the lock.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import ui.styling.Event;
import ui.styling.EventPublisher;
import ui.styling.EventRegistry;
import ui.styling.Listener;

/**
 * Implementation of {@link ui.styling.EventRegistry} and {@link ui.styling.EventPublisher}.
 *
 * <p>Published events are queued until {@link #drainQueue()} is called.</p>
 */
class EventBus implements EventRegistry, EventPublisher {
  private final Map<Class<?>, ConcurrentHashMap<Listener<Object>, Executor>> subscribersByType = new HashMap<>();
  private Queue<Event<?>> queue;
  private final Executor executor;

  EventBus(Executor executor) {
    this.queue = new ArrayDeque<>();
    this.executor = executor;
  }

  @Override public <T> void subscribe(Class<T> type, Listener<? super T> listener) {
    subscribeOn(type, executor, listener);
  }

  @Override public synchronized <T> void subscribeOn(Class<T> type, Executor executor, Listener<? super T> listener) {
    NullChecks.checkNotNull(type);
    NullChecks.checkNotNull(listener);
    NullChecks.checkNotNull(executor);

    if (!subscribersByType.containsKey(type)) {
      subscribersByType.put(type, new ConcurrentHashMap<>());
    }

    @SuppressWarnings("unchecked")
    Listener<Object> objectListener = (Listener<Object>) listener;

    // Listeners are keys of the per-type map, so subscribing the same listener twice to one type
    // keeps a single entry and replaces its executor.
    subscribersByType.get(type).put(objectListener, executor);
  }

  /**
   * Forwards queued events to its final subscribers.
   */
  void drainQueue() {
    final Iterable<Event<?>> queued;
    // Swapping the queue to null under the lock makes later publish calls dispatch directly, so
    // the queued events are replayed once even if drainQueue runs again; events published during
    // the replay may reach listeners before remaining queued ones.
    synchronized (this) {
      if (this.queue != null) {
        queued = this.queue;
        this.queue = null;
      } else {
        // Queue has been drained already.
        queued = null;
      }
    }

    if (queued != null) {
      for (Event<?> event2 : queued) {
        publish(event2);
      }
    }
  }

  public void publish(Event<?> event) {
    NullChecks.checkNotNull(event);

    synchronized (this) {
      // If queue is alive then enqueue event so it can be published later.
      if (this.queue != null) {
        this.queue.add(event);
        return;
      }
    }

    for (Entry<Listener<Object>, Executor> entry : getSubscribers(event)) {
      final Entry<Listener<Object>, Executor> subscriber = entry;
      // Each listener runs on its own executor, so listeners for one event may run in any order or
      // at the same time.
      subscriber.getValue().execute(() -> notifySubscriber(subscriber, event));
    }
  }

  private synchronized Set<Entry<Listener<Object>, Executor>> getSubscribers(
      Event<?> event) {
    // Lookup uses the exact class from event.getType(); listeners registered for a supertype or
    // interface are not reached.
    Map<Listener<Object>, Executor> subscribers =
        subscribersByType.get(event.getType());

    return subscribers == null
        ? Collections.emptySet()
        : subscribers.entrySet();
  }

  @SuppressWarnings("unchecked")
  private static void notifySubscriber(Entry<Listener<Object>, Executor> subscriber, Event<?> event) {
    subscriber.getKey().onEvent(event);
  }
}
