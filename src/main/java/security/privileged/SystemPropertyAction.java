/*
 * Reads one system property by name under privilege; the result is null when the property is
 * unset.
 */
package security.privileged;

import java.security.PrivilegedAction;

class SystemPropertyAction implements PrivilegedAction {

	private final String propertyName;

	SystemPropertyAction(String propertyName) {
		this.propertyName = propertyName;
	}

	@Override
	public Object run() {
		String res = System.getProperty(propertyName);
		return res;
	}
}
