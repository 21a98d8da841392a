package app.listeners;

/** Told when a dialog is done, e.g. the filter dialog reset or saved (twin: Controller.Interfaces.OnDialogDismiss). */
public interface Presenter {
    void onDone();
}
