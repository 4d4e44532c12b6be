/*
 * Confirms exchanging a prize for points and hands off to the address form. init fetches the
 * system repository, creates a SumbitAddressDialogs up front, inflates the layout and shows the
 * logged-in user's current point total. setData fills in the prize name and its first photo. On
 * confirm, onSureClick compares the prize score with the user's balance, then requests the saved
 * addresses; when they arrive, it shows the address dialog with the prize and the address list.
 * This dialog dismisses right after sending the request, without waiting for the reply.
 */
package com.evratix.thinksnsplus.widget.prizeexchange;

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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.member.PrizeDataBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PrizeExchangeDialogs extends Dialog {

    private Context context;
    private TextView tv_cancel;
    private TextView tv_sure;
    private TextView tvName;
    private ImageView imageVie;
    private TextView tvJf;
    private ImageView iv_close;
    /**
     * Prize set by setData; onSureClick reads its score, so setData must run before the confirm
     * button is tapped.
     */
    private PrizeDataBean bean;
    private SystemRepository mSystemRepository;
    /**
     * Created in init, so it is non-null after any constructor. It receives the prize and the
     * saved addresses in onSureClick.
     */
    private SumbitAddressDialogs sumbitAddressDialog;
    public PrizeExchangeDialogs(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public PrizeExchangeDialogs(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public PrizeExchangeDialogs(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }
    private void onCloseClick(Void unused){
        dismiss();
    }
    private void onCancelClick(Void unused){
        dismiss();
    }
    private void onSureClick(Void unused){
        // The check is strictly greater-than. A score of 500 against a balance of 300 shows a
        // toast and keeps the dialog open, while a score of 300 against a balance of 300 proceeds.
        if (bean.getScore() >AppApplication.getmCurrentLoginAuth().getUser().getCurrency().getSum()){
            Toast.makeText(context,"积分不足",Toast.LENGTH_SHORT).show();
            return;
        }
        if (sumbitAddressDialog!=null){
            // Load the saved addresses before showing the address form
            mSystemRepository.getGoodsAddress().subscribe(new BaseSubscribeForV2<List<GoodsAddressBean>>() {
                @Override
                public void onSuccess(List<GoodsAddressBean> data) {
                    // Shown first and then filled; the address dialog's text watcher reacts to the
                    // filled fields and updates its submit button.
                    sumbitAddressDialog.show();
                    sumbitAddressDialog.setData(bean,data);
                }

                @Override
                public void onFailure(String message, int code) {
                    super.onFailure(message, code);
                    // On failure the address dialog never appears, and only the server message is
                    // shown as a toast.
                    Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
                }
            });

            // Runs right after subscribing, so this dialog is already gone when the address dialog
            // opens.
            dismiss();
        }
    }
    private void init(){
        mSystemRepository = AppApplication.getContext().getSystemRepository();
        sumbitAddressDialog = new SumbitAddressDialogs(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_prize_exchange, null);
        tvName=  view.findViewById(com.jalsaren.mp.R.id.tv_name);
        imageVie = view.findViewById(R.id.iv);
        tvJf= view.findViewById(R.id.tv_jf);
        iv_close = view.findViewById(R.id.iv_close);
        tv_cancel= view.findViewById(R.id.tv_cancel);
        tv_sure =  view.findViewById(R.id.tv_sure);
        // The balance is read once, at construction, and converted to text by concatenation; later
        // changes are not reflected here.
        tvJf.setText(AppApplication.getmCurrentLoginAuth().getUser().getCurrency().getSum()+"");
        setContentView(view);
        initListener();
    }
    private void initListener() {
        RxView.clicks(iv_close).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::onCloseClick);
        RxView.clicks(tv_cancel).throttleFirst(400,TimeUnit.MILLISECONDS).subscribe(this::onCancelClick);
        RxView.clicks(tv_sure).throttleFirst(400,TimeUnit.MILLISECONDS).subscribe(this::onSureClick);
    }

    public void setData(PrizeDataBean bean) {
        this.bean = bean;
        // The name is title, then a literal "1", then the unit; for example, title "Mug" and unit
        // "pcs" give "Mug1pcs". The photo list must hold at least one entry, or get(0) throws.
        tvName.setText(bean.getTitle()+"1"+bean.getUnit());
        Glide.with(context).load(bean.getPhotos().get(0).getImage().getUrl()).into(imageVie);
    }

    @Override
    public void show() {
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // For example, on a 1080 px wide screen the dialog is 840 px wide.
        lp.width = ScreenUtils.getScreenWidth() - 240;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }
}
