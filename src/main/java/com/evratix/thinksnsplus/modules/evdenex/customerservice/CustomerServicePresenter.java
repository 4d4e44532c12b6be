/*
 * Loads the help questions for the customer service screen, checks the conversation partner, and
 * shows upload messages. getProblem fetches the categories and keeps the first three. It waits on
 * an io thread for each category's details, then flattens all details on the main thread into one
 * list for the view, and its subscription is passed to addSubscrebe. getCheckConversationUser
 * forwards the repository result to the view, and the two upload methods only show snack messages.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.beans.tools.ProblemCategrouryBean;
import com.evratix.thinksnsplus.data.beans.tools.ProblemDetailBean;
import com.evratix.thinksnsplus.modules.tool.customer_service.base.ProblemBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CustomerServicePresenter extends AppBasePresenter<CustomerServiceContract.View>
        implements CustomerServiceContract.Presenter {

    @Inject
    public CustomerServicePresenter(CustomerServiceContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getCheckConversationUser(String heUserId) {
        // Only a success reaches the view. Failure and error go to the base subscriber's default
        // handling, so the view gets no onErrors call from this request.
        mSystemRepository.getCheckConversationUser(heUserId).subscribe(new BaseSubscribeForV2<UserTokenBean>() {

            @Override
            public void onSuccess(UserTokenBean data) {
                mRootView.onSuccessCheckConversationUser(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    /**
     * 获取问题类型
     */
    @Override
    public void getProblem() {
        // The map step runs on an io thread because of observeOn, not subscribeOn; the thread the
        // category request itself uses is left to the repository.
        Subscription subscription = mSystemRepository.getProblemCategrouryList()
                .observeOn(Schedulers.io())
                .map(new Func1<List<ProblemCategrouryBean>, List<ProblemBean>>() {
                    @Override
                    public List<ProblemBean> call(List<ProblemCategrouryBean> problemCategrouryBeans) {
                        List<ProblemBean> problemBeans = new ArrayList<ProblemBean>();
                        for (int i = 0; i < problemCategrouryBeans.size(); i++) {
                            // Categories after the third are skipped, so a list of five yields
                            // three ProblemBeans; the loop still walks the rest without effect.
                            if (i < 3) {
                                ProblemBean problemBean = new ProblemBean();
                                problemBean.setProblemCategrouryBean(problemCategrouryBeans.get(i));
                                // Each category's details are waited for here, off the main thread;
                                // the bean gets them only when this call succeeds and is added
                                // either way.
                                mSystemRepository.getProblemListById(String.valueOf(problemCategrouryBeans.get(i).getId())).toBlocking().subscribe(new BaseSubscribeForV2<List<ProblemDetailBean>>() {
                                    @Override
                                    public void onSuccess(List<ProblemDetailBean> data) {
                                        problemBean.setProblemDetailBeans(data);
                                    }
                                });
                                problemBeans.add(problemBean);
                            }
                        }
                        return problemBeans;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<List<ProblemBean>>() {

                    @Override
                    public void onSuccess(List<ProblemBean> data) {
                        // Flattens the details in category order: categories with 2, 0 and 3
                        // details give a list of 5 with the first category's items first. A null
                        // or empty result gives an empty list, which is still sent to the view.
                        List<ProblemDetailBean> datas = new ArrayList<ProblemDetailBean>();
                        if (data != null && data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {
                                List<ProblemDetailBean> data1 = data.get(i).getProblemDetailBeans();
                                // Beans whose detail request failed or returned nothing are
                                // skipped here.
                                if (data1 != null && data1.size() > 0) {
                                    for (int j = 0; j < data1.size(); j++) {
                                        datas.add(data1.get(j));
                                    }
                                }
                            }
                        }
                        mRootView.setProblemList(datas);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // On a server failure the view shows a snack and also gets onErrors. On an
                        // exception it gets only onErrors, carrying the throwable's message, which
                        // may be null.
                        mRootView.showSnackErrorMessage(message);
                        mRootView.onErrors(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onErrors(throwable.getMessage());
                    }
                });
        addSubscrebe(subscription);
    }


    @Override
    public void sendSuccess() {
        // Neither this method nor sendVideo does any upload work; each only shows a success or
        // loading snack with its fixed text.
        mRootView.showSnackSuccessMessage("上传成功!");
    }

    @Override
    public void sendVideo() {
        mRootView.showSnackLoadingMessage("上传中...");
    }

}
