/*
 * Sets whether a Glide request skips the memory cache and returns the builder, as an untyped
 * Object, for chaining.
 */
package app.requests;

import com.bumptech.glide.RequestBuilder;

public class RequestFlags {
    /** request.skipMemoryCache(skip). */
    public static Object setFlag(Object request, boolean skip) {
        return ((RequestBuilder<?>) request).skipMemoryCache(skip);
    }
}
