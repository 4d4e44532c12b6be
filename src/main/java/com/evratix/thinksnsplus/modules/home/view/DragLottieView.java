/*
 * A Lottie animation view that floats over the screen and can be dragged with a finger, positioned
 * only through its translation. It starts near the bottom-right corner. onTouchEvent records the
 * press point and moves the view while the finger travels. On release it either snaps the view to
 * a side edge through moveHide or reports a tap to the listener.
 */
package com.evratix.thinksnsplus.modules.home.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.OvershootInterpolator;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * Content：可拖动的小动画控件
 */

public class DragLottieView extends LottieAnimationView {

    /**
     * Screen size in pixels, read once when the instance is created and used for both the start
     * position and the snap targets.
     */
    private int parentHeight = ScreenUtils.getScreenHeight();
    private int parentWidth = ScreenUtils.getScreenWidth();

    /**
     * Raw screen coordinates of the last ACTION_DOWN. Both the move threshold and the
     * tap-versus-drag test on release measure from here.
     */
    private int rawX = 0;
    private int rawY = 0;

    public DragLottieView(Context context) {
        this(context, null);
    }

    public DragLottieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragLottieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts 50dp in from the right screen edge and 150dp up from the bottom.
        setTranslationX(parentWidth - ConvertUtils.dp2px(50));
        setTranslationY(parentHeight - ConvertUtils.dp2px(150));
    }


    @Override
    public void onLayout(boolean changed, int left,
                            int top, int right, int bottom) {
        // 位置完全由 translation 控制，不做默认布局
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                rawX = (int) event.getRawX();
                rawY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are ignored until the finger is at least 5 pixels from the press point on
                // some axis. After that, each move sets the translation to the finger's raw screen
                // position rather than keeping the offset at which the view was grabbed.
                if (Math.abs(rawX - (int) event.getRawX()) < 5 && Math.abs(rawY - (int) event.getRawY()) < 5) {
                    break;
                }
                setTranslationX(event.getRawX());
                setTranslationY(event.getRawY());
                return true;
            case MotionEvent.ACTION_UP:
                // A release counts as a drag if it is more than 3 from the down point on either
                // axis. Any other release fires the click callback.
                if (Math.abs(rawX - (int) event.getRawX()) > 3 || Math.abs(rawY - (int) event.getRawY()) > 3) {
                    moveHide((int) event.getRawX(), (int) event.getRawY());
                } else if (dragLottieViewListener != null) {
                    dragLottieViewListener.onActionClick();
                }
                break;
            default:
                break;
        }
        // Returning true for every action, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this view.
        return true;
    }

    /**
     * Horizontally the view always snaps, 5dp inside the edge on the side where it was released.
     * For example, on a 1080-pixel screen with a 150-pixel-wide view at x 700 and 5dp as 15
     * pixels, xBy gets 1080 - 150 - 700 - 15 = 215, so it ends at x 915. Vertically it moves only
     * when released within 112dp of the top or bottom, settling 82dp from that edge.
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
     * 点击回调
     */
    private DragLottieViewListener dragLottieViewListener;

    /**
     * Keeps a single listener, null by default; with none set, taps are dropped.
     */
    public void setDragLottieViewListener(DragLottieViewListener dragLottieViewListener) {
        this.dragLottieViewListener = dragLottieViewListener;
    }

    public interface DragLottieViewListener {
        void onActionClick();
    }
}
