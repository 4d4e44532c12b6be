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

/**
 * Minute and second entry for one bound of the range. Mode 1 shows the start title and mode 2
 * shows the end title. The result goes to the listener in milliseconds.
 */
public class TimeInputDialog extends Dialog implements View.OnClickListener {

    private EditText minuteInput;
    private EditText secondInput;
    private TextView title;
    private TextView cancelView;
    private TextView sureView;


    private OnTimeSetListener listener;
    /**
     * Never assigned here, so listeners always receive 0.
     */
    private int index;
    private int mode;
    /**
     * startText is the upper limit and endText is the initial value. Both must be "m:ss"-style
     * text with integers on both sides of ':', or parsing in initViews throws.
     */
    public String startText;
    public String endText;
    public int startMinute;
    public int startSecond;
    public int endMinute;
    public int endSecond;
    public TimeInputDialog(Context context, int themeResId, int mode, String startText, String endText) {
        super(context, themeResId);
        this.mode = mode;
        this.startText = startText;
        this.endText = endText;
    }


    private void initViews() {

        title = findViewById(R.id.title);
        minuteInput = findViewById(R.id.input_edit1);
        secondInput = findViewById(R.id.input_edit2);
        cancelView = findViewById(R.id.cancel);
        cancelView.setOnClickListener(this);
        sureView = findViewById(R.id.sure);
        sureView.setOnClickListener(this);
        startMinute = Integer.parseInt(startText.substring(0, startText.indexOf(":")));
        startSecond = Integer.parseInt(startText.substring(startText.indexOf(":") + 1, startText.length()));
        endMinute = Integer.parseInt(endText.substring(0, endText.indexOf(":")));
        endSecond = Integer.parseInt(endText.substring(endText.indexOf(":") + 1, endText.length()));

        switch (mode) {
            case 1:
                title.setText(getContext().getString(R.string.a_b_start_time));
                break;

            case 2:
                title.setText(getContext().getString(R.string.a_b_end_time));
                break;
        }

        // Prefills the inputs with the value being edited, not the limit.
        minuteInput.setText(endMinute + "");
        secondInput.setText(endSecond + "");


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

                    if (editable.length() == 2) {
                        // Clamping calls setText, which runs this watcher again with "59". That
                        // second pass moves focus to the seconds field.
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
                        // Hides the keyboard once two valid second digits are typed. If nothing
                        // has focus, the exception is caught here.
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
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        int id = view.getId();
        if (id == R.id.cancel) {
            dismiss();
        } else if (id == R.id.sure) {
            try {
                if (listener != null) {
                    String minuteInt = minuteInput.getText().toString();
                    String secondInt = secondInput.getText().toString();
                    long min;
                    long second;
                    String time;
                    // At least one field is required. An empty field counts as 0 and is shown as
                    // "00".
                    if (minuteInt.equals("") && secondInt.equals("")) {
                        ToastUtils2.showToast(getOwnerActivity(), getOwnerActivity().getResources().getString(R.string.input_start_time));
                        return;
                    }
                    if (minuteInt.equals("")) {
                        min = 0;
                        minuteInt = "00";
                    } else {
                        // Minutes converted to milliseconds. For example, 3 gives 180000.
                        min = Long.parseLong(minuteInt) * 60 * 1000;
                    }
                    if (secondInt.equals("")) {
                        second = 0;
                        secondInt = "00";
                    } else {
                        second = Long.parseLong(secondInt) * 1000;
                    }


                    if (startMinute == 0) {
                        if (second > startSecond * 1000) {
                            ToastUtils2.showToast(getOwnerActivity(), getOwnerActivity().getResources().getString(R.string.input_dy_time));
                            return;
                        }
                    }

                    if (min > startMinute * 60 * 1000) {
                        ToastUtils2.showToast(getOwnerActivity(), getOwnerActivity().getResources().getString(R.string.input_dy_time));
                        return;
                    }

                    // The entered time must not exceed the total duration
                    if (min + second > (startMinute * 60L + startSecond) * 1000L) {
                        ToastUtils2.showToast(getOwnerActivity(), getOwnerActivity().getResources().getString(R.string.input_dy_time));
                        return;
                    }

                    // Pads to two digits so the returned text matches "mm:ss". For example, "5"
                    // becomes "05".
                    if (minuteInt.length() == 1) {
                        minuteInt = "0" + minuteInt;
                    }
                    if (secondInt.length() == 1) {
                        secondInt = "0" + secondInt;
                    }
                    time = minuteInt + ":" + secondInt;
                    long totalTime = min + second;
                    // Dismisses only after a valid value has been delivered. A rejected entry
                    // keeps the dialog open.
                    listener.onTimeSet(index, time, totalTime);
                    dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_time_input_layout);
        initViews();

    }

    public interface OnTimeSetListener {
        void onTimeSet(int index, String time, long totalTime);
    }
}
