package holders;

/** Holds a Delegate. */
public interface Holder {

    Delegate getDelegate();
}
