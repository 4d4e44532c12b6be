/*
 * A bottom dialog with minus and plus icons that step an integer speed within 42..300, show it in
 * a text view and post each new value on the EventBus. init(), run by every constructor, inflates
 * the layout, shows the starting value 73 and subscribes both icons with a 400 ms throttle. Each
 * step switches an icon to its ic_speed_jian_hui or ic_speed_jia_hui image when a bound is
 * reached, and back to the normal image once the value leaves it. Decreases post under the tag
 * SPEEDJIAN and increases under SPEEDADD. setCurrenSpeed lets the owner reseed the value and label
 * without touching the icons.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class SheetMusicSpeedDialog extends Dialog {

    private Context context;

    /**
     * The speed shown before any setCurrenSpeed call. The step methods keep it within 42..300,
     * while setCurrenSpeed stores any value as given.
     */
    private int currentSpeed = 73;

    private TextView tv_speed_num;

    public SheetMusicSpeedDialog.SheetMusicSpeedListiner SheetMusicSpeedListiner;

    public SheetMusicSpeedDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public SheetMusicSpeedDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public SheetMusicSpeedDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    private void decreaseSpeed(ImageView jian, ImageView add, Void v) {

        // Steps only while the value is above 42, so at 42 a tap changes and posts nothing.
        // Example: at 43 the value becomes 42, the minus icon switches to ic_speed_jian_hui, and
        // 42 is posted.
        if (currentSpeed > 42) {
            currentSpeed--;
            if (currentSpeed <= 42) {
                jian.setImageResource(R.mipmap.ic_speed_jian_hui);
            }
            // Restores the plus icon once the value is below the top bound, for example when
            // stepping down from 300 to 299 after it was switched there.
            if (currentSpeed < 300) {
                add.setImageResource(R.mipmap.ic_speed_add);
            }
            tv_speed_num.setText(currentSpeed + "");
            // Posts the new absolute speed, not the change, under the tag SPEEDJIAN, so
            // subscribers to that tag receive the value itself.
            EventBus.getDefault().post(currentSpeed, "SPEEDJIAN");
        }
    }

    private void increaseSpeed(ImageView add, ImageView jian, Void v) {

        // Mirror of decreaseSpeed. At 299 a tap gives 300, switches the plus icon to
        // ic_speed_jia_hui and posts 300 under SPEEDADD. At 300 the tap is ignored.
        if (currentSpeed < 300) {
            currentSpeed++;
            if (currentSpeed >= 300) {
                add.setImageResource(R.mipmap.ic_speed_jia_hui);
            }
            // Restores the minus icon once the value is above the bottom bound, for example when
            // stepping up from 42 to 43.
            if (currentSpeed > 42) {
                jian.setImageResource(R.mipmap.ic_speed_jian);
            }
            tv_speed_num.setText(currentSpeed + "");
            EventBus.getDefault().post(currentSpeed, "SPEEDADD");
        }
    }

    private void init() {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_sheetmusicspeed, null);
        ImageView iv_jian = v.findViewById(R.id.iv_jian);
        ImageView iv_add = v.findViewById(R.id.iv_add);
        tv_speed_num = v.findViewById(R.id.tv_num);
        tv_speed_num.setText(currentSpeed + "");
        // Both image views are passed to each handler so a step can update the opposite icon as
        // well as its own.
        RxView.clicks(v.findViewById(R.id.iv_jian)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(p -> decreaseSpeed(iv_jian, iv_add, p));
        RxView.clicks(v.findViewById(R.id.iv_add)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(p -> increaseSpeed(iv_add, iv_jian, p));
        setContentView(v);
    }


    public SheetMusicSpeedDialog.SheetMusicSpeedListiner getSheetMusicSpeedListiner() {
        return SheetMusicSpeedListiner;
    }

    /**
     * Updates only the stored value and the label. No event is posted, and the icon images stay as
     * they were, so seeding 42 or 300 leaves that bound's icon in its normal image.
     */
    public void setCurrenSpeed(int speed) {
        currentSpeed = speed;
        tv_speed_num.setText(currentSpeed + "");
    }

    public void setSheetMusicSpeedListiner(SheetMusicSpeedListiner sheetMusicSpeedListiner) {
        SheetMusicSpeedListiner = sheetMusicSpeedListiner;
    }

    @Override
    public void show() {
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // Anchored at the bottom, full screen width and content height, reapplied after
        // super.show() on every show.
        wl.gravity = Gravity.BOTTOM;
        wl.width = ScreenUtils.getScreenWidth();
        wl.height =  WindowManager.LayoutParams.WRAP_CONTENT;// 自适应高度
        getWindow().setAttributes(wl);
    }

    public interface SheetMusicSpeedListiner {
        void changeSpeed(int speed);
    }

}
