/*
 * Stateless Func1 singleton that gives a conversation list to
 * MessageConversationPresenter.processConversationList and emits the same list reference.
 */
package app.home.message.conversation.action;

import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationPresenter;

import java.util.List;

import rx.functions.Func1;

/**
 * 会话列表数据处理
 */
public final class MessageConversationAction implements Func1 {
    public static final MessageConversationAction INSTANCE = new MessageConversationAction();

    private MessageConversationAction() {
    }

    @Override
    public final Object call(Object conversations) {
        // The cast throws ClassCastException for anything other than a List; a null passes the
        // cast unchanged.
        List list = (List) conversations;
        MessageConversationPresenter.processConversationList(list);
        return list;
    }
}
