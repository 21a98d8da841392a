/*
 * Wraps File.exists in a PrivilegedAction so the check can run under
 * AccessController.doPrivileged, returning the answer as a Boolean object.
 */
package security.privileged;

import java.io.File;
import java.security.PrivilegedAction;

class FileExistsAction implements PrivilegedAction {

	private final File file;

	FileExistsAction(File file) {
		this.file = file;
	}

	@Override
	public Object run() {
		Boolean result = file.exists() ? Boolean.TRUE : Boolean.FALSE;
		return result;
	}

}
