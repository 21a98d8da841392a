/*
 * Single-method callback that hands back an array of strings.
 */
package app.ui8;

public interface Callback {
	public void onResult(String[] info);
}
