package listeners;

/** Told when a dialog is done, e.g. the films filter dialog reset or saved (twin: Controller.Interfaces.OnDialogDismiss). */
public interface CompletionListener {
    void onComplete();
}
