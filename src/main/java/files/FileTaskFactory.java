package files;

import lc.d0_2;

/** A request body (lc.d0_2) under the name StringDecryptorB casts to. */
public class FileTaskFactory extends d0_2 {
    public FileTaskFactory(d0_2 body) {
        super(body);
    }
}
