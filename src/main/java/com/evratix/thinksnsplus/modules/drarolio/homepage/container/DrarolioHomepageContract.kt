/*
 * Declares the course homepage MVP contract: the presenter fetches home data for a refresh or a
 * further load, and the view receives that data or an error.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.container

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.knowledge.home.KownHomeBean

interface DrarolioHomepageContract {
    interface View : IBaseView<Presenter> {
        fun kownHomeData(data: KownHomeBean?, isRefresh: Boolean)

        fun onError()

    }

    interface Presenter : IBaseTouristPresenter {
        fun getKownHomeData(isRefresh:Boolean)

    }
}
