/*
 * Returns the system class loader under privilege, or null if the lookup throws SecurityException.
 */
package security.privileged;

import java.security.PrivilegedAction;

class SystemClassLoaderAction implements PrivilegedAction {
	@Override
	public Object run() {
		ClassLoader result = null;
		try {
			result = ClassLoader.getSystemClassLoader();
		}
		catch (SecurityException ex) {}
		return result;
	}
}
