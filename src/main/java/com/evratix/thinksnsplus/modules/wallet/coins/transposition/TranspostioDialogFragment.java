/*
 * Shows a bottom-anchored dialog whose buttons each pick one integer code and pass it to
 * `ControlFragment.newInstance().setyiData(...)`, then close the dialog. `onCreateDialog` builds
 * and sizes the dialog window first, then hands the dialog and its inflated view to `inData`.
 * `inData` wires one throttled click stream per button. Each code is fixed: `yi_b1` to `yi_b6`
 * send 5 down to 0, `yi_recovery` sends 6, and `yi_jiang1` to `yi_jiang6` send 7 up to 12.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.transposition;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tool.ctrl.ControlFragment;

import java.util.concurrent.TimeUnit;

public class TranspostioDialogFragment extends DialogFragment {

    /**
     * Each subscription keeps only the first click in any 400 ms window. A quick double tap
     * therefore sends its code once, and the dialog is dismissed only once.
     */
    private void inData(AlertDialog dialog, View contentView) {

        // The six `yi_b` buttons count down. `yi_b1` gives 5 and `yi_b6` gives 0, so the button
        // order and the code order run opposite ways.
        RxView.clicks(contentView.findViewById(R.id.yi_b1))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                     ControlFragment.newInstance().setyiData(5);
                    dialog.dismiss();

                });

        RxView.clicks(contentView.findViewById(R.id.yi_b2))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    ControlFragment.newInstance().setyiData(4);
                    dialog.dismiss();
                });

        RxView.clicks(contentView.findViewById(R.id.yi_b3))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    ControlFragment.newInstance().setyiData(3);
                    dialog.dismiss();
                });

        RxView.clicks(contentView.findViewById(R.id.yi_b4))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    ControlFragment.newInstance().setyiData(2);
                    dialog.dismiss();
                });
        RxView.clicks(contentView.findViewById(R.id.yi_b5))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    ControlFragment.newInstance().setyiData(1);

                    dialog.dismiss();
                });
        RxView.clicks(contentView.findViewById(R.id.yi_b6))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    ControlFragment.newInstance().setyiData(0);

                    dialog.dismiss();
                });
        // The `yi_jiang` buttons count up from 7 to 12. Together with 0–5 above and 6 for
        // `yi_recovery`, every value from 0 to 12 belongs to exactly one button.
        RxView.clicks(contentView.findViewById(R.id.yi_jiang1))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    ControlFragment.newInstance().setyiData(7);

                    dialog.dismiss();


                });

        RxView.clicks(contentView.findViewById(R.id.yi_jiang2))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    ControlFragment.newInstance().setyiData(8);
                    dialog.dismiss();


                });

        RxView.clicks(contentView.findViewById(R.id.yi_jiang3))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    ControlFragment.newInstance().setyiData(9);

                    dialog.dismiss();


                });

        RxView.clicks(contentView.findViewById(R.id.yi_jiang4))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    ControlFragment.newInstance().setyiData(10);
                    dialog.dismiss();


                });
        RxView.clicks(contentView.findViewById(R.id.yi_jiang5))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    ControlFragment.newInstance().setyiData(11);

                    dialog.dismiss();
                });
        RxView.clicks(contentView.findViewById(R.id.yi_jiang6))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    ControlFragment.newInstance().setyiData(12);

                    dialog.dismiss();


                });
        RxView.clicks(contentView.findViewById(R.id.yi_recovery))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    ControlFragment.newInstance().setyiData(6);
                    dialog.dismiss();

                });

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog uses the `MyDialog` style and its content view is set on the window, not
        // through the builder.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();
        final Context context = getContext();

        dialog.setCanceledOnTouchOutside(true);
        // `show()` runs before `setContentView` on purpose. An `AlertDialog` installs its own
        // layout when first shown, and that layout would replace content set any earlier.
        dialog.show();
        // The layout is inflated with a null parent, so its root layout params are ignored and the
        // window attributes below decide the size.
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.device_yidiao, null);
        dialog.getWindow().setContentView(contentView);
        // Gravity BOTTOM anchors the dialog to the bottom edge of the screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高用
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Both dimensions are derived from the display width. On a 1080 px wide screen, the width
        // is (int)(1080 × 0.9) = 972 px and the height is 1080 px.
        p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕宽度的0.9
        p.height = (int) (d.getWidth() * 1); // 高度设置为屏幕宽度
        dialog.getWindow().setAttributes(p);
        // Buttons are wired only after the content view is attached, because `inData` looks them
        // up in `contentView`.
        inData(dialog, contentView);
        return dialog;
    }



}
