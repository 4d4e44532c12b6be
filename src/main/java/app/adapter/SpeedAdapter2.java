/*
 * Builds each label by appending "x" to the float's string form, so 1.0f becomes "1.0x".
 * setSelectedSpeed builds its label the same way, so 1.5f matches "1.5x", and a speed not in the
 * list highlights nothing.
 */
package app.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import adapter.TuningAdapter;

/**
 * 速度选择：与原调选择同样的格子，每个倍速一格（"1.0x"），当前速度高亮，点击回调其位置。
 */
public class SpeedAdapter2 extends TuningAdapter {

    public SpeedAdapter2(Context context, List<Float> speeds) {
        super(context, labels(speeds));
    }

    public void setSelectedSpeed(float selectedSpeed) {
        setSelectedTuning(selectedSpeed + "x");
    }

    private static List<String> labels(List<Float> speeds) {
        List<String> labels = new ArrayList<>();
        for (Float speed : speeds) {
            labels.add(speed + "x");
        }
        return labels;
    }
}
