/*
 * Builds load data for a Uri by delegating to a UriFetcherFactory fixed at construction. Three
 * factories, each holding a ContentResolver, create fetchers for an InputStream, a
 * ParcelFileDescriptor or an AssetFileDescriptor. Each factory also acts as the ModelLoaderFactory
 * that wraps itself in a new UriLoader, so the loader and its fetchers share one resolver. handles
 * limits the loader to three schemes.
 */
package model.loader;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.util6.Options;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads data for Uris with the file, android.resource or content scheme.
 *
 * @param <Data> The type of data obtained for the Uri.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class UriLoader<Data> implements ModelLoader<Uri, Data> {
    // Matching is exact and case-sensitive. A Uri with no scheme gives null, which the set does
    // not contain, so it is rejected.
    private static final Set<String> SCHEMES =
            Collections.unmodifiableSet(
                    new HashSet<String>(Arrays.asList("file", "android.resource", "content")));

    // Creates the fetcher for each Uri; its data type fixes what this loader produces.
    private final UriFetcherFactory<Data> opener;

    /**
     * Builds the fetcher that opens the data for a Uri.
     *
     * @param <Data> The type of data being obtained for the resource.
     */
    public interface UriFetcherFactory<Data> {
        fetcher.DataFetcher<Data> buildFetcher(Uri uri);
    }

    /**
     * Opens an {@link InputStream} from a Uri.
     */
    public  static class StreamFactory implements ModelLoaderFactory<Uri, InputStream>, UriFetcherFactory<InputStream> {
        private final ContentResolver resolver;

        public StreamFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public fetcher.DataFetcher<InputStream> buildFetcher(Uri uri) {
            // A new fetcher is made for every request, reusing this factory's resolver.
            return new fetcher.StreamLocalUriFetcher(resolver, uri);
        }

        @Override
        public ModelLoader<Uri, InputStream> build(ModelLoaderRegistry multiFactory) {
            // The registry is unused; the loader delegates back to this factory.
            return new UriLoader<>(this);
        }
    }

    /**
     * Opens an {@link ParcelFileDescriptor} from a Uri.
     */
    public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
            UriFetcherFactory<ParcelFileDescriptor> {
        private final ContentResolver resolver;

        public ParcelFileDescriptorFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public fetcher.DataFetcher<ParcelFileDescriptor> buildFetcher(Uri uri) {
            return new fetcher.FileDescriptorLocalUriFetcher(resolver, uri);
        }

        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(ModelLoaderRegistry multiFactory) {
            // Same pattern as StreamFactory, producing ParcelFileDescriptor data.
            return new UriLoader<>(this);
        }
    }

    /**
     * Opens {@link AssetFileDescriptor} from a Uri.
     */
    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>,
            UriFetcherFactory<AssetFileDescriptor> {
        private final ContentResolver resolver;

        public AssetFileDescriptorFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public fetcher.DataFetcher<AssetFileDescriptor> buildFetcher(Uri uri) {
            return new fetcher.AssetFileDescriptorLocalUriFetcher(resolver, uri);
        }

        @Override
        public ModelLoader<Uri, AssetFileDescriptor> build(ModelLoaderRegistry multiFactory) {
            // Same pattern, producing AssetFileDescriptor data.
            return new UriLoader<>(this);
        }
    }

    public UriLoader(UriFetcherFactory<Data> opener) {
        this.opener = opener;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(Uri uri, int width, int height,
                                      Options options) {
        // The Uri serves as the cache key, and width, height and options are ignored.
        return new ModelLoader.LoadData<>(new key.ObjectKey(uri),
                opener.buildFetcher(uri));
    }

    @Override
    public boolean handles(Uri uri) {
        // For example, a Uri whose scheme is content is accepted, while one with the http scheme
        // is rejected.
        return SCHEMES.contains(uri.getScheme());
    }
}
