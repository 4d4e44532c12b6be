package com.evratix.thinksnsplus.modules.wallet.reward;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

/**
 * 打赏：选择或输入金额
 */
public class RewardFragment extends TSFragment<RewardContract.Presenter> implements RewardContract.View {

    LinearLayout mLlRechargeChooseMoneyItem;
    RadioButton mRbOne;
    RadioButton mRbTwo;
    RadioButton mRbThree;
    RadioGroup mRbDaysGroup;
    TextView mTvChooseTip;
    EditText mEtInput;
    TextView mBtTop;
    TextView mCustomMoney;

    public static RewardFragment newInstance(Bundle bundle) {
        RewardFragment fragment = new RewardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.w7_fragment_reward;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.w7_reward_title);
    }
}
