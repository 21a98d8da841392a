/*
 * Converts java.sql.Date to and from JSON strings in the pattern "MMM d, yyyy", with JSON null
 * mapping to Java null in both directions. FACTORY builds a new adapter only when the requested
 * raw type is exactly java.sql.Date and returns null for every other type. Each adapter owns one
 * formatter that read and write share.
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
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

final class SqlDateAdapter extends ValueAdapter<Date> {
    static final ValueAdapterFactory FACTORY = new ValueAdapterFactory() {
        @Override // json.ValueAdapterFactory
        public <T> ValueAdapter<T> create(JsonContext context, TypeKey<T> typeKey) {
            if (typeKey.getRawType() == Date.class) {
                return (ValueAdapter<T>) new SqlDateAdapter();
            }
            return null;
        }
    };
    /**
     * SimpleDateFormat keeps mutable state while parsing and formatting, so both uses lock on this
     * adapter; month names follow the default locale.
     */
    private final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateAdapter() {
    }

    @Override // json.ValueAdapter
    public Date read(JsonInput in) throws IOException {
        // The null token has to be consumed with nextNull before returning, or the reader would
        // stay positioned on it.
        if (in.peek() == TokenKind.NULL) {
            in.nextNull();
            return null;
        }
        String s = in.nextString();
        try {
            synchronized (this) {
                return new Date(this.format.parse(s).getTime());
            }
        } catch (ParseException e) {
            // Text the pattern rejects surfaces as a JsonFormatException that carries the input
            // and the reader path.
            throw new JsonFormatException("Failed parsing '" + s + "' as SQL Date; at path " + in.getPath(), e);
        }
    }

    @Override // json.ValueAdapter
    public void write(JsonOutput out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        String dateString;
        synchronized (this) {
            dateString = this.format.format(value);
        }
        out.value(dateString);
    }
}
