/*
 * Loads the follows ranking for one music id and reports it to the fragment view.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangorankfriends;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

import javax.inject.Inject;

public class TangoMusicRankFriendsPresenter extends AppBasePresenter<TangoMusicRankFriendsContract.View>  implements TangoMusicRankFriendsContract.Presenter{

  @Inject
  public TangoMusicRankFriendsPresenter(TangoMusicRankFriendsContract.View rootView) {
    super(rootView);
  }

  @Override
  public void netWork(String tangoMusicId) {
    // On failure the base handling runs first, then onErrors ends the refresh and a snack shows
    // the message. On success the list goes to the view unchanged, even when null or empty, and
    // the view handles that case by showing its empty layout.
    mSystemRepository.getTangoMusicFollowsRank(tangoMusicId).subscribe(new BaseSubscribeForV2<List<TangoDetailBean>>() {
      @Override
      public void onFailure(String message, int code) {
        super.onFailure(message, code);
        mRootView.onErrors(message);
        mRootView.showSnackErrorMessage(message);
      }

      @Override
      public void onSuccess(List<TangoDetailBean> data) {
        mRootView.onSuccess(data);
      }
    });
  }
}
