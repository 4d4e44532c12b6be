/*
 * Renders the exchange screen, sends taps on the exchange button to the presenter, and shows a
 * popup once the presenter reports success.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints.scoreLottery;

import android.view.View;

import butterknife.OnClick;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

public class ScoreLotteryFragment extends TSFragment<ScoreLotteryContract.Presenter> implements ScoreLotteryContract.View {

    public static ScoreLotteryFragment getInstance() {
        return new ScoreLotteryFragment();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_score_lottery;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.jalsaren_vip);
    }


    /**
     * Called by the presenter only from its success callback, after the success snackbar has been
     * shown.
     */
    @Override
    public void exchangeSuccess() {
        initTaskIntegrationPopwindow("兑换成功", 0);
    }

    /**
     * Bound through ScoreLotteryFragment_ViewBinding, which debounces taps; the id check limits
     * the action to the exchange button.
     */
    @OnClick(R.id.now_exchange_tv)
    public void onviewClick(android.view.View view) {
        if (view.getId() == R.id.now_exchange_tv) {
            exchange();
        }
    }

    /**
     * Relies on mPresenter being set before the first tap.
     */
    public void exchange() {
        mPresenter.exchageMember();
    }


}
