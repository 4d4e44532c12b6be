/*
 * MVP presenter for a question-and-answer preview list: it fetches pages of items and deletes
 * selected items through the inherited mSystemRepository, and reports each outcome back to the
 * view. Each call subscribes at once and hands results to BaseSubscribeForV2 callbacks, so the
 * view must still accept callbacks when they arrive.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.questionanswer;

import com.google.gson.Gson;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.QuestionsAnswersBean;
import com.evratix.thinksnsplus.data.beans.knowledge.CourseCommitBean;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class QAPreviewListPresenter extends AppBasePresenter<QAPreviewListContract.View>
        implements QAPreviewListContract.Presenter {
    @Inject
    public QAPreviewListPresenter(QAPreviewListContract.View rootView
    ) {
        super(rootView);
    }

    @Override
    public void QAPreviewDelete(String ids) {
        Gson gson = new Gson();
        CourseCommitBean commitBean = new CourseCommitBean();
        commitBean.setModule(3);
        // ids is a comma-separated string: "12,15" becomes ["12","15"], an empty string becomes
        // one empty element, and a null ids throws before any request is built.
        commitBean.setIds(ids.split(","));
        // The bean is serialized by Gson into a JSON request body labelled as UTF-8 JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(commitBean));
        mSystemRepository.deleteRecent(requestBody).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object messageBean) {
                mRootView.onSuccessDelete();
            }

            @Override
            public void onFailure(String message, int code) {
                // The base handler runs first, then the view gets the server's message. Exceptions
                // in the delete call go to the base subscriber only and are not passed to the
                // view.
                super.onFailure(message, code);
                mRootView.onErrorsDelete(message);
            }
        });
    }


    @Override
    public void getQAPreviewList(Integer page, Integer limit) {
        mSystemRepository.getQAPreviewList(page, limit).subscribe(new BaseSubscribeForV2<QuestionsAnswersBean>() {
            @Override
            public void onSuccess(QuestionsAnswersBean data) {
                // A null body is dropped, so in that case the view gets neither a success callback
                // nor an error callback.
                if (data != null) {
                    // Only the inner list from getData() reaches the view, not the wrapper bean.
                    mRootView.onSucess(data.getData());
                }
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
        });
    }
}
