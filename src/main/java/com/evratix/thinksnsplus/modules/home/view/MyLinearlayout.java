/*
 * A LinearLayout that inflates a timer layout as its child and floats it over the screen as a
 * draggable badge. Every constructor goes through init, which sets the starting translation and
 * adds the child. onTouchEvent drags the whole container by translation. On release it either
 * hands off to moveHide for an edge snap or calls the click listener for a tap. getRelat and
 * getTextV let outside code reach the timer container and its text after construction.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.evratix.thinksnsplus.R;

/**
 * Content：倒计时可拖动的小动画控件
 */

public class MyLinearlayout extends LinearLayout {

    private ImageView ivHuoDong;
    private RelativeLayout rl_timer;
    private TextView tv_timer_redpaper;
    /**
     * Screen dimensions, read once at construction and reused for placement and snapping.
     */
    private int parentHeight = ScreenUtils.getScreenHeight();
    private int parentWidth = ScreenUtils.getScreenWidth();

    /**
     * Press position in raw screen pixels, updated only on ACTION_DOWN.
     */
    private int rawX = 0;
    private int rawY = 0;

    public MyLinearlayout(Context context) {
        super(context);
        init(context);
    }

    public MyLinearlayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyLinearlayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Start position: 80dp in from the right edge and 180dp up from the bottom.
        setTranslationX(parentWidth - ConvertUtils.dp2px(80));
        setTranslationY(parentHeight - ConvertUtils.dp2px(180));
        // Inflated with no parent, so the root's own layout_ attributes are dropped and addView
        // gives it LinearLayout's default parameters. The lookups below return null if the layout
        // lacks those ids.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_mylinearlayout, null);
        rl_timer = inflate.findViewById(R.id.rl_timer);
        ivHuoDong = inflate.findViewById(R.id.iv_huodong);
        tv_timer_redpaper = inflate.findViewById(R.id.tv_timer_redpaper);
        addView(inflate);
    }

    /**
     * Snaps to the side of the screen where the finger was released, 5dp from the edge. It moves
     * to 82dp from the top or bottom only when released within 112dp of that edge. With a
     * 2000-pixel-tall screen, density 3 and a 200-pixel-tall view at y 1700, a release at y 1800
     * passes the 2000 - 336 = 1664 test. yBy(2000 - 200 - 1700 - 246) = -146 then lifts the view
     * to y 1554, leaving its bottom edge 246 pixels above the screen bottom.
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
     * Both getters return children found in init. They are assigned only there and stay the same
     * afterwards.
     */
    public RelativeLayout getRelat() {
        return rl_timer;
    }

    public TextView getTextV() {
        return tv_timer_redpaper;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // As a ViewGroup, this handler only sees touches that no child consumed first.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                rawX = (int) event.getRawX();
                rawY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Within 5 pixels of the press point on both axes the move is skipped, which
                // absorbs finger jitter during a tap.
                if (Math.abs(rawX - (int) event.getRawX()) < 5 && Math.abs(rawY - (int) event.getRawY()) < 5) {
                    break;
                }
                setTranslationX(event.getRawX());
                setTranslationY(event.getRawY());
                return true;
            case MotionEvent.ACTION_UP:
                // Only a release more than 3 from the down point on either axis counts as a drag.
                // Every other release calls the click listener, if one is set.
                if (Math.abs(rawX - (int) event.getRawX()) > 3 || Math.abs(rawY - (int) event.getRawY()) > 3) {
                    moveHide((int) event.getRawX(), (int) event.getRawY());
                } else if (dragLottieViewListener != null) {
                    dragLottieViewListener.onActionClick();
                }
                break;
            default:
                break;
        }
        // Consuming every action is what lets the container receive the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }

    /**
     * 点击回调
     */
    private DragLottieViewListener dragLottieViewListener;

    /**
     * Replaces any earlier listener. Passing null turns tap reporting off.
     */
    public void setDragLottieViewListener(DragLottieViewListener dragLottieViewListener) {
        this.dragLottieViewListener = dragLottieViewListener;
    }

    public interface DragLottieViewListener {
        void onActionClick();
    }

}
