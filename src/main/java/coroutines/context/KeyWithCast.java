/*
 * Key for a subtype element E of a base element type B. It keeps the root key of its chain for
 * matching and a cast function that tryCast applies to turn a general element into an E.
 */
package coroutines.context;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function1;

import internal.Intrinsics;

public abstract class KeyWithCast<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {

    private final Function1<CoroutineContext.Element, E> safeCast;

    private final CoroutineContext.Key<?> topKey;

    public KeyWithCast(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        Intrinsics.f(baseKey, "baseKey");
        Intrinsics.f(safeCast, "safeCast");
        // The double cast widens the wildcard function type to the stored type without any runtime
        // check.
        this.safeCast = (Function1<CoroutineContext.Element, E>) ((Function1) safeCast);
        // Chains are flattened: a key built on another KeyWithCast reuses that key's topKey, so
        // every key in a chain shares the first key that is not a KeyWithCast.
        this.topKey = (baseKey instanceof KeyWithCast) ? ((KeyWithCast) baseKey).topKey : baseKey;
    }

    public final boolean isSubKey(CoroutineContext.Key<?> key) {
        Intrinsics.f(key, "key");
        // Matches only this key itself or the root key; an intermediate KeyWithCast in the chain
        // does not match.
        return key == this || this.topKey == key;
    }

    public final E tryCast(CoroutineContext.Element element) {
        Intrinsics.f(element, "element");
        return this.safeCast.invoke(element);
    }
}
