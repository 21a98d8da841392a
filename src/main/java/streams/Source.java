package streams;

/** A source of bytes that a reader can skip over. */
public interface Source {

    void skip(long byteCount);
}
