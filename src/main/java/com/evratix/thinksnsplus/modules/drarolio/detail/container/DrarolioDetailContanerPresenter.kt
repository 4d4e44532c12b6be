/*
 * Presenter for the detail screen of a DrarolioBean: it turns view requests into repository calls
 * and reports each outcome back to the contract view. Almost every action has the same shape. It
 * builds a request and subscribes a BaseSubscribeForV2 whose onSuccess updates the view, whose
 * onFailure shows the server message and whose onException shows a network error, then hands the
 * Subscription to addSubscrebe. Edits such as publishing and topping go through editDrarolio with
 * a SendDrarolioBean that carries only the changed field, and then copy the result onto the
 * caller's bean. The presenter is also its own share listener, so share results come back to
 * onCancel, onError and onSuccess here.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.baseproject.share.ShareContent
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.CommentListBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.SendDrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.detail.KnowUrgeMoreBean
import com.evratix.thinksnsplus.data.beans.knowledge.detail.KownSheetImageBean
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.data.source.repository.AuthRepository
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository
import com.evratix.thinksnsplus.modules.other.KownlgeCommentBean
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.HttpException
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

/**
 * One instance per fragment scope. The view is injected through the constructor, but the two
 * repositories are injected into fields, so they can be used only after field injection has run.
 */
@FragmentScoped
class DrarolioDetailContanerPresenter @Inject
constructor(rootView: DrarolioDetailContanerContract.View) : AppBasePresenter<DrarolioDetailContanerContract.View>(rootView),
        DrarolioDetailContanerContract.Presenter, OnShareCallbackListener {

    @Inject
    lateinit var mAuthRepository: AuthRepository
    @Inject
    lateinit var drarolioRepository: DrarolioRepository
    // Holds the subscription from the latest getuserFenSize call; it is also passed to
    // addSubscrebe.
    private var userInfoSub: Subscription? = null

    // Doubles as an in-flight guard for getCurrentDrarolioDetail: while it is non-null and still
    // subscribed, further detail loads are skipped.
    private var updateCurrentGoodsSub: Subscription? = null


    // Single path for both a non-empty deleted_at in a loaded detail and a 404 response, so the
    // view reacts to deletion the same way in both cases.
    private fun handleDrarolioHasBeDeleted() {
        mRootView.drarolioHasBeDeleted()

    }

    // Sends the item id as a string. On success the view only shows a success snack;
    // drarolioHasBeDeleted is not called here.
    override fun deleteDrarolio(drarolioBean: DrarolioBean, mallAdmin: Boolean) {

        val dynamicGoodsSelling = SendGoodsDataBean()
        dynamicGoodsSelling.deleted = true
        dynamicGoodsSelling.goodsId = drarolioBean.id

        addSubscrebe(drarolioRepository.delDrarolio(drarolioBean.id.toString())
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)

                        mRootView.showSnackErrorMessage(message)

                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)

                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))

                    }
                }))
    }

    /**
     * 收藏  取消收藏
     */
    override fun doCollect(drarolioBean: DrarolioBean) {
        val addSubScrebe: Subscription
        // isLiked is read as the current collected state: true sends an uncollect request and
        // false sends a collect request. On failure or exception the view is set back to the state
        // it had before the call, so a view that already flipped its icon returns to the old
        // state.
        if (drarolioBean.isLiked) {
            addSubScrebe = drarolioRepository.unCollectDrarolio(drarolioBean.id.toString()).subscribe(object : BaseSubscribeForV2<Any>() {
                override fun onSuccess(data: Any?) {
                    mRootView.updateCollection(false)
                }

                override fun onFailure(message: String, code: Int) {
                    super.onFailure(message, code)
                    mRootView.updateCollection(true)
                    mRootView.showSnackErrorMessage(message)
                }

                override fun onException(throwable: Throwable) {
                    super.onException(throwable)
                    mRootView.updateCollection(true)
                    mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                }
            })
        } else {
            addSubScrebe = drarolioRepository.collectDrarolio(drarolioBean.id.toString()).subscribe(object : BaseSubscribeForV2<Any>() {
                override fun onSuccess(data: Any?) {
                    mRootView.updateCollection(true)
                }

                override fun onFailure(message: String, code: Int) {
                    super.onFailure(message, code)
                    mRootView.updateCollection(false)

                    mRootView.showSnackErrorMessage(message)
                }

                override fun onException(throwable: Throwable) {
                    super.onException(throwable)
                    mRootView.updateCollection(false)

                    mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                }
            })
        }
        // Both branches assign addSubScrebe, so exactly one request is registered per call.
        addSubscrebe(addSubScrebe)
    }

    // after and limit go to the repository unchanged for paging. A null result or a null failure
    // message is dropped without telling the view, and exceptions get only the base class
    // handling.
    override fun getCommentData(feedid: String,after:Int,limit:Int) {

        addSubscrebe(drarolioRepository.getCommentData(feedid,after,limit)
                .subscribe(object : BaseSubscribeForV2<CommentListBean>() {
                    override fun onSuccess(data: CommentListBean?) {
                        data?.let {
                            mRootView.onSuccessComment(data)
                        }
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        message?.let {
                            mRootView.onError(message)
                        }
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                    }
                }))
    }

    override fun getCurrentDrarolioDetail(data: DrarolioBean) {
        // Starts a new load only if none exists yet or the previous one has finished or been
        // unsubscribed. Repeated calls during a load therefore do not start duplicate requests.
        if (updateCurrentGoodsSub == null || updateCurrentGoodsSub!!.isUnsubscribed) {
            updateCurrentGoodsSub = drarolioRepository.getDrarolioById(data.id.toString(),mRootView.getWithExtras(),1)
                .subscribe(object : BaseSubscribeForV2<DrarolioBean>() {
                    override fun onSuccess(data: DrarolioBean) {
                        // A non-empty deleted_at counts as deleted even though the request itself
                        // succeeded.
                        if (!TextUtils.isEmpty(data.getDeleted_at())) {
                            handleDrarolioHasBeDeleted()
                        } else {
                            val isMine = data.author_id != AppApplication.getMyUserIdWithdefault() || data.getChapters_count() != 0L
                            mRootView.updateCurrentDrarolio(data, isMine)
                        }
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        // A 404 can arrive either as a failure code or as an HttpException in
                        // onException. Both routes lead to handleDrarolioHasBeDeleted, and every
                        // other error becomes a snack message.
                        if (code == 404) {
                            handleDrarolioHasBeDeleted()
                        } else {
                            mRootView.showSnackErrorMessage(message)
                        }
                    }

                    override fun onException(throwable: Throwable) {
                        if (throwable is HttpException && throwable.code() == 404) {
                            handleDrarolioHasBeDeleted()
                        } else {
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        }
                    }
                })
            // Registered only when a new request was actually started inside the guard.
            addSubscrebe(updateCurrentGoodsSub)
        }
    }


    // isFirst is passed back to the view untouched, so the view can tell which load the image data
    // belongs to. Failures and exceptions get only the base class handling, with nothing shown to
    // the user.
    override fun getSheetMusicImage(kown_id: Long,category_id: Long?,isFirst:Boolean) {
        addSubscrebe(drarolioRepository.getSheetMusicImage(kown_id,category_id)
            .subscribe(object : BaseSubscribeForV2<KownSheetImageBean>() {
                override fun onSuccess(data: KownSheetImageBean?) {
                    data?.let {
                        mRootView.getSheetMusicImage(data,isFirst)
                    }
                }

                override fun onFailure(message: String?, code: Int) {
                    super.onFailure(message, code)
                }

                override fun onException(throwable: Throwable?) {
                    super.onException(throwable)
                }
            }))
    }

    // Only success is handled, and a null result is ignored; failures get just the base
    // subscriber's default behaviour.
    override fun getUrgeMore(kown_id: String, submit: Boolean) {
        addSubscrebe(drarolioRepository.getKownUrgeMore(kown_id,submit)
            .subscribe(object : BaseSubscribeForV2<KnowUrgeMoreBean>(){
                override fun onSuccess(data: KnowUrgeMoreBean?) {
                    data?.let { mRootView.geturgeMoreStatu(it) }

                }
            }))
    }

    override fun getuserFenSize(id: Long, isNeedInitViewPager: Boolean) {
        // The work runs on the io scheduler and results are delivered on the main thread, so
        // setUserInfo can touch views. isNeedInitViewPager is passed back to the view untouched.
        userInfoSub = mAuthRepository.getUserInfoById(id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscribeForV2<UserInfoBean?>() {
                override fun onSuccess(data: UserInfoBean?) {
                    data?.let {
                        mRootView.setUserInfo(data,isNeedInitViewPager)

                    }
                }
            })
           .also {
               // The same subscription stored in userInfoSub is registered here.
               addSubscrebe(it)
        }
    }

    override fun handleUserFollowState(userInfo: UserInfoBean) {
        // Only the next-value action is given. Every emitted bean, including null, triggers
        // updateFollowState, and the view reads the new state itself.
        addSubscrebe(getUserInfoRepository().handleUserFollow(userInfo).subscribe(object : Action1<UserInfoBean?>{
            override fun call(bean: UserInfoBean?) {
                mRootView.updateFollowState()
            }
        }))    }

    // Share callbacks arrive here because share() passes this presenter as the listener.
    override fun onCancel(share: Share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

    override fun onStart(share: Share?) {
    }

    override fun onError(share: Share, throwable: Throwable) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_fail))

    }

    // The share task is run with the application context before the success message, so it does
    // not depend on the view still being attached.
    override fun onSuccess(share: Share, resourceId: Long?) {
        TSShareContent.doShareTaskWhenShareSuccess(AppApplication.getContext())
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))

    }

    override fun onCustomCallBack(share: Share?) {

    }
    // Created lazily on the first share() and reused afterwards. Its content is replaced on every
    // share.
    private var mSharePolicy: UmengSharePolicyImpl? = null


    // Sends only status = 1. On success the same value is written onto the caller's bean rather
    // than using the returned bean, and that bean is handed back to the view.
    override fun publishKown(mDrarolioBean: DrarolioBean) {
        val goodsSelling = SendDrarolioBean()
        goodsSelling.status  = 1

        addSubscrebe(drarolioRepository.editDrarolio(mDrarolioBean.id.toString(), goodsSelling)
                .subscribe(object : BaseSubscribeForV2<DrarolioBean>() {
                    override fun onSuccess(data: DrarolioBean) {
                        mDrarolioBean.status = 1
                        mRootView.updateCurrentDrarolioData(mDrarolioBean)
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }))
    }

    // Posts plain comment text for feedid. A non-null result goes to onSuccessSendComment, and a
    // null result is dropped.
    override fun sendComment(feedid: String, commentContent: String) {
        addSubscrebe(drarolioRepository.sendComment(feedid,commentContent)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        data?.let {
                            mRootView.onSuccessSendComment(data)
                        }
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        message?.let {
                            mRootView.onError(message)
                        }
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                    }
                }))
    }

    // Posts a comment as a JSON body instead of plain fields. The result handling matches
    // sendComment, so the view sees both the same way.
    override fun sendCommentDrarolio(content: String, repostable_id: String) {

        val gg = Gson()
        val dt = KownlgeCommentBean()
        dt.feed_content = content
        dt.feed_from = "4"
        // "50" is joined to the current time in milliseconds, so the mark differs between calls
        // made in different milliseconds.
        dt.feed_mark = 50.toString() + System.currentTimeMillis()
        dt.repostable_type = "knowledge"
        dt.repostable_id= repostable_id

        // Gson serializes the bean, and the body is sent with a JSON content type in UTF-8.
        val body = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(),gg.toJson(dt))

        addSubscrebe(drarolioRepository.sendDynamicComment(body).subscribe(object : BaseSubscribeForV2<Any>(){
            override fun onSuccess(data: Any?) {
                data?.let {
                    mRootView.onSuccessSendComment(data)
                }
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                message?.let {
                    mRootView.onError(message)
                }
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
            }
        }))
    }

    // The shared content takes its title and intro from the bean, and the mini-program path is
    // built from the bean id. The bitmap may be null; it is passed on as given.
    override fun share(mDrarolioBean: DrarolioBean, drawable2BitmapWithWhiteBg: Bitmap?, shareType: Int) {
        if (mSharePolicy == null) {
            mSharePolicy = UmengSharePolicyImpl(mContext)
        }
        val content: ShareContent = TSShareContent()
        content.setType(10)
        content.setBitmap(drawable2BitmapWithWhiteBg)
        content.setTitle(mDrarolioBean.getTitle())
        content.setContent(mDrarolioBean.intro)
        content.setUrl("https://test-mp.example")
        content.setPath(UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_KOWN, mDrarolioBean.getId()))
        mSharePolicy?.setShareContent(content)
        // shareType values 1 to 4 pick the target, and any other value sets the content but shares
        // nothing. Each target casts mRootView to Fragment, so the view must be a Fragment
        // whenever one of these values is used.
        if (shareType == 1) {
            mSharePolicy?.shareWechat((mRootView as Fragment).activity, this)
        } else if (shareType == 2) {
            mSharePolicy?.shareMoment((mRootView as Fragment).activity, this)
        } else if (shareType == 3) {
            mSharePolicy?.shareZone((mRootView as Fragment).activity, this)
        } else if (shareType == 4) {
            mSharePolicy?.shareQQ((mRootView as Fragment).activity, this)
        }

    }

    // The flag sent is the inverse of topToAll: passing true sends topped = false, and passing
    // false sends topped = true.
    override fun topAllOrCancel(topToAll: Boolean, drarolioBean: DrarolioBean) {
        val drarolioTop = SendDrarolioBean()
        drarolioTop.topped =   !topToAll

        addSubscrebe(drarolioRepository.editDrarolio(drarolioBean.id.toString(), drarolioTop)
            .subscribe(object : BaseSubscribeForV2<DrarolioBean>() {
                override fun onSuccess(data: DrarolioBean) {
                    // Only topped_at is copied from the response; every other field keeps the
                    // caller's values.
                    drarolioBean.topped_at = data.topped_at
                    mRootView.updateCurrentDrarolioData(drarolioBean)
                    mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success))
                }

                override fun onFailure(message: String, code: Int) {
                    super.onFailure(message, code)
                    mRootView.showSnackErrorMessage(message)
                }

                override fun onException(throwable: Throwable) {
                    super.onException(throwable)
                    mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                }
            }))
    }

    override fun topClassifyOrCancel(topToClassify: Boolean, drarolioBean: DrarolioBean) {

        val drarolioTop = SendDrarolioBean()
            // Same inversion as in topAllOrCancel: passing true sends category_topped = false.
            drarolioTop.category_topped =   !topToClassify;
        addSubscrebe(drarolioRepository.editDrarolio(drarolioBean.id.toString(), drarolioTop)
            .subscribe(object : BaseSubscribeForV2<DrarolioBean>() {
                override fun onSuccess(data: DrarolioBean) {
                    // Only category_topped_at is taken from the response before the caller's bean
                    // is passed back to the view.
                    drarolioBean.category_topped_at = data.category_topped_at
                    mRootView.updateCurrentDrarolioData(drarolioBean)
                    mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success))
                }

                override fun onFailure(message: String, code: Int) {
                    super.onFailure(message, code)
                    mRootView.showSnackErrorMessage(message)
                }

                override fun onException(throwable: Throwable) {
                    super.onException(throwable)
                    mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                }
            }))
    }


}
