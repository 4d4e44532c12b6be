/*
 * Presenter for the input step. It holds only the injected view, since checking the input and
 * starting the next step both happen in the fragment.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import com.evratix.common.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 认证资料填写：输入只在本页校验，提交在下一步
 */
public class CertificationInputPresenter extends BasePresenter<CertificationInputContract.View>
        implements CertificationInputContract.Presenter {

    @Inject
    public CertificationInputPresenter(CertificationInputContract.View rootView) {
        super(rootView);
    }
}
