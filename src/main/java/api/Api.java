package api;

/** An API's option types. */
public final class Api {

    private Api() {}

    /** Options an API is built with. */
    public interface Options {
    }
}
