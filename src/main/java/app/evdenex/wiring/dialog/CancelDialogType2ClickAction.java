/*
 * Works as an RxJava Action1 click handler that keeps one dialog and four ImageViews and, on each
 * emission, calls the dialog's onType2Click with those views.
 */
package app.evdenex.wiring.dialog;

import android.widget.ImageView;

import com.evratix.thinksnsplus.modules.evdenex.maintenance.view.ChooseCancelDialog;

import rx.functions.Action1;

public final class CancelDialogType2ClickAction implements Action1 {
    public final ChooseCancelDialog dialog;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;

    /**
     * The views keep their argument order all the way to onType2Click, so the caller decides which
     * view lands in which parameter.
     */
    public CancelDialogType2ClickAction(ChooseCancelDialog dialog, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4) {
        this.dialog = dialog;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
    }

    @Override
    public final void call(Object o) {
        // The cast to Void lets only null through; a non-null emitted item throws
        // ClassCastException before the dialog is reached.
        dialog.onType2Click(imageView1, imageView2, imageView3, imageView4, (Void) o);
    }
}
