/*
 * Connects the chapter list view to the course and user repositories. Each presenter method
 * subscribes to one repository call and registers the subscription through addSubscrebe. It then
 * routes the outcome to a single mRootView callback, or to none. Order creation also posts string
 * events on the default EventBus to show and hide a loading indicator around the request.
 * drarolioRepository is field-injected, so it must be set before any request method runs.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.list

import com.blankj.utilcode.util.ToastUtils
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean
import com.evratix.thinksnsplus.data.beans.knowledge.chapter.KownChapterBean
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository
import javax.inject.Inject
import org.simple.eventbus.EventBus

@FragmentScoped
class ChapterListPresenter @Inject constructor(rootView: ChapterListContract.View) :
    AppBasePresenter<ChapterListContract.View>(rootView), ChapterListContract.Presenter {


    /**
     * lateinit: calling a request method before injection throws instead of returning null.
     */
    @Inject
    lateinit var drarolioRepository: DrarolioRepository

    override fun useEventBus(): Boolean {
        return true
    }

    override fun createKownOrder(quest: CreateKownRequestBean,isChapter:Boolean) {
        // Every outcome below posts the matching hide event, including success with a null order,
        // so the indicator shown here is always taken down.
        EventBus.getDefault().post("event_drarolio_load_show")
        addSubscrebe(drarolioRepository.createKownOrder(quest)
            .subscribe(object : BaseSubscribeForV2<DrarolioOrderBean?>() {
                override fun onSuccess(data: DrarolioOrderBean?) {
                    // A null order gets no view callback, only the hide event.
                    if (data != null) {
                        mRootView.joinKownData(data,isChapter)
                    }
                    EventBus.getDefault().post("event_drarolio_load_hidde")
                }

                override fun onFailure(message: String?, code: Int) {
                    EventBus.getDefault().post("event_drarolio_load_hidde")
                    ToastUtils.showShort(message, 17)
                }

                override fun onException(throwable: Throwable?) {
                    // Exceptions only hide the loading indicator; no message reaches the user.
                    EventBus.getDefault().post("event_drarolio_load_hidde")

                }

            }))
    }


    override fun getChapterList(kown_id: String, page: Int,isShowLoading:Boolean) {
        addSubscrebe(drarolioRepository.getChapterList(kown_id, page)
            .subscribe(object : BaseSubscribeForV2<KownChapterBean?>() {
                override fun onSuccess(data: KownChapterBean?) {
                    // An empty page counts as an error, like null. For example, a page past the
                    // last one returns size 0 and triggers setError. This happens even when
                    // isShowLoading is false.
                    if (data != null&&data.data.size>0) {
                        mRootView.setChapterData(data)
                    }else{
                        mRootView.setError()
                    }
                }

                override fun onFailure(message: String?, code: Int) {
                    super.onFailure(message, code)
                    // Base handling runs first. The view error only appears when isShowLoading is
                    // true, so a quiet load with no loading indicator fails without changing the
                    // view.
                    if (isShowLoading) {
                        mRootView.setError()
                    }
                }

                override fun onException(throwable: Throwable?) {
                    super.onException(throwable)
                    if (isShowLoading) {
                        mRootView.setError()
                    }
                }

            }))
    }

    override fun updataUserinfo(isFrist: Boolean) {
        // userInfoRepository comes from the base presenter and is copied to a local before
        // subscribing.
        val userInfoRepository = userInfoRepository
        addSubscrebe(userInfoRepository.currentLoginUserInfo
            .subscribe(object : BaseSubscribeForV2<UserInfoBean?>() {
                override fun onSuccess(data: UserInfoBean?) {
                    if (data != null) {
                        mRootView.setUserinfo(data, isFrist)
                    }
                }

                override fun onFailure(message: String?, code: Int) {
                    super.onFailure(message, code)
                    // Unlike getChapterList, a failed user refresh always reports an error to the
                    // view.
                    mRootView.setError()
                }

                override fun onException(throwable: Throwable?) {
                    super.onException(throwable)
                    mRootView.setError()
                }
            }))
    }

    override fun updateCurrentDrarolio(kown_id:String){
        // The include string asks for related courses and author data with the course. Only
        // onSuccess is overridden, so failures get only the base handling and no view callback.
        addSubscrebe(drarolioRepository.getDrarolioById(kown_id,"related,author,author.verification",1)
            .subscribe(object : BaseSubscribeForV2<DrarolioBean?>() {
                override fun onSuccess(data: DrarolioBean?) {
                    if (data!= null){
                        mRootView.setCurrentDrarolio(data)
                    }
                }
            }))
    }
}
