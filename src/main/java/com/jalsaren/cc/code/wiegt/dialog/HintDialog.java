/*
 * Non-cancelable confirmation dialog built from R.layout.dialog_hint, with name and content text
 * and two buttons. Every constructor stores the context and then calls initView, so the text views
 * exist before any setter runs, and the setters work before or after show(). Cancel only
 * dismisses. Sure first notifies the HintOnclick callback, if one is set, and then dismisses.
 * show() restyles the window after the base show.
 */
package com.jalsaren.cc.code.wiegt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.jalsaren.cc.code.R;

public class HintDialog extends Dialog {
    private Context context;
    private TextView contentText, sureText, cancelText;
    private TextView nameText;
    /**
     * The click handler reads this through getOnclickListener at click time, so a listener set any
     * time before the click is used.
     */
    public HintOnclick onclickListener;

    public HintOnclick getOnclickListener() {
        return onclickListener;
    }

    public HintDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        // The back key and outside touches cannot close the dialog, so only the two buttons do.
        setCancelable(false);
        // Inflated with a null parent and installed as the whole content view at the end of setup.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_hint, null);
        contentText = view.findViewById(R.id.tv_content);
        nameText = view.findViewById(R.id.tv_name);
        cancelText = view.findViewById(R.id.tv_cancel);
        sureText = view.findViewById(R.id.tv_sure);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, while the dialog is still showing.
                if (getOnclickListener() != null) {
                    getOnclickListener().sureClick();
                }
                dismiss();
            }
        });
        setContentView(view);
    }

    public void setNameAndContent(String name, String content) {
        // These null checks matter only if the layout lacks one of the looked-up ids.
        if (contentText != null) {
            contentText.setText(content);
        }
        if (nameText != null) {
            nameText.setText(name);
        }
    }

    public void setTexts(String name, String content, String sureMsg, String cancelMsg) {
        if (contentText != null) {
            contentText.setText(content);
        }
        if (nameText != null) {
            nameText.setText(name);
        }

        if (sureText != null) {
            sureText.setText(sureMsg);
        }
        if (cancelText != null) {
            cancelText.setText(cancelMsg);
        }
    }

    public void setOnclickListener(HintOnclick onclickListener) {
        this.onclickListener = onclickListener;
    }

    public interface HintOnclick {
        void sureClick();
    }

    @Override
    public void show() {
        super.show();
        // 透明背景、居中显示，宽度为屏宽减去两侧边距。
        Window window = getWindow();
        // The zero alpha in 0x000000 is what makes the window background see-through.
        window.setBackgroundDrawable(new ColorDrawable(0x000000));
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // 280 is raw pixels, not dp, subtracted from what ScreenUtils.getScreenWidth() returns.
        wlp.width = ScreenUtils.getScreenWidth() - 280;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Writing the modified params back applies the new gravity and size to the shown window.
        window.setAttributes(wlp);
    }

    public HintDialog(@NonNull Context context, int themeResId) {
        // Same setup as the single-argument constructor, with a theme resource.
        super(context, themeResId);
        this.context = context;
        initView();

    }

    public HintDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        initView();
    }
}
