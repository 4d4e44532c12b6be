package com.evratix.common.mvp.i;

import com.trycatch.mysnackbar.Prompt;

/**
 * View side of the MVP pair. The presenter sets itself on the view through setPresenter and
 * reports back through the message and loading methods below.
 */
public interface IBaseView<P> {

    void setPresenter(P presenter);

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void showSnackMessage(String message, Prompt prompt);

    void showSnackSuccessMessage(String message);

    void showSnackErrorMessage(String message);

    void showSnackWarningMessage(String message);

    void showSnackBlueErrorMessage(String message);

    void showSnackLoadingMessage(String message);

    void dismissSnackBar();

    void showCenterLoading(String message);

    void hideCenterLoading();

    /**
     * Takes away the loading view that covers the screen while its data loads.
     */
    void closeLoadingView();

    /**
     * The user's coins (goldName) are not enough: offers the coin and the recharge screens.
     *
     * @param coinsActivity    class name of the screen showing the user's coins
     * @param rechargeActivity class name of the recharge screen
     */
    void showGoldNotEnouphPop(String goldName, String coinsActivity, String rechargeActivity);

    /**
     * Told when a resource (e.g. a share image) is ready.
     */
    interface OnSourceReadyListener {
    }
}
