/*
 * An RxJava Func1 that hands an emitted friend list to SelectFriendsPresenter.processFriendList
 * and then emits that same list object.
 */
package app.chat.select.action;

import com.evratix.thinksnsplus.modules.chat.select.SelectFriendsPresenter;

import java.util.List;

import rx.functions.Func1;

/**
 * 选择好友，列表处理后原样返回
 */
public final class SelectFriendsAction implements Func1 {
    public static final SelectFriendsAction INSTANCE = new SelectFriendsAction();

    private SelectFriendsAction() {
    }

    @Override
    public final Object call(Object friends) {
        // Throws ClassCastException unless the emitted value is a List.
        List list = (List) friends;
        SelectFriendsPresenter.processFriendList(list);
        return list;
    }
}
