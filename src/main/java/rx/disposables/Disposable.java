/*
 * Single-method contract for releasing a resource, implemented by CompositeDisposable and
 * ReferenceDisposable.
 */
package rx.disposables;

public interface Disposable {
    void dispose();
}
