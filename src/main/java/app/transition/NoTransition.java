package app.transition;

import com.bumptech.glide.load.DataSource;

/**
 * Stateless, so one shared instance serves every R. The unchecked casts hold because R is never
 * used.
 */
public class NoTransition<R> implements Transition<R> {
  private static final TransitionFactory<?> NO_FACTORY = new NoTransitionFactory<>();
  static final NoTransition<?> INSTANCE = new NoTransition<>();

  @SuppressWarnings("unchecked")
  public static <R> Transition<R> getInstance() {

    return (Transition<R>) INSTANCE;
  }

  @SuppressWarnings("unchecked")
  public static <R> TransitionFactory<R> getFactory() {
    return (TransitionFactory<R>) NO_FACTORY;
  }

  @Override
  public boolean transition(R current, Transition.ViewAdapter adapter) {
    // False, as the adapter is never touched.
    return false;
  }

  public static class NoTransitionFactory<R> implements TransitionFactory<R> {
    @Override
    public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
      return NoTransition.getInstance();
    }
  }
}
