/*
 * Base class for the app's presenters. It reaches the repositories held by AppApplication, sends
 * users who are not logged in to the login screen, and checks the points balance inside an Rx
 * chain. A failed balance check calls handleGoldNotEnough and ends the stream with an error
 * carrying a marker message. isIntegrationBalanceCheck detects that message, which tells this
 * failure apart from network errors.
 */
package com.evratix.thinksnsplus.base;

import android.content.Intent;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.mvp.BasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.login.LoginActivity;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * App 内所有 presenter 的基类：仓库入口、游客控制、积分余额检查
 *
 * @param <V> 对应的 view
 */
public abstract class AppBasePresenter<V extends IBaseView> extends BasePresenter<V> {

    /**
     * 积分余额检查失败时抛出的异常信息，见 {@link #isIntegrationBalanceCheck(Throwable)}
     */
    protected static final String INTEGRATION_CHECK = "integration_check";

    /**
     * AppBasePresenter_MembersInjector 注入
     */
    public BaseDynamicRepository mBaseDynamicRepository;

    /**
     * 没有注入器设置它，取 Application 注入的那一个
     */
    protected SystemRepository mSystemRepository;

    /**
     * io 线程请求，主线程回调
     */
    @SuppressWarnings("rawtypes")
    protected Observable.Transformer mSchedulersTransformer = observable -> ((Observable) observable)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

    public AppBasePresenter(V rootView) {
        super(rootView);
        // Reads the repository AppApplication got by injection, so a presenter must be built after
        // Application.onCreate.
        mSystemRepository = AppApplication.getContext().getSystemRepository();
    }

    public UserInfoRepository getUserInfoRepository() {
        return AppApplication.getContext().getUserInfoRepository();
    }

    public AuthRepository getAuthRepository() {
        return AppApplication.getContext().getAuthRepository();
    }

    public UserInfoBeanGreenDaoImpl getUserInfoBeanGreenDaoImpl() {
        return getUserInfoRepository().getUserInfoBeanGreenDaoImpl();
    }

    public AllAdvertListBeanGreenDaoImpl getAllAdvertlistBeanGreenDao() {
        // A new DAO object is created on each call.
        return new AllAdvertListBeanGreenDaoImpl(AppApplication.getContext());
    }

    /**
     * 启动配置（本地缓存）
     */
    public SystemConfigBean getSystemConfigBean() {
        return SystemRepository.getBootstrappers(AppApplication.getContext());
    }

    /**
     * 积分的名称，来自启动配置
     */
    public String getGoldName() {
        return SystemRepository.getGoldName(AppApplication.getContext());
    }

    /**
     * 积分换算成价格（分）：一个积分抵一分，商品页把差的积分也按分显示成元
     */
    public long currency2Fen(long currency) {
        // One point is one fen, e.g. 250 points are 250 fen, shown as 2.50 yuan.
        return currency;
    }

    /**
     * 没有登录就是游客
     */
    public boolean isTourist() {
        return !getAuthRepository().isLogin();
    }

    /**
     * 游客不能操作，去登录
     *
     * @return true 游客，调用方就此返回
     */
    public boolean handleTouristControl() {
        if (isTourist()) {
            Intent intent = new Intent(AppApplication.getContext(), LoginActivity.class);
            // Starting an activity from the Application context rather than an activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppApplication.getContext().startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * 请求异常时提示网络错误
     */
    protected void showErrorTip(Throwable throwable) {
        // The throwable is not looked at; every error shows the same network message.
        mRootView.showSnackErrorMessage(AppApplication.getContext().getString(R.string.err_net_not_work));
    }

    /**
     * 检查当前用户积分是否够 amount；不够时调用 {@link #handleGoldNotEnough()} 并以
     * "integration_check" 结束
     */
    protected Observable<Object> handleIntegrationBlance(long amount) {
        // The check runs inside flatMap, so the balance is read when the stream is subscribed, not
        // when this method is called, and each resubscription reads it again. E.g. a balance of 80
        // against an amount of 100 fails, and a missing user or currency also fails.
        return Observable.just((Object) amount)
                .flatMap(needAmount -> {
                    AuthBean authBean = AppApplication.getmCurrentLoginAuth();
                    if (authBean == null || authBean.getUser() == null || authBean.getUser().getCurrency() == null
                            || authBean.getUser().getCurrency().getSum() < amount) {
                        handleGoldNotEnough();
                        // isIntegrationBalanceCheck matches on this message.
                        return Observable.error(new IllegalArgumentException(INTEGRATION_CHECK));
                    }
                    // On success the amount is emitted again, boxed as an Object.
                    return Observable.just(needAmount);
                });
    }

    /**
     * 是否是积分余额检查失败
     */
    protected boolean isIntegrationBalanceCheck(Throwable throwable) {
        // The match is on the message alone, so any throwable whose message is "integration_check"
        // counts.
        return throwable != null && INTEGRATION_CHECK.equals(throwable.getMessage());
    }

    /**
     * 积分不足时的处理，子类可覆盖
     */
    protected void handleGoldNotEnough() {
        // The message is the points name from the startup config followed by "不足" (not enough).
        mRootView.showSnackErrorMessage(getGoldName() + "不足");
    }
}
