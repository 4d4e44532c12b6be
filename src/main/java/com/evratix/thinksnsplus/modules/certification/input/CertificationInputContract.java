/*
 * Pairs an empty view contract with an empty presenter contract for the input step; checking the
 * input happens in the fragment.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * 认证资料填写：填好后去上传证件照并提交
 */
public interface CertificationInputContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
    }
}
