/*
 * MVP contract for chord adaptation; both View and Presenter add nothing beyond the base
 * interfaces.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface ChordAdaptationContract {

    interface View extends IBaseView<Presenter>{

    }

    interface Presenter extends IBasePresenter{

    }

}
