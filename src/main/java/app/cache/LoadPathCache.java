/*
 * Stores LoadPath objects in an ArrayMap keyed by three classes, with each map access done while
 * locked on the map. get builds its lookup key through getKey, which takes the single spare key
 * held in lastKey, then reads the map and puts the key back as the spare for the next call. put
 * always stores a newly allocated key, so the spare key is never inside the map. isEmptyPath
 * matches the shared placeholder that put stores in place of null.
 */
package app.cache;

import app.builders.ConfigBuilder;
import app.collection.ArrayMap;
import app.io.MultiClassKey;
import app.paths.DecodePath;
import app.paths.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Caches load paths keyed by their data, resource and transcode classes.
 *
 * <p>A null path is stored as the shared empty path.
 */
public class LoadPathCache {
  /**
   * Placeholder whose three classes are all Object and whose only decode path has no decoders;
   * isEmptyPath matches it with equals.
   */
  private static final LoadPath<?, ?, ?> EMPTY_PATH =
      new LoadPath<>(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new DecodePath<>(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.emptyList(),
                  new ConfigBuilder<>(),
                  null)),
          null);
  private final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> pathMap = new ArrayMap<>();
  /**
   * Holds at most one spare key; getAndSet(null) in getKey hands it to one thread only, so two
   * threads never mutate the same key at once.
   */
  private final AtomicReference<MultiClassKey> lastKey = new AtomicReference<>();

  // Reuses the last released key when there is one, otherwise allocates a new key.
  private MultiClassKey getKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
    MultiClassKey key = lastKey.getAndSet(null);
    if (key == null) {
      key = new MultiClassKey();
    }
    // Overwrites all three classes, so nothing from the key's previous lookup stays in it.
    key.set(dataClass, resourceClass, transcodeClass);

    return key;
  }

  public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
      Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
    final LoadPath<Data, TResource, Transcode> result;
    MultiClassKey key = getKey(dataClass, resourceClass, transcodeClass);
    synchronized (pathMap) {
      @SuppressWarnings("unchecked")
      LoadPath<Data, TResource, Transcode> value =
          (LoadPath<Data, TResource, Transcode>) pathMap.get(key);
      result = value;
    }
    // The key goes back only after the lookup under the lock has finished reading it; if another
    // thread has already stored a spare key, this call replaces it.
    lastKey.set(key);
    return result;
  }

  public boolean isEmptyPath(LoadPath<?, ?, ?> currentPath) {
    return EMPTY_PATH.equals(currentPath);
  }

  public void put(
      Class<?> dataClass,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      LoadPath<?, ?, ?> path) {
    synchronized (pathMap) {
      // A new key is used rather than the reusable spare, because a key stored in the map must not
      // change while it is there.
      pathMap.put(new MultiClassKey(dataClass, resourceClass, transcodeClass),
          path != null ? path : EMPTY_PATH);
    }
  }
}
