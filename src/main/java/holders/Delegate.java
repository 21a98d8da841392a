package holders;

/** What a Holder hands its work to. */
public interface Delegate {
}
