/*
 * Typed option map: set stores values, get returns a stored value or the option's c() default, and
 * a feeds each entry to a MessageDigest so equal options produce equal digests, matching equals
 * and hashCode.
 */
package app.util6;

import java.security.MessageDigest;

import app.util6.f_2;
import app.util6.g_2;

public final class Options implements f_2 {

	private final k.a_2<g_2<?>, Object> values = new r1.b_2<>();

	@SuppressWarnings("unchecked")
	private static <T> void updateEntry(g_2<T> key, Object value, MessageDigest messageDigest) {
		key.g((T) value, messageDigest);
	}

	@Override
	public void a(MessageDigest messageDigest) {
		// Entries are visited by index, each passing its value to its own key's g method.
		for (int i = 0; i < values.size(); i++) {
			g_2<?> key = values.i(i);
			Object value = values.m(i);
			updateEntry(key, value, messageDigest);
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T get(g_2<T> option) {
		// A stored value wins, even a null one; an absent key falls back to option.c().
		return values.containsKey(option)
				? (T) values.get(option)
				: option.c();
	}

	public void putAll(Options options) {
		values.j(options.values);
	}

	/**
	 * Replaces any earlier value for the option and returns this, so calls can be chained.
	 */
	public <T> Options set(g_2<T> option, T value) {
		values.put(option, value);
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof Options) {
			Options other = (Options) o;
			return values.equals(other.values);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		return "Options{"
				+ "values="
				+ values
				+ '}';
	}
}
