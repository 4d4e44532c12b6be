/*
 * Sends a service evaluation. It wraps the star count and remark in a bean, turns the bean into a
 * JSON body with Gson, and posts it with the id through the repository inherited from the base
 * presenter. The outcome goes back to the view: the response data on success, or a message on an
 * exception or a failure.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.evaluate;

import com.google.gson.Gson;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.afterscales.CommitEvaluateBean;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EvaluatePresenter extends AppBasePresenter<EvaluateContract.View> implements EvaluateContract.Presenter{

    @Inject
    public EvaluatePresenter(EvaluateContract.View mRootView) {
        super(mRootView);
    }

    @Override
    public void evaluateService(String id, Integer star, String remark) {
        CommitEvaluateBean bean = new CommitEvaluateBean();
        bean.setType("12");
        CommitEvaluateBean.CommitData data = new CommitEvaluateBean.CommitData();
        // The star is sent as text, so 4 becomes "4", and a null star becomes "null".
        data.setStar("" + star);
        data.setRemark(remark);
        bean.setData(data);
        String json = new Gson().toJson(bean);
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");// 构建body
        RequestBody body = RequestBody.create(json, mediaType);
        mSystemRepository.evaluateService(body, id)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.onSucess(data);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // The base handling runs first, then the view gets the exception message,
                        // which may be null.
                        super.onException(throwable);
                        mRootView.onErrors(throwable.getMessage());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // A failure carries both a message and a code, but only the message
                        // reaches the view.
                        mRootView.onErrors(message);
                    }
                });
    }
}
