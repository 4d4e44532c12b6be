/*
 * Pairs the screen's view callbacks with its presenter requests. The presenter exposes fetches for
 * a knowledge list, product lessons by type and page, and hot sheet music filtered by several
 * string parameters. The View receives each result as a list or gets onError. The presenter also
 * carries a tourist invoke-state flag.
 */
package com.evratix.thinksnsplus.modules.home.newwind;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.data.beans.newadd.ProductLeasonBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

public interface NewWindContract {
  /**
   * The IBaseView type parameter ties this View to this contract's Presenter.
   */
  interface View extends IBaseView<Presenter> {
    //回调

    void onError();

    void onSucessDrarolio(List<DrarolioBean> bean);

    void onSucessProductList(List<ProductLeasonBean> bean);

    void onSuccessHotSingle(List<SheetMusicListBean> bean);

  }

  //Presenter
  interface Presenter extends IBaseTouristPresenter {
    /**
     * 更新游客所触发事件的状态
     *
     * @param invokeState 状态值
     */
    void setInvokeState(boolean invokeState);

    //获取知识列表

    void getDrarolioList();

    void getProductLeason(String type, int page);

    void getHotSingleMusic(String music_title, String limit, String page, String teacher_id, String music_styles);

  }
}
