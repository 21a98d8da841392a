/*
 * An ArrayMap that caches its hashCode: the hash is computed on first request and kept until a
 * mutator overridden here sets it back to zero, so the next call recomputes it from the current
 * contents.
 */
package app.io;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class CachingMap<K, V> extends ArrayMap<K, V> {
	/**
	 * Zero means not yet computed, so a map whose real hash is zero recomputes it on every call.
	 */
	private int hash;

	@Override
	public void clear() {
		hash = 0;

		super.clear();
	}

	@Override
	public int hashCode() {
		if (hash == 0) {
			hash = super.hashCode();
		}

		return hash;
	}

	@Override
	public void putAll(SimpleArrayMap<? extends K, ? extends V> array) {
		hash = 0;

		super.putAll(array);
	}

	@Override
	public V removeAt(int index) {
		hash = 0;

		return super.removeAt(index);
	}

	@Override
	public V setValueAt(int index, V value) {
		hash = 0;

		return super.setValueAt(index, value);
	}

	@Override
	public V put(K key, V value) {
		hash = 0;

		return super.put(key, value);
	}
}
