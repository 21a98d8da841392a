/*
 * Callback that receives a coroutine's result through c and exposes the coroutine's context.
 */
package coroutines.context;

import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> {
    void c(Object result);

    CoroutineContext getContext();
}
