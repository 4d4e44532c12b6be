package app.drarolio.comment;

import com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.comment.DrarolioComentComponent;
import com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.comment.DrarolioComentFragment;

public final class DrarolioComentInjector {
  /**
   * Casts t to DrarolioComentFragment; a different type throws ClassCastException before
   * injecting.
   */
  public static void inject(DrarolioComentComponent c, Object t) {
    c.inject((DrarolioComentFragment) t);
  }
}
