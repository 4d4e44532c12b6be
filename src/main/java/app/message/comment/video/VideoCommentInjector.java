/*
 * Casts the target to VideoCommentFragment for the component's inject; a non-null object of
 * another type throws ClassCastException before injection.
 */
package app.message.comment.video;

import com.evratix.thinksnsplus.modules.home.message.messagecomment.video.video.VideoCommentComponent;
import com.evratix.thinksnsplus.modules.home.message.messagecomment.video.video.VideoCommentFragment;

public final class VideoCommentInjector {
  public static void inject(VideoCommentComponent c, Object t) {
    c.inject((VideoCommentFragment) t);
  }
}
