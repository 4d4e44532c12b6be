/*
 * Checks the currently bound phone with an SMS code before moving on to NewPhoneActivity. initView
 * reads the account and bind flag from the host activity's intent, shows the masked number and
 * asks the presenter for a code. The View methods let the presenter start the 60-second resend
 * countdown, switch resend on or off, and report login results. The code is typed into six
 * single-character EditTexts; their text watchers and delete-key listeners move focus and the
 * active background forward and back, while touches on the boxes are swallowed. A non-empty sixth
 * box triggers getVerificationCode, which joins the boxes and logs in with the unmasked number;
 * EventBus finishes the screen on a "SETTING" event and carries countdown text under "VERIFYCODE"
 * when tv_times is null.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.obtaincode;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.settings.updataphone.newphone.NewPhoneActivity;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @Describe 绑定手机号
 */

public class ObtainCodeFragment extends TSFragment<ObtainCodeContract.Presenter> implements ObtainCodeContract.View, OnRefreshLoadMoreListener {

    /**
     * Holds the six digit boxes in input order. initView fills it, and getVerificationCode reads
     * the code by walking it from index 0 to 5, so the order here is the order of the digits.
     */
    private EditText[] editTexts = new EditText[6]; // 六个EditText控件的数组
    /**
     * Read from the "bundle_bind_state" intent extra, which defaults to true when absent, and
     * passed unchanged to every getVertifyCode request.
     */
    private boolean mIsBind = false;

    @BindView(com.jalsaren.mp.R.id.tv_phone)
    public TextView tv_phone;
    @BindView(R.id.tv_phone2)
    public TextView tv_phone2;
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
    @BindView(com.jalsaren.mp.R.id.tv_s)
    public TextView tv_s;
    @BindView(R.id.tv_times)
    public TextView tv_times;
    @BindView(R.id.tv_state)
    public TextView tv_state;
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
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.llall)
    public LinearLayout llall;
    private boolean isBackspace = false;
    /**
     * 1-based number of the active box, from 1 to 6. Every watcher and delete-key listener sets it
     * to the box it moves focus to, and it starts at 1 because editText1 gets focus first.
     */
    private int currentNums = 1;
    /**
     * Gates the resend action on tv_state: requestVerifyCode does nothing while it is false. It
     * starts false, becomes true when the countdown ends, and is otherwise set only by
     * setVerifyCodeBtEnabled.
     */
    private boolean isYZM = false;
    /**
     * Account read from the "userinfo" intent extra. Its unmasked phone is the number sent for
     * both code requests and login.
     */
    private UserInfoBean mUserInfoBean;
    /**
     * Masked form of the bound phone, used only for display; it is empty when the phone is missing
     * or shorter than seven characters.
     */
    private String phone;

    /**
     * Creates the fragment without arguments; everything it needs is read later from the host
     * activity's intent in initView.
     */
    public static ObtainCodeFragment getInstance() {
        ObtainCodeFragment obtainCodeFragment = new ObtainCodeFragment();
        return obtainCodeFragment;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * The base toolbar is hidden; iv_back in this layout handles going back.
     */
    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    /**
     * Wires the clicks, the initial focus and the forward/back focus chain. It is called once from
     * initView after editTexts and the intent data are set; calling it again would add a second
     * watcher to each box and repeat every focus move.
     */
    public void initListener() {
        // Back finishes the whole host activity instead of popping this fragment. Clicks on the
        // container and on tv1 to tv6 only bring up the soft keyboard, and because touches on the
        // boxes are consumed (see ontouchlistener), these clicks are how a user reopens the
        // keyboard.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onBackClick(aVoid));
        RxView.clicks(llall).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> showKeyboardOnLlallClick(aVoid));
        RxView.clicks(tv1).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> showKeyboardOnTv1Click(aVoid));
        RxView.clicks(tv2).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> showKeyboardOnTv2Click(aVoid));
        RxView.clicks(tv3).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> showKeyboardOnTv3Click(aVoid));
        RxView.clicks(tv4).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> showKeyboardOnTv4Click(aVoid));
        RxView.clicks(tv5).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> showKeyboardOnTv5Click(aVoid));
        RxView.clicks(tv6).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> showKeyboardOnTv6Click(aVoid));
        // Taps on tv_state go to requestVerifyCode, which ignores them unless isYZM allows a
        // resend.
        RxView.clicks(tv_state).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> requestVerifyCode(aVoid));
        editText1.setFocusable(true);       // 设置为可获取焦点
        editText1.setFocusableInTouchMode(true); // 设置为可通过触摸获取焦点

        // bg_evdenex2 marks the box that takes input and bg_evdenex1 the others; each focus move
        // below gives the box being left bg_evdenex1 and the box receiving focus bg_evdenex2.
        editText1.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex2));
        editText1.setEnabled(true);
        // Focus and keyboard are requested 200 ms later through the view's message queue rather
        // than at once, so the request runs after initView has returned.
        editText1.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText1.requestFocus();
                showKeyboard(editText1);
            }
        }, 200);
        // Once this runs, taps on the boxes are consumed, so focus moves only through the watchers
        // and key listeners set up here.
        ontouchlistener();
        editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Box 1 only moves forward: when it holds text, focus passes to box 2. There is no
            // else branch because no box comes before it.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    // 设置焦点到下一个EditText
                    editText1.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex1));
                    // Box 2 is made focusable here as well, since requestFocus only succeeds on a
                    // focusable view.
                    editText2.setFocusableInTouchMode(true);
                    editText2.setFocusable(true);
                    editText2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex2));
                    editText2.setEnabled(true);
                    editText2.requestFocus();
                    currentNums = 2;
                }
            }
        });

        // Boxes 2 to 5 share one pattern: typed text moves focus one box forward and cleared text
        // moves it one box back. For example, deleting the digit in box 3 leaves it empty, so
        // focus and the active background return to box 2 and currentNums becomes 2.
        editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    // 设置焦点到下一个EditText
                    editText2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex1));
                    editText3.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex2));
                    editText3.setEnabled(true);
                    editText3.requestFocus();
                    currentNums = 3;
                } else {
                    // Reached when box 2 becomes empty, for example after its only character is
                    // deleted; focus steps back to box 1.
                    editText2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex1));
                    editText1.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex2));
                    editText1.setEnabled(true);
                    editText1.requestFocus();
                    currentNums = 1;
                }
            }
        });

        editText3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    // 设置焦点到下一个EditText
                    editText3.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex1));
                    editText4.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex2));
                    editText4.setEnabled(true);
                    editText4.requestFocus();
                    currentNums = 4;
                } else {
                    editText3.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex1));
                    editText2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex2));
                    editText2.setEnabled(true);
                    editText2.requestFocus();
                    currentNums = 2;
                }
            }
        });

        editText4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing in box 4 passes focus to box 5; clearing it returns focus to box 3.
                if (s.length() > 0) {
                    // 设置焦点到下一个EditText
                    editText4.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex1));
                    editText5.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex2));
                    editText5.setEnabled(true);
                    editText5.requestFocus();
                    currentNums = 5;
                } else {
                    editText4.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex1));
                    editText3.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex2));
                    editText3.setEnabled(true);
                    editText3.requestFocus();
                    currentNums = 3;
                }
            }
        });

        editText5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    // 设置焦点到下一个EditText
                    editText5.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex1));
                    editText6.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex2));
                    editText6.setEnabled(true);
                    editText6.requestFocus();
                    currentNums = 6;
                } else {
                    editText5.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex1));
                    editText4.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex2));
                    editText4.setEnabled(true);
                    editText4.requestFocus();
                    currentNums = 4;
                }
            }
        });

        // Box 6 is the last box, so typing there triggers the code check instead of a focus move.
        editText6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    // Runs on every change that leaves box 6 non-empty, so retyping the last digit
                    // submits the code again.
                    getVerificationCode();
                } else {
                    // Clearing box 6 steps back to box 5, the same way the earlier boxes step
                    // back.
                    editText6.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex1));
                    editText5.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex2));
                    editText5.setEnabled(true);
                    editText5.requestFocus();
                    currentNums = 5;
                }
            }
        });
    }

    /**
     * Registers with EventBus, fills editTexts, reads the intent and, when an account is present,
     * asks the presenter for the first code. Listener setup comes last so the watchers can rely on
     * editTexts and mUserInfoBean already being set.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Paired with the unregister in onDestroy; without it the "SETTING" subscriber receives
        // nothing.
        EventBus.getDefault().register(this);
        editTexts[0] = editText1;
        editTexts[1] = editText2;
        editTexts[2] = editText3;
        editTexts[3] = editText4;
        editTexts[4] = editText5;
        editTexts[5] = editText6;
        // Extras come from the host activity's intent, not from fragment arguments.
        mIsBind = getActivity().getIntent().getBooleanExtra("bundle_bind_state", true);
        mUserInfoBean = getActivity().getIntent().getParcelableExtra("userinfo");
        // With no account in the intent, no code is requested and both phone texts keep their
        // layout values.
        if (mUserInfoBean != null) {
            // Masks the bound phone by keeping its first three and last characters around "****".
            // For example, "13812345678" becomes "138****5678". A missing phone or one shorter
            // than seven characters shows no number.
            String bound = mUserInfoBean.getPhone();
            phone = bound != null && bound.length() >= 7 ? bound.substring(0, 3) + "****" + bound.substring(7) : "";
            tv_phone.setText("为保护您的账号安全，需对您现在绑定的手机\n（+86 " + phone + "）进行短信验证");
            tv_phone2.setText("已发送至+86 "+ phone);
            // A null presenter skips the request without any message; the code is requested for
            // the unmasked number.
            if (mPresenter != null) {
                mPresenter.getVertifyCode(mUserInfoBean.getPhone(), mIsBind);
            }
        }
        initListener();
        deleteListener();
    }

    /**
     * Handles the delete key in a box that is already empty. Delete in an empty box produces no
     * text change, so the watchers never see it; these listeners move focus back one box instead.
     * Box 1 has none because nothing comes before it.
     */
    private void deleteListener() {
        editText2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 删除键被按下时执行的代码
                    Log.d("DeleteKey", "删除键被按下");
                    // Only an empty box steps back. In a non-empty box the key is left to the
                    // EditText, which deletes the character and lets that box's watcher move
                    // focus.
                    if (TextUtils.isEmpty(editText2.getText().toString())) {
                        editText2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex1));
                        editText1.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex2));
                        editText1.setEnabled(true);
                        editText1.requestFocus();
                        currentNums = 1;
                        return true; // 表示事件被处理
                    }
                }
                return false; // 表示事件未被处理
            }
        });

        editText3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 删除键被按下时执行的代码
                    Log.d("DeleteKey", "删除键被按下");
                    if (TextUtils.isEmpty(editText3.getText().toString())) {
                        editText3.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex1));
                        editText2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex2));
                        editText2.setEnabled(true);
                        editText2.requestFocus();
                        currentNums = 2;
                        return true; // 表示事件被处理
                    }
                }
                return false; // 表示事件未被处理
            }
        });

        editText4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 删除键被按下时执行的代码
                    Log.d("DeleteKey", "删除键被按下");
                    if (TextUtils.isEmpty(editText4.getText().toString())) {
                        editText4.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex1));
                        editText3.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex2));
                        editText3.setEnabled(true);
                        editText3.requestFocus();
                        currentNums = 3;
                        return true; // 表示事件被处理
                    }
                }
                return false; // 表示事件未被处理
            }
        });

        editText5.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 删除键被按下时执行的代码
                    Log.d("DeleteKey", "删除键被按下");
                    if (TextUtils.isEmpty(editText5.getText().toString())) {
                        editText5.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex1));
                        editText4.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex2));
                        editText4.setEnabled(true);
                        editText4.requestFocus();
                        currentNums = 4;
                        return true; // 表示事件被处理
                    }
                }
                return false; // 表示事件未被处理
            }
        });

        editText6.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 删除键被按下时执行的代码
                    Log.d("DeleteKey", "删除键被按下");
                    // Returning true keeps the delete from reaching box 6. Focus lands on box 5
                    // with its digit still there; the next delete removes that digit, and box 5's
                    // watcher then moves on to box 4.
                    if (TextUtils.isEmpty(editText6.getText().toString())) {
                        editText6.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex1));
                        editText5.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_evdenex2));
                        editText5.setEnabled(true);
                        editText5.requestFocus();
                        currentNums = 5;
                        return true; // 表示事件被处理
                    }
                }
                return false; // 表示事件未被处理
            }
        });
    }

    /**
     * Joins the six boxes in editTexts order and logs in with the result. The check is on total
     * length, so the code is sent only when the joined text has exactly 6 characters. For example,
     * boxes holding 1, 2, nothing, 4, 5, 6 join to "12456", which has 5 characters and shows the
     * toast instead.
     */
    public void getVerificationCode() {
        // Without a presenter the entered code is dropped with no message.
        if (mPresenter == null) {
            return;
        }
        StringBuilder verificationCode = new StringBuilder();
        for (EditText editText : editTexts) {
            verificationCode.append(editText.getText().toString());
        }
        if (verificationCode.length() == 6) {
            // Logs in with the full bound number, not the masked one, the code, an empty password and
            // the "+86" prefix.
            mPresenter.login(mUserInfoBean.getPhone(), verificationCode.toString(), "", "+86");
        } else {
            Toast.makeText(getActivity(), "请输入完整验证码", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    /**
     * Finishes the host activity directly rather than popping this fragment.
     */
    private void onBackClick(Void aVoid) {
        getActivity().finish();
    }

    /**
     * Each of these click handlers opens the soft keyboard for the activity without choosing a
     * box; typed input goes to whichever box currently holds focus.
     */
    private void showKeyboardOnTv1Click(Void aVoid) {
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(getActivity());
    }

    private void showKeyboardOnTv2Click(Void aVoid) {
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(getActivity());
    }

    private void showKeyboardOnTv3Click(Void aVoid) {
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(getActivity());
    }

    private void showKeyboardOnTv4Click(Void aVoid) {
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(getActivity());
    }

    private void showKeyboardOnTv5Click(Void aVoid) {
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(getActivity());
    }

    private void showKeyboardOnTv6Click(Void aVoid) {
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(getActivity());
    }

    private void showKeyboardOnLlallClick(Void aVoid) {
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(getActivity());
    }

    /**
     * Sends a new code only while isYZM is true. The flag is not changed here and no countdown is
     * started here, so each tap made while it is true sends another request.
     */
    private void requestVerifyCode(Void aVoid) {
        if (isYZM) {
            if (mPresenter != null) {
                mPresenter.getVertifyCode(mUserInfoBean.getPhone(), mIsBind);
            }
        }
    }

    /**
     * Both refresh callbacks do nothing here.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Last whole second shown by the countdown. It starts at -1 so the first tick, which is at
     * most 60, always differs and is drawn.
     */
    private long previousTime = -1;

    /**
     * Starts a 60-second countdown with one-second ticks. While it runs, tv_times shows the
     * remaining seconds and tv_state uses colour #838E93; at the end the counter hides, tv_state
     * switches to #16AE80 and resend is allowed. Each call starts a new, independent timer.
     */
    @Override
    public void onSuccessVerifyCode() {
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // When tv_times is null, the remaining seconds are posted on EventBus with tag
                // "VERIFYCODE" as a string instead of being drawn; the timer keeps running either
                // way.
                if (tv_times == null) {
                    EventBus.getDefault().post(millisUntilFinished / 1000 + "", "VERIFYCODE");
                    return;
                }
                // Integer division drops the milliseconds; for example, 59987 ms left gives 59.
                long currentTime = millisUntilFinished / 1000;
                Log.d("aaaaaa", currentTime + "");
                // Two ticks that fall in the same whole second give the same number, and this
                // comparison skips drawing it twice.
                if (currentTime != previousTime) { // 判断时间是否发生变化
                    if (tv_times != null) {
                        tv_times.setText(currentTime + "");
                        tv_times.setVisibility(View.VISIBLE);
                        tv_s.setVisibility(View.VISIBLE);
                        tv_state.setTextColor(Color.parseColor("#838E93"));
                    }
                }
                previousTime = currentTime; // 更新上一次的时间
            }

            @Override
            public void onFinish() {
                if (tv_times == null) {
                    return;
                }
                // Resending becomes possible only when the timer ends, not when it starts; isYZM
                // stays true afterwards.
                isYZM = true;
                tv_times.setVisibility(View.GONE);
                tv_s.setVisibility(View.GONE);
                tv_state.setTextColor(Color.parseColor("#16AE80"));
            }
        }.start();
    }

    @Override
    public void onSucess(List<TiXianBean> datas) {

    }

    @Override
    public void onErrors(String erros) {

    }

    @Override
    public void setVerifyCodeLoading(boolean loading) {

    }

    /**
     * Puts the resend area in its idle look (counter hidden, colour #16AE80) whatever the argument
     * is, and copies the argument into isYZM. Only isYZM decides whether a tap on tv_state sends
     * anything.
     */
    @Override
    public void setVerifyCodeBtEnabled(boolean enabled) {
        if (tv_times == null) {
            return;
        }
        tv_times.setVisibility(View.GONE);
        tv_s.setVisibility(View.GONE);
        tv_state.setTextColor(Color.parseColor("#16AE80"));
        isYZM = enabled;
    }

    /**
     * Writes the text into tv_times, or posts it with tag "VERIFYCODE" when tv_times is null, the
     * same fallback the countdown uses.
     */
    @Override
    public void setVerifyCodeBtText(String text) {
        if (tv_times == null) {
            EventBus.getDefault().post(text, "VERIFYCODE");
            return;
        }
        tv_times.setText(text);
    }

    @Override
    public void setSureBtEnabled(boolean enabled) {

    }

    @Override
    public void unBindPhoneOrEmailSuccess(boolean isPhone) {

    }

    /**
     * Moves on through NewPhoneActivity.startActivitys, with the host activity as context.
     */
    @Override
    public void loginSuccess() {
        NewPhoneActivity.startActivitys(getActivity());
    }

    /**
     * Shows the login error text as it was received.
     */
    @Override
    public void loginFaild(String erros) {
        ToastUtil.showToast(erros);

    }

    /**
     * Finishes the host activity whenever a boolean is posted with tag "SETTING"; the posted value
     * is ignored. Delivery depends on the registration made in initView.
     */
    @Subscriber(tag = "SETTING")
    private void setting(boolean isFinish) {
        getActivity().finish();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_updata_obtaincode;
    }

    /**
     * 为EditText显示键盘
     *
     * @param editText EditText对象
     */
    private void showKeyboard(EditText editText) {
        // SHOW_IMPLICIT marks this as an implicit request, one the system may decline, unlike an
        // explicit show.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Unregisters after the base class has run its teardown, so EventBus stops delivering
     * "SETTING" events to this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Makes every box consume its own touch events, so tapping a box neither moves focus nor
     * places the cursor. Which box is active is then decided only by the watchers and delete-key
     * listeners.
     */
    private void ontouchlistener() {
        // 为每个EditText设置OnTouchListener
        editText1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 拦截触摸事件并不做任何处理
                return true;
            }
        });

        // 为每个EditText设置OnTouchListener
        editText2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 拦截触摸事件并不做任何处理
                return true;
            }
        });

        // 为每个EditText设置OnTouchListener
        editText3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 拦截触摸事件并不做任何处理
                return true;
            }
        });

        // 为每个EditText设置OnTouchListener
        editText4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 拦截触摸事件并不做任何处理
                return true;
            }
        });

        // 为每个EditText设置OnTouchListener
        editText5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 拦截触摸事件并不做任何处理
                return true;
            }
        });

        // 为每个EditText设置OnTouchListener
        editText6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 拦截触摸事件并不做任何处理
                return true;
            }
        });
    }

    /**
     * Stores the presenter in the base class field mPresenter; each code request and login call
     * here checks it for null first.
     */
    @Override
    public void setPresenter(ObtainCodeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Reusable watcher that moves focus forward when its box has text and back when the box is
     * empty. It only moves focus; it does not swap backgrounds or update currentNums the way the
     * watchers in initListener do.
     */
    public static class SimpleTextWatcher implements TextWatcher {
        /**
         * Box that receives focus after a character is entered.
         */
        private final EditText nextEditText;
        /**
         * Box that receives focus when the watched box becomes empty.
         */
        private final EditText topEditText;

        public SimpleTextWatcher(EditText nextEditText, EditText topEditText) {
            this.nextEditText = nextEditText;
            this.topEditText = topEditText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                nextEditText.requestFocus();
            } else {
                topEditText.requestFocus();
            }
        }
    }
}
