/*
 * Holds one boolean flag, set to false when constructed.
 */
package app.decode3;

import base.BaseType;

public class DecodeFlags extends BaseType {
	private boolean enabled;

	public DecodeFlags() {
		this.enabled = false;
	}
}
