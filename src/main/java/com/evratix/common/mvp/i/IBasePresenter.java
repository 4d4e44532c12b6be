package com.evratix.common.mvp.i;

/**
 * Presenter side of the MVP pair; the view ends it from its own onDestroy.
 */
public interface IBasePresenter {

    void onDestroy();
}
