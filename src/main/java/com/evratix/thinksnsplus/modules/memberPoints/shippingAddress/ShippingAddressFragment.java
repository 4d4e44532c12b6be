/*
 * Shows a form for a receiving address with name, phone, area and detail fields, plus a submit
 * button. The button is enabled only while all four fields hold non-blank text. Every field shares
 * one TextWatcher, this fragment, so any edit re-runs the check. Tapping the area row opens
 * AreaListActivity for a result. Text set through addressCallBack, which the hosting activity
 * calls from onNewIntent, also fires the watcher.
 */
package com.evratix.thinksnsplus.modules.memberPoints.shippingAddress;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.shop.goods.address.area.AreaListActivity;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * @Describe 填写发货地址
 */
public class ShippingAddressFragment extends TSFragment<ShippingAddressContract.Presenter> implements
        ShippingAddressContract.View, TextWatcher {

    public static final int REQUEST_CODE_UPDATE_AREA = 1050;
    public static final String BUNDLE_CURRENT_LEVEL = "bundle_current_level";
    private static final int LEVEL_PROVICE = 2;

    @BindView(R.id.name_et)
    public EditText name_et;

    @BindView(R.id.phone)
    public EditText phone;

    @BindView(R.id.address_tv)
    public EditText address_tv;

    @BindView(R.id.detail_address_et)
    public EditText detail_address_et;

    @BindView(com.jalsaren.mp.R.id.submit_tv)
    public TextView submit_tv;

    public static ShippingAddressFragment getInstance() {
        return new ShippingAddressFragment();
    }

    public void addressCallBack(String stringExtra) {
        address_tv.setText(stringExtra);

    }


    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_shipping_address;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.address_user_receive_des);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // One watcher serves all four fields. afterTextChanged ignores which field changed and
        // re-checks every field.
        name_et.addTextChangedListener(this);
        phone.addTextChangedListener(this);
        address_tv.addTextChangedListener(this);
        detail_address_et.addTextChangedListener(this);
        initListener();
        mActivity.setResult(Activity.RESULT_OK);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // trim() makes whitespace-only input count as empty, so a name of "   " keeps submit
        // disabled. The background drawable is swapped together with the enabled state.
        if (name_et.getText().toString().trim().isEmpty() || phone.getText().toString().trim().isEmpty() || address_tv.getText().toString().trim().isEmpty() || detail_address_et.getText().toString().trim().isEmpty()) {
            submit_tv.setEnabled(false);
            submit_tv.setBackground(requireContext().getResources().getDrawable(R.drawable.bg_shipping_unselect));
        }  else {
            submit_tv.setEnabled(true);
            submit_tv.setBackground(requireContext().getResources().getDrawable(R.drawable.bg_shipping_address));

        }
    }

    public void initListener() {
        // throttleFirst passes the first click and drops any further clicks for 400 ms, so a
        // double tap opens the area list once.
        RxView.clicks(mRootView.findViewById(R.id.address_ll))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent(mActivity, AreaListActivity.class);
                        Bundle bundle = new Bundle();
                        // Passes LEVEL_PROVICE, value 2, under BUNDLE_CURRENT_LEVEL as the
                        // starting level for the area list.
                        bundle.putInt(BUNDLE_CURRENT_LEVEL, LEVEL_PROVICE);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, REQUEST_CODE_UPDATE_AREA);

                    }
                });
    }


    @Override
    public void setPresenter(ShippingAddressContract.Presenter presenter) {
        mPresenter = presenter;
    }

}
