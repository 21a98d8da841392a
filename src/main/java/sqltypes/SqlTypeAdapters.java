/*
 * Publishes factories for java.sql Date, Time and Timestamp adapters, plus DateKind instances for
 * Date and Timestamp. All of them are decided once in the static initializer. If java.sql.Date
 * cannot be loaded, every factory field stays null and SQL_TYPES_SUPPORTED is false, so callers
 * must check before use.
 */
package sqltypes;

import internal.DateKind;

import json.ValueAdapterFactory;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlTypeAdapters {
    public static final boolean SQL_TYPES_SUPPORTED;
    public static ValueAdapterFactory DATE_ADAPTER_FACTORY;
    public static DateKind<? extends java.util.Date> DATE_FACTORY;
    public static ValueAdapterFactory TIME_ADAPTER_FACTORY;
    public static final ValueAdapterFactory TIMESTAMP_ADAPTER_FACTORY;
    public static DateKind<? extends java.util.Date> TIMESTAMP_FACTORY;

    static {
        boolean sqlTypesSupported;
        try {
            // Only a ClassNotFoundException from this lookup marks the SQL types unsupported.
            Class.forName("java.sql.Date");
            sqlTypesSupported = true;
        } catch (ClassNotFoundException e) {
            sqlTypesSupported = false;
        }
        SQL_TYPES_SUPPORTED = sqlTypesSupported;
        DATE_FACTORY = null;
        TIMESTAMP_FACTORY = null;
        // TIMESTAMP_ADAPTER_FACTORY is final, so it is filled from this local exactly once, after
        // the branch.
        ValueAdapterFactory timestampFactory = null;
        DATE_ADAPTER_FACTORY = null;
        TIME_ADAPTER_FACTORY = null;
        if (sqlTypesSupported) {
            DATE_FACTORY = new DateKind<Date>(Date.class) {
            };
            TIMESTAMP_FACTORY = new DateKind<Timestamp>(Timestamp.class) {
            };
            DATE_ADAPTER_FACTORY = SqlDateAdapter.FACTORY;
            TIME_ADAPTER_FACTORY = SqlTimeAdapter.FACTORY;
            timestampFactory = SqlTimestampAdapter.FACTORY;
        }
        TIMESTAMP_ADAPTER_FACTORY = timestampFactory;
    }
}
