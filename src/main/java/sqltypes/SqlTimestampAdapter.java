/*
 * Reads and writes java.sql.Timestamp through the context's adapter for java.util.Date. FACTORY
 * fetches that adapter once, when it builds this one, and answers only for the exact Timestamp raw
 * type.
 */
package sqltypes;

import json.JsonContext;
import json.ValueAdapter;
import json.ValueAdapterFactory;

import reflect.TypeKey;

import stream.JsonInput;
import stream.JsonOutput;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

class SqlTimestampAdapter extends ValueAdapter<Timestamp> {
    static final ValueAdapterFactory FACTORY = new ValueAdapterFactory() {
        @Override // json.ValueAdapterFactory
        public <T> ValueAdapter<T> create(JsonContext context, TypeKey<T> typeKey) {
            if (typeKey.getRawType() == Timestamp.class) {
                return (ValueAdapter<T>) new SqlTimestampAdapter(context.getAdapter(Date.class));
            }
            return null;
        }
    };
    private final ValueAdapter<Date> dateAdapter;

    private SqlTimestampAdapter(ValueAdapter<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override // json.ValueAdapter
    public Timestamp read(JsonInput in) throws IOException {
        // A null from the delegate passes through as null; otherwise its millisecond value is
        // rewrapped as a Timestamp.
        Date date = this.dateAdapter.read(in);
        if (date != null) {
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override // json.ValueAdapter
    public void write(JsonOutput out, Timestamp value) throws IOException {
        // A Timestamp is a java.util.Date, so the delegate writes it directly, null included.
        this.dateAdapter.write(out, value);
    }
}
