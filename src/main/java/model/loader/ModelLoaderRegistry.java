/*
 * Keeps an ordered list of entries, each pairing a model class and a data class with a factory
 * that builds a loader. A build request walks the list, asks every matching entry's factory for a
 * loader and returns one loader, a combined MultiModelLoader or a shared empty loader. While a
 * factory runs, its entry is marked in use, so a factory that asks the registry again for the same
 * types does not reach itself. All public and package methods synchronize on the registry.
 */
package model.loader;

import app.util6.Options;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ModelLoaderRegistry {
    /**
     * One stateless instance serves every type pair; it is returned when the only matches are
     * entries already being built.
     */
    private static final ModelLoader<Object, Object> emptyLoader = new EmptyModelLoader();
    private static final MultiFetcherFactory defaultFactory = new MultiFetcherFactory();

    /**
     * Order decides both match order and the order of loaders inside a MultiModelLoader.
     */
    private final List<LoaderEntry<?, ?>> entries = new ArrayList<>();
    /**
     * Holds entries whose factory is running on the current call stack. LoaderEntry has no equals
     * override, so membership is by identity.
     */
    private final Set<LoaderEntry<?, ?>> inUse = new HashSet<>();
    /**
     * Passed on to every MultiModelLoader this registry creates.
     */
    private final androidx.core.util.Pools.Pool<List<Throwable>> pool;
    private final MultiFetcherFactory multiFetcherFactory;

    public ModelLoaderRegistry(androidx.core.util.Pools.Pool<List<Throwable>> throwableListPool) {
        this(throwableListPool, defaultFactory);
    }

    ModelLoaderRegistry(
            androidx.core.util.Pools.Pool<List<Throwable>> throwableListPool,
            MultiFetcherFactory factory) {
        pool = throwableListPool;
        multiFetcherFactory = factory;
    }

    private <Model, Data> void add(
            Class<Model> modelClass,
            Class<Data> dataClass,
            ModelLoaderFactory<? extends Model, ? extends Data> factory,
            boolean append) {
        LoaderEntry<Model, Data> entry = new LoaderEntry<>(modelClass, dataClass, factory);
        // Index 0 puts the new entry ahead of all others so it matches first; size() puts it last.
        entries.add(append ? entries.size() : 0, entry);
    }

    @SuppressWarnings("unchecked")
    private <Model, Data> ModelLoader<Model, Data> build(LoaderEntry<?, ?> entry) {
        return (ModelLoader<Model, Data>) util.Preconditions.checkNotNull(entry.factory.build(this));
    }

    @SuppressWarnings("unchecked")
    private static <Model, Data> ModelLoader<Model, Data> emptyModelLoader() {
        // The unchecked cast holds for any types because this loader handles no model and builds
        // no load data.
        return (ModelLoader<Model, Data>) emptyLoader;
    }

    synchronized <Model, Data> void append(
            Class<Model> modelClass,
            Class<Data> dataClass,
            ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        add(modelClass, dataClass, factory, true);
    }

    /**
     * Example: entry A handles String to InputStream, and its factory asks for String to
     * InputStream again. The inner call finds A in use, skips it with alreadyUsed set, and gets
     * the empty loader instead of an exception. With no matching entry and none in use,
     * NoModelLoaderAvailableException is thrown.
     */
    public synchronized <Model, Data> ModelLoader<Model, Data> build(
            Class<Model> modelClass, Class<Data> dataClass) {
        try {
            List<ModelLoader<Model, Data>> loaders = new ArrayList<>();
            boolean alreadyUsed = false;
            for (LoaderEntry<?, ?> entry : entries) {
                // Skip entries that are being built further up the stack.
                if (inUse.contains(entry)) {
                    alreadyUsed = true;
                    continue;
                }
                if (entry.handles(modelClass, dataClass)) {
                    // Marking the entry around its factory call stops nested requests from
                    // reaching it; removing it afterward lets later sibling requests use it again.
                    inUse.add(entry);
                    loaders.add(this.<Model, Data>build(entry));
                    inUse.remove(entry);
                }
            }
            if (loaders.size() > 1) {
                return multiFetcherFactory.build(loaders, pool);
            } else if (loaders.size() == 1) {
                return loaders.get(0);
            } else {
                if (alreadyUsed) {
                    return ModelLoaderRegistry.emptyModelLoader();
                } else {
                    throw new com.bumptech.glide.Registry.NoModelLoaderAvailableException(modelClass, dataClass);
                }
            }
        } catch (Throwable t) {
                // A throwing factory skips the remove after it, so the whole set is emptied before
                // rethrowing, including marks from outer frames.
                inUse.clear();
            throw t;
        }
    }

    /**
     * Returns one loader per entry whose model class fits, whatever its data class. Entries in use
     * are skipped silently, so no match yields an empty list rather than an exception.
     */
    synchronized <Model> List<ModelLoader<Model, ?>> build(Class<Model> modelClass) {
        try {
            List<ModelLoader<Model, ?>> loaders = new ArrayList<>();
            for (LoaderEntry<?, ?> entry : entries) {
                if (!inUse.contains(entry) && entry.handlesModel(modelClass)) {
                    inUse.add(entry);

                    loaders.add(this.<Model, Object>build(entry));
                    inUse.remove(entry);
                }
            }
            return loaders;
        } catch (Throwable t) {
                inUse.clear();
            throw t;
        }
    }

    /**
     * Lists each matching data class once, in entry order, and ignores whether entries are in use.
     */
    synchronized List<Class<?>> getDataClasses(Class<?> modelClass) {
        List<Class<?>> dataClasses = new ArrayList<>();
        for (LoaderEntry<?, ?> entry : entries) {
            if (!dataClasses.contains(entry.dataClass) && entry.handlesModel(modelClass)) {
                    dataClasses.add(entry.dataClass);
            }
        }

        return dataClasses;
    }

    private static class EmptyModelLoader implements ModelLoader<Object, Object> {
        EmptyModelLoader() { }

        @Override
        public ModelLoader.LoadData<Object> buildLoadData(Object o, int width, int height, Options options) {
            return null;
        }

        @Override
        public boolean handles(Object o) {
            return false;
        }
    }

    private static class LoaderEntry<Model, Data> {
        private final Class<Model> modelClass;
        final Class<Data> dataClass;
        final ModelLoaderFactory<? extends Model, ? extends Data> factory;

        public LoaderEntry(
                Class<Model> modelClass,
                Class<Data> dataClass,
                ModelLoaderFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }

        public boolean handles(Class<?> modelClass, Class<?> dataClass) {
            // Matches when the requested model and data classes are the same as, or subclasses of,
            // the entry's classes.
            return handlesModel(modelClass) && this.dataClass.isAssignableFrom(dataClass);
        }

        public boolean handlesModel(Class<?> modelClass) {
            return this.modelClass.isAssignableFrom(modelClass);
        }
    }

    static class MultiFetcherFactory {
        public <Model, Data> MultiModelLoader<Model, Data> build(
                List<ModelLoader<Model, Data>> loaders,
                androidx.core.util.Pools.Pool<List<Throwable>> throwableListPool) {
            // Builds a new MultiModelLoader over the matched loaders on every call, sharing the
            // registry's pool.
            return new MultiModelLoader<Model, Data>(loaders, throwableListPool);
        }
    }
}
