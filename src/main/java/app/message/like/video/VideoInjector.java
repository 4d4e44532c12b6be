/*
 * Casts the target to VideoFragment for the component's inject; other non-null types throw
 * ClassCastException before injection.
 */
package app.message.like.video;

import com.evratix.thinksnsplus.modules.home.message.likeandvideo.fragment.video.VideoComponent;
import com.evratix.thinksnsplus.modules.home.message.likeandvideo.fragment.video.VideoFragment;

public final class VideoInjector {
  public static void inject(VideoComponent c, Object t) {
    c.inject((VideoFragment) t);
  }
}
