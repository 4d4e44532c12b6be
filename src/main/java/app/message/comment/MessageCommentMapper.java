/*
 * RxJava Func1 that passes each emitted list, with the container held from construction, to
 * MessageCommentPresenter.fillNoticeContainer and emits that same container instead of the list.
 */
package app.message.comment;

import com.evratix.thinksnsplus.data.beans.UserNoticeContainerBean;
import com.evratix.thinksnsplus.modules.home.message.messagecomment.MessageCommentPresenter;

import java.util.List;

import rx.functions.Func1;

public final class MessageCommentMapper implements Func1 {
  public final UserNoticeContainerBean container;

  public MessageCommentMapper(UserNoticeContainerBean container) {
    this.container = container;
  }

  @Override
  public final Object call(Object notices) {
    MessageCommentPresenter.fillNoticeContainer(container, (List) notices);
    return container;
  }
}
