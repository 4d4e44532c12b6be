/*
 * Shows the add form with three category tabs, name, author and link fields, and a commit button.
 * The chosen category is kept in type, starting at "1" with the first tab highlighted, and tapping
 * a tab updates both the value and the highlight. Every click stream is throttled, so two taps on
 * commit within 400 ms send one request. Commit requires a non-empty name, and onErrors does
 * nothing.
 */
package com.evratix.thinksnsplus.modules.zennelin.add;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * 发布求谱：选分类，填曲名、作者、链接后提交；成功后发 "ADDQPSUCESS" 让求谱列表刷新，并关闭页面。
 */
public class QPAddFragment extends TSFragment<QPAddContract.Presenter> implements QPAddContract.View {

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_qp_type1)
    public TextView tv_qp_type1;
    @BindView(R.id.tv_qp_type2)
    public TextView tv_qp_type2;
    @BindView(R.id.tv_qp_type3)
    public TextView tv_qp_type3;
    @BindView(R.id.et_qp_name)
    public EditText et_qp_name;
    @BindView(R.id.et_qp_author)
    public EditText et_qp_author;
    @BindView(R.id.et_qp_link)
    public EditText et_qp_link;
    @BindView(R.id.tv_qp_commit)
    public TextView tv_qp_commit;

    /**
     * 与求谱列表顶部分类一致："1"、"2"、"3"
     */
    private String type = "1";

    public static QPAddFragment getInstance() {
        return new QPAddFragment();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_qp_add;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Highlights the first tab to match the initial type of "1".
        setTypeState(tv_qp_type1);
        // throttleFirst keeps the first click in each 400 ms window and drops the rest; for
        // example, taps at 0, 150 and 450 ms let the first and third through.
        RxView.clicks(iv_back).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> getActivity().finish());
        RxView.clicks(tv_qp_type1).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> chooseType("1", tv_qp_type1));
        RxView.clicks(tv_qp_type2).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> chooseType("2", tv_qp_type2));
        RxView.clicks(tv_qp_type3).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> chooseType("3", tv_qp_type3));
        RxView.clicks(tv_qp_commit).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> commit());
    }

    /**
     * Keeps the stored type and the highlight in step; use this rather than setting type alone.
     */
    private void chooseType(String type, TextView tv) {
        this.type = type;
        setTypeState(tv);
    }

    private void setTypeState(TextView selected) {
        // The selected tab gets one color and the other two are reset to the other color, so the
        // previous choice loses its highlight.
        for (TextView tv : new TextView[]{tv_qp_type1, tv_qp_type2, tv_qp_type3}) {
            tv.setTextColor(tv == selected ? Color.parseColor("#16AE80") : Color.parseColor("#36464D"));
        }
    }

    private void commit() {
        // Only the name is required. Author and link may be empty and are then sent as empty
        // strings.
        String name = et_qp_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(getString(R.string.qp_add_name_hint));
            return;
        }
        mPresenter.addZenneLin(type, name, et_qp_author.getText().toString().trim(), et_qp_link.getText().toString().trim());
    }

    @Override
    public void onSucess(Object data) {
        // Only the tag identifies the event; the payload is empty.
        EventBus.getDefault().post("", "ADDQPSUCESS");
        getActivity().finish();
    }

    @Override
    public void onErrors(String error) {

    }

    @Override
    public void setPresenter(QPAddContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean showToolbar() {
        // There is no toolbar; the layout's own iv_back handles going back.
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }
}
