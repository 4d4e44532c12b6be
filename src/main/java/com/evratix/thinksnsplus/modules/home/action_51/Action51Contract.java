/*
 * Defines how this screen's presenter and view talk: the presenter fetches the event data and the
 * rankings, and the view receives each through its own callback.
 */
package com.evratix.thinksnsplus.modules.home.action_51;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.Action51Bean;
import com.evratix.thinksnsplus.data.beans.ActionRankingBean;

import java.util.List;

public interface Action51Contract {

    public interface Presenter extends IBasePresenter {
        void getAction51();

        /**
         * The fragment passes "DBF" here when it starts.
         */
        void getActionRanking(String str);
    }

    public interface View extends IBaseView<Presenter> {
        void onAction51Data(Action51Bean action51Bean);

        void setActionRanking(List<ActionRankingBean> list);
    }
}
