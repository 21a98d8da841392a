/*
 * Opens a FileInputStream for one fixed file inside a PrivilegedExceptionAction; a
 * FileNotFoundException thrown here reaches doPrivileged callers wrapped in a
 * PrivilegedActionException.
 */
package security.privileged;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.security.PrivilegedExceptionAction;

class FileInputStreamAction implements PrivilegedExceptionAction {

	private final File file;

	FileInputStreamAction(File file) {
		this.file = file;
	}

	@Override
	public Object run() throws FileNotFoundException {
		FileInputStream oRes = new FileInputStream(file);
		return oRes;
	}

}
