/*
 * Func1 bound to one UserNoticeContainerBean: each call hands that container and the incoming
 * notice list to MessageCommentPresenter.fillNoticeContainer and emits the container instead of
 * the list.
 */
package app.home.message.comment.action;

import com.evratix.thinksnsplus.data.beans.UserNoticeContainerBean;
import com.evratix.thinksnsplus.modules.home.message.messagecomment.MessageCommentPresenter;

import java.util.List;

import rx.functions.Func1;

/**
 * 评论消息，处理列表后返回容器
 */
public final class MessageCommentAction implements Func1 {
    /**
     * Shared by every call, so each emission returns this same object.
     */
    private final UserNoticeContainerBean containerBean;

    public MessageCommentAction(UserNoticeContainerBean containerBean) {
        this.containerBean = containerBean;
    }

    @Override
    public final Object call(Object notices) {
        MessageCommentPresenter.fillNoticeContainer(containerBean, (List) notices);
        return containerBean;
    }
}
