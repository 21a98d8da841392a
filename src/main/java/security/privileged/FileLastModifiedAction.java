/*
 * Reads File.lastModified inside a PrivilegedAction and boxes it as a Long, which is 0 when the
 * file does not exist.
 */
package security.privileged;

import java.io.File;
import java.security.PrivilegedAction;

class FileLastModifiedAction implements PrivilegedAction {

	private final File file;

	FileLastModifiedAction(File file) {
		this.file = file;
	}

	@Override
	public Object run() {
		Long oRes = new Long(file.lastModified());
		return oRes;
	}

}
