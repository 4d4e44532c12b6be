/*
 * Fragment for a single device screen. initView builds a DeviceListBean either from separate
 * intent extras or from a parcelled bean. It then sets tv_model's visibility by comparing the
 * bean's model and model version, asks the presenter for messages by device name, and prepares the
 * list. onSucess later fills the device image and the list rows, and row taps and button clicks
 * open hint or other-device screens. A "REMOVEDEVICEUPDATA" event returns the bean as JSON to the
 * caller and closes the activity, and the EventBus registration made in initView is undone in
 * onDestroy.
 */
package com.evratix.thinksnsplus.modules.evdenex.undevice;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UndeviceMessageBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.modules.home.devicelist.hint.DeviceHintActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.other.DeviceOtherActivity;
import com.evratix.thinksnsplus.modules.evdenex.undevice.adapter.UnDeviceAdapter;
import com.evratix.thinksnsplus.modules.evdenex.undevicehint.UnDeviceHintActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class UnDeviceFragment extends TSFragment<UnDeviceContract.Presenter> implements UnDeviceContract.View, OnRefreshLoadMoreListener {
    /**
     * iv_back and tv_title take their ids from com.jalsaren.mp.R, while the other views use the
     * app's own R. UnDeviceFragment_ViewBinding has to look them up in the same classes.
     */
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_next)
    public TextView tv_next;
    @BindView(R.id.recycleview)
    public RecyclerView recycleview;

    @BindView(R.id.tv_model)
    public TextView tv_model;

    @BindView(R.id.ll_other)
    public LinearLayout ll_other;

    @BindView(R.id.iv_device)
    public ImageView iv_device;


    /**
     * Backing data for unDeviceAdapter. It is created in initView and refilled by onSucess.
     */
    private List<UndeviceMessageBean> list;
    private UnDeviceAdapter unDeviceAdapter;
    /**
     * Assigned once in initView from the launch intent and passed on by the click handlers.
     */
    private DeviceListBean deviceListBean;

    private int pageNum = 0;// 1: device fields arrive as separate extras; otherwise a parcelled "devicebean"

    /**
     * Closes the hosting activity; wired to the back button in initListener.
     */
    private void onBackClick(Void unused) {
        getActivity().finish();
    }

    /**
     * Does nothing when no bean is loaded, so the click is simply ignored. openDeviceOther below
     * follows the same rule.
     */
    private void openDeviceHint(Void unused) {
        if (deviceListBean != null) {
            DeviceHintActivity.startActivitys(getActivity(), deviceListBean);
        }

    }

    private void openDeviceOther(Void unused) {
        if (deviceListBean != null) {
            DeviceOtherActivity.startActivitys(getActivity(), deviceListBean);
        }

    }

    public static UnDeviceFragment getInstance() {
        UnDeviceFragment fragment = new UnDeviceFragment();
        return fragment;
    }

    /**
     * Called for events posted with this tag while the fragment is registered, that is, between
     * initView and onDestroy. The bean is serialized with Gson and set as the "deviceListBean"
     * extra with result code 10013. The activity then finishes, so the result goes back to whoever
     * started it.
     */
    @Subscriber(tag = "REMOVEDEVICEUPDATA")
    private void removedevice(DeviceListBean bean) {
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        Intent intent = new Intent();
        intent.putExtra("deviceListBean", json);
        getActivity().setResult(10013, intent); // 设置结果码
        getActivity().finish();
    }


    /**
     * Returns the base content view unchanged.
     */
    @Override
    public View getContentView() {
        View view = super.getContentView();

        return view;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    /**
     * No shared toolbar; the layout has its own back button and title views.
     */
    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_undevice;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();

    }

    /**
     * throttleFirst lets the first click through and drops further clicks within the next 1 ms, so
     * only taps inside that tiny window are merged.
     */
    public void initListener() {
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onBackClick(aVoid));
        RxView.clicks(tv_next)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> openDeviceHint(aVoid));
        RxView.clicks(ll_other)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> openDeviceOther(aVoid));

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Registered before anything else; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        // Defaults to 0 when the extra is absent, as with UnDeviceActivity.startActivitys, and any
        // value other than 1 selects the parcel branch.
        pageNum = getActivity().getIntent().getIntExtra("pageNum", 0);

        // This path sets only name, project name, serial, MAC, user device id and current type on
        // a new bean. currentType falls back to 0 when that extra is missing.
        if (pageNum == 1) {
            String deviceSn = getActivity().getIntent().getStringExtra("deviceSn");
            String deviceName = getActivity().getIntent().getStringExtra("deviceName");
            String project_name = getActivity().getIntent().getStringExtra("project_name");
            String deviceMac = getActivity().getIntent().getStringExtra("deviceMac");
            String user_device_id = getActivity().getIntent().getStringExtra("user_device_id");
            int currentType = getActivity().getIntent().getIntExtra("currentType", 0);


            deviceListBean = new DeviceListBean();
            deviceListBean.setDevice_name(deviceName);
            deviceListBean.setProject_name(project_name);
            deviceListBean.setDevice_sn(deviceSn);
            deviceListBean.setMac(deviceMac);
            deviceListBean.setUser_device_id(user_device_id);
            deviceListBean.setCurrentType(currentType);
        } else {
            deviceListBean = getActivity().getIntent().getParcelableExtra("devicebean");

        }

        // An empty model leaves tv_model in its layout state. The version comparison is used only
        // when a model is present.
        if (TextUtils.isEmpty(deviceListBean.getModel())) {
            //没有设备型号的情况 默认不提示升级

        } else {
            // compareVersions is true only for an exact match. tv_model is therefore hidden when
            // model and model version agree, and shown otherwise, including when the version is
            // empty.
            if (compareVersions(deviceListBean.getModel(), deviceListBean.getModelVersion())) {
                tv_model.setVisibility(View.GONE);
            } else {
                tv_model.setVisibility(View.VISIBLE);
            }
        }

        tv_title.setText(deviceListBean.getDevice_name());


        initListener();

        if (mPresenter != null) {
            // The device name is the key for the presenter's lookup; results arrive in onSucess or
            // onErrors.
            mPresenter.getDeviceMessage(deviceListBean.getDevice_name());
        }
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));

        list = new ArrayList<>();
        unDeviceAdapter = new UnDeviceAdapter(getActivity(), list);
        // A row tap opens the hint screen for that message, together with this device's name.
        unDeviceAdapter.setOnClickListener(new UnDeviceAdapter.onClickListener() {
            @Override
            public void click(UndeviceMessageBean bean) {
                UnDeviceHintActivity.startActivitys(getActivity(), bean, deviceListBean.getDevice_name());
            }
        });
        recycleview.setAdapter(unDeviceAdapter);


    }


    /**
     * Returns true only when both strings split on dots into the same number of parts and every
     * pair matches. Numeric parts compare by integer value and other parts by exact text, and an
     * empty string gives false. Examples: "1.2" vs "1.2" is true. "01.2" vs "1.2" is also true,
     * since 01 and 1 parse equal. "1.2" vs "1.3" is false at the second part, and "1.2" vs "1.2.0"
     * is false because 2 parts differ from 3.
     */
    public boolean compareVersions(String version1, String version2) {

        if (TextUtils.isEmpty(version1) || TextUtils.isEmpty(version2)) {
            return false;
        }

        // 将版本号按照 "." 分割成数组
        String[] v1 = version1.split("\\.");
        String[] v2 = version2.split("\\.");

        int len1 = v1.length;
        int len2 = v2.length;

        // 逐个比较每个部分
        for (int i = 0; i < Math.min(len1, len2); i++) {
            // 将每个部分转换成整数进行比较
            if (isNumeric(v1[i]) && isNumeric(v2[i])) {
                // "\d+" can still exceed int range, as in "99999999999". parseInt then throws, the
                // catch swallows it, and the loop moves on, so such a pair counts as matching.
                try {
                    int num1 = Integer.parseInt(v1[i]);
                    int num2 = Integer.parseInt(v2[i]);
                    if (num1 < num2) {
                        return false; // version2 比 version1 大
                    } else if (num1 > num2) {
                        return false; // version1 比 version2 大
                    }
                } catch (NumberFormatException e) {
                    // 处理非数字部分，此处暂不处理
                }
            } else {
                if (!v1[i].equals(v2[i])) {
                    return false;
                }
            }
        }

        // Only versions with the same number of parts count as equal
        return v1.length == v2.length;
    }

    /**
     * Digits only: "12" gives true, while "", "1a" and "-1" give false. The parts passed in come
     * from split, which never yields null.
     */
    public boolean isNumeric(String str) {
        // 使用正则表达式判断字符串是否是数字
        return str.matches("\\d+");
    }

    /**
     * Refresh and load-more do nothing; rows change only through onSucess.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void setPresenter(UnDeviceContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * A null bean changes nothing. Otherwise the device image comes from bg_img's URL when there
     * is one, or else from the bundled default, and is then made visible. The list is replaced
     * only when child has entries, so an empty or null child keeps the rows already shown.
     */
    @Override
    public void onSucess(UndeviceMessageBean bean) {

        if (bean != null) {
            if (bean.getBg_img() != null && !TextUtils.isEmpty(bean.getBg_img().getUrl())) {
                Glide.with(getActivity())
                        .load(bean.getBg_img().getUrl())
                        .into(iv_device);
            }else {
                iv_device.setImageResource(R.mipmap.ic_device_image);
            }
            iv_device.setVisibility(View.VISIBLE);
            List<UndeviceMessageBean> child = bean.getChild();
            if (child != null && child.size() > 0) {
                list.clear();
                list.addAll(child);
                unDeviceAdapter.setData(list);
            }
        }


    }

    /**
     * Errors are ignored, and the screen keeps whatever it last showed.
     */
    @Override
    public void onErrors(String message) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this fragment once it is destroyed, matching the register call
        // in initView.
        EventBus.getDefault().unregister(this);

    }
}
