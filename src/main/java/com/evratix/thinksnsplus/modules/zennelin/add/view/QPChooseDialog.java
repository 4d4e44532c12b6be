/*
 * Bottom-anchored dialog with three options: scan, write, or no SN. Tapping an option restyles the
 * three views, reports a fixed code (1, 2 or 3) to the ProductListiner if one is set, then
 * dismisses. The close icon and the sure button only dismiss. setNum takes the same codes to mark
 * an option's text beforehand, and setName fills tv_name. Every constructor runs init, so the
 * views exist before any setter is called.
 */
package com.evratix.thinksnsplus.modules.zennelin.add.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.evratix.thinksnsplus.R;

public class QPChooseDialog extends Dialog {
    private Context context;
    private TextView tv_scan,tv_write,tv_no_sn,tv_name;
    private View line1,line2,line3,line4;
    /**
     * scanClick, writeClick and noSnClick each receive the same code that setNum accepts for that
     * option.
     */
    public interface ProductListiner{
        void sureClick();
        void scanClick(int num);
        void writeClick(int num);
        void noSnClick(int num);

    }
    /**
     * Public, and also set through setProductListiner; while it is null, taps only restyle and
     * dismiss.
     */
    public ProductListiner ProductListiner;
    public QPChooseDialog(@NonNull Context context) {
        super(context);
        this.context=context;
        init();
    }

    private void init() {
        // Inflated with a null parent, so the root's layout_ attributes are not applied; show()
        // sets the window size instead.
        View inflate= LayoutInflater.from(context).inflate(R.layout.dialog_qiupu_choose,null,false);
        line1=inflate.findViewById(R.id.line1);
        line2=inflate.findViewById(R.id.line2);
        line3=inflate.findViewById(R.id.line3);
        line4=inflate.findViewById(R.id.line4);
        ImageView tv_close=inflate.findViewById(R.id.iv_close);
        TextView tv_sure=inflate.findViewById(R.id.tv_sure);
        tv_scan=inflate.findViewById(R.id.tv_scan);
        tv_write=inflate.findViewById(R.id.tv_write);
        tv_no_sn=inflate.findViewById(R.id.tv_no_sn);
        tv_name=inflate.findViewById(com.jalsaren.mp.R.id.tv_name);
        tv_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After this line and the next two, all three options carry the default text
                // colour and white, because the tapped one is reset right after setTvState
                // highlights it.
                setTvState(tv_scan,tv_write,tv_no_sn);
                tv_scan.setTextColor(Color.parseColor("#36464D"));
                tv_scan.setBackgroundColor(Color.WHITE);
                // The listener runs before dismiss(), while the dialog is still showing.
                if (getProductListiner()!=null){
                    getProductListiner().scanClick(1);
                }
                dismiss();

            }
        });
        tv_write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTvState(tv_write,tv_scan,tv_no_sn);
                tv_write.setTextColor(Color.parseColor("#36464D"));
                tv_write.setBackgroundColor(Color.WHITE);
                if (getProductListiner()!=null){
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
                if (getProductListiner()!=null){
                    // Code 3 means no SN here, the same option that setNum(3) marks.
                    getProductListiner().noSnClick(3);
                }
                dismiss();
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like the close icon, this reports nothing to the listener.
                dismiss();
            }
        });
        setContentView(inflate);
    }
    private void setTvState(TextView tv1,TextView tv2,TextView tv3){
        // The first argument gets the highlight text and background, and the other two get the
        // default look, so exactly one option is highlighted after the call.
        tv1.setTextColor(Color.parseColor("#16AE80"));
        tv1.setBackgroundColor(Color.parseColor("#F0FCF4"));
        tv2.setTextColor(Color.parseColor("#36464D"));
        tv2.setBackgroundColor(Color.WHITE);

        tv3.setTextColor(Color.parseColor("#36464D"));
        tv3.setBackgroundColor(Color.WHITE);

    }

    private void setTvState2(TextView tv1,TextView tv2,TextView tv3){
        // Changes text colour only, so any background set earlier by setTvState stays.
        tv1.setTextColor(Color.parseColor("#16AE80"));
        tv2.setTextColor(Color.parseColor("#36464D"));
        tv3.setTextColor(Color.parseColor("#36464D"));
    }

    public ProductListiner getProductListiner() {
        return ProductListiner;
    }
    public void setName(String str){
        // A null check guards the case where the inflated layout has no view with that id.
        if (tv_name!=null) tv_name.setText(str);
    }
    public void setNum(int num){
        // Codes 1, 2 and 3 select scan, write and no SN; any other value changes nothing. For 3
        // the other two come in swapped order, which has no effect because both get the same
        // colour.
        if(num==1){
            setTvState2(tv_scan,tv_write,tv_no_sn);
        }else if(num==2){
            setTvState2(tv_write,tv_scan,tv_no_sn);
        }else if(num==3){
            setTvState2(tv_no_sn,tv_write,tv_scan);
        }

    }

    public void setProductListiner(ProductListiner productListiner) {
        ProductListiner = productListiner;
    }

    @Override
    public void show() {
        // The window attributes are read and written after super.show(), so every show leaves the
        // window at these values.
        super.show();
        //对话框背景透明
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //获取对话框当前的参数值
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // Reapplied on every show: bottom edge, width from ScreenUtils.getScreenWidth(), height fitting the
        // content.
        params.gravity = Gravity.BOTTOM;
        params.width = ScreenUtils.getScreenWidth();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(params);

    }

    public QPChooseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
        init();
    }

    /**
     * The cancelable flag and the cancel listener go to Dialog; init still runs after super.
     */
    public QPChooseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context=context;
        init();
    }
}
