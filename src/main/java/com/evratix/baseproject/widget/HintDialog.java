/*
 * A confirmation dialog that shows a name and a content text with cancel and confirm buttons.
 * Every constructor stores the context and then calls init, which builds the content view and
 * wires the buttons. Cancel only dismisses. Confirm runs the optional HintOnclick callback and
 * then dismisses. show() makes the window background transparent and centres a window as wide as
 * the screen minus 280 pixels.
 */
package com.evratix.baseproject.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evratix.baseproject.R;

public class HintDialog extends Dialog {
    public HintOnclick HintOnclick;
    private Context context;
    private TextView tv_content;
    private TextView tv_name;

    private void init() {
        // Back presses cannot dismiss the dialog, so it closes only through its two buttons.
        setCancelable(false);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_hint, null);
        tv_content = view.findViewById(R.id.tv_content);
        tv_name = view.findViewById(R.id.tv_name);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The callback runs before dismiss; with no callback set, confirm behaves like
                // cancel.
                if (getHintOnclick() != null) {
                    getHintOnclick().sureClick();
                }
                dismiss();
            }
        });
        setContentView(view);

    }

    public HintDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void setHintOnclick(HintDialog.HintOnclick hintOnclick) {
        HintOnclick = hintOnclick;
    }

    public HintDialog.HintOnclick getHintOnclick() {
        return HintOnclick;
    }

    public HintDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public HintDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    /**
     * Returns the screen width in pixels, or -1 when no WindowManager is available. From API 17 it
     * uses getRealSize, which also counts the system bar area.
     */
    public int getScreenWidth() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }
        Point size = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(size);
        } else {
            wm.getDefaultDisplay().getSize(size);
        }
        return size.x;
    }

    public void setData(String name, String content) {
        // Either text view missing from the layout is simply skipped.
        if (tv_content != null) {
            tv_content.setText(content);
        }
        if (tv_name != null) {
            tv_name.setText(name);
        }
    }
    public void show() {
        super.show();
        //设置背景透明
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        //设置window的位置
        WindowManager.LayoutParams windowManager = getWindow().getAttributes();
        windowManager.gravity = Gravity.CENTER;
        // For example, a 1080-pixel-wide screen gives an 800-pixel dialog, and the height follows
        // the content.
        windowManager.width =getScreenWidth()-280;
        windowManager.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(windowManager);
    }
    public interface HintOnclick {
        void sureClick();

    }

}
