/*
 * Lets the user type or scan a device serial number and routes it onward. initView reads the
 * pageNum extra, then click listeners send back, scan and confirm taps to private handlers.
 * Confirmation matches the first five characters against DeviceData rows. With pageNum 2 and a
 * match, the serial goes back to the caller with result 1531; otherwise the device feedback screen
 * opens. Any child result coded 1531 is passed back up and closes the activity.
 */
package com.evratix.thinksnsplus.modules.evdenex.handwrite;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.evdenex.addfeedback.DeviceFeedBackActivity;
import com.evratix.thinksnsplus.modules.evdenex.data.DeviceData;
import com.evratix.thinksnsplus.modules.evdenex.scandevice.ScanDeviceCodeActivity;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HandWriteFragment extends TSFragment<HandWriteContract.Presenter>
        implements HandWriteContract.View, OnRefreshLoadMoreListener {
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.evratix.thinksnsplus.R.id.tv_sure)
    public TextView tv_sure;
    @BindView(com.jalsaren.mp.R.id.et_content)
    public EditText et_content;
    @BindView(com.evratix.thinksnsplus.R.id.iv_scan)
    public ImageView iv_scan;
    /**
     * Starts at 0 and is set once from the launching intent; only the value 2 changes behavior
     * here.
     */
    private int pageNum = 0;

    public static HandWriteFragment getInstance() {
        return new HandWriteFragment();
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_handwrite;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Read before initListener so the click handlers see the final value; it falls back to 0
        // when the intent has no such extra.
        pageNum = getActivity().getIntent().getIntExtra("pageNum", 0);
        initListener();
    }

    public void initListener() {
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> closeActivity(aVoid));
        RxView.clicks(iv_scan)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onScanClick(aVoid));
        RxView.clicks(tv_sure)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onSureClick(aVoid));
    }


    @Override
    public void setPresenter(HandWriteContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }

    //返回点击事件
    private void closeActivity(Void aVoid) {
        getActivity().finish();
    }

    //扫描
    private void onScanClick(Void aVoid) {
        // With pageNum 2 the scanner is started for a result, with its own pageNum of 1 and
        // request code 1526, so its answer comes back through onActivityResult. Any other page
        // uses the plain launch helper.
        if (pageNum == 2) {
            Intent intent = new Intent(getActivity(), ScanDeviceCodeActivity.class);
            intent.putExtra("pageNum", 1);
            startActivityForResult(intent, 1526);
        } else {
            ScanDeviceCodeActivity.startScanCode(getActivity());
        }
    }

    //确定sn号
    private void onSureClick(Void aVoid) {
        //判断sn号前5位
        String endPro = et_content.getText().toString().trim();
        // The input is trimmed first, so whitespace-only text counts as empty and only shows a
        // toast.
        if (TextUtils.isEmpty(endPro)){
            ToastUtil.showToast("设备SN号不能为空");
            return;
        }

        // Only the first five characters are matched. For example "ABCDE123" becomes "ABCDE",
        // while "ABC" is kept whole.
        if (endPro.length() > 5){
            endPro = endPro.substring(0,5);

        }
        //1 前15种设备 2 其余设备 0 未找到该设备
        int isProduct = 0;
        String[] mysn = new String[0];
        // The first row whose element 0 occurs anywhere in the prefix wins. Rows 0 to 14 give
        // isProduct 1 and later rows give 2. For example, a row at index 16 whose key is "BCD"
        // matches "ABCDE" and sets isProduct to 2. With no match, mysn stays an empty array.
        for (int i = 0; i < DeviceData.getInstance().getDeviceArray().length; i++) {
            if (endPro.contains(DeviceData.getInstance().getDeviceArray()[i][0])){
                if (i <= 14){
                    mysn = DeviceData.getInstance().getDeviceArray()[i];
                    isProduct = 1;
                    break;
                }else {
                    mysn = DeviceData.getInstance().getDeviceArray()[i];
                    isProduct = 2;
                    break;
                }
            }
        }
        // endsn has mysn's length, so any slots past index 1 stay null. Slot 0 holds the full
        // trimmed input rather than the five-character prefix, and slot 1 copies the matched row's
        // element 1.
        if (pageNum == 2 && isProduct != 0) {
            String[] endsn = new String[mysn.length];
            endsn[0] = et_content.getText().toString().trim();
            endsn[1] = mysn[1];
            Intent intent = new Intent();
            intent.putExtra("snStr", endsn);
            getActivity().setResult(1531, intent);
            getActivity().finish();
        } else {
            // When no row matched, endsn is an empty array and isProduct 0 is passed on, along
            // with the constant 3 as the last argument.
            String[] endsn = new String[mysn.length];
            if (isProduct != 0){
                endsn[0] = et_content.getText().toString().trim();
                endsn[1] = mysn[1];
            }
            Log.d("=====",""+isProduct+"========="+pageNum+"=============");
            DeviceFeedBackActivity.startActivitys(getActivity(),isProduct,endsn,3);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code, so any child result coded 1531
        // with data is forwarded unchanged to this activity's caller before it finishes. Results
        // without data are ignored.
        if (resultCode == 1531) {
            if (data != null) {
                getActivity().setResult(1531, data);
                getActivity().finish();
            }
        }
    }

    @Override
    public void onSucess(List<TiXianBean> datas) {

    }

    @Override
    public void onErrors(String errormsg) {

    }
}
