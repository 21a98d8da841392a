package app.transition;

import android.graphics.drawable.Drawable;

/**
 * Implementations here return true only when they set a new drawable on the adapter.
 */
public interface Transition<R> {
  boolean transition(R current, ViewAdapter viewAdapter);

  interface ViewAdapter {
    Drawable getCurrentDrawable();

    void setDrawable(Drawable drawable);
  }
}
