package app.core;

import app.text6.Deferred;
import app.text6.Deferred.Callback;
import app.text6.Provider;

/**
 * It is provider that holds another provider and delegates all calls to it.
 */
class DelegateProvider<T> implements Provider<T>, Deferred<T> {

  /**
   * Start of the listener chain for an unresolved provider; later listeners wrap it, so they run
   * in registration order.
   */
  private static final Callback<Object> NOOP_INIT =
      provider -> {};
  /**
   * Sentinel for no delegate yet, compared by identity.
   */
  private static final Provider<Object> NULL_PROVIDER = () -> null;

  private volatile Provider<T> provider;
  private Callback<T> listeners;

  /**
   * Creates new {@link DelegateProvider} without a delegate.
   *
   * <p> Delegate has to be later added invoking {@link #setDelegate(Provider)}.
   */
  @SuppressWarnings("unchecked")
  static <T> DelegateProvider<T> create() {
    return new DelegateProvider<>((Callback<T>) NOOP_INIT, (Provider<T>) NULL_PROVIDER);
  }

  /**
   * Creates new {@link DelegateProvider} with a delegate.
   */
  static <T> DelegateProvider<T> createResolved(Provider<T> provider) {
    // No listener chain here: the provider is already set, so setDelegate throws before using it.
    return new DelegateProvider<>(null, provider);
  }

  private DelegateProvider(Callback<T> init, Provider<T> provider) {
    this.listeners = init;
    this.provider = provider;
  }

  /**
   * Sets {@link Provider} that will be used for later provisions.
   *
   * @throws IllegalStateException when method has been already ever called.
   */
  void setDelegate(Provider<T> provider) {
    if (this.provider != NULL_PROVIDER) {
      throw new IllegalStateException("provide() can be called only once.");
    }
    Callback<T> listeners;
    // Swapping the chain and the provider under one lock pairs with addListener: each listener is
    // either in the chain taken here or sees the delegate.
    synchronized (this) {
      listeners = this.listeners;
      this.listeners = null;
      this.provider = provider;
    }

    // Runs the collected listeners outside the lock, in registration order.
    listeners.handle(provider);
  }

  @Override public void addListener(Callback<T> listener) {
    // Once resolved, the listener runs at once on the caller's thread.
    if (provider != NULL_PROVIDER) {
      listener.handle(provider);
      return;
    }

    Provider<T> provider;
    synchronized (this) {
      provider = this.provider;
      // Re-checked under the lock, since setDelegate may have finished after the volatile read.
      if (provider == NULL_PROVIDER) {
        Callback<T> previous = listeners;
        listeners = p -> {
          previous.handle(p);
          listener.handle(p);
        };
        provider = null;
      }
    }
    if (provider != null) {
      listener.handle(provider);
    }
  }

  @Override public T get() {
    return provider.get();
  }
}
