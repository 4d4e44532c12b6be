/*
 * Loads recommendation tab data from DrarolioRepository and sends the result to the view. It is
 * created per fragment scope and receives the view through its constructor. The repository is
 * field-injected, so it must be injected before getOtherTabData runs. The subscription is
 * registered with addSubscrebe, and both error paths end in the view's onError.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.recommand

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.knowledge.other.KownHomeOtherBean
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository

import javax.inject.Inject

@FragmentScoped
open class HomepageRecommandPresenter @Inject constructor(rootView : HomepageRecommandContract.View): AppBasePresenter<HomepageRecommandContract.View>(rootView),HomepageRecommandContract.Presenter{

    @Inject
    lateinit var drarolioRepository: DrarolioRepository

    /**
     * Requests the data for the given key and passes a nullable bean to tabData when the request
     * succeeds.
     */
    override fun getOtherTabData(key: String) {
        addSubscrebe(drarolioRepository.getKownHomeOther(key)
                .subscribe(object : BaseSubscribeForV2<KownHomeOtherBean>(){
                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        // The base handling runs first, and then the view is told to leave its
                        // loading state.
                        mRootView.onError()
                    }

                    // Failures reported with a message and code also run the base handling and
                    // then notify the view through the same onError path as exceptions.
                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.onError()
                    }

                    override fun onSuccess(data: KownHomeOtherBean?) {
                        mRootView.tabData(data)
                    }

                }))
    }
}
