/*
 * Turns the view's course list and delete requests into repository calls and reports each outcome
 * back through mRootView. getCourseList forwards page and limit and, on success, passes along the
 * list inside the response. courseDelete packs a comma-separated id string into a JSON body. Both
 * methods subscribe at once, so each call starts a new request.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.course;

import com.google.gson.Gson;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.knowledge.CourseBean;
import com.evratix.thinksnsplus.data.beans.knowledge.CourseCommitBean;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CourseListPresenter extends AppBasePresenter<CourseListContract.View>
        implements CourseListContract.Presenter {

    @Inject
    public CourseListPresenter(CourseListContract.View rootView) { super(rootView); }

    @Override
    public void courseDelete(String ids) {
        Gson gson=new Gson();
        CourseCommitBean courseCommitBean=new CourseCommitBean();
        courseCommitBean.setModule(1);
        // Splitting "3,7,12" yields ["3","7","12"]; a null ids throws here, and an empty string
        // yields one empty id rather than none.
        String ids_deal[]=ids.split(",");
        courseCommitBean.setIds(ids_deal);

        // Gson serializes the module code 1 and the id array into the JSON body passed to
        // deleteRecent.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(courseCommitBean));
        mSystemRepository.deleteRecent(requestBody)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.onSuccessDelete();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrorsDelete(message);
                    }

                });
    }

    @Override
    public void getCourseList(Integer page, Integer limit) {
        mSystemRepository.getCourseList(page,limit)
                .subscribe(new BaseSubscribeForV2<CourseBean>() {
                    @Override
                    public void onSuccess(CourseBean data) {
                        // A null response is dropped, so for it the view gets neither a success
                        // nor an error callback.
                        if (data!=null){
                            mRootView.onSucess(data.getData());
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        // Exceptions thrown during the request reach the same onErrors callback as
                        // server failures, with the throwable's message, which may be null.
                        mRootView.onErrors(throwable.getMessage());
                    }
                });
    }
}
