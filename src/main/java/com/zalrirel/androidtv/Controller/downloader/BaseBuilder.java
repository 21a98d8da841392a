/*
 * Self-typed abstract base over DownloaderConfig, letting each subclass name its type.
 */
package com.zalrirel.androidtv.Controller.downloader;

public abstract class BaseBuilder<T extends BaseBuilder<T>> extends DownloaderConfig {
}
