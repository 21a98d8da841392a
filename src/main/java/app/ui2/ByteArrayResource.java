/*
 * Adapts a byte array to Glide's Resource interface. The constructor keeps whatever
 * ByteArrays.copy returns, and get hands back that same array. getSize reports the array's length,
 * and recycle does nothing.
 */
package app.ui2;

import app.io.ByteArrays;

import com.bumptech.glide.load.engine.Resource;

public class ByteArrayResource implements Resource<byte[]> {
    private final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = ByteArrays.copy(bytes);
    }

    @Override
    public byte[] get() {
        return this.bytes;
    }

    @Override
    public void recycle() {
    }

    @Override
    public int getSize() {
        return this.bytes.length;
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }
}
