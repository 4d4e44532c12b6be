/*
 * Fades a view in or out with an alpha animation and sets its visibility around the fade: VISIBLE
 * before showing starts and GONE after hiding ends.
 */
package app.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class ViewVisibilityAnimator {

    public enum Visibility {
        STATE_SHOW, STATE_HIDDEN
    }

    /**
     * @param view      被操作的view
     * @param state     操作状态
     * @param duration  动画时长
     * 一个淡入~淡出的动画效果
     */
    public static void fadeToState(final View view, final Visibility state, long duration) {
        float fromAlpha = 0;
        float toAlpha = 0;
        if (state == Visibility.STATE_SHOW) {
            fromAlpha = 0;
            toAlpha = 1;
            // The view is made visible before the fade-in starts, or nothing would be drawn.
            view.setVisibility(View.VISIBLE);
        } else if (state == Visibility.STATE_HIDDEN) {
            fromAlpha = 1;
            toAlpha = 0;
        }
        AlphaAnimation anim = new AlphaAnimation(fromAlpha, toAlpha);
        anim.setDuration(duration);
        // Fill-after holds the end alpha until onAnimationEnd clears the animation, which returns
        // the view to full opacity; when hiding, the view becomes GONE at that same moment.
        anim.setFillAfter(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.clearAnimation();
                if (state == Visibility.STATE_HIDDEN) {
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.setAnimation(anim);
        anim.start();
    }


}
