package app.textcodec;

import java.security.PrivilegedAction;

class UserDirAction implements PrivilegedAction {
    @Override
    public Object run() {
        // Returns the user.dir system property, or null if it is unset. Callers must cast the raw
        // Object.
        return System.getProperty("user.dir");
    }
}
