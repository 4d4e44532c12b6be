/*
 * Draws a horizontal range bar with a low and a high thumb, and maps each thumb's pixel offset,
 * from 0 to scrollRange, linearly onto a value between minValue and maxValue. The constructor
 * loads the drawables first, since their width sets scrollRange, and then reads the range and the
 * minimum gap from styled attributes. Touches pick a zone with getTouchZone and move the offsets
 * while keeping them at least minDuration apart. The resulting values go through setProgressLow
 * and setProgressHigh, which invalidate the view, and each onDraw then reports both values to the
 * listener.
 */
package io.dcloud.uniplugin.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import io.dcloud.uniplugin.R;

import java.math.BigDecimal;

public class SeekBarPressure extends View {
    private static final int[] EMPTY_STATE = new int[0];
    /**
     * Drawable states: pressed plus window-focused while a thumb is touched, empty at rest.
     */
    private static final int[] PRESSED_STATE = new int[]{android.R.attr.state_pressed, android.R.attr.state_window_focused};
    private int touchFlag = 0;//触摸标志，0为未选中，1为选中低，2为选中高，3：低往左,4:高往右,5无效

    private int progressLowInt;
    private int progressHighInt;
    /**
     * Drawables
     */
    private Drawable backgroundNormal, backgroundProgress;
    private Drawable thumbLow, thumbHigh;
    /**
     * Bar width
     */
    private int barWidth;

    /**
     * Bar height
     */

    private int barHeight;

    /**
     * Half bar height
     */

    private int halfBarHeight;

    /**
     * Thumb width
     */

    private int thumbWidth;

    /**
     * Thumb height
     */

    private int thumbHeight;

    /**
     * Half thumb height
     */


    private int halfThumbHeight;
    /**
     * Listener callback
     */
    private ProgressChangeListener listener;
    /**
     * Only the count of these labels is used: its eight entries give seven equal steps for the
     * integer positions set by setProgressLowInt and setProgressHighInt.
     */
    private String[] labels = {"0", "20", "50", "100", "200", "500", "1000", "∞"};
    /**
     * Low progress_bar_normal thumb offset
     */
    private int offsetLow = 0;
    /**
     * High progress_bar_normal thumb offset
     */
    private int offsetHigh = 0;
    /**
     * Pixel travel of a thumb's left edge, which is barWidth minus thumbWidth; both offsets run
     * from 0 to this value.
     */
    private int scrollRange = 0;
    /**
     * Min progress_bar_normal value
     */
    private float minValue = 0;
    /**
     * Max progress_bar_normal value
     */
    private float maxValue = 0;
    /**
     * Smallest allowed pixel gap between offsetLow and offsetHigh, converted from the duration
     * attribute in the constructor.
     */
    private int minDuration = 0;


    public static double roundToThreeDecimals(double d) {
        // new BigDecimal(d) takes the exact binary value of d, which is then rounded half up to
        // three places, e.g. 59.9996 becomes 60.0.
        BigDecimal bigDecimal = new BigDecimal(d).setScale(3, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue();
    }

    private int roundToInt(double d) {
        // Half up rounds a tie away from zero, so 2.5 gives 3 and -2.5 gives -3.
        BigDecimal bigDecimal = new BigDecimal(d).setScale(0, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.intValue();
    }

    /**
     * Zone 1 is tested before zone 2, so where the thumbs overlap the low thumb wins. Zones 3 and
     * 4 split the free space at the midpoint of the two thumb centres, (offsetLow + offsetHigh +
     * thumbWidth) / 2; e.g. offsets 0 and 600 with a 40 px thumb split at 320.
     */
    public int getTouchZone(MotionEvent e) {
        // The thumbs are drawn from y 50, so only touches in that band, thumbHeight pixels tall,
        // can select anything.
        int startY = 50;
        int endY = startY + thumbHeight;
        //这里分为6个区域：与两个thumb重叠的区域（左边thumb，右边thumb，左边空白，右边空白，没有选中
        if (e.getY() >= startY && e.getY() <= endY && e.getX() >= offsetLow && e.getX() <= offsetLow + thumbWidth) {
            //左边的选块（低）
            return 1;
        } else if (e.getY() >= startY && e.getY() <= endY && e.getX() >= offsetHigh && e.getX() <= offsetHigh + thumbWidth) {
            //右边的选块（高）
            return 2;
        } else if (e.getY() >= startY && e.getY() <= endY && ((e.getX() >= 0 && e.getX() < offsetLow) || (e.getX() > offsetLow + thumbWidth && e.getX() <= (offsetHigh + offsetLow + thumbWidth) / 2d))) {
            //左边的空白处
            return 3;
        } else if (e.getY() >= startY && e.getY() <= endY && ((e.getX() > (offsetHigh + offsetLow + thumbWidth) / 2d && e.getX() < offsetHigh) || (e.getX() > offsetHigh + thumbWidth && e.getX() <= barWidth))) {
            //右边的空白处
            return 4;
        } else if (e.getX() >= 0 && e.getX() <= barWidth && e.getY() >= startY && e.getY() <= endY) {
            //中间没选中的区域
            return 0;
        }
        // The touch is outside the thumb band or beyond barWidth.
        return 5;
    }



    public SeekBarPressure(Context context) {
        this(context, null);
    }

    public SeekBarPressure(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekBarPressure(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This call must come first: it sets thumbWidth, which scrollRange and minDuration below
        // depend on.
        initDrawables(context);

        // Load styled attributes.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SeekBarPressure, defStyleAttr, 0);
        minValue = a.getFloat(R.styleable.SeekBarPressure_minValue, minValue);
        maxValue = a.getFloat(R.styleable.SeekBarPressure_maxValue, maxValue);
        barWidth = (int) getResources().getDimension(R.dimen.x720);
        barHeight = (int) getResources().getDimension(R.dimen.x10);
        scrollRange = barWidth - thumbWidth;
        // Converts the duration from value units to pixels as duration * scrollRange / (max -
        // min); e.g. 10 over a range of 100 on 600 px gives 60.
        minDuration = (int) Math.rint(a.getFloat(R.styleable.SeekBarPressure_duration1, minDuration) * (scrollRange) / (maxValue - minValue));
        // Starts the high thumb at the last of seven integer-divided steps, e.g. a scrollRange of
        // 605 gives steps of 86 and an offset of 602.
        offsetHigh = (labels.length - 1) * ((barWidth - thumbWidth) / (labels.length - 1));
        // A minValue of 0 is rejected in the same way as a missing attribute.
        if (minValue == 0) {
            throw new RuntimeException(a.getPositionDescription() + ": You must supply a minValue attribute.");
        }
        if (maxValue == 0) {
            throw new RuntimeException(a.getPositionDescription() + ": You must supply a maxValue attribute.");
        }
        if (minValue > maxValue) {
            throw new RuntimeException(a.getPositionDescription() + ": The minValue attribute must be smaller than the maxValue attribute.");
        }
        if (minDuration == 0) {
            throw new RuntimeException(a.getPositionDescription() + ": You must supply a duration attribute.");
        }
        // The dimension values 0, -1 and -2 are all rejected.
        if (barWidth == 0 || barWidth == -1 || barWidth == -2) {
            throw new RuntimeException(a.getPositionDescription() + ": You must supply a width attribute.");
        }
        if (barHeight == 0 || barHeight == -1 || barHeight == -2) {
            throw new RuntimeException(a.getPositionDescription() + ": You must supply a height attribute.");
        }
        a.recycle();
        Log.d("SeekBarPressure", "Constructor-->mMinDuration: " + minDuration + "  mScollBarWidth: " + barWidth + "  mScollBarHeight: " + barHeight + " mDistance: " + scrollRange + " mMax: " + maxValue);

    }

    public void initDrawables(Context context) {
        Resources res = getResources();
        backgroundNormal = res.getDrawable(R.mipmap.seekbarpressure_bg_normal);
        backgroundProgress = res.getDrawable(R.mipmap.seekbarpressure_bg_progress);
        thumbLow = res.getDrawable(R.mipmap.seekbarpressure_thumb);
        thumbHigh = res.getDrawable(R.mipmap.seekbarpressure_thumb);
        thumbLow.setState(EMPTY_STATE);
        thumbHigh.setState(EMPTY_STATE);
        // The size is taken from the low thumb; both thumbs load the same drawable resource.
        thumbWidth = thumbLow.getIntrinsicWidth();
        thumbHeight = thumbLow.getIntrinsicHeight();
        Log.d("SeekBarPressure", "init-->mThumbWidth: " + thumbWidth + "  mThumbHeight: " + thumbHeight);

    }

    public double getMax() {
        return maxValue;
    }

    public double getMin() {
        return minValue;
    }

    public double getProgressHigh() {
        // Maps an offset to a value, e.g. offset 300 with scrollRange 600, min 10 and max 110
        // gives 300 * 100 / 600 + 10 = 60.
        return roundToThreeDecimals(((float) offsetHigh) * (maxValue - minValue) / scrollRange + minValue);
    }

    public double getProgressLow() {
        return roundToThreeDecimals(((float) offsetLow) * (maxValue - minValue) / scrollRange + minValue);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        halfBarHeight = barHeight >> 1;
        halfThumbHeight = thumbHeight >> 1;
        // The track runs from y 60 down to thumbHeight + 40, inside the thumbs, which are drawn
        // from y 50 to thumbHeight + 50.
        backgroundNormal.setBounds(0, 0 + 60, barWidth, thumbHeight + 40);
        backgroundNormal.draw(canvas);
        Log.d("SeekBarPressure", "" + (offsetLow + 10 - (offsetHigh + thumbWidth - 10)));
        // The highlighted band spans from 10 px inside the low thumb's left edge to 10 px inside
        // the high thumb's right edge.
        backgroundProgress.setBounds(offsetLow + 10, 0 + 60, offsetHigh + thumbWidth - 10, thumbHeight + 40);
        backgroundProgress.draw(canvas);
        thumbLow.setBounds(offsetLow, 0 + 50, offsetLow + thumbWidth, thumbHeight + 50);
        thumbLow.draw(canvas);
        thumbHigh.setBounds(offsetHigh, 0 + 50, offsetHigh + thumbWidth, thumbHeight + 50);
        thumbHigh.draw(canvas);
        // The listener is called on every draw, so each touch that invalidates reports fresh
        // values; the integer indices change only through setProgressLowInt and
        // setProgressHighInt.
        if (listener != null) {
            double progressLow = roundToThreeDecimals(((float) offsetLow) * (maxValue - minValue) / scrollRange + minValue);
            double progressHigh = roundToThreeDecimals(((float) offsetHigh) * (maxValue - minValue) / scrollRange + minValue);
            Log.d("SeekBarPressure", "onDraw-->mOffsetLow: " + offsetLow + "  mOffsetHigh: " + offsetHigh + "  progressLow: " + progressLow + "  progressHigh: " + progressHigh);
            listener.onProgressChanged(this, progressLow, progressHigh, progressLowInt, progressHighInt, maxValue, minValue);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Log.d("SeekBarPressure", "changed: " + changed + "l:" + left + "t:" + top + "r:" + right + "b:" + bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's specs are ignored: the width is the bar's, and the height leaves room for
        // the thumbs drawn from y 50.
        setMeasuredDimension(barWidth, thumbHeight + 50);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        //MotionEvent 类用于描述运动的动作，该运动的动作由坐标位置、压力、大小、方向等来表示。运动的动作可以是手指的触摸、轨迹球的移动等。
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            // The zone is kept for the MOVE events that follow. Only zones 1 and 2 drag, while
            // zones 3 and 4 jump the nearer thumb once, on DOWN.
            touchFlag = getTouchZone(e);
            Log.d("SeekBarPressure", "e.getX: " + e.getX()+ "mFlag: " + touchFlag);
            if (touchFlag == 1) {
                thumbLow.setState(PRESSED_STATE);
            } else if (touchFlag == 2) {
                thumbHigh.setState(PRESSED_STATE);
            } else if (touchFlag == 3) {
                thumbLow.setState(PRESSED_STATE);
                // Low thumb jump: near the left edge it snaps to 0, past barWidth - thumbWidth it
                // goes to scrollRange - minDuration, and otherwise it centres under the finger.
                if (e.getX() < 0 || e.getX() <= thumbWidth) {
                    offsetLow = 0;
                } else if (e.getX() > (barWidth - thumbWidth)) {
                    offsetLow = scrollRange - minDuration;
                } else {
                    offsetLow = roundToInt(e.getX() - thumbWidth / 2d);
                    // If the gap falls below minDuration, the high thumb is pushed right, capped
                    // at scrollRange, and the low thumb is pulled back. E.g. scrollRange 600, gap
                    // 60, thumb 40 and x 590 give low 570, then high 630 capped to 600, then low
                    // 540.
                    if ((offsetHigh - minDuration) <= offsetLow) {
                        offsetHigh = offsetLow + minDuration;
                        if (offsetHigh > scrollRange) {
                            offsetHigh = scrollRange;
                        }
                        offsetLow = offsetHigh - minDuration;
                    }
                }
            } else if (touchFlag == 4) {
                thumbHigh.setState(PRESSED_STATE);
                // High thumb jump: left of minDuration both thumbs go to the start, and at or past
                // barWidth - thumbWidth the high thumb goes to scrollRange.
                if (e.getX() < (minDuration)) {
                    offsetHigh = minDuration;
                    offsetLow = offsetHigh - minDuration;
                } else if (e.getX() >= (barWidth - thumbWidth)) {
                    offsetHigh = scrollRange;
                } else {
                    offsetHigh = roundToInt(e.getX() - thumbWidth / 2d);
                    // When the thumbs are too close, the low thumb moves to keep the gap, floored
                    // at 0, and the high thumb is then set exactly minDuration above it.
                    if ((offsetHigh - minDuration) <= offsetLow) {
                        if (offsetHigh - minDuration >= 0) {
                            offsetLow = offsetHigh - minDuration;
                        } else {
                            offsetLow = 0;
                        }
                        offsetHigh = offsetLow + minDuration;
                    }
                }
            }
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            if (touchFlag == 1) {
                if (e.getX() < 0 || e.getX() <= thumbWidth) {
                    offsetLow = 0;
                } else if (e.getX() > (barWidth - thumbWidth - minDuration)) {
                    offsetLow = scrollRange - minDuration;
                    offsetHigh = offsetLow + minDuration;
                } else {
                    offsetLow = roundToInt(e.getX() - thumbWidth / 2d);
                    // The high thumb is pushed along to keep the gap, but it is capped at
                    // scrollRange.
                    if ((offsetHigh - offsetLow) <= minDuration) {
                        offsetHigh = offsetLow + minDuration;
                        if (offsetHigh > scrollRange) {
                            offsetHigh = scrollRange;
                        }
                    }
                }
            } else if (touchFlag == 2) {
                // Dragging the high thumb into the first thumbWidth + minDuration pixels pins it
                // at minDuration, with the low thumb at 0.
                if (e.getX() < (thumbWidth + minDuration)) {
                    offsetHigh = minDuration;
                    offsetLow = 0;
                } else if (e.getX() > (barWidth - thumbWidth)) {
                    offsetHigh = scrollRange;
                } else {
                    offsetHigh = roundToInt(e.getX() - thumbWidth / 2d);
                    // Pulls the low thumb left to keep the gap, stopping at 0.
                    if ((offsetHigh - offsetLow) <= minDuration) {
                        if (offsetHigh - minDuration >= 0) {
                            offsetLow = offsetHigh - minDuration;
                        } else {
                            offsetLow = 0;
                        }
                    }
                }
            }
        }
        // This runs for every action, UP included: the offsets become rounded values and are
        // converted back, which re-rounds them and calls invalidate so that onDraw notifies the
        // listener.
        setProgressLow(roundToThreeDecimals(((float) offsetLow) * (maxValue - minValue) / scrollRange + minValue));
        setProgressHigh(roundToThreeDecimals(((float) offsetHigh) * (maxValue - minValue) / scrollRange + minValue));
        // Consuming DOWN is what lets the view receive the MOVE events that follow.
        return true;
    }

    /**
     * Only the range changes here. Offsets, scrollRange and minDuration stay as they are, so the
     * reported values rescale on the next draw.
     */
    public void setMax(double max) {
        maxValue = (float) max;
    }

    public void setMin(double min) {
        minValue = (float) min;
    }

    public void setOnSeekBarChangeListener(ProgressChangeListener listener) {
        this.listener = listener;
    }

    public void setProgressHigh(double progress) {
        // Inverse of the offset mapping, rounded half up: progress 60 with min 10, max 110 and
        // scrollRange 600 gives 300.
        offsetHigh = roundToInt((progress - minValue) / (maxValue - minValue) * scrollRange);
        invalidate();
    }

    public void setProgressHighInt(int progress) {
        progressHighInt = progress;
        // Places the thumb at the step index times the integer step width, e.g. index 3 with a
        // step of 86 gives 258; no invalidate is called here.
        offsetHigh = progressHighInt * ((barWidth - thumbWidth) / (labels.length - 1));
    }

    public void setProgressLow(double progress) {
        offsetLow = roundToInt(((progress - minValue) / (maxValue - minValue) * scrollRange));
        invalidate();
    }

    public void setProgressLowInt(int progress) {
        progressLowInt = progress;
        // Uses the same step arithmetic as setProgressHighInt, for the low thumb.
        offsetLow = (progressLowInt) * ((barWidth - thumbWidth) / (labels.length - 1));
    }

    /**
     * ProgressChangeListener interface
     */
    public interface ProgressChangeListener {
        /**
         * Called from onDraw with both values, both integer indices and the current range.
         */
        void onProgressChanged(SeekBarPressure seekBarPressure, double progressLow, double progressHigh, int progressLowInt, int progressHighInt, double maxValue, double minValue);
    }

}
