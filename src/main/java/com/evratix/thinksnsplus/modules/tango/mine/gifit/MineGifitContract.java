/*
 * Defines the view and presenter pair for this screen. The Presenter declares request methods that
 * take no result type, and the View declares callbacks that take list or bean results, plus
 * onErrors for a text message.
 */
package com.evratix.thinksnsplus.modules.tango.mine.gifit;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.evdenex.VerificationStateBean;
import com.evratix.thinksnsplus.data.beans.tango.MineGifitBean;
import com.evratix.thinksnsplus.data.beans.tango.RewardConfigBean;
import com.evratix.thinksnsplus.data.beans.tango.RewardGiftsBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface MineGifitContract {

    /**
     * The list callbacks hold item beans, while onSucessMpRewardsConfigs and onSucessState each
     * take a single bean. onErrors gets only a String message.
     */
    interface View extends IBaseView<MineGifitContract.Presenter> {
        void onSucess(List<TiXianBean> orders);

        void onSucessMpRewards(List<MineGifitBean> orders);

        void onSucessMpRewardsConfigs(RewardConfigBean orders);

        void onErrors(String msg);

        void onSuccessGifts(List<RewardGiftsBean> date);

        void onSuccessGiftsYuebi(List<RewardGiftsBean> date);

        void onSucessState(VerificationStateBean date);
    }

    /**
     * Every request method here returns void, so callers do not get a value back from these calls.
     * The first two take a murrentId and a type as strings.
     */
    interface Presenter extends IBaseTouristPresenter {
        void getMpRewardCashOrders(String murrentId, String type);

        void getMpRewards(String murrentId, String type);

        void getMpRewardsConfigs();

        void getRewardGifts();

        void getRewardGiftsYuebi();

        void getVerificationState();

    }

}
