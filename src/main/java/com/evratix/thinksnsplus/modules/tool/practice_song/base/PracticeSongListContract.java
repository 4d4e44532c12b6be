/*
 * Pairs the list view with its presenter: getPracticeMusicCategorie starts a load, and the view
 * receives either the loaded categories or onError.
 */
package com.evratix.thinksnsplus.modules.tool.practice_song.base;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tools.PracticeMusicBean;

public interface PracticeSongListContract {

    interface View extends IBaseView<Presenter> {
        void setPracticeMusicCategorie(PracticeMusicBean dataBean);

        void onError();

    }

    interface Presenter extends IBasePresenter {
        void getPracticeMusicCategorie();

    }
}
