/*
 * Shows a minute and second entry dialog that checks a typed time against an upper limit and
 * reports it to a listener. The constructor only stores the mode and the two "m:ss" strings.
 * onCreate inflates the layout and then runs initViews, which parses those strings and wires the
 * fields and buttons. Text watchers clamp each two-digit field to 59, then move focus or hide the
 * keyboard. The sure button validates the entry, formats it as "mm:ss" with its total in
 * milliseconds, calls OnTimeSetListener.onTimeSet and dismisses.
 */
package io.dcloud.uniplugin.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import app.util.ToastUtils2;

import io.dcloud.uniplugin.R;

public class TimeInputDialog extends Dialog implements View.OnClickListener {

    private EditText minuteInput;
    private EditText secondInput;
    private TextView title;
    private TextView cancelView;
    private TextView sureView;


    private OnTimeSetListener listener;
    /**
     * This field is never assigned in this class, so onTimeSet always receives 0 for it.
     */
    private int index;
    /**
     * A value of 1 selects the start-time title and 2 the end-time title; any other value leaves
     * the layout's own title text.
     */
    private int mode;
    /**
     * limitText is the upper limit and initialText is the initial value. Both must be "m:ss"-style
     * text with integers on both sides of ':', or parsing in initViews throws.
     */
    public String limitText;
    public String initialText;
    /**
     * initViews fills these from limitText and initialText, and onClick reads the limit pair to
     * reject times beyond the limit.
     */
    public int limitMinute;
    public int limitSecond;
    public int initialMinute;
    public int initialSecond;
    public TimeInputDialog(Context context, int themeResId, int mode, String limitText, String initialText) {
        super(context, themeResId);
        this.mode = mode;
        this.limitText = limitText;
        this.initialText = initialText;
    }


    /**
     * This depends on the layout set in onCreate, because each findViewById here looks inside that
     * inflated content.
     */
    private void initViews() {

        title = findViewById(R.id.title);
        minuteInput = findViewById(R.id.input_edit1);
        secondInput = findViewById(R.id.input_edit2);
        cancelView = findViewById(R.id.cancel);
        cancelView.setOnClickListener(this);
        sureView = findViewById(R.id.sure);
        sureView.setOnClickListener(this);
        // The text is split at the first ':', so "3:20" gives limitMinute 3 and limitSecond 20.
        // Text without ':' or with non-digits throws here, and nothing in initViews catches it.
        limitMinute = Integer.parseInt(limitText.substring(0, limitText.indexOf(":")));
        limitSecond = Integer.parseInt(limitText.substring(limitText.indexOf(":") + 1, limitText.length()));
        initialMinute = Integer.parseInt(initialText.substring(0, initialText.indexOf(":")));
        initialSecond = Integer.parseInt(initialText.substring(initialText.indexOf(":") + 1, initialText.length()));

        switch (mode) {
            case 1:
                title.setText(getContext().getString(R.string.a_b_start_time));
                break;

            case 2:
                title.setText(getContext().getString(R.string.a_b_end_time));
                break;
        }

        // The values are shown without padding, so an initial "03:05" appears as 3 and 5.
        minuteInput.setText(initialMinute + "");
        secondInput.setText(initialSecond + "");


        minuteInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {

                    // The watcher acts only once the field holds two characters. A value above 59
                    // is replaced with "59", which fires this watcher again; that second pass sees
                    // 59, passes the check and moves focus to the seconds field. Non-numeric text
                    // makes parseInt throw, and the exception is caught and printed.
                    if (editable.length() == 2) {
                        if (Integer.parseInt(editable.toString()) > 59) {
                            minuteInput.setText("59");
                            return;
                        }
                        secondInput.requestFocus();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        secondInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {

                    if (editable.length() == 2) {
                        if (Integer.parseInt(editable.toString()) > 59) {
                            secondInput.setText("59");
                            return;
                        }
                        // The keyboard is hidden through the owner activity, so setOwnerActivity
                        // must have been called. Without it, the null dereference is caught by the
                        // surrounding try.
                        InputMethodManager imm = (InputMethodManager) getOwnerActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getOwnerActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        });
    }

    public void setListener(OnTimeSetListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // This runs before the button is identified, so both cancel and sure ask for the keyboard
        // to stay hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        int id = view.getId();
        if (id == R.id.cancel) {
            dismiss();
        } else if (id == R.id.sure) {
            try {
                // With no listener set, the sure button does nothing, not even dismiss.
                if (listener != null) {
                    String minuteText = minuteInput.getText().toString();
                    String secondText = secondInput.getText().toString();
                    long minuteMs;
                    long secondMs;
                    String time;
                    // Both fields empty is rejected. A single empty field counts as zero and is
                    // shown as "00".
                    if (minuteText.equals("") && secondText.equals("")) {
                        ToastUtils2.showToast(getOwnerActivity(), getOwnerActivity().getResources().getString(R.string.input_start_time));
                        return;
                    }
                    if (minuteText.equals("")) {
                        minuteMs = 0;
                        minuteText = "00";
                    } else {
                        minuteMs = Long.parseLong(minuteText) * 60 * 1000;
                    }
                    if (secondText.equals("")) {
                        secondMs = 0;
                        secondText = "00";
                    } else {
                        secondMs = Long.parseLong(secondText) * 1000;
                    }


                    // With a limit under one minute, the seconds alone are checked against
                    // limitSecond; for example, limit "0:45" rejects 50 seconds.
                    if (limitMinute == 0) {
                        if (secondMs > limitSecond * 1000) {
                            ToastUtils2.showToast(getOwnerActivity(), getOwnerActivity().getResources().getString(R.string.input_dy_time));
                            return;
                        }
                    }

                    // Whole minutes beyond limitMinute are rejected before the combined check.
                    if (minuteMs > limitMinute * 60 * 1000) {
                        ToastUtils2.showToast(getOwnerActivity(), getOwnerActivity().getResources().getString(R.string.input_dy_time));
                        return;
                    }

                    // The entered time must not exceed the total duration
                    if (minuteMs + secondMs > (limitMinute * 60L + limitSecond) * 1000L) {
                        ToastUtils2.showToast(getOwnerActivity(), getOwnerActivity().getResources().getString(R.string.input_dy_time));
                        return;
                    }

                    // For example, limit "3:20" is 200000 ms. Entering 3 and 30 gives 210000,
                    // which is rejected above. Entering 2 and 5 passes and is padded here to
                    // "02:05" with totalTime 125000.
                    if (minuteText.length() == 1) {
                        minuteText = "0" + minuteText;
                    }
                    if (secondText.length() == 1) {
                        secondText = "0" + secondText;
                    }
                    time = minuteText + ":" + secondText;
                    long totalTime = minuteMs + secondMs;
                    listener.onTimeSet(index, time, totalTime);
                    dismiss();
                }
            } catch (Exception e) {
                // Parse failures land here; the dialog stays open and the listener is not called.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_time_input_layout);
        initViews();

    }

    /**
     * The listener receives index, the "mm:ss" text and the same time in milliseconds.
     */
    public interface OnTimeSetListener {
        void onTimeSet(int index, String time, long totalTime);
    }
}
