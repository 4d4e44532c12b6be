/*
 * Bottom sheet with a step control and three action rows. The step control moves an index,
 * currentDiao, through diaoNum, shows the value at that index and reports the new index to the
 * RightMoreOnclick. Each action row calls its own callback and then dismisses the sheet. Every
 * click stream is throttled, so a fast double tap counts once.
 */
package com.evratix.thinksnsplus.modules.tango.make.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;

import java.util.concurrent.TimeUnit;

public class RightMoreDialog extends Dialog {
    private Context context;
    /**
     * An index into diaoNum, not the value shown. The starting index 6 points at the entry 0.
     */
    private int currentDiao = 6;
    private String[] contentStr = {"♭G", "F", "E", "♭E", "D", "♭D", "C", "B", "♭B", "A", "♭A", "G"};
    /**
     * The value shown for each index. It falls by one per step, from 6 at index 0 to -5 at index
     * 11.
     */
    private int[] diaoNum = {6, 5, 4, 3, 2, 1, 0, -1, -2, -3, -4, -5};

    public RightMoreOnclick RightMoreOnclick;
    private LinearLayout ll3;
    private LinearLayout ll_qiege;


    public RightMoreOnclick getRightMoreOnclick() {
        return RightMoreOnclick;
    }

    public void setRightMoreOnclick(RightMoreOnclick rightMoreOnclick) {
        RightMoreOnclick = rightMoreOnclick;
    }

    public RightMoreDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public RightMoreDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public RightMoreDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }


    private void init() {
        View viewroot = LayoutInflater.from(context).inflate(R.layout.dialog_rightmore, null);
        TextView tvNum = viewroot.findViewById(R.id.tv_num);
        ll3 = viewroot.findViewById(R.id.ll3);
        ll_qiege = viewroot.findViewById(R.id.ll_qiege);
        // throttleFirst lets the first click in each 400 ms window through and drops the rest.
        RxView.clicks(viewroot.findViewById(R.id.tv_jian)).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    lowerPitch(tvNum, aVoid);

                });
        RxView.clicks(viewroot.findViewById(R.id.tv_add)).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    raisePitch(tvNum, aVoid);

                });

        RxView.clicks(viewroot.findViewById(R.id.ll2)).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    onChordChangeClick(aVoid);

                });


        RxView.clicks(viewroot.findViewById(R.id.ll3)).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    onNewHandClick(aVoid);

                });

        RxView.clicks(viewroot.findViewById(R.id.ll_qiege)).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    onQiegeClick(aVoid);

                });

        setContentView(viewroot);

    }

    /**
     * Hides the ll3 and ll_qiege rows, so their newHand and qiege callbacks can no longer be
     * reached. The null checks keep this from failing if the layout lacks either id.
     */
    public void setHpState(){
        if (ll3!=null) {
            ll3.setVisibility(View.GONE);
        }
        if (ll_qiege!=null){
            ll_qiege.setVisibility(View.GONE);
        }
    }

    /**
     * Steps the index toward the end of diaoNum, where the values are smaller, and stops at the
     * last index. From the start index 6, one tap gives index 7, shows -1 and calls jianDiao(7).
     */
    private void lowerPitch(TextView tvNum, Void unused) {
        if (currentDiao >= diaoNum.length - 1) {
            return;
        }
        currentDiao++;
        tvNum.setText(diaoNum[currentDiao] + "");
        if (getRightMoreOnclick() != null) {
            getRightMoreOnclick().jianDiao(currentDiao);
        }
    }

    /**
     * Steps the index toward 0, where the values are larger. At 0 it stays put and no callback
     * fires. From index 6, one tap gives index 5, shows 1 and calls addDiao(5).
     */
    private void raisePitch(TextView tvNum, Void unused) {
        if (currentDiao <= 0) {
            currentDiao = 0;
            return;
        }
        currentDiao--;
        tvNum.setText(diaoNum[currentDiao] + "");
        if (getRightMoreOnclick() != null) {
            getRightMoreOnclick().addDiao(currentDiao);
        }
    }

    private void onChordChangeClick(Void unused) {
        if (getRightMoreOnclick() != null) {
            getRightMoreOnclick().chordChange();
        }
        // Dismisses even when no callback is set, so the row still closes the sheet.
        dismiss();

    }

    private void onNewHandClick(Void unused) {
        if (getRightMoreOnclick() != null) {
            getRightMoreOnclick().newHand();
        }
        dismiss();

    }

    private void onQiegeClick(Void unused) {
        if (getRightMoreOnclick() != null) {
            getRightMoreOnclick().qiege();
        }
        dismiss();

    }


    @Override
    public void show() {
        super.show();
        // Set after super.show() so it takes effect on the showing window. The transparent
        // background lets only the layout's own background show.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Anchors the sheet to the bottom at full screen width. Its height follows the content.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
    }

    public interface RightMoreOnclick {
        void addDiao(int diaonum);

        void jianDiao(int diaonum);

        void chordChange();


        void newHand();

        void qiege();

    }


}
