/*
 * Holds a set of disposables and disposes all of them together, once. A volatile flag gives fast
 * checks outside the lock. Each check is repeated inside synchronized(this) before the set is read
 * or changed. Once disposed, the set is dropped, and anything added afterwards is disposed at once
 * instead of being stored.
 */
package rx.disposables;

import java.util.ArrayList;
import java.util.List;

import containers.DisposableContainer;

import objects.ObjectHelper;

import exceptions.CompositeException;
import exceptions.ErrorHandler;

import util.DisposableSet;
import util.ExceptionHelper;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Created lazily on the first add and set to null on dispose; only read or replaced while
     * holding this object's monitor.
     */
    DisposableSet<Disposable> disposables;
    /**
     * Volatile so that the unlocked fast-path checks see a disposal made on another thread.
     */
    volatile boolean disposed;

    public boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public void dispose() {
        if (!this.disposed) {
            DisposableSet<Disposable> set = null;
            synchronized (this) {
                if (!this.disposed) {
                    // The flag is set before the set is disposed, so the composite counts as
                    // disposed even if disposeAll throws, and a second call does nothing.
                    this.disposed = true;
                    DisposableSet<Disposable> set2 = this.disposables;
                    this.disposables = null;
                    set = set2;
                }
            }
            if (set == null) {
                return;
            }
            // Runs outside the lock, so members' dispose code does not run while this monitor is
            // held.
            disposeAll(set);
        }
    }

    @Override
    public boolean contains(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposables is null");
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (!this.disposed) {
                DisposableSet<Disposable> set = this.disposables;
                if (set != null && set.contains(disposable)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public boolean add(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposable is null");
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    DisposableSet<Disposable> set = this.disposables;
                    if (set == null) {
                        set = new DisposableSet<>();
                        this.disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached when the composite is already disposed: the new item is disposed right away and
        // false tells the caller it was not kept.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        // The early contains call returns false for a missing item or a disposed composite; the
        // state is checked again under the lock because another thread may change it in between.
        if (!contains(disposable)) {
            return false;
        }
        synchronized (this) {
            DisposableSet<Disposable> set = this.disposables;
            if (this.disposed || set == null || !set.contains(disposable)) {
                return false;
            }
            // Builds a new set without the removed item instead of changing the old one, so {a, b,
            // c} minus b becomes a fresh {a, c}; matching uses the argument's equals.
            DisposableSet<Disposable> rest = new DisposableSet<>();
            for (Object o : set.toArray()) {
                if (o instanceof Disposable && !disposable.equals(o)) {
                    rest.add((Disposable) o);
                }
            }
            this.disposables = rest;
        }
        // The removed item is disposed after the lock is released.
        disposable.dispose();
        return true;
    }

    void disposeAll(DisposableSet<Disposable> set) {
        if (set != null) {
            List<Throwable> errors = null;
            // Iterates over an array snapshot and skips entries that are not Disposable.
            for (Object o : set.toArray()) {
                if (o instanceof Disposable) {
                    try {
                        ((Disposable) o).dispose();
                    } catch (Throwable e) {
                        // Each failure is reported to ErrorHandler and collected, and the loop
                        // continues, so later members are still disposed.
                        ErrorHandler.onError(e);
                        if (errors == null) {
                            errors = new ArrayList<>();
                        }
                        errors.add(e);
                    }
                }
            }
            if (errors != null) {
                // A single failure is rethrown through ExceptionHelper.wrap; two or more, for
                // example three failing members, are thrown together as one CompositeException.
                if (errors.size() == 1) {
                    throw ExceptionHelper.wrap((Throwable) errors.get(0));
                }
                throw new CompositeException(errors);
            }
        }
    }
}
