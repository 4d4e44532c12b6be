/*
 * Shows a centred explanation dialog built from R.layout.dialog_shuoming: the constructor inflates
 * the layout, keeps references to its title, name, name background and content views, and makes
 * the close icon dismiss the dialog. Callers fill it with setData for a reward rule with title,
 * subtitle and content, or with setYuebiData for a currency rule that has no subtitle. They then
 * call show, which sizes the window.
 */
package com.evratix.thinksnsplus.modules.tango.mine.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tango.CurrencyConfigBean;
import com.evratix.thinksnsplus.data.beans.tango.RewardConfigBean;

public class ShuoMingDailog extends Dialog {
    private Context context;
    private TextView tv_title;
    private TextView tv_name;
    private TextView tv_contetn;
    private TextView tv_name_bg;

    public ShuoMingDailog(@NonNull Context context) {
        super(context);
        this.context = context;

        init();
    }

    private void init() {
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_shuoming,null);
        tv_title=view.findViewById(com.jalsaren.mp.R.id.tv_title);
        tv_name_bg=view.findViewById(R.id.tv_name_bg);
        tv_name=view.findViewById(com.jalsaren.mp.R.id.tv_name);
        tv_contetn=view.findViewById(R.id.tv_contetn);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override  
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        initListener();
    }

    private void initListener() {

    }

    /**
     * Ignores a null bean and leaves the previous text in place; it does not make tv_name visible
     * again, so after setYuebiData the subtitle stays hidden.
     */
    public void setData(RewardConfigBean bean){
        if(bean!=null){
            tv_title.setText(bean.getTitle());
            tv_name.setText(bean.getSubtitle());
            tv_contetn.setText(bean.getContent());
        }

    }
    /**
     * Reads title and content from the bean's currency rule and hides the name line together with
     * its background view; a null bean changes nothing.
     */
    public void setYuebiData(CurrencyConfigBean bean){
        if(bean!=null){
            tv_title.setText(bean.getCurrency_rule().getTitle());
            tv_name.setVisibility(View.GONE);
            tv_name_bg.setVisibility(View.GONE);
            tv_contetn.setText(bean.getCurrency_rule().getContent());
        }

    }
    @Override
    public void show() {
        super.show();
        // A fully transparent window background (colour 0) replaces the default dialog frame, so
        // only the inflated layout is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable( 0 ));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        // The width is 200 px less than ScreenUtils.getScreenWidth(), and the height follows the content.
        params.width = ScreenUtils.getScreenWidth()-200;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }
}
