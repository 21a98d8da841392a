/*
 * Opens a classpath resource under privilege, using the given loader or, when that loader is null,
 * the system class loader; the stream is null when no resource matches the path.
 */
package security.privileged;

import java.io.InputStream;
import java.security.PrivilegedAction;

class ResourceStreamAction implements PrivilegedAction {

	private final ClassLoader classLoader;
	private final String path;

	ResourceStreamAction(ClassLoader classLoader, String path) {
		this.classLoader = classLoader;
		this.path = path;
	}

	@Override
	public Object run() {
		InputStream res;
		if (classLoader == null) {
			res = ClassLoader.getSystemResourceAsStream(path);
		}
		else {
			res = classLoader.getResourceAsStream(path);
		}
		return res;
	}

}
