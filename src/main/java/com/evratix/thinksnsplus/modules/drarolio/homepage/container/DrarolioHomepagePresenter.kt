/*
 * Loads the home data from DrarolioRepository and hands the result to the view. isRefresh is
 * captured and returned unchanged, so the view can choose between building tabs and refreshing
 * pages. Failures and exceptions both end in the view's onError.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.container

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.knowledge.home.KownHomeBean
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository

import javax.inject.Inject

@FragmentScoped
class DrarolioHomepagePresenter @Inject constructor(rootView: DrarolioHomepageContract.View)
    : AppBasePresenter<DrarolioHomepageContract.View>(rootView), DrarolioHomepageContract.Presenter {

    /**
     * Field-injected by Dagger, alongside the constructor's view.
     */
    @Inject
    lateinit var drarolioRepository: DrarolioRepository
    override fun getKownHomeData(isRefresh: Boolean) {
        // The subscription is passed to addSubscrebe from AppBasePresenter.
        addSubscrebe(drarolioRepository.getKownHome().subscribe(object : BaseSubscribeForV2<KownHomeBean>() {
            override fun onSuccess(data: KownHomeBean?) {
                mRootView.kownHomeData(data, isRefresh)
            }

            override fun onFailure(message: String?, code: Int) {
                // The base handling runs first, and then the view is told, so the loading view
                // closes on either error path.
                super.onFailure(message, code)
                mRootView.onError()
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                mRootView.onError()
            }
        }))
    }
}
