/*
 * Eagerly creates one ResolverDelegate, and the private constructor means getInstance returns that
 * single object.
 */
package xmlconfig;

import app.queue.ResolverDelegate;

final class SharedInstance implements ResolverDelegate {
    private static final SharedInstance instance = new SharedInstance();

    private SharedInstance() {}

    public static SharedInstance getInstance() {
        return instance;
    }
}
