/*
 * Pairs the two roles of the banner screen: the presenter's netWork asks for banner data by type
 * and category, and the answer returns through the view's onSuccessBanner or onErrors.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musicfragment;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.MusicScoreBannerBean;

public interface TangoMusicBootemContract {

  //View
  interface View extends IBaseView<Presenter> {

    void onErrors(String errors);

    void onSuccessBanner(MusicScoreBannerBean bean);

  }

  //Presenter
  interface Presenter extends IBasePresenter {

    /**
     * The fragment passes "hot" or null as type.
     */
    void netWork(String type,String category_id);
  }
}
