/*
 * Shows a full-width dialog anchored to the bottom of the screen with three choices. Each choice
 * reports a fixed type code to an optional ProductListiner and then closes the dialog. Every
 * constructor calls init, which inflates the layout, wires all click handlers and sets the content
 * view, so the views exist as soon as the object is built. The listener sits in a public field and
 * can be set at any time before a tap. Each handler reads it at click time and skips the callback
 * when it is null.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.evratix.thinksnsplus.R;

public class ProductDialog extends Dialog {
    /**
     * Kept from the constructor so init can inflate the layout.
     */
    private Context context;
    private TextView tv_name;

    public ProductListiner getProductListiner() {
        return ProductListiner;
    }

    /**
     * Works once init has looked up tv_name, which every constructor does; the null check covers a
     * layout with no matching view.
     */
    public void setName(String name){
        if (tv_name !=null){
            tv_name.setText(name);
        }
    }

    public void setProductListiner(ProductListiner productListiner) {
        ProductListiner = productListiner;
    }

    public ProductDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Stays null until setProductListiner is called or the field is assigned directly; each
     * handler tests it before calling back.
     */
    public ProductListiner ProductListiner;
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_product, null);
        ImageView closeIcon = view.findViewById(R.id.iv_close);
        TextView sureView = view.findViewById(R.id.tv_sure);
        TextView tv_scan = view.findViewById(R.id.tv_scan);
        TextView tv_write = view.findViewById(R.id.tv_write);
        TextView tv_no_sn = view.findViewById(R.id.tv_no_sn);
        tv_name = view.findViewById(com.jalsaren.mp.R.id.tv_name);
        tv_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setTvState restyles the tapped option and the other two before the listener is
                // told and the dialog closes.
                setTvState(tv_scan,tv_write,tv_no_sn);
                tv_scan.setTextColor(Color.parseColor("#36464D"));
                tv_scan.setBackgroundColor(Color.WHITE);
                // Each option has a fixed type code: scan reports 1, write 2 and no-SN 3, so a
                // caller can route all three through one handler.
                if (getProductListiner() !=null){
                    getProductListiner().scanClick(1);
                }
                // Dismissal comes after the callback, so the listener runs while the dialog is
                // still showing.
                dismiss();
            }
        });

        tv_write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTvState(tv_write,tv_scan,tv_no_sn);
                tv_write.setTextColor(Color.parseColor("#36464D"));
                tv_write.setBackgroundColor(Color.WHITE);
                if (getProductListiner() !=null){
                    getProductListiner().writeClick(2);
                }
                dismiss();
            }
        });

        tv_no_sn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTvState(tv_no_sn,tv_scan,tv_write);
                tv_no_sn.setTextColor(Color.parseColor("#36464D"));
                tv_no_sn.setBackgroundColor(Color.WHITE);
                if (getProductListiner() !=null){
                    getProductListiner().noSnClick(3);
                }
                dismiss();
            }
        });

        // Close and confirm only dismiss and notify no listener.
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });



        setContentView(view);
    }

    /**
     * The first argument gets the selected text and background colours, and the other two get the
     * default text colour on white, so the argument order decides which option is marked.
     */
    private void setTvState(TextView textView,TextView textView1,TextView textView2) {
        textView.setTextColor(Color.parseColor("#16AE80"));
        textView.setBackgroundColor(Color.parseColor("#F0FCF4"));
        textView1.setTextColor(Color.parseColor("#36464D"));
        textView1.setBackgroundColor(Color.WHITE);
        textView2.setTextColor(Color.parseColor("#36464D"));
        textView2.setBackgroundColor(Color.WHITE);
    }
    /**
     * The window settings are applied after super.show() and again on every show. They give a
     * transparent window background, pin the dialog to the bottom, set its width to
     * ScreenUtils.getScreenWidth() in pixels and let its height wrap the content.
     */
    @Override
    public void show() {
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    /**
     * 回调
     */
    public interface ProductListiner {
        void scanClick(int type);

        void writeClick(int type);

        void noSnClick(int type);

        void sureClick();
    }


    public ProductDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public ProductDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }
}
