/*
 * Runs the chapter detail requests against DrarolioRepository and reports the outcomes back
 * through the contract view. Each request is registered with addSubscrebe and handled by a
 * BaseSubscribeForV2, whose onSuccess, onFailure and onException map to view callbacks, snack
 * messages or log lines. Publishing and read-progress updates also post the changed object on the
 * default EventBus under named tags. Sharing lazily creates one UmengSharePolicyImpl and registers
 * this presenter as its share listener. The view is cast to Fragment when sharing.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.detail

import androidx.fragment.app.Fragment

import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.baseproject.share.ShareContent
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean
import com.evratix.thinksnsplus.data.beans.knowledge.SendChapterBean
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository

import javax.inject.Inject

import org.simple.eventbus.EventBus

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@FragmentScoped
class ChapterDetailPresenter @Inject
constructor(rootView: ChapterDetailContract.View) : AppBasePresenter<ChapterDetailContract.View>(rootView),
    ChapterDetailContract.Presenter, OnShareCallbackListener {

    // Field-injected after construction. Calling any request method before injection finishes
    // throws UninitializedPropertyAccessException.
    @Inject
    lateinit var drarolioRepository: DrarolioRepository

    /**
     * 分享工具
     */
    private var mSharePolicy: UmengSharePolicyImpl? = null
    // Share start and custom callbacks give no UI feedback.
    override fun onCustomCallBack(share: Share?) {}

    override fun onStart(share: Share?) {}

    /**
     * 功课被删除
     */
    private fun handleChapterHasBeDeleted() {
        mRootView.chapterHasBeDeleted()
    }

    // Shows only a snack message for each outcome. Network exceptions get the generic
    // network-error text, while server failures show the server's own message.
    override fun deleteChapter(chapterBean: ChapterBean, mallAdmin: Boolean) {
        addSubscrebe(drarolioRepository.delChapter(chapterBean.id.toString())
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success))
                    }
                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }

    override fun getKownOrder(chapterBean: ChapterBean) {
        // Authors skip the lookup entirely, so getDrarolioOrderSuccess is never called for them.
        if (!mRootView.isAuthor()) {
            // Queries the current user's orders filtered by the chapter's knowledge_id (converted
            // with toInt()), passing the view's extras. Only the first result is used.
            addSubscrebe(drarolioRepository.getMyKownOrderList("user", null, null,
                    null, null, chapterBean.knowledge_id.toInt(), "2", null, null,
                    null, null, null, null, mRootView.getWithExtras())
                    .subscribe(object : BaseSubscribeForV2<List<DrarolioOrderBean>>() {
                        override fun onException(throwable: Throwable?) {
                            super.onException(throwable)
                            // Failures report null, the same as an empty list, so the view cannot
                            // tell a failed lookup from having no order.
                            mRootView.getDrarolioOrderSuccess(null)
                        }

                        override fun onFailure(message: String?, code: Int) {
                            super.onFailure(message, code)
                            mRootView.getDrarolioOrderSuccess(null)
                        }

                        override fun onSuccess(data: List<DrarolioOrderBean>) {
                            // The view gets exactly one call either way. For example, an empty
                            // list gives null, and three returned orders pass only data[0].
                            if (data.isEmpty() || data.size <= 0) {
                                mRootView.getDrarolioOrderSuccess(null)
                            } else {
                                mRootView.getDrarolioOrderSuccess(data[0])
                            }
                        }
                    }))
        }
    }

    override fun onCancel(share: Share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

    override fun onError(share: Share, throwable: Throwable) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_fail))
    }

    override fun onSuccess(share: Share, resourceId: Long?) {
        // Runs the app's share-success task with the application context before confirming to the
        // user.
        TSShareContent.doShareTaskWhenShareSuccess(AppApplication.getContext())
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))

    }

    /**
     * 发布文章
     *
     */
    override fun publishChapter(mChapterBean: ChapterBean) {
        // The update body carries published = true, and the chapter id goes in the path.
        SendChapterBean().let {
            it.published = true
            addSubscrebe(drarolioRepository.updateChapter(mChapterBean.id.toString(), it)
                    .subscribe(object : BaseSubscribeForV2<Any>() {
                        override fun onSuccess(data: Any?) {
                            // The local chapter is marked published only after the server accepts.
                            // It is then posted under "event_update_chapter_list" so subscribers
                            // to that tag can refresh.
                            mChapterBean.published = true
                            EventBus.getDefault().post(mChapterBean, "event_update_chapter_list")
                            mRootView.showSnackSuccessMessage(mContext.getString(R.string.publish_success))
                        }

                        override fun onException(throwable: Throwable) {
                            super.onException(throwable)
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        }

                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            mRootView.showSnackErrorMessage(message)
                        }
                    }))
        }

    }

    override fun share(mChapterBean: ChapterBean) {
        // Creates the share policy with the presenter's context on the first share and reuses it
        // on later calls.
        mSharePolicy = mSharePolicy ?: UmengSharePolicyImpl(mContext)
        val content: ShareContent = TSShareContent()
        // share type of the chapter detail page
        content.type = 11
        content.title = mChapterBean.title
        // Only free_content becomes the share text.
        content.content = mChapterBean.free_content
        // The H5 link and the mini-program path are both built from the same chapter id.
        content.url = UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/knowledge?", mChapterBean.id)
        content.path = UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_KOWN_CHAPTER, mChapterBean.id)
        mSharePolicy?.setShareContent(content)
        // The cast throws if the view is not a Fragment. This presenter receives onSuccess,
        // onError and onCancel for the share.
        mSharePolicy?.shareWechat((mRootView as Fragment).activity, this)
    }

    override fun updOrderChapterRead(drarolioOrderBean: DrarolioOrderBean) {
        val id = drarolioOrderBean.id
        // Sends only the last-read chapter id, taken from the view's current chapter rather than
        // from the order. The other fields are passed as null.
        addSubscrebe(drarolioRepository.updateKownOrderById(id, null, null, null,
                null, mRootView.getChapterBean().id.toInt())
                .subscribe(object : BaseSubscribeForV2<DrarolioOrderBean>() {
                    override fun onSuccess(data: DrarolioOrderBean) {
                        LogUtils.d("onSuccess", "update chapter location sus")
                        // The server's returned order is not used. Instead, the order passed in is
                        // updated locally to mirror the change and then posted on
                        // "event_update_order_read_chapter".
                        drarolioOrderBean.last_read_chapter = mRootView.getChapterBean()
                        drarolioOrderBean.knowledge = mRootView.getChapterBean().knowledge
                        EventBus.getDefault().post(drarolioOrderBean, "event_update_order_read_chapter")
                    }

                    // Failures are only logged, and the user sees nothing.
                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        LogUtils.d("onSuccess", "update chapter location exception:")
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        LogUtils.d("onSuccess", "update chapter location fail:$message")
                    }
                }))
    }

    override fun updateCurrentChapter(data: ChapterBean) {
        // This is the only request here that sets its own schedulers: IO for the call and the main
        // thread for callbacks, so the view updates run on the UI thread.
        addSubscrebe(drarolioRepository.getChapterById(data.id.toString(), mRootView.getWithExtras())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<ChapterBean>() {
                    override fun onSuccess(data: ChapterBean) {
                        mRootView.updateCurrentChapterData(data)
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    // Does not call super.onException, unlike the other handlers here. The
                    // throwable goes straight to the view's onResponseError.
                    override fun onException(throwable: Throwable) {
                        mRootView.onResponseError(throwable)
                    }
                }))
    }



}
