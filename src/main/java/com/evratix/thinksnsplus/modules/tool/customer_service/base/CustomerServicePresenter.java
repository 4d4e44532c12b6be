/*
 * Loads the customer service data for the fragment through ToolsRepository. getProblem builds its
 * list from the categories and fetches each category's details, getProblemList loads a ready list,
 * and getServiceId loads the manual service bean. Results go to mRootView through the contract
 * callbacks. getProblem and getServiceId register their subscriptions with addSubscrebe;
 * getProblemList does not.
 */
package com.evratix.thinksnsplus.modules.tool.customer_service.base;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.tools.ManualServiceBean;
import com.evratix.thinksnsplus.data.beans.tools.ProblemCategrouryBean;
import com.evratix.thinksnsplus.data.beans.tools.ProblemDetailBean;
import com.evratix.thinksnsplus.data.source.repository.ToolsRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class CustomerServicePresenter extends AppBasePresenter<CustomerServiceContract.View>
        implements CustomerServiceContract.Presenter {

    /**
     * Set once in the constructor and used by every request.
     */
    private ToolsRepository toolsRepository;

    @Inject
    public CustomerServicePresenter(CustomerServiceContract.View rootView,ToolsRepository toolsRepository) {
        super(rootView);
        this.toolsRepository=toolsRepository;
    }

    @Override
    public void getProblem() {
        // Runs the category request, then turns each category into a ProblemBean inside map, so
        // the result reaches the view only after every detail call has finished.
        Subscription subscription = toolsRepository.getProblemCategrouryList()
                .map(new Func1<List<ProblemCategrouryBean>, List<ProblemBean>>() {
                    @Override
                    public List<ProblemBean> call(List<ProblemCategrouryBean> problemCategrouryBeans) {
                        // Keeps the category order: three categories give three beans in the same
                        // order, even if some detail calls fail.
                        List<ProblemBean> result=new ArrayList<>();
                        for (int i = 0; i < problemCategrouryBeans.size(); i++) {
                            ProblemBean problemBean=new ProblemBean();
                            problemBean.setProblemCategrouryBean(problemCategrouryBeans.get(i));

                                // Details are waited for here and set only in this inner
                                // onSuccess. If the request fails, the bean is still added, just
                                // without details.
                                toolsRepository.getProblemListById(String.valueOf(problemCategrouryBeans.get(i).getId())).toBlocking().subscribe(new BaseSubscribeForV2<List<ProblemDetailBean>>() {
                                    @Override
                                    public void onSuccess(List<ProblemDetailBean> problemDetailBeans) {
                                       problemBean.setProblemDetailBeans(problemDetailBeans);
                                    }
                                });

                            result.add(problemBean);
                        }
                        return result;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<List<ProblemBean>>() {
                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.loadError();

                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // Shows the failure message first, then switches the view to its error
                        // state.
                        mRootView.showSnackErrorMessage(message);
                        mRootView.loadError();
                    }

                    @Override
                    public void onSuccess(List<ProblemBean> problemBeans) {
                        // Passes the list as built; the fragment ignores a null or empty list.
                        mRootView.setProblemList(problemBeans);

                    }

                });
        // Registered so the base presenter can end the request with the screen.
        addSubscrebe(subscription);
    }

    @Override
    public void getProblemList() {
        toolsRepository.getProblemList()
                .subscribe(new BaseSubscribeForV2<List<ProblemBean>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.loadError();
                    }

                    @Override
                    public void onSuccess(List<ProblemBean> problemBeans) {
                        // The view refills both adapters from this list.
                        mRootView.onSuccessProblemList(problemBeans);
                    }
                });
    }

    @Override
    public void getServiceId() {
        // Loads the manual service bean whose presence unlocks the chat button in the fragment.
        Subscription subscription = toolsRepository.getManualServiceList()
                .subscribe(new BaseSubscribeForV2<ManualServiceBean>() {
                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.loadError();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // Same failure path as getProblem: snackbar message first, then the error
                        // state.
                        mRootView.showSnackErrorMessage(message);
                        mRootView.loadError();
                    }

                    @Override
                    public void onSuccess(ManualServiceBean serviceBeanList) {
                        // Hands the bean to the view, which stores it as the chat gate.
                        mRootView.setServiceId(serviceBeanList);
                    }
                });
        // Tied to the presenter's subscription handling, like getProblem.
        addSubscrebe(subscription);
    }


}
