/*
 * Lets the user pick 1, 5 or 10 days and type a per-day amount, and keeps a total field equal to
 * days times amount. On the button press it passes that total and the day count to the presenter's
 * stickTop. The radio group and the amount watcher both call setTotal, so the total follows
 * whichever of them changed last. The button reads the total field, not the inputs. getType and
 * getParentId read the arguments under the same keys that startSticTopActivity puts in the intent
 * extras, and the presenter queries them when it sends the request.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

/**
 * 置顶申请：选择天数、输入每天金额，算出总额，付费置顶
 */
public class StickTopFragment extends TSFragment<StickTopContract.Presenter> implements StickTopContract.View {

    /**
     * These keys are shared by startSticTopActivity and the two getters, so any bundle passed to
     * newInstance must use them.
     */
    public static final String TYPE = "type";
    public static final String PARENT_ID = "parent_id";

    RadioButton mRbOne;
    RadioButton mRbTwo;
    RadioButton mRbThree;
    EditText mEtTopInput;
    EditText mEtTopTotal;
    TextView mBtTop;
    TextView mTvDynamicTopDec;
    RadioGroup mRbDaysGroup;
    TextView mCustomMoney;
    TextView mTotalMoney;
    TextView mTvEtFocusableTip;
    View mLine;
    LinearLayout mLlTopMoney;
    LinearLayout mLlTopTotalMoney;

    /**
     * Stays 0 until a day button is checked, and setTotal blanks the total while it is 0, so
     * nothing can be submitted before a choice.
     */
    private int mCurrentDays;

    /**
     * putLong unboxes parentId, so a null parentId throws NullPointerException here.
     */
    public static void startSticTopActivity(Activity activity, String type, Long parentId) {
        Intent intent = new Intent(activity, StickTopActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putLong(PARENT_ID, parentId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static StickTopFragment newInstance(Bundle bundle) {
        StickTopFragment fragment = new StickTopFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_stick_top;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mBtTop.setText(R.string.stick_top);
        // Submits only when the total field is non-empty. An empty total means no day was chosen
        // or no amount was typed.
        mBtTop.setOnClickListener(v -> {
            String total = mEtTopTotal.getText().toString();
            if (!TextUtils.isEmpty(total)) {
                mPresenter.stickTop(Long.parseLong(total), mCurrentDays);
            }
        });
        // Maps each radio id to a day count; for example, rb_two gives 5. An unmatched id keeps
        // the previous count, and the total is recomputed right away.
        mRbDaysGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_one) {
                mCurrentDays = 1;
            } else if (checkedId == R.id.rb_two) {
                mCurrentDays = 5;
            } else if (checkedId == R.id.rb_three) {
                mCurrentDays = 10;
            }
            setTotal();
        });
        mEtTopInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setTotal();
            }
        });
    }

    /**
     * 总额 = 天数 × 每天金额
     */
    private void setTotal() {
        // Example: 5 days and input "20" give "100". A blank input or unset days clears the total
        // rather than leaving a stale value.
        String input = mEtTopInput.getText().toString().trim();
        if (mCurrentDays <= 0 || TextUtils.isEmpty(input)) {
            mEtTopTotal.setText("");
            return;
        }
        mEtTopTotal.setText(String.valueOf(mCurrentDays * Long.parseLong(input)));
    }

    @Override
    public void initData() {
    }

    @Override
    public String getType() {
        // Both getters read the fragment arguments. Bundle.getLong returns 0 when PARENT_ID is
        // absent.
        return getArguments().getString(TYPE);
    }

    @Override
    public Long getParentId() {
        return getArguments().getLong(PARENT_ID);
    }
}
