/*
 * A LinearLayout that wraps the inflated item_redpaper_linearlayout layout and acts as a draggable
 * floating badge. init places it near the lower-left of the screen and adds the child.
 * onTouchEvent drags the badge by translation. On release it either snaps the badge with moveHide
 * or reports a tap to the listener. getTextV exposes one text view from the inflated layout.
 */
package com.evratix.thinksnsplus.modules.home.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.evratix.thinksnsplus.R;

/**
 * Content：红包可拖动的小动画控件
 */

public class RedPaperLinearlayout extends LinearLayout {

    private ImageView ivHuoDong;
    private TextView tv_timer_redpaper;
    /**
     * Screen width and height in pixels, fixed for the life of the instance.
     */
    private int parentHeight = ScreenUtils.getScreenHeight();
    private int parentWidth = ScreenUtils.getScreenWidth();

    /**
     * Where the last press landed, in raw screen pixels. Both touch thresholds measure from here.
     */
    private int rawX = 0;
    private int rawY = 0;

    public RedPaperLinearlayout(Context context) {
        super(context);
        init(context);
    }

    public RedPaperLinearlayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RedPaperLinearlayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Unlike the vertical offset, 30 here is raw pixels, not dp, so the gap from the left edge
        // looks smaller on denser screens.
        setTranslationX(30);
        setTranslationY(parentHeight - ConvertUtils.dp2px(180));
        // With a null parent, the inflated root loses its layout_ attributes and is added with
        // LinearLayout's default parameters.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_redpaper_linearlayout, null);
        ivHuoDong = inflate.findViewById(R.id.iv_huodong);
        tv_timer_redpaper = inflate.findViewById(R.id.tv_timer_redpaper);
        addView(inflate);
    }

    /**
     * The left branch animates x to 5dp. The right branch uses xBy with the gap to the right edge,
     * so either way the view ends 5dp inside the screen. A release at y 150 on a density-3 screen
     * is under 112dp (336 pixels), so the view animates to y 246, which is 82dp. Releases between
     * the two 112dp bands leave y unchanged. Each animation is a 500 ms overshoot, so the view
     * briefly passes its target before settling.
     */
    private void moveHide(int x, int y) {
        if (x >= parentWidth / 2) {
            this.animate().setInterpolator(new OvershootInterpolator()).setDuration(500).xBy(parentWidth
                    - getWidth() - getX() - ConvertUtils.dp2px(5)).start();
        } else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "x",
                    new float[]{getX(), ConvertUtils.dp2px(5)});
            animator.setInterpolator(new OvershootInterpolator());
            animator.setDuration(500);
            animator.start();
        }
        //靠近顶部或底部时，沿 y 轴回弹到留有边距的位置
        if (y >= parentHeight - ConvertUtils.dp2px(112)) {
            this.animate().setInterpolator(new OvershootInterpolator()).setDuration(500).yBy(parentHeight
                    - getHeight() - getY() - ConvertUtils.dp2px(82)).start();
        } else if (y <= ConvertUtils.dp2px(112)) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "y",
                    new float[]{getY(), ConvertUtils.dp2px(82)});
            animator.setInterpolator(new OvershootInterpolator());
            animator.setDuration(500);
            animator.start();
        }
    }

    /**
     * Returns the tv_timer_redpaper child located in init, or null if the layout has no such id.
     */
    public TextView getTextV() {
        return tv_timer_redpaper;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that a child consumes never reach this handler.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                rawX = (int) event.getRawX();
                rawY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A move that stays inside 5 pixels of the press on both axes leaves the view
                // where it is.
                if (Math.abs(rawX - (int) event.getRawX()) < 5 && Math.abs(rawY - (int) event.getRawY()) < 5) {
                    break;
                }
                // The finger's raw position becomes the translation directly, so the view jumps to
                // the finger rather than keeping the grab offset.
                setTranslationX(event.getRawX());
                setTranslationY(event.getRawY());
                return true;
            case MotionEvent.ACTION_UP:
                // A release counts as a drag when it is more than 3 from the down point on
                // either axis. Anything else fires the click listener, if set.
                if (Math.abs(rawX - (int) event.getRawX()) > 3 || Math.abs(rawY - (int) event.getRawY()) > 3) {
                    moveHide((int) event.getRawX(), (int) event.getRawY());
                } else if (dragLottieViewListener != null) {
                    dragLottieViewListener.onActionClick();
                }
                break;
            default:
                break;
        }
        // Consuming every event, ACTION_DOWN included, is what keeps later moves and the release
        // coming here.
        return true;
    }

    /**
     * 点击回调
     */
    private DragLottieViewListener dragLottieViewListener;

    /**
     * Only one listener is held, and each call replaces the last. With none set, a tap does
     * nothing.
     */
    public void setDragLottieViewListener(DragLottieViewListener dragLottieViewListener) {
        this.dragLottieViewListener = dragLottieViewListener;
    }

    public interface DragLottieViewListener {
        void onActionClick();
    }

}
