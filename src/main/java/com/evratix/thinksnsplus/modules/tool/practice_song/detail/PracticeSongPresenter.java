/*
 * Loads practice songs for the view: each call subscribes to the tools repository's request for a
 * category and offset and hands the subscription to the base presenter. Success is forwarded to
 * setSheetMusicByPractice, and both exceptions and server failures end in the view's onError.
 */
package com.evratix.thinksnsplus.modules.tool.practice_song.detail;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.source.repository.ToolsRepository;

import java.util.List;

import javax.inject.Inject;

public class PracticeSongPresenter extends AppBasePresenter<PracticeSongContract.View> implements PracticeSongContract.Presenter {

  public ToolsRepository toolsRepository;

  @Inject
  public PracticeSongPresenter(PracticeSongContract.View rootView, ToolsRepository toolsRepository) {
    super(rootView);
    this.toolsRepository=toolsRepository;
  }

  @Override
  public void getSheetMusicByPractice(int category_id, int offset) {

// The subscription goes to the base presenter's addSubscrebe rather than being held here.
this.addSubscrebe(       toolsRepository.getSheetMusicByPractice(category_id,offset).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
  @Override
  public void onException(Throwable throwable) {
    super.onException(throwable);
    mRootView.onError();
  }

  @Override
  public void onFailure(String message, int code) {
    super.onFailure(message, code);
    // Server failures show the message first; onError then finishes the refresh animation and
    // shows the error load view.
    mRootView.showSnackErrorMessage(message);
    mRootView.onError();

  }

  @Override
  public void onSuccess(List<SheetMusicListBean> data) {
    mRootView.setSheetMusicByPractice(data);
  }
}));

  }
}
