/*
 * Presenter for a knowledge detail screen. Each public method starts one repository request,
 * mostly on mDrarolioRepository and sometimes on mSystemRepository or getUserInfoRepository() from
 * the base presenter, subscribes with a BaseSubscribeForV2, and passes the result to a matching
 * mRootView callback; most handlers send failures to mRootView.onErrors. The presenter also passes
 * itself as the OnShareCallbackListener to the share policy, so share outcomes come back to its
 * onCancel, onError and onSuccess methods as toasts. doCollect calls DrarolioDetail after a
 * collect change so the view receives fresh detail data. mDrarolioRepository is set by member
 * injection after construction, so no request method may run before injection finishes.
 */
package com.evratix.thinksnsplus.modules.drarolio.newkownledge;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CommentListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean;
import com.evratix.thinksnsplus.data.beans.knowledge.chapter.ChapterListBean;
import com.evratix.thinksnsplus.data.beans.knowledge.comment.DrarolioCommentBean;
import com.evratix.thinksnsplus.data.beans.share.TSShareContent;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;
import com.evratix.thinksnsplus.modules.other.KownlgeCommentBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CauseDetailPresenter extends AppBasePresenter<CauseDetailContract.View> implements CauseDetailContract.Presenter, OnShareCallbackListener {
    /**
     * Set by field injection rather than through the constructor, so it stays null until
     * CauseDetailPresenter_MembersInjector has run on this instance.
     */
    @Inject
    public DrarolioRepository mDrarolioRepository;
    /**
     * Created on first use by share or shareComment and then kept; both methods overwrite this one
     * policy's share content before every share.
     */
    private UmengSharePolicyImpl mSharePolicy;
    /**
     * Used only to serialize the comment payload in sendCommentDrarolio.
     */
    public Gson gson = new Gson();

    @Inject
    public CauseDetailPresenter(CauseDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void DrarolioDetail(DrarolioBean drarolioBean) {
        // The numeric id becomes a string by concatenation (for example 42 becomes "42"); the
        // with-extras flag is read from the view at call time, and the last argument is fixed at
        // 1.
        mDrarolioRepository.getDrarolioById(drarolioBean.getId() + "", mRootView.getWithExtras(), 1).subscribe(new BaseSubscribeForV2<DrarolioBean>() {
            @Override
            public void onSuccess(DrarolioBean data) {
                mRootView.onSuccessDeatail(data);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // Throwable.getMessage() can return null, so onErrors may receive null from this
                // path.
                mRootView.onErrors(throwable.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);

            }
        });
    }

    @Override
    public void chapterList(DrarolioBean data) {
        // Sends the same request as updataChapterList; only the success callback differs
        // (onSuccessChapter here, onSuccessUpdateChapter there).
        mDrarolioRepository.getChapterListData(data.getId() + "", 1).subscribe(new BaseSubscribeForV2<ChapterListBean>() {
            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onSuccess(ChapterListBean data) {
                mRootView.onSuccessChapter(data);
            }
        });
    }

    @Override
    public void commentsList(String maxId, int limit, int offset) {
        // Goes through mSystemRepository from the base presenter, and is the only request here
        // that also overrides onError, so errors arriving through that hook reach onErrors too.
        mSystemRepository.getKownCommentListByGoodsId(maxId, limit, offset).subscribe(new BaseSubscribeForV2<DrarolioCommentBean>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.onErrors(e.getMessage());
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());

            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onSuccess(DrarolioCommentBean data) {
                mRootView.onSuccessComments(data);
            }
        });
    }

    @Override
    public void createKownOrder(CreateKownRequestBean requestBean, boolean isChapter) {
        // These handlers do not call super, so only onErrors runs and whatever the base subscriber
        // does on failure is skipped.
        mDrarolioRepository.createKownOrder(requestBean).subscribe(new BaseSubscribeForV2<DrarolioOrderBean>() {
            @Override
            public void onException(Throwable throwable) {
                mRootView.onErrors(throwable.getMessage());

            }

            @Override
            public void onFailure(String message, int code) {
                mRootView.onErrors(message);

            }


            @Override
            public void onSuccess(DrarolioOrderBean data) {

                // A null order is dropped without any callback; isChapter is passed to the view
                // unchanged.
                if (data != null){
                    mRootView.joinKownData(data,isChapter);
                }

            }
        });
    }

    @Override
    public void doCollect(DrarolioBean data) {
        // The bean's isLiked() picks the request: true sends unCollectDrarolio, false sends
        // collectDrarolio, so a stale bean sends the opposite of what the server state calls for.
        if (data.isLiked()) {
            mDrarolioRepository.unCollectDrarolio(data.getId()+"").subscribe(new BaseSubscribeForV2<Object>() {
                @Override
                public void onException(Throwable throwable) {
                    super.onException(throwable);
                }

                @Override
                public void onFailure(String message, int code) {
                    super.onFailure(message, code);
                    mRootView.onErrors(message);
                }

                @Override
                public void onSuccess(Object result) {
                    ToastUtil.showToast("取消收藏成功");
                    // Re-fetches the detail so the view gets the new liked state through
                    // onSuccessDeatail, instead of the presenter changing the bean locally.
                    DrarolioDetail(data);
                }
            });
        } else {
            mDrarolioRepository.collectDrarolio(data.getId()+"").subscribe(new BaseSubscribeForV2<Object>() {
                @Override
                public void onException(Throwable throwable) {
                    super.onException(throwable);
                }

                @Override
                public void onFailure(String message, int code) {
                    super.onFailure(message, code);
                    mRootView.onErrors(message);
                }

                @Override
                public void onSuccess(Object result) {
                    DrarolioDetail(data);
                    ToastUtil.showToast("收藏成功");
                }
            });
        }
    }

    @Override
    public void feedsZan(String id) {
        // Only onSuccess is overridden, so failures of this request are left to BaseSubscribeForV2
        // and the view gets no onErrors call.
        mSystemRepository.zanFeeds(id).subscribe(new BaseSubscribeForV2<Object>() {


            @Override
            public void onSuccess(Object data) {
                mRootView.onSucessZan(data);
            }
        });
    }

    @Override
    public void feedsZanCencel(String id) {
        // Like and unlike both report through onSucessZan, so the view has to remember which of
        // the two it sent.
        mSystemRepository.cancelZanFeeds(id).subscribe(new BaseSubscribeForV2<Object>() {

            @Override
            public void onSuccess(Object data) {
                mRootView.onSucessZan(data);
            }
        });
    }

    @Override
    public void getCommentData(String subjectId, int limit, int offset) {
        // Results go to onSuccessComment, a different callback from the onSuccessComments used by
        // commentsList.
        mDrarolioRepository.getCommentData(subjectId,limit,offset).subscribe(new BaseSubscribeForV2<CommentListBean>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onSuccess(CommentListBean data) {
                mRootView.onSuccessComment(data);
            }
        });
    }

    @Override
    public void handleUserFollowState(UserInfoBean user) {
        // The whole user bean is handed to the repository, and the UserInfoBean it emits is what
        // updateFollowState receives.
        getUserInfoRepository()
                .handleUserFollow(user)
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onErrors(throwable.getMessage());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);

                    }

                    @Override
                    public void onSuccess(UserInfoBean data) {
                        mRootView.updateFollowState(data);

                    }
                });
    }

    /**
     * Left empty: nothing is shown when a share starts.
     */
    @Override
    public void onStart(Share share) {

    }

    @Override
    public void onCancel(Share share) {
        // Strings are looked up through mContext, the injected Application, so these callbacks do
        // not touch the fragment.
        ToastUtil.showToast(mContext.getString(R.string.share_cancel));
    }

    @Override
    public void onError(Share share, Throwable throwable) {
        ToastUtil.showToast(mContext.getString(R.string.share_fail));
    }

    @Override
    public void onSuccess(Share share, Long aLong) {
        // Runs the share-success task with the application context before showing the toast.
        TSShareContent.doShareTaskWhenShareSuccess(AppApplication.getContext());
        ToastUtil.showToast(mContext.getString(R.string.share_sccuess));
    }

    @Override
    public void onCustomCallBack(Share share) {

    }

    @Override
    public void sendComment(String content, String id) {
        // Sends the raw content and id strings to sendComment and reports to
        // onSuccessSendCommentAndComment, whereas sendCommentDrarolio builds a JSON body and
        // reports to onSuccessSendComment.
        mDrarolioRepository.sendComment(content, id).subscribe(new BaseSubscribeForV2<Object>() {

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onSuccess(Object data) {
                mRootView.onSuccessSendCommentAndComment(data);
            }
        });
    }

    @Override
    public void sendCommentDrarolio(String content, String id) {
        KownlgeCommentBean kownlgeCommentBean = new KownlgeCommentBean();
        kownlgeCommentBean.setFeed_content(content);
        // feed_from and the "50" prefix are fixed; the mark appends the current time in
        // milliseconds, so a time of 123 gives "50123", and two comments sent in the same
        // millisecond get the same mark.
        kownlgeCommentBean.setFeed_from("4");
        kownlgeCommentBean.setFeed_mark("50" + System.currentTimeMillis());
        // The comment is tied to its item by the repostable type "knowledge" plus the id passed
        // in.
        kownlgeCommentBean.setRepostable_type("knowledge");
        kownlgeCommentBean.setRepostable_id(id);
        // The Gson output is sent as the request body with a JSON media type and a UTF-8 charset.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                gson.toJson(kownlgeCommentBean));
        mDrarolioRepository.sendDynamicComment(body).subscribe(new BaseSubscribeForV2<Object>() {

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onSuccess(Object data) {
                mRootView.onSuccessSendComment(data);

            }
        });
    }

    @Override
    public void share(DrarolioBean content, Bitmap bitmapUrl, int type) {
        // The policy is built with the application context, while the activity used for the actual
        // share is taken from the view below.
        if (mSharePolicy == null) {
            mSharePolicy = new UmengSharePolicyImpl(mContext);
        }
        ShareContent sharecontent = new TSShareContent();
        // Type 10 carries bitmap, title, intro, url and a mini-program path built from the item
        // id; shareComment instead uses type 2 and sets only bitmap and title.
        sharecontent.setType(10);
        sharecontent.setBitmap(bitmapUrl);
        sharecontent.setTitle(content.getTitle());
        sharecontent.setContent(content.getIntro());
        sharecontent.setUrl("https://share.example");
        sharecontent.setPath(UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_KOWN, content.getId()));
        mSharePolicy.setShareContent(sharecontent);
        // type picks the channel: 1 shareWechat, 2 shareMoment, 3 shareZone, 4 shareQQ; any other
        // value sets the content but shares nothing. The cast throws ClassCastException if
        // mRootView is not a TSFragment.
        if (type == 1) {
            mSharePolicy.shareWechat(((TSFragment) mRootView).getActivity(), this);
        } else if (type == 2) {
            mSharePolicy.shareMoment(((TSFragment) mRootView).getActivity(), this);
        } else if (type == 3) {
            mSharePolicy.shareZone(((TSFragment) mRootView).getActivity(), this);
        } else if (type == 4) {
            mSharePolicy.shareQQ(((TSFragment) mRootView).getActivity(), this);
        }
    }


    @Override
    public void shareComment(DrarolioBean content, Bitmap bitmapUrl, int type) {
        if (mSharePolicy == null) {
            mSharePolicy = new UmengSharePolicyImpl(mContext);
        }
        ShareContent sharecontent = new TSShareContent();
        // With only bitmap and title set, this share sends no link, description or path.
        sharecontent.setType(2);
        sharecontent.setBitmap(bitmapUrl);
        sharecontent.setTitle(content.getTitle());
        mSharePolicy.setShareContent(sharecontent);
        if (type == 1) {
            mSharePolicy.shareWechat(((TSFragment) mRootView).getActivity(), this);
        } else if (type == 2) {
            mSharePolicy.shareMoment(((TSFragment) mRootView).getActivity(), this);
        } else if (type == 3) {
            mSharePolicy.shareZone(((TSFragment) mRootView).getActivity(), this);
        } else if (type == 4) {
            mSharePolicy.shareQQ(((TSFragment) mRootView).getActivity(), this);
        }
    }

    @Override
    public void updataChapterList(DrarolioBean data) {
        mDrarolioRepository.getChapterListData(data.getId() + "", 1).subscribe(new BaseSubscribeForV2<ChapterListBean>() {
            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onSuccess(ChapterListBean data) {
                mRootView.onSuccessUpdateChapter(data);
            }
        });
    }
}
