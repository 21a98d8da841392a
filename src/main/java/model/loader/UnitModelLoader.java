/*
 * Provides a loader whose data is the model itself. It accepts any model, keys the load by the
 * model object and hands that object straight to the callback, with nothing to clean up or cancel.
 * One shared loader and one shared factory serve all types through unchecked casts, and the
 * factory ignores the registry it is given.
 */
package model.loader;

import app.util6.DataSource;
import app.util6.Options;

import com.bumptech.glide.Priority;

public class UnitModelLoader<Model> implements ModelLoader<Model, Model> {
  /**
   * Safe to share across types because the loader holds no state.
   */
  private static final UnitModelLoader<?> INSTANCE = new UnitModelLoader<>();

  @SuppressWarnings("unchecked")
  public static <T> UnitModelLoader<T> of() {
    return (UnitModelLoader<T>) INSTANCE;
  }

  @Deprecated
  public UnitModelLoader() {}

  @Override
  public boolean handles(Model model) {
    return true;
  }

  @Override
  public ModelLoader.LoadData<Model> buildLoadData(Model model, int width, int height, Options options) {
    // The cache key wraps the model, so equal models share a key.
    return new ModelLoader.LoadData<>(new key.ObjectKey(model), new UnitFetcher<>(model));
  }

  private static class UnitFetcher<Model> implements fetcher.DataFetcher<Model> {
    private final Model model;

    UnitFetcher(Model model) {
      this.model = model;
    }

    @Override
    public void loadData(Priority priority, fetcher.DataFetcher.DataCallback<? super Model> callback) {
      // Delivers synchronously on the calling thread; no resource is opened, so cleanup and cancel
      // have nothing to release.
      callback.onDataReady(model);
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<Model> getDataClass() {
      // Reports the model's runtime class, so a null model would throw NullPointerException here.
      return (Class<Model>) model.getClass();
    }
  }

  /**
   * Factory that returns the same object that was provided as the model.
   *
   * @param <Model> The type of the model object.
   */
  public static class UnitModelLoaderFactory<Model> implements ModelLoaderFactory<Model, Model> {
    private static final UnitModelLoaderFactory<?> INSTANCE = new UnitModelLoaderFactory<>();

    @SuppressWarnings("unchecked")
    public static <T> UnitModelLoaderFactory<T> get() {
      return (UnitModelLoaderFactory<T>) INSTANCE;
    }

    @Deprecated
    public UnitModelLoaderFactory() {}

    @Override
    public ModelLoader<Model, Model> build(ModelLoaderRegistry registry) {
      // Returns the shared loader and never consults the registry.
      return UnitModelLoader.of();
    }
  }
}
