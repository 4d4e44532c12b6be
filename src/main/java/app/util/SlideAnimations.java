/*
 * Factory methods for 300 ms translate animations that move a view vertically in units of its own
 * height, sliding out to or in from the bottom or the top. Each call returns a new animation, so
 * callers can start them on different views at once.
 */
package app.util;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class SlideAnimations {

    public static TranslateAnimation slideOutToBottom() {
        // Y goes from 0 to 1.0 of the view's height, ending one full height below its start.
        TranslateAnimation slide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        slide.setDuration(300);
        return slide;
    }

    public static TranslateAnimation slideInFromBottom() {
        TranslateAnimation slide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        slide.setDuration(300);
        return slide;
    }

    public static TranslateAnimation slideOutToTop() {
        // With RELATIVE_TO_SELF the -100.0 Y value means one hundred view heights upward, covered
        // in the same 300 ms.
        TranslateAnimation slide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -100.0f);
        slide.setDuration(300);
        return slide;
    }

    public static TranslateAnimation slideInFromTop() {
        TranslateAnimation slide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, -100.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        slide.setDuration(300);
        return slide;
    }
}
