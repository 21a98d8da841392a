/*
 * Disposable holding one non-null value in an AtomicReference. dispose swaps it for null with
 * getAndSet and passes the old value to onDisposed, so the callback runs at most once, even when
 * dispose is called concurrently. isDisposed is a null check on the reference.
 */
package rx.disposables;

import java.util.concurrent.atomic.AtomicReference;

import objects.ObjectHelper;

abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {

    protected abstract void onDisposed(T value);

    ReferenceDisposable(T value) {
        super(ObjectHelper.requireNonNull(value, "value is null"));
    }

    public final boolean isDisposed() {
        return get() == null;
    }

    @Override
    public final void dispose() {
        T obj;
        if (get() != null && (obj = getAndSet(null)) != null) {
            onDisposed(obj);
        }
    }
}
