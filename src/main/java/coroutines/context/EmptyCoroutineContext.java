/*
 * Singleton context with no elements that acts as the identity for combining contexts. get finds
 * nothing, fold hands back the initial value, minusKey returns this instance and plus returns the
 * other context unchanged.
 */
package coroutines.context;

import kotlin.coroutines.CoroutineContext;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

import internal.Intrinsics;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    /**
     * Private so that INSTANCE is the only instance this class creates itself.
     */
    private EmptyCoroutineContext() {
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Intrinsics.f(key, "key");
        return null;
    }

    @Override
    public <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // The operation is never invoked because there are no elements to fold.
        Intrinsics.f(operation, "operation");
        return r;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Intrinsics.f(key, "key");
        return this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // Adding to an empty context gives the other context.
        return context;
    }

    @Override
    public int hashCode() {
        // A constant hash fits a context with no contents; equals is still Object identity.
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
