/*
 * Shows a bottom popup where the user must tick a box before confirming, and whose text holds two
 * tappable links to the user-agreement and privacy-agreement pages. The constructor builds
 * everything through init. show stores a String tag and dims the host window to half alpha, and
 * dismiss restores full alpha. Tapping the tick image flips isArgee. The agree button hands the
 * stored tag to the listener and closes only while that flag is set; otherwise it shows a toast
 * and stays open.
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
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.webview.H5PageActivity;

public class AgreePrivacyPolicyPhonePopup extends PopupWindow implements View.OnClickListener{
    private TextView mTvyinctix;
    private Activity activity;
    private TextView agree_tv;
    private TextView dismiss_tv;
    private View view;
    private ImageView selece_iv;
    /**
     * Tag given to show and passed back unchanged to the listener on agree; null until show has
     * been called once.
     */
    private String type;
    /**
     * Tick state that gates the agree button: it starts unchecked, is flipped by taps on selece_iv
     * and is cleared by setSState.
     */
    private boolean isArgee = false;
    private OnAgreePrivacyPolicyPopupListneer onAgreePrivacyPolicyPopupListneer;
    /**
     * Called only after a confirmed agree, with the tag that was passed to show.
     */
    public interface OnAgreePrivacyPolicyPopupListneer {
        void agreeClick(String data);
    }
    /**
     * The activity is kept for inflating, dimming its window and launching the agreement pages;
     * init runs here so every view exists before show.
     */
    public AgreePrivacyPolicyPhonePopup(Activity activity, OnAgreePrivacyPolicyPopupListneer onAgreePrivacyPolicyPopupListneer) {
        this.activity = activity;
        this.onAgreePrivacyPolicyPopupListneer = onAgreePrivacyPolicyPopupListneer;
        init();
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
        // ClickableSpans only receive taps when the TextView has a LinkMovementMethod.
        mTvyinctix.setMovementMethod(LinkMovementMethod.getInstance());
        // Copies the layout's text as plain characters, so any styling already on it is dropped
        // before the spans are added.
        SpannableString spannableString = new SpannableString(mTvyinctix.getText().toString());
        MyClickableSpan clickableSpan = new MyClickableSpan();
        MyClickableSpans clickableSpans = new MyClickableSpans();
        ForegroundColorSpan colorSpans = new ForegroundColorSpan(Color.parseColor("#29ABE2"));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#29ABE2"));
        // Offsets are fixed positions in the layout text: characters 10–15 form the first link and
        // 17 to the end form the second, with character 16 left plain. The text must be at least
        // 17 characters long, or setSpan throws IndexOutOfBoundsException.
        spannableString.setSpan(colorSpans, 10, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, 17, mTvyinctix.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan, 10, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpans, 17, mTvyinctix.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvyinctix.setText(spannableString);
        // Full width and content height, made focusable so the popup takes key input such as back.
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);

        this.setAnimationStyle(R.style.popup_bottm);
    }

    @Override
    public void dismiss() {
        // Undoes the 0.5 dim that show applied before the popup closes; the agree and close
        // buttons both end here.
        WindowManager.LayoutParams windowAttributes = activity.getWindow().getAttributes();
        windowAttributes.alpha = 1.0F;
        activity.getWindow().setAttributes(windowAttributes);
        super.dismiss();
    }

    public void show(String datatype) {
        this.type = datatype;
        WindowManager.LayoutParams windowAttributes = activity.getWindow().getAttributes();
        // Dims the whole activity window behind the popup.
        windowAttributes.alpha = 0.5F;
        activity.getWindow().setAttributes(windowAttributes);
        // Anchored to the decor view at the bottom with zero offsets, so it sits along the
        // screen's bottom edge.
        this.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.agree_tv) {
            // With isArgee false, a tap on agree only shows the long toast: the listener is not
            // called and the popup stays open.
            if (isArgee) {
                // The listener runs before dismiss, so the popup is still showing while it runs.
                onAgreePrivacyPolicyPopupListneer.agreeClick(type);
                dismiss();
            } else {
                ToastUtils.showLong("请勾选同意《用户协议》与《隐私政策》");
            }
        } else if (id == com.jalsaren.mp.R.id.dismiss_tv) {
            dismiss();
        } else if (id == R.id.selece_iv) {
            // Flips the flag and swaps the icon, so the image always matches isArgee.
            isArgee=!isArgee;
            selece_iv.setImageResource(isArgee?R.mipmap.login_seleced:R.mipmap.login_unselect);
        }
    }

    /**
     * Resets the box to unchecked. islogin starts false and the conditional keeps it false, so
     * isArgee becomes false and the unselected icon is shown. Does nothing when selece_iv is null.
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
     * Span on the first link range that opens the user-agreement page, built from
     * ApiConfig.APP_DOMAIN, in H5PageActivity.
     */
    public class MyClickableSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            H5PageActivity.startH5Page(activity,"", ApiConfig.APP_DOMAIN +"api/v2/agreement?type=user_agreement","用户协议" );
        }


        /**
         * Keeps the colour set by ForegroundColorSpan but removes the default link underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }


    /**
     * Span on the second range that opens the privacy-agreement page the same way.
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
