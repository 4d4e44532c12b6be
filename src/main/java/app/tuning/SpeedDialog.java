/*
 * Dialog for picking a playback speed for DynamicMusicDetailActivity, either from a grid of nine
 * preset rates from 0.8 to 1.2 or by stepping up and down in 0.1 increments. Every change writes
 * speed to the activity at once through refreshSpeed and applySpeed, updates the label above the
 * grid and marks the matching preset in SpeedAdapter2. Cancel and confirm both only dismiss,
 * because the speed is already applied. setSpeed must be called before the first show, since
 * onCreate reads speed for the starting label and selection.
 */
package app.tuning;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SpeedAdapter2;
import app.callback.OnItemSelectedListener;
import app.util.ItemSpacingDecoration;
import io.dcloud.uniplugin.DynamicMusicDetailActivity;
import io.dcloud.uniplugin.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SpeedDialog extends Dialog {
    public Activity activity;
    public RecyclerView speedList;
    public TextView pitchText;
    public SpeedAdapter2 speedAdapter;
    public List<Float> speeds = new ArrayList<>();
    /**
     * Starts at normal rate; the label shows the zc_ys string for exactly 1.0 and otherwise the
     * number followed by the b_ys string.
     */
    public float speed = 1.0f;

    public SpeedDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;

    }

    public void setSpeed(Float speed) {
        this.speed = speed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speed_dialog_layout);
        speedList = (RecyclerView) findViewById(R.id.recycler_view);
        pitchText = (TextView) findViewById(R.id.tv_pitch_show);
        // Presets are appended in onCreate, which Dialog runs once per instance, so the list is
        // filled once.
        speeds.add(0.8f);
        speeds.add(0.85f);
        speeds.add(0.9f);
        speeds.add(0.95f);
        speeds.add(1f);
        speeds.add(1.05f);
        speeds.add(1.1f);
        speeds.add(1.15f);
        speeds.add(1.2f);

        if (speed == 1f){
            pitchText.setText(activity.getString(R.string.zc_ys));
        }else {
            pitchText.setText(speed + activity.getString(R.string.b_ys));
        }
        speedAdapter = new SpeedAdapter2(getContext(), speeds);
        speedAdapter.setSelectedSpeed(speed);
        speedList.setAdapter(speedAdapter);
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 3);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        speedList.setLayoutManager(linearLayoutManager);
        // 设置item的间距
        int space = (int) getContext().getResources().getDimension(R.dimen.px15);
        speedList.addItemDecoration(new ItemSpacingDecoration(space,0));

        speedAdapter.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onSelected(int selected, Object t, int id) {
                // selected is the tapped grid position, used as an index into speeds.
                speed = speeds.get(selected);
                speedAdapter.setSelectedSpeed(speed);
                speedAdapter.notifyDataSetChanged();
                refreshSpeed(SpeedDialog.this);
                if (speed == 1f){
                    pitchText.setText(activity.getString(R.string.zc_ys));
                }else {
                    pitchText.setText(speed + activity.getString(R.string.b_ys));
                }
            }
        });

        findViewById(R.id.iv_cancel).setOnClickListener(clickListener);
        findViewById(R.id.tv_sure).setOnClickListener(clickListener);
        findViewById(R.id.tv_reduction).setOnClickListener(clickListener);
        findViewById(R.id.lin_pitch_jian).setOnClickListener(clickListener);
        findViewById(R.id.lin_pitch_jia).setOnClickListener(clickListener);
    }

    private void applySpeed() {
        // Casts the stored Activity, so the dialog must be built with a DynamicMusicDetailActivity
        // or the first speed change throws ClassCastException.
        DynamicMusicDetailActivity activity = (DynamicMusicDetailActivity) this.activity;
        activity.playSpeed = speed;
        activity.updateSpeedLabel();
    }

    public static void refreshSpeed(SpeedDialog that){
        that.applySpeed();
    }

    /** 监听器 **/
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onSpeedClick(v);
        }
    };

    /** 增减速度、还原或关闭弹窗 **/
    public void onSpeedClick(View v) {
        if (v.getId() == R.id.lin_pitch_jia) {
            // Stepping up stops once speed reaches 2.0; the last allowed step, from 1.9, lands on
            // 2.0.
            if (speed < 2.0f) {
                speed = (float) (speed + 0.1);
                // Rounding through a one-decimal string removes float drift: 0.9f + 0.1 is about
                // 0.99999998 and becomes 1.0, which lets the 1f comparison below match. Locale.US
                // keeps a dot as the decimal separator so parseFloat accepts the text.
                speed = Float.parseFloat(String.format(Locale.US, "%.1f", speed));
                if (speed != 1f){
                    pitchText.setText(speed+ activity.getString(R.string.b_ys));
                } else {
                    pitchText.setText(activity.getString(R.string.zc_ys));
                }
                refreshSpeed(this);
                speedAdapter.setSelectedSpeed(speed);
                speedAdapter.notifyDataSetChanged();
            }
            return;
        } else if (v.getId() == R.id.lin_pitch_jian) {
            // Stepping down stops once speed is 0.5 or below; from 0.6 the step lands on 0.5.
            if (speed > 0.5) {
                speed = (float) (speed - 0.1);
                speed = Float.parseFloat(String.format(Locale.US, "%.1f", speed));
                if (speed != 1f){
                    pitchText.setText(speed+ activity.getString(R.string.b_ys));
                } else {
                    pitchText.setText(activity.getString(R.string.zc_ys));
                }
                refreshSpeed(this);
                speedAdapter.setSelectedSpeed(speed);
                speedAdapter.notifyDataSetChanged();
            }
            return;
        } else if (v.getId() == R.id.tv_reduction) {
            // Reset applies 1.0 to the activity at once, like every other change, instead of
            // waiting for confirm.
            speed = 1.0f;
            if (speed == 1f) {
                pitchText.setText(activity.getString(R.string.zc_ys));
            } else {
                pitchText.setText(speed + activity.getString(R.string.b_ys));
            }
            refreshSpeed(this);
            speedAdapter.setSelectedSpeed(speed);
            speedAdapter.notifyDataSetChanged();
            return;
        } else if (v.getId() == R.id.iv_cancel || v.getId() == R.id.tv_sure) {
            // Neither button restores the earlier speed, because each change was applied as it was
            // made.
            dismiss();
        }

    }

}
