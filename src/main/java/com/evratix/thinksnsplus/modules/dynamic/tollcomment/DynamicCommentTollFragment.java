/*
 * Lets the owner set a comment charge for a dynamic, either one of three preset amounts or a typed
 * one, and sends it with the dynamic's id when the confirm button is tapped. The radio group and
 * the input field both write mTollMoney and clear each other, so whichever was touched last
 * decides the amount. A successful send closes the screen.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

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
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态评论收费：选一个金额或自己输入，确定后发给服务器
 */
public class DynamicCommentTollFragment extends TSFragment<DynamicCommentTollContract.Presenter> implements DynamicCommentTollContract.View {

    /**
     * 要设置评论收费的动态（DynamicDetailBean）
     */
    public static final String TOLL_DYNAMIC_COMMENT = "toll_dynamic_comment";

    TextView mTvChooseTip;
    RadioButton mRbOne;
    RadioButton mRbTwo;
    RadioButton mRbThree;
    RadioGroup mRbDaysGroup;
    LinearLayout mLlCommentChooseMoneyItem;
    EditText mEtInput;
    TextView mBtTop;

    private List<Float> mSelectMoney;
    /**
     * The amount sent on confirm; it stays 0 until a preset is picked or valid text is typed.
     */
    private double mTollMoney;

    public static DynamicCommentTollFragment newInstance(Bundle bundle) {
        DynamicCommentTollFragment fragment = new DynamicCommentTollFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_dynamic_comment_toll;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.dynamic_comment_toll);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The three presets, in radio button order; the labels below and the checked listener both
        // index this list.
        mSelectMoney = new ArrayList<>();
        mSelectMoney.add(1f);
        mSelectMoney.add(5f);
        mSelectMoney.add(10f);
        mRbOne.setText(String.format(getString(R.string.dynamic_send_toll_select_money), mSelectMoney.get(0)));
        mRbTwo.setText(String.format(getString(R.string.dynamic_send_toll_select_money), mSelectMoney.get(1)));
        mRbThree.setText(String.format(getString(R.string.dynamic_send_toll_select_money), mSelectMoney.get(2)));
        // 选中金额时清空输入；输入金额时取消选中
        mRbDaysGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // clearCheck from the text watcher arrives here as -1 and returns early, so typed text
            // is not wiped out when the watcher clears the group.
            if (checkedId == R.id.rb_one) {
                mTollMoney = mSelectMoney.get(0);
            } else if (checkedId == R.id.rb_two) {
                mTollMoney = mSelectMoney.get(1);
            } else if (checkedId == R.id.rb_three) {
                mTollMoney = mSelectMoney.get(2);
            } else {
                return;
            }
            // Clearing the input fires afterTextChanged with empty text, which keeps the preset
            // amount because a button is checked.
            mEtInput.setText("");
        });
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    // 清空输入且未选金额时，不再留着输入过的金额
                    if (mRbDaysGroup.getCheckedRadioButtonId() == -1) {
                        mTollMoney = 0;
                    }
                    return;
                }
                // Typing replaces any preset: the group is cleared and the typed number wins.
                mRbDaysGroup.clearCheck();
                try {
                    // Unparseable text such as "." sets the amount to 0; "2.5" gives 2.5.
                    mTollMoney = Double.parseDouble(s.toString().trim());
                } catch (NumberFormatException e) {
                    mTollMoney = 0;
                }
            }
        });
        mBtTop.setOnClickListener(v -> {
            // Without the dynamic in the arguments, the feed id sent is null.
            DynamicDetailBean dynamic = getArguments() == null ? null : getArguments().getParcelable(TOLL_DYNAMIC_COMMENT);
            mPresenter.setDynamicCommentToll(dynamic == null ? null : dynamic.getId(), mTollMoney);
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void setDynamicCommentTollSuccess() {
        mActivity.finish();
    }
}
