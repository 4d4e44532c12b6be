/*
 * Defines the contract between the music list fragment and its presenter: the presenter starts
 * list, detail and favourite requests, and the view receives their results.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musiclist;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

public interface TangoMusicListContract {
  interface View extends IBaseView<Presenter> {

    void onSuccess(List<TangoDetailBean> list);

    void onErrors(String message);

    void onSucessDetail(TangoDetailBean bean);

    void onErrorDetail(String message);

    void onSuccessShoucang(Object data);

  }

  interface Presenter extends IBasePresenter {

    /**
     * All paging values are strings; the fragment sends limit and offset as decimal text and
     * passes null for search.
     */
    void getTangoMusicScore(String order, String category_id, String search, String limit, String offset);

    void getTangoMusicDetail(String id);

    void shouCangTangoMusic(String id);

    void cancelShouCangTangoMusic(String id);

  }
}
