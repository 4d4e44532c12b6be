/*
 * Shows the same bottom agreement popup layout, but carries a SHARE_MEDIA value instead of a
 * String. The host passes it to show, and the listener receives it after the user ticks the box
 * and taps agree. Showing dims the activity window to half alpha and every dismiss call restores
 * it. The isArgee flag, set through the tick image, decides whether agree reaches the listener or
 * only shows a toast. The two spans in the popup text open the user-agreement and
 * privacy-agreement pages.
 */
package com.evratix.thinksnsplus.modules.login;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.webview.H5PageActivity;

public class AgreePrivacyPolicyPopup extends PopupWindow implements View.OnClickListener{
    private TextView mTvyinctix;
    private Activity activity;
    private TextView agree_tv;
    private TextView dismiss_tv;
    private View view;
    private ImageView selece_iv;
    /**
     * SHARE_MEDIA value stored by show and returned through agreeClick; null before the first
     * show.
     */
    private SHARE_MEDIA type;
    /**
     * Unchecked at start; only a tap on selece_iv sets it to true, and setSState clears it.
     */
    private boolean isArgee = false;
    private OnAgreePrivacyPolicyPopupListneer onAgreePrivacyPolicyPopupListneer;
    public interface OnAgreePrivacyPolicyPopupListneer {
        void agreeClick(SHARE_MEDIA data);
    }
    /**
     * init runs in the constructor, so the popup is fully built and styled before the host calls
     * show.
     */
    public AgreePrivacyPolicyPopup(Activity activity, OnAgreePrivacyPolicyPopupListneer onAgreePrivacyPolicyPopupListneer) {
        this.activity = activity;
        this.onAgreePrivacyPolicyPopupListneer = onAgreePrivacyPolicyPopupListneer;
        init();
    }

    @Override
    public void dismiss() {
        // Restores the full alpha that show lowered, then closes the popup; the agree and close
        // buttons both end here.
        WindowManager.LayoutParams windowAttributes = activity.getWindow().getAttributes();
        windowAttributes.alpha = 1.0F;
        activity.getWindow().setAttributes(windowAttributes);
        super.dismiss();
    }

    public void init() {
        view = LayoutInflater.from(activity).inflate(R.layout.popup_agree_privacy_policy, null);
        mTvyinctix = view.findViewById(R.id.yincetxt);
        dismiss_tv = view.findViewById(com.jalsaren.mp.R.id.dismiss_tv);
        agree_tv = view.findViewById(R.id.agree_tv);
        selece_iv = view.findViewById(R.id.selece_iv);

        selece_iv.setOnClickListener(this);
        dismiss_tv.setOnClickListener(this);
        agree_tv.setOnClickListener(this);


        // Without this movement method the two ClickableSpans below would not respond to taps.
        mTvyinctix.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString(mTvyinctix.getText().toString());
        MyClickableSpan clickableSpan = new MyClickableSpan();
        MyClickableSpans clickableSpans = new MyClickableSpans();
        ForegroundColorSpan colorSpans = new ForegroundColorSpan(Color.parseColor("#29ABE2"));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#29ABE2"));
        // Spans cover characters 10–15 and 17 to the end of the layout text; a text shorter than
        // 17 characters makes setSpan throw IndexOutOfBoundsException. Each range gets its own
        // colour span and its own click span.
        spannableString.setSpan(colorSpans, 10, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, 17, mTvyinctix.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan, 10, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpans, 17, mTvyinctix.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvyinctix.setText(spannableString);
        // Fills the screen width, wraps its height and is focusable so it receives key input such
        // as back.
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);


        this.setAnimationStyle(R.style.popup_bottm);
    }

    public void show(SHARE_MEDIA datatype) {
        this.type = datatype;
        WindowManager.LayoutParams windowAttributes = activity.getWindow().getAttributes();
        // Half alpha on the activity window makes the page behind the popup look dimmed until
        // dismiss sets it back to 1.0.
        windowAttributes.alpha = 0.5F;
        activity.getWindow().setAttributes(windowAttributes);
        // Bottom gravity on the decor view with no offset places the popup along the bottom edge.
        this.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.agree_tv) {
            // Agree only works after the box is ticked. Example: open the popup, tap agree and the
            // toast appears; tick, tap agree and the listener gets the SHARE_MEDIA value before
            // the popup closes.
            if (isArgee) {
                onAgreePrivacyPolicyPopupListneer.agreeClick(type);
                dismiss();
            } else {
                ToastUtils.showLong("请勾选同意《用户协议》与《隐私政策》");
            }
        } else if (id == com.jalsaren.mp.R.id.dismiss_tv) {
            dismiss();
        } else if (id == R.id.selece_iv) {
            // Toggles the state and shows the matching selected or unselected icon.
            isArgee=!isArgee;
            selece_iv.setImageResource(isArgee?R.mipmap.login_seleced:R.mipmap.login_unselect);
        }

    }

    /**
     * Always leaves the box unticked: islogin stays false through the conditional, so isArgee is
     * cleared and the unselected icon is shown. Skipped when selece_iv is null.
     */
    public void setSState() {
        if(null!=selece_iv){
            boolean islogin=false;
            islogin=islogin?true:false;
            isArgee=islogin;
            selece_iv.setImageResource(islogin?R.mipmap.login_seleced:R.mipmap.login_unselect);
        }
    }


    /**
     * First link span; opens the user-agreement page under ApiConfig.APP_DOMAIN in H5PageActivity.
     */
    public class MyClickableSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            H5PageActivity.startH5Page(activity,"", ApiConfig.APP_DOMAIN +"api/v2/agreement?type=user_agreement","用户协议" );
        }

        /**
         * Drops the underline so the link shows only the colour from its ForegroundColorSpan.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }


    /**
     * Second link span; opens the privacy-agreement page in the same way.
     */
    public class MyClickableSpans extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            H5PageActivity.startH5Page(activity,"", ApiConfig.APP_DOMAIN +"api/v2/agreement?type=privacy_agreement","隐私政策" );
        }


        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }
}
