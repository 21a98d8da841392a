/*
 * Keeps a single process-wide EventBridge that forwards analytics events and user properties to a
 * MeasurementApi. getInstance builds it once under the class lock, using double-checked locking on
 * the volatile instance field, and may subscribe to CollectionEvent so that later events switch
 * measurement on or off. registerListener keeps at most one listener object per accepted origin in
 * a concurrent map. logEvent and setUserProperty reach the MeasurementApi only when every b_2
 * check on their arguments returns true.
 */
package app.analytics;

import app.config.CollectionConfig;
import app.config.CollectionEvent;
import app.measurement.MeasurementApi;
import app.parcel.Preconditions;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.w2_2;
import com.google.firebase.analytics.connector.internal.f_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ui.styling.EventRegistry;

public class AnalyticsConnectorImpl implements EventBridge {
    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check also sees the fully
     * built object; it is written only while the class lock is held.
     */
    private static volatile EventBridge instance;
    final MeasurementApi measurement;
    /**
     * Maps each origin to its listener object. It is a ConcurrentHashMap, which accepts no null
     * keys or values, and only registerListener fills it.
     */
    final Map listeners;

    /**
     * Every call checks its arguments, but only the first call that finds instance null builds it;
     * later calls return that same object and ignore core, context and eventPublisher.
     */
    public static EventBridge getInstance(CollectionConfig core, final Context context, EventRegistry eventPublisher) {
        Preconditions.checkNotNull(core);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(eventPublisher);
        Preconditions.checkNotNull(context.getApplicationContext());
        if (instance == null) {
            synchronized (AnalyticsConnectorImpl.class) {
                // Checked again under the lock because another thread may have built the instance
                // between the outer test and taking the lock.
                if (instance == null) {
                    Bundle bundle = new Bundle(1);
                    if (core.isEventEnabled()) {
                        // Runs for each published CollectionEvent and copies its enabled flag to
                        // the measurement. It takes the same class lock as construction, so a
                        // handler on another thread waits until instance has been assigned.
                        eventPublisher.register(CollectionEvent.class, Runnable::run, event -> {
                            boolean enabled = ((CollectionEvent) event.get()).enabled;
                            synchronized (AnalyticsConnectorImpl.class) {
                                ((AnalyticsConnectorImpl) Preconditions.checkNotNull(instance)).
                                        measurement.setMeasurementEnabled(enabled);
                            }
                        });
                        // The default-collection flag goes into the bundle only in this branch;
                        // when core.isEventEnabled() is false the bundle stays empty.
                        bundle.putBoolean("dataCollectionDefaultEnabled", core.isDefaultEnabled());
                    }

                    // Assigned as the last step, after the bundle is complete, so no thread sees
                    // an instance without its MeasurementApi.
                    instance = new AnalyticsConnectorImpl(w2_2.s(context, null,
                            null, null, bundle).p());
                }
            }
        }

        return instance;
    }

    AnalyticsConnectorImpl(MeasurementApi measurement) {
        Preconditions.checkNotNull(measurement);
        this.measurement = measurement;
        this.listeners = new ConcurrentHashMap();
    }

    /**
     * False for an empty origin; otherwise true only when a non-null object is stored under it. A
     * null origin throws NullPointerException from isEmpty.
     */
    private final boolean hasListener(String origin) {
        return !origin.isEmpty() && this.listeners.containsKey(origin) && this.listeners.get(origin) != null;
    }

    /**
     * Returns null when b_2.f rejects origin, when origin already has a listener, or when origin
     * is neither "fiam" nor "clx". For example, a first "fiam" call stores a d_2 and returns a
     * registration; a second "fiam" call returns null and keeps the first.
     */
    @Override
    public EventBridge.ListenerRegistration registerListener(String origin,
                                                          EventBridge.Listener listener) {
        Preconditions.checkNotNull(listener);
        if (!com.google.firebase.analytics.connector.internal.b_2.f(origin))
        {
            return null;
        }else if (this.hasListener(origin)) {
            return null;
        } else {
            Object listenerRegistration;
            if ("fiam".equals(origin)) {
                listenerRegistration = new com.google.firebase.analytics.connector.internal.
                        d_2(this.measurement, listener);
            } else if ("clx".equals(origin)) {
                listenerRegistration = new f_2(this.measurement, listener);
            } else {
                listenerRegistration = null;
            }

            if (listenerRegistration != null) {
                this.listeners.put(origin, listenerRegistration);
                // The returned registration has no members; the object stored in listeners is what
                // stays tied to origin.
                return new EventBridge.ListenerRegistration() {
                };
            } else {
                return null;
            }
        }
    }

    @Override
    public void logEvent(String origin, String name, Bundle extras) {
        // A null extras becomes an empty Bundle, so the checks and the measurement call always
        // receive a bundle.
        if(extras == null){
            extras = new Bundle();
        }
        if (com.google.firebase.analytics.connector.internal.b_2.f(origin))
        {
            if (com.google.firebase.analytics.connector.internal.b_2.d(name, extras))
            {
                if (com.google.firebase.analytics.connector.internal.b_2.c(origin, name, extras))
                {
                    // b_2.b runs on the bundle before logging, and only after all three checks
                    // have returned true.
                    com.google.firebase.analytics.connector.internal.
                            b_2.b(origin, name, extras);
                    this.measurement.logEvent(origin, name, extras);
                }
            }
        }
    }

    @Override
    public void setUserProperty(String origin, String name, Object value) {
        // Both checks must return true; otherwise the property is dropped and the caller gets no
        // signal.
        if (com.google.firebase.analytics.connector.internal.b_2.f(origin)) {
            if (com.google.firebase.analytics.connector.internal.b_2.g(origin, name)) {
                this.measurement.setUserProperty(origin, name, value);
            }
        }
    }
}
