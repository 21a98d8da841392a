/*
 * Gives static entry points that each build one of the package's action objects and run it through
 * AccessController.doPrivileged. Each then casts the Object result back and, where needed, unboxes
 * it for the caller. A new action is created on every call, and no state is shared between calls.
 */
package security.privileged;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.security.AccessController;
import java.security.PrivilegedActionException;

final class PrivilegedFileAccess {

	static ClassLoader getSystemClassLoader() {
		return (ClassLoader) AccessController.doPrivileged(new ClassLoaderAction());
	}

	static boolean fileExists(File file) {
		return ((Boolean) AccessController.doPrivileged(new FileExistsAction(file))).booleanValue();
	}

	static FileInputStream openFileInputStream(File file) throws FileNotFoundException {
		try {
			return (FileInputStream) AccessController.doPrivileged(new FileInputStreamAction(file));
		}
		catch (PrivilegedActionException ex) {
			// Only FileInputStreamAction throws a checked exception, and its run declares only
			// FileNotFoundException, so the wrapped cause is cast back and rethrown as is.
			throw (FileNotFoundException) ex.getException();
		}
	}

	static long lastModified(File file) {
		return ((Long) AccessController.doPrivileged(new FileLastModifiedAction(file))).longValue();
	}

	static ClassLoader getParentClassLoader(ClassLoader classLoader) {
		return (ClassLoader) AccessController.doPrivileged(new ParentClassLoaderAction(classLoader));
	}

	static InputStream getResourceAsStream(ClassLoader classLoader, String path) {
		// A null loader makes the action fall back to the system resource lookup.
		return (InputStream) AccessController.doPrivileged(new ResourceStreamAction(classLoader, path));
	}

	static ClassLoader getSystemClassLoaderSafe() {
		return (ClassLoader) AccessController.doPrivileged(new SystemClassLoaderAction());
	}

	static String getSystemProperty(String name) {
		return (String) AccessController.doPrivileged(new SystemPropertyAction(name));
	}
}
