/*
 * Contract between the course list screen and its presenter. The presenter loads pages and deletes
 * courses by id, and reports each result back through the view's success or error callback.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.course;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;

import java.util.List;

public interface CourseListContract {
    interface View extends IBaseView<Presenter> {
        void onSucess(List<DrarolioBean> dataList);

        void onErrors(String errors);

        void onSuccessDelete();

        void onErrorsDelete(String errors);


    }

    interface Presenter extends IBaseTouristPresenter {
        void getCourseList(Integer page, Integer size);

        /**
         * ids is a single string. The fragment passes each chosen id followed by a comma.
         */
        void courseDelete(String ids);





    }
}
