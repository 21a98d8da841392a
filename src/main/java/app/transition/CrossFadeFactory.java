package app.transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

/**
 * Memory-cache hits get no animation, so cached images appear at once. Every other source shares
 * one transition.
 */
public class CrossFadeFactory implements TransitionFactory<Drawable> {
  private final int duration;
  private final boolean crossFade;

  private CrossFadeTransition transition;

  protected CrossFadeFactory(int duration, boolean crossFade) {
    this.duration = duration;
    this.crossFade = crossFade;
  }

  /**
   * Built on first use and then reused, since it holds only fixed settings.
   */
  private Transition<Drawable> getOrCreateTransition() {
    if (transition == null) {
      transition = new CrossFadeTransition(duration, crossFade);
    }
    return transition;
  }

  @Override
  public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
    return dataSource == DataSource.MEMORY_CACHE
        ? NoTransition.<Drawable>getInstance()
        : getOrCreateTransition();
  }


  public static class Builder {
    private final int duration;
    private boolean crossFade;

    /**
     * The duration is in milliseconds, as TransitionDrawable expects. crossFade keeps its field
     * default, false.
     */
    public Builder() {
      this(300);
    }

    public Builder(int duration) {
      this.duration = duration;
    }


    public CrossFadeFactory build() {
      return new CrossFadeFactory(duration, crossFade);
    }
  }
}
