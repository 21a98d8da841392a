package security.privileged;

import java.security.PrivilegedAction;

/**
 * Reads the current thread's context class loader inside a privileged block; a blocked lookup
 * yields null.
 */
class ClassLoaderAction implements PrivilegedAction {
	@Override
	public Object run() {
		ClassLoader result = null;
		try {
			result = Thread.currentThread().getContextClassLoader();
		}
		catch (SecurityException ex) {}
		return result;
	}
}
