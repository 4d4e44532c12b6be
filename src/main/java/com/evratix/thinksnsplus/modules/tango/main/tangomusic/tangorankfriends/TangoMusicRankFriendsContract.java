/*
 * Pairs the view and presenter of the friends ranking screen. The presenter's netWork takes an id
 * and answers the view through onSuccess with the entries or through onErrors with a message.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangorankfriends;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

public interface TangoMusicRankFriendsContract {
  interface View extends IBaseView<Presenter> {
    void onSuccess(List<TangoDetailBean> tangoDetailBeans);
    void onErrors(String error);
  }

  interface Presenter extends IBasePresenter {
    void netWork(String variety_id);
  }
}
