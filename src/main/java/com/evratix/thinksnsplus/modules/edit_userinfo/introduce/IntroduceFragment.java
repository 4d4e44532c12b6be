/*
 * Edits a text passed in through the hosting activity's "content" intent extra and shows a live
 * "n/50" character count. Save returns a non-empty text: it sets result code 1025 with a "content"
 * extra, posts the text on EventBus under tag "CHANGEINTRODUCE", and finishes the activity. Back
 * finishes without setting a result. The contract's view callbacks and the refresh callbacks have
 * empty bodies.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.introduce;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class IntroduceFragment extends TSFragment<IntroduceContract.Presenter>implements IntroduceContract.View, OnRefreshLoadMoreListener {

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.evratix.thinksnsplus.R.id.tv_save)
    public TextView tv_save;
    @BindView(com.jalsaren.mp.R.id.et_content)
    public EditText et_content;
    @BindView(com.evratix.thinksnsplus.R.id.tv_num)
    public  TextView tv_num;

    public static IntroduceFragment getInstance()
    {
        return new IntroduceFragment();
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_introduce;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
    }

    public void initListener()
    {
        // throttleFirst passes only the first click in each 1 ms window to the handler.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> onBackClick(v));
        RxView.clicks(tv_save).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> onSaveClick(v));
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();
        // Reads from the hosting activity's intent; a missing or empty extra leaves the box and
        // the counter untouched.
        String content=getActivity().getIntent().getStringExtra("content");
        if(!TextUtils.isEmpty(content))
        {
            et_content.setText(content);
            // Set by hand because the watcher is added only afterwards and does not see this
            // setText; "hello" shows "5/50".
            tv_num.setText(content.length()+"/50");
        }
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts characters of the whole current text after every edit, so 12 typed
                // characters show "12/50". The count is only displayed; nothing here stops input
                // past 50.
                tv_num.setText(s.length()+"/50");
            }
        });

    }


    private void onBackClick(Void v) {
        getActivity().finish();
    }


    private void onSaveClick(Void v) {
        String content= et_content.getText().toString();
        // Empty text sends neither a result nor an event, and the screen stays open.
        if(TextUtils.isEmpty(content))
        {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("content",content);
        // The caller gets the text through the result, and EventBus subscribers to the tag also
        // receive it. Both happen before finish.
        getActivity().setResult(1025,intent);
        EventBus.getDefault().post(content,"CHANGEINTRODUCE");
        getActivity().finish();
    }


    @Override
    public void onErrors(String error) {

    }

    @Override
    public void onSucess(List<TiXianBean> list) {

    }

    @Override
    public void setPresenter(IntroduceContract.Presenter presenter) {
        // Keeps the presenter handed in so base-class code can reach it through mPresenter.
        mPresenter = presenter;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

}
