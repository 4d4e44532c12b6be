/*
 * Reward screen. It labels the three radio buttons from AMOUNTS, and the top button sends the
 * amount from getAmount to the presenter when that amount is above zero. The presenter reads the
 * content type and source id back through getRewardType and getSourceId, both taken from the
 * fragment arguments. On success the fragment finishes its activity with RESULT_OK.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

    /**
     * 被打赏内容的种类（如 feeds）和 id，由启动的 Intent 带来
     */
    public static final String REWARD_TYPE = "reward_type";
    public static final String SOURCE_ID = "source_id";
    /**
     * rb_one、rb_two、rb_three 对应的积分数
     */
    private static final long[] AMOUNTS = {1, 5, 10};

    public static RewardFragment newInstance(Bundle bundle) {
        RewardFragment fragment = new RewardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_reward;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.reward_title);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The labels come from AMOUNTS, so the numbers shown match the values getAmount returns
        // for each button.
        mRbOne.setText(String.valueOf(AMOUNTS[0]));
        mRbTwo.setText(String.valueOf(AMOUNTS[1]));
        mRbThree.setText(String.valueOf(AMOUNTS[2]));
        mBtTop.setText(R.string.reward_title);
        mBtTop.setOnClickListener(v -> {
            long amount = getAmount();
            // Zero means nothing was typed or chosen, so the tap does nothing; a negative typed
            // amount is also dropped here.
            if (amount > 0) {
                mPresenter.reward(amount);
            }
        });
    }

    /**
     * 输入的积分数优先，否则是选中的那一档；都没有为 0
     */
    private long getAmount() {
        String input = mEtInput.getText().toString().trim();
        // Typed text takes priority over the radio choice: with rb_two checked and "20" typed, 20
        // is sent, not 5.
        if (!TextUtils.isEmpty(input)) {
            return Long.parseLong(input);
        }
        int checked = mRbDaysGroup.getCheckedRadioButtonId();
        if (checked == R.id.rb_one) {
            return AMOUNTS[0];
        } else if (checked == R.id.rb_two) {
            return AMOUNTS[1];
        } else if (checked == R.id.rb_three) {
            return AMOUNTS[2];
        }
        return 0;
    }

    @Override
    public String getRewardType() {
        // Requires arguments to be set; this returns null when REWARD_TYPE is absent.
        return getArguments().getString(REWARD_TYPE);
    }

    @Override
    public long getSourceId() {
        // Bundle.getLong returns 0 when SOURCE_ID is absent.
        return getArguments().getLong(SOURCE_ID);
    }

    @Override
    public void rewardSuccess() {
        // RESULT_OK tells the launching screen that the reward went through, before this screen
        // closes.
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }
}
