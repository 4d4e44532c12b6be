/*
 * sendChapter packs the form fields and the course id from the view into one request body. It then
 * picks add or update, depending on whether the view holds a chapter being edited. The single
 * result leads to three outcomes. Success hands the returned chapter to the view and shows a
 * publish or save message. A server failure shows its message, and an exception shows a network
 * error.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.publish;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendChapterBean;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * Creates a chapter of the view's course, or updates the chapter being edited.
 */
public class PublishChapterPresenter extends AppBasePresenter<PublishChapterContract.View> implements PublishChapterContract.Presenter {

    /**
     * Field-injected after construction, so it is still null inside the constructor and is set
     * before sendChapter can run.
     */
    @Inject
    DrarolioRepository drarolioRepository;

    @Inject
    public PublishChapterPresenter(PublishChapterContract.View rootView) {
        super(rootView);
    }

    @Override
    public void sendChapter(String title, String freeContent, String payContent, Boolean isPublish) {
        SendChapterBean sendChapterBean = new SendChapterBean();
        sendChapterBean.setKnowledge_id(mRootView.getDrarolioId());
        sendChapterBean.setTitle(title);
        sendChapterBean.setFree_content(freeContent);
        sendChapterBean.setPaid_content(payContent);
        // The same body serves drafts and publishing; only this flag differs.
        sendChapterBean.setPublished(isPublish);
        ChapterBean editing = mRootView.getChapterBean();
        // A null chapter creates a new one; otherwise the edited chapter's id, as a string,
        // selects the chapter to update.
        Observable<ChapterBean> request = editing == null
                ? drarolioRepository.addChapter(sendChapterBean)
                : drarolioRepository.updateChapter(String.valueOf(editing.getId()), sendChapterBean);
        addSubscrebe(request.subscribe(new BaseSubscribeForV2<ChapterBean>() {
            @Override
            public void onSuccess(ChapterBean data) {
                mRootView.sendChapterSuccess(isPublish, data);
                // isPublish picks the message: publish_success for true, save_success for false.
                mRootView.showSnackSuccessMessage(mContext.getString(isPublish ? R.string.publish_success : R.string.save_success));
            }

            @Override
            public void onFailure(String message, int code) {
                // The base handling runs first, then the server's message is shown as an error
                // snackbar.
                super.onFailure(message, code);
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
            }
        }));
    }
}
