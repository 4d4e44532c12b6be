/*
 * Draws note values as vertical lines centred on the view's middle row, one slot per stored entry.
 * Each line is longer for a higher value. putValue appends to a shared list and triggers a redraw.
 * setHasOver(true) makes the next putValue insert a GAP marker first, and resetPaint empties the
 * list. onDraw lays out only the newest entries that fit the width.
 */
package com.evratix.thinksnsplus.modules.tango.make.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 音轨波形：录制时每收到一个音符（MIDI 音高 0..127）就画一根竖线，
 * 音越高线越长；一次录制结束（setHasOver(true)）后在末尾留一段空隙，resetPaint 清空整条音轨。
 */
public class WaveView extends View {

    /**
     * 空隙的标记值
     */
    private static final int GAP = -1;
    /**
     * Horizontal pitch in pixels per stored entry, gaps included; a 600-pixel-wide view therefore
     * shows the last 100 entries.
     */
    private static final int LINE_SPACE = 6;

    private final List<Integer> values = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean hasOver;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * 追加一个音符
     */
    public void putValue(int value) {
        // The gap is added only when the next note arrives, so ending a take with no later notes
        // leaves no trailing gap, and repeated ends add just one.
        if (hasOver) {
            values.add(GAP);
            hasOver = false;
        }
        // Clamping keeps every stored note at 0 or above, so it can never be mistaken for GAP
        // (-1); for example 200 is stored as 127 and -5 as 0.
        values.add(Math.max(0, Math.min(127, value)));
        invalidate();
    }

    /**
     * 标记本次录制结束，下一次录制的波形与之隔开
     */
    public void setHasOver(boolean hasOver) {
        this.hasOver = hasOver;
    }

    /**
     * 清空波形
     */
    public void resetPaint() {
        values.clear();
        hasOver = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        float centerY = height / 2f;
        // 只画放得下的最后几根，保证最新的音符总在可见范围
        int max = getWidth() / LINE_SPACE;
        int start = Math.max(0, values.size() - max);
        for (int i = start; i < values.size(); i++) {
            int value = values.get(i);
            if (value == GAP) {
                continue;
            }
            // Scales the value to half the view height, with a 1-pixel minimum so a zero note
            // still shows; on a 100-pixel-tall view, 127 gives half 50 (full height) and 0 gives
            // 1.
            float half = Math.max(1f, value / 127f * height / 2f);
            // Uses i - start rather than a count of drawn lines, so a gap keeps its slot and shows
            // as an empty column; the first slot's line sits at x 3.
            float x = (i - start) * LINE_SPACE + LINE_SPACE / 2f;
            canvas.drawLine(x, centerY - half, x, centerY + half, paint);
        }
    }
}
