/*
 * Converts java.sql.Time to and from JSON strings in the 12-hour pattern "hh:mm:ss a", and JSON
 * null maps to Java null in both directions. FACTORY builds a new adapter only for the exact raw
 * type java.sql.Time and returns null otherwise. Each adapter owns one formatter that read and
 * write share.
 */
package sqltypes;

import json.JsonContext;
import json.JsonFormatException;
import json.ValueAdapter;
import json.ValueAdapterFactory;

import reflect.TypeKey;

import stream.JsonInput;
import stream.JsonOutput;
import stream.TokenKind;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

final class SqlTimeAdapter extends ValueAdapter<Time> {
    static final ValueAdapterFactory FACTORY = new ValueAdapterFactory() {
        @Override // json.ValueAdapterFactory
        public <T> ValueAdapter<T> create(JsonContext context, TypeKey<T> typeKey) {
            if (typeKey.getRawType() == Time.class) {
                return (ValueAdapter<T>) new SqlTimeAdapter();
            }
            return null;
        }
    };
    /**
     * hh runs from 01 to 12 and the a marker decides AM or PM, so "07:05:09 PM" reads as 19:05:09.
     * The formatter is not thread-safe, which is why read and write lock on this adapter.
     */
    private final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

    private SqlTimeAdapter() {
    }

    @Override // json.ValueAdapter
    public Time read(JsonInput in) throws IOException {
        // The null token is consumed before returning null, so the reader moves past it.
        if (in.peek() == TokenKind.NULL) {
            in.nextNull();
            return null;
        }
        String s = in.nextString();
        try {
            synchronized (this) {
                return new Time(this.format.parse(s).getTime());
            }
        } catch (ParseException e) {
            // Unparseable text becomes a JsonFormatException naming the input and the reader path.
            throw new JsonFormatException("Failed parsing '" + s + "' as SQL Time; at path " + in.getPath(), e);
        }
    }

    @Override // json.ValueAdapter
    public void write(JsonOutput out, Time value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        String timeString;
        synchronized (this) {
            timeString = this.format.format(value);
        }
        out.value(timeString);
    }
}
