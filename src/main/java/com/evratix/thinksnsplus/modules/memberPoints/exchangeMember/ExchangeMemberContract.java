/*
 * Contract for the member-code exchange screen: the presenter accepts a code, and the view
 * receives either the success bean or an error, with or without a message.
 */
package com.evratix.thinksnsplus.modules.memberPoints.exchangeMember;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.member.ExchangeMemberBean;

/**
 * 会员卡兑换
 */

public interface ExchangeMemberContract {
    interface View extends IBaseView<Presenter> {
        void exchangeMemberSucess(ExchangeMemberBean exchangeMemberBean);
        void exChangeError(String content);
        void exChangeError();
    }

    interface Presenter extends IBasePresenter {
        void exchangeMember(String code);
    }
}
