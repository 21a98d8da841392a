package app.transition;

import com.bumptech.glide.load.DataSource;

/**
 * Chooses a transition per load from where the resource came from.
 */
public interface TransitionFactory<R> {
  Transition<R> build(DataSource dataSource, boolean isFirstResource);
}
