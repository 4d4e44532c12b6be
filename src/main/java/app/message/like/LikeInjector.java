/*
 * Casts the target to LikeFragment for the component's inject; other non-null types throw
 * ClassCastException first.
 */
package app.message.like;

import com.evratix.thinksnsplus.modules.home.message.likeandvideo.fragment.LikeComponent;
import com.evratix.thinksnsplus.modules.home.message.likeandvideo.fragment.LikeFragment;

public final class LikeInjector {
  public static void inject(LikeComponent c, Object t) {
    c.inject((LikeFragment) t);
  }
}
