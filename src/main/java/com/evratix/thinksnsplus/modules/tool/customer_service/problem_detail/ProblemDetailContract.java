/*
 * Defines the two sides of the problem-detail screen. The presenter loads a problem and sends like
 * or dislike changes by problem id, and the view receives the loaded bean or a load failure.
 */
package com.evratix.thinksnsplus.modules.tool.customer_service.problem_detail;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tools.ProblemDetailBean;

public interface ProblemDetailContract {
    interface Presenter extends IBasePresenter{

        void getProblemDetail(String id);

        void seleceZan(String id);

        void unseleceZan(String id);

        void seleceCai(String id);

        void unseleceCai(String id);
    }
    interface View extends IBaseView<Presenter>{

        void onLoadError();

        void setProblemDetail(ProblemDetailBean problemDetailBean);
    }
}
