/*
 * Fetches a class loader's parent under privilege, giving null when getParent throws
 * SecurityException or when the parent is the loader itself.
 */
package security.privileged;

import java.security.PrivilegedAction;

class ParentClassLoaderAction implements PrivilegedAction {

	private final ClassLoader classLoader;

	ParentClassLoaderAction(ClassLoader classLoader) {
		this.classLoader = classLoader;
	}

	@Override
	public Object run() {
		ClassLoader result = null;
		try {
			result = classLoader.getParent();
		}
		catch (SecurityException ex) {}
		return (result != classLoader ? result : null);
	}

}
