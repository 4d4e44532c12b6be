package userinfo.rx;

import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoPresenter;

import java.util.List;

import rx.functions.Func1;

/**
 * Hands the list to the presenter, then emits the same list.
 */
public final class UserInfoListFunc implements Func1<List, List> {
    public final UserInfoPresenter presenter;

    public UserInfoListFunc(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public List call(List memberBeans) {
        presenter.handleUserInfoList(memberBeans);
        return memberBeans;
    }
}
