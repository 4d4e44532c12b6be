/*
 * Drives a six-box verification-code screen for a phone number taken from the host activity's
 * intent. initView masks the number for display, asks the presenter to send a code with the +86
 * prefix, and wires up clicks, touch blocking and text watchers. Each box's watcher moves focus
 * and highlight forward when the box gains a character and back when it is emptied, and filling
 * the sixth box joins all six into a code for mPresenter.bindPhone. The presenter reports back
 * through the contract callbacks, which gate resending and drive the countdown display. On success
 * they post a "SETTING" event that this fragment itself receives to close the activity.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.newobtaincode.obtaincode;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.settings.updataphone.updatafaile.UpdataFaileActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The refresh and load-more callbacks required by OnRefreshLoadMoreListener have empty bodies, as
 * do onSucess and setSureBtEnabled from the contract.
 */
public class NewObtainCodeFragment extends TSFragment<NewObtainCodeContract.Presenter> implements NewObtainCodeContract.View, OnRefreshLoadMoreListener {

    /**
     * phoneStr holds the raw number from the intent and is what goes to the presenter; phone is
     * only the masked form shown in tv_phone2.
     */
    private String phoneStr, phone;

    public static NewObtainCodeFragment getInstance() {
        return new NewObtainCodeFragment();
    }

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;

    @BindView(R.id.editText1)
    public EditText editText1;
    @BindView(R.id.editText2)
    public EditText editText2;
    @BindView(R.id.editText3)
    public EditText editText3;
    @BindView(R.id.editText4)
    public EditText editText4;
    @BindView(R.id.editText5)
    public EditText editText5;
    @BindView(R.id.editText6)
    public EditText editText6;

    @BindView(R.id.tv_state)
    public TextView tv_state;

    @BindView(com.jalsaren.mp.R.id.tv_phone)
    public TextView tv_phone;
    @BindView(R.id.tv_phone2)
    public TextView tv_phone2;
    @BindView(R.id.tv_times)
    public TextView tv_times;
    @BindView(com.jalsaren.mp.R.id.tv_s)
    public TextView tv_s;

    @BindView(R.id.tv1)
    public TextView tv1;
    @BindView(R.id.tv2)
    public TextView tv2;
    @BindView(R.id.tv3)
    public TextView tv3;
    @BindView(R.id.tv4)
    public TextView tv4;
    @BindView(R.id.tv5)
    public TextView tv5;
    @BindView(R.id.tv6)
    public TextView tv6;


    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_updata_obtaincode2;
    }

    /**
     * Filled in initView in box order, and getVerificationCode concatenates in this order, so
     * index 0 holds the first digit.
     */
    private EditText[] editTexts = new EditText[6];

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    private boolean mIsBind = false;

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        EventBus.getDefault().register(this);
        // Reads the number from the host activity's intent, not from fragment arguments; it must
        // be non-null and at least seven characters long, or the masking below throws.
        phoneStr = getActivity().getIntent().getStringExtra("phone");
        editTexts[0] = editText1;
        editTexts[1] = editText2;
        editTexts[2] = editText3;
        editTexts[3] = editText4;
        editTexts[4] = editText5;
        editTexts[5] = editText6;
        // Keeps characters 0 to 2, inserts four asterisks and keeps everything from index 7 on, so
        // "12345678901" becomes "123****8901" and characters 3 to 6 are hidden.
        phone = phoneStr.subSequence(0, 3).toString() + "****" + phoneStr.subSequence(7, phoneStr.length()).toString();
        initListener();
        tv_phone.setVisibility(View.GONE);
        tv_phone2.setText("已发送至+86 " + phone);
        // The first code is requested as soon as the view is set up, without waiting for a tap on
        // tv_state; the country code is fixed at +86 here and in every other presenter call.
        if (mPresenter != null) {
            mPresenter.getVertifyCode(phoneStr, "+86");
        }


    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }


    @Override
    public void onErrors(String s) {
        UpdataFaileActivity.startActivitys(getActivity());

    }

    public void initListener() {
        // throttleFirst passes the first click and drops any further click within the following
        // millisecond; each click stream delegates to a private handler below.
        RxView.clicks(tv_state)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    sendVerifyCode(aVoid);
                });

        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    closeActivity(aVoid);
                });

        RxView.clicks(tv1).throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    showKeyboardOnTv1(aVoid);
                });
        RxView.clicks(tv2).throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    showKeyboardOnTv2(aVoid);
                });
        RxView.clicks(tv3).throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    showKeyboardOnTv3(aVoid);
                });
        RxView.clicks(tv4).throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    showKeyboardOnTv4(aVoid);
                });
        RxView.clicks(tv5).throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    showKeyboardOnTv5(aVoid);
                });
        RxView.clicks(tv6).throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    showKeyboardOnTv6(aVoid);
                });

        // Only the first box is made focusable and given the active background up front; later
        // boxes are enabled and highlighted by the watchers as the code is typed.
        editText1.setFocusable(true);
        editText1.setFocusableInTouchMode(true);
        editText1.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex2));
        editText1.setEnabled(true);

        // Focus and the soft keyboard are requested 200 ms later, after initView has returned,
        // rather than inline.
        editText1.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText1.requestFocus();
                KeyboardUtils.showSoftInput(getActivity());
            }
        }, 200);


        // Each box's touch listener returns true, consuming every touch, so a tap cannot place the
        // cursor or move focus to another box; focus changes come only from the text watchers, and
        // tapping tv1 to tv6 just reopens the keyboard.
        editText1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                return true;
            }
        });
        editText2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        editText3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        editText4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        editText5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        editText6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        // The first box has no empty branch because there is no earlier box to step back to;
        // filling it also makes the second box focusable, which the other watchers do not set for
        // their next box.
        editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {


                // bg_evdenex1 is used for a box that is done and bg_evdenex2 for the current one,
                // so the filled box is dimmed and the next one is highlighted, enabled and
                // focused.
                if (editable.length() > 0) {
                    editText1.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex1));
                    editText2.setFocusableInTouchMode(true);
                    editText2.setFocusable(true);
                    editText2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex2));
                    editText2.setEnabled(true);
                    editText2.requestFocus();
                }
            }
        });
        editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.length() > 0) {
                    editText2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex1));
                    editText3.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex2));
                    editText3.setEnabled(true);
                    editText3.requestFocus();
                } else {
                    editText2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex1));
                    editText1.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex2));
                    editText1.setEnabled(true);
                    editText1.requestFocus();
                }

            }
        });
        editText3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    editText3.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex1));
                    editText4.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex2));
                    editText4.setEnabled(true);
                    editText4.requestFocus();
                } else {
                    editText3.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex1));
                    editText2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex2));
                    editText2.setEnabled(true);
                    editText2.requestFocus();
                }

            }
        });
        editText4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    editText4.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex1));
                    editText5.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex2));
                    editText5.setEnabled(true);
                    editText5.requestFocus();
                } else {
                    editText4.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex1));
                    editText3.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex2));
                    editText3.setEnabled(true);
                    editText3.requestFocus();
                }

            }
        });
        editText5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    editText5.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex1));
                    editText6.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex2));
                    editText6.setEnabled(true);
                    editText6.requestFocus();
                } else {
                    editText5.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex1));
                    editText4.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex2));
                    editText4.setEnabled(true);
                    editText4.requestFocus();
                }

            }
        });
        editText6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The last box has no next box, so gaining a character submits the whole code
                // instead of moving focus; editText6 keeps the highlighted background set by the
                // fifth box's watcher.
                if (editable.length() > 0) {
                    getVerificationCode();

                } else {
                    editText6.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex1));
                    editText5.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex2));
                    editText5.setEnabled(true);
                    editText5.requestFocus();
                }

            }
        });
    }


    /**
     * Resends only while isYZM is true, which the presenter sets through setVerifyCodeBtEnabled;
     * taps before that, or while it is false, are ignored.
     */
    private void sendVerifyCode(Void aVoid) {
        if (isYZM == true) {
            if (mPresenter != null) {
                mPresenter.getVertifyCode(phoneStr, "+86");
            }
        }
    }

    private void closeActivity(Void aVoid) {
        getActivity().finish();
    }

    /**
     * The six tv handlers are identical: each only shows the soft keyboard for the activity and
     * does not change which box has focus.
     */
    private void showKeyboardOnTv1(Void aVoid) {
        KeyboardUtils.showSoftInput(getActivity());
    }

    private void showKeyboardOnTv2(Void aVoid) {
        KeyboardUtils.showSoftInput(getActivity());
    }

    private void showKeyboardOnTv3(Void aVoid) {
        KeyboardUtils.showSoftInput(getActivity());
    }

    private void showKeyboardOnTv4(Void aVoid) {
        KeyboardUtils.showSoftInput(getActivity());
    }

    private void showKeyboardOnTv5(Void aVoid) {
        KeyboardUtils.showSoftInput(getActivity());
    }

    private void showKeyboardOnTv6(Void aVoid) {
        KeyboardUtils.showSoftInput(getActivity());
    }

    /**
     * 获取验证码
     */
    public void getVerificationCode() {
        // Without a presenter nothing is sent and no message is shown.
        if (mPresenter == null) {
            return;
        }
        String code = "";
        // Joins the boxes in editTexts order; for boxes holding 1, 2, 3, 4, 5, 6 the code is
        // "123456".
        for (EditText editText : editTexts) {
            String s = editText.getText().toString();
            code += s;
        }
        // Any empty box makes the joined length less than 6, so an incomplete entry shows a toast
        // instead of calling bindPhone; the raw, unmasked phoneStr is sent.
        if (code.length() == 6) {
            mPresenter.bindPhone(phoneStr, code, "+86");
        } else {
            Toast.makeText(getActivity(), "请输入完整验证码", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts false, so a tap on tv_state does nothing until the presenter enables resending.
     */
    private boolean isYZM = false;

    @Override
    public void setVerifyCodeBtEnabled(boolean enable) {
        isYZM = enable;
    }

    @Override
    public void setVerifyCodeLoading(boolean loading) {
    }

    /**
     * Receives the remaining seconds as text. A value of "60" is skipped, so the counter and its
     * tv_s suffix appear only from the next tick, for example "59", and tv_state is greyed while
     * counting.
     */
    @Override
    public void setVerifyCodeBtText(String leftTime) {
        // The null check covers calls that arrive after the views were unbound, when unbind has
        // set these fields to null.
        if (tv_times == null) return;
        if (leftTime.equals("60")) return;
        tv_times.setText(leftTime);
        tv_times.setVisibility(View.VISIBLE);
        tv_s.setVisibility(View.VISIBLE);
        tv_state.setTextColor(Color.parseColor("#838E93"));
    }

    /**
     * Resets the countdown display: it hides the counter and suffix, stores "60" in tv_times and
     * turns tv_state back to green.
     */
    @Override
    public void setInitState() {
        if (tv_times == null) return;
        tv_times.setText("60");
        tv_times.setVisibility(View.GONE);
        tv_s.setVisibility(View.GONE);
        tv_state.setTextColor(Color.parseColor("#16AE80"));
    }

    @Override
    public void setPresenter(NewObtainCodeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onSucess(List<TiXianBean> tiXianBeans) {

    }

    @Override
    public void setSureBtEnabled(boolean sureEnable) {

    }

    /**
     * Posts Boolean true under the "SETTING" tag; setting below is subscribed to that tag on this
     * fragment, so a successful bind ends with the activity finishing.
     */
    @Override
    public void bindPhoneSuccess() {
        EventBus.getDefault().post(true, "SETTING");
    }

    /**
     * Both this and onErrors open UpdataFaileActivity and ignore the message text; the current
     * activity is not finished here.
     */
    @Override
    public void bindPhoneFaild(String message) {
        UpdataFaileActivity.startActivitys(getActivity());


    }


    /**
     * Receives the "SETTING" event while registered, between initView and onDestroy, and finishes
     * the host activity whatever the boolean value.
     */
    @Subscriber(tag = "SETTING")
    private void setting(boolean success) {
        getActivity().finish();
    }


}
