/*
 * Shows a form for a store name, receiver, phone, province-city-district area and detailed
 * address, and sends it to the presenter as a new or edited entry. initView reads the "position"
 * and "bean" extras to choose add or edit mode and prefill the fields, then posts MSG_LOAD_DATA so
 * mHandler parses area.json once on a worker thread into three parallel picker lists and sets
 * isLoaded. The area row opens a three-level picker only after that. The location row fills the
 * area from the device's GPS address, asking for permission first, and maps it back onto picker
 * indices. Only one submission may be pending at a time; onErrors reopens submission and onSucess
 * closes the screen.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.addcontacts;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.location.Address;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.afterscales.ChooseContanctsBean;
import com.evratix.thinksnsplus.data.beans.afterscales.JsonBean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.utils.GPSUtils;
import com.evratix.thinksnsplus.utils.city.ReadAssetsFileUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public class AddContactsFragment extends TSFragment<AddContactsContract.Presenter> implements AddContactsContract.View, OnRefreshLoadMoreListener {
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_sure)
    public TextView tv_sure;//确定
    @BindView(R.id.ll_choose_qy)
    public LinearLayout ll_choose_qy;//选择区域
    @BindView(R.id.et_shop_name)
    public EditText et_shop_name;//门店名称
    @BindView(R.id.et_name)
    public EditText et_name;
    @BindView(R.id.et_phone)
    public EditText et_phone;
    @BindView(R.id.et_address)
    public EditText et_address;
    @BindView(R.id.tv_adress) //位置
    public TextView tv_adress;
    @BindView(R.id.tv_location) //定位
    public TextView tv_location;

    /**
     * -1 means add mode; any other value from the "position" extra sends the form through
     * editAddress instead.
     */
    public int position = -1;
    /**
     * Entry passed in the "bean" extra; it supplies the prefill values and the id for editAddress,
     * and stays null in add mode.
     */
    public ChooseContanctsBean chooseContanctsBean;
    /**
     * Set just before a request is sent and cleared only by onErrors, so repeated taps on confirm
     * leave at most one request pending.
     */
    private boolean submitting = false;

    /**
     * Worker thread that parses area.json; the MSG_LOAD_DATA case creates it at most once per
     * fragment.
     */
    private Thread thread;

    /**
     * Message codes for mHandler: MSG_LOAD_DATA starts parsing, MSG_LOAD_SUCCESS marks the picker
     * data ready, and parseData sends MSG_LOAD_FAILED when parsing throws.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * onChooseAreaClick opens the picker only once this is true.
     */
    private boolean isLoaded = false;
    public OptionsPickerView pvOptions;
    /**
     * Parallel picker levels: options2Items.get(i) lists the cities of province i, and
     * options3Items.get(i).get(c) lists the districts of city c in that province, so all three
     * lists must share the same outer indexing.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Wheel positions used as the picker's starting selection; a picker choice or a located
     * address matched in onLocationClick updates them.
     */
    private int selectPosition1 = 0;
    private int selectPosition2 = 0;
    private int selectPosition3 = 0;
    /**
     * Parts of the last located address, filled by startLocationSetting; an empty address means
     * there has been no fix yet.
     */
    private String adminarea = "";//省份
    private String locality = "";//城市
    private String subAdminArea = "";//县区
    private String address = "";//地址
    private String addressDetail = "";//详细地址

    private void finishActivity(Void v) {
        getActivity().finish();
    }

    /**
     * Checks the fields in screen order and toasts the first one that is empty, so nothing is sent
     * until all five are filled.
     */
    private void submitAddress(Void v) {
        String shopName = et_shop_name.getText().toString().trim();
        if (TextUtils.isEmpty(shopName)) {
            ToastUtil.showToast("请输入店铺名称");
            return;
        }
        String receiverName = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(receiverName)) {
            ToastUtil.showToast("请输入姓名");
            return;
        }
        String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号码");
            return;
        }
        String area = tv_adress.getText().toString().trim();
        // Text equal to this prompt counts as no area chosen.
        if (TextUtils.isEmpty(area) || area.equals("请选择省-市-区")) {
            ToastUtil.showToast("请选择省-市-区");
            return;
        }
        String detailAddress = et_address.getText().toString().trim();
        if (TextUtils.isEmpty(detailAddress)) {
            ToastUtil.showToast("请输入详细地址");
            return;
        }
        ChooseContanctsBean bean = new ChooseContanctsBean();
        bean.setRecevier(receiverName);
        bean.setPhone(phone);
        // Strips any literal "null" left from joining missing address parts, e.g. "A-null-C"
        // becomes "A--C".
        area = area.contains("null") ? area.replace("null", "") : area;
        bean.setArea(area);
        detailAddress = detailAddress.contains("null") ? detailAddress.replace("null", "") : detailAddress;
        bean.setAddress(detailAddress);
        // This check comes after validation, so a rejected form never sets the flag; once it is
        // set, further taps return here until onErrors clears it.
        if (submitting) {
            return;
        }
        submitting = true;
        // Add mode when no position came in; the receiver name is also passed as the title
        // argument.
        if (position == -1) {
            //新增
            mPresenter.addAddress(receiverName, phone, area, detailAddress, shopName,receiverName);
        } else {
            // Edit mode passes the bean's id, or null when the intent carried a position but no
            // bean.
            mPresenter.editAddress(receiverName, phone, area, detailAddress, shopName,receiverName, chooseContanctsBean != null ? chooseContanctsBean.getId() : null);
        }
    }

    /**
     * Hides the keyboard so it does not cover the picker; while the worker thread is still
     * parsing, only a wait toast appears.
     */
    private void onChooseAreaClick(Void v) {
        KeyboardUtils.hideSoftInput(getActivity());
        if (isLoaded) {
            showPickerView();
        } else {
            Toast.makeText(getActivity(), "Please waiting until the data is parsed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns a new fragment on each call; its mode and prefill data come from the activity
     * intent, not from fragment arguments.
     */
    public static AddContactsFragment getInstance() {
        AddContactsFragment addContactsFragment = new AddContactsFragment();
        return addContactsFragment;
    }

    /**
     * With no cached fix, it locates now if both location permissions are granted. Otherwise it
     * explains the use in a HintDialog and requests the permissions, locating only if they are
     * granted. With a cached fix it just refills both fields.
     */
    private void onLocationClick(Void v) {
        KeyboardUtils.hideSoftInput(getActivity());
        if (TextUtils.isEmpty(address)) {
            if (PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION") && PermissionUtils.isGranted("android.permission.ACCESS_COARSE_LOCATION")) {
                startLocationSetting();
            } else {
                HintDialog hintDialog = new HintDialog(getActivity());
                hintDialog.setData("位置权限说明", "用于动态内容发布、分享等场景");
                hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                    @Override
                    public void sureClick() {
                        // The request emits true only when both permissions are granted.
                        mRxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(b -> onPermissionResult(b));
                    }

                    private void onPermissionResult(Boolean aBoolean) {
                        if (aBoolean) {
                            startLocationSetting();
                        }
                    }
                });
                hintDialog.show();
            }
        } else {
            tv_adress.setText(address);
            et_address.setText(addressDetail);
        }
        // Maps the located names onto picker indices by exact text match, searching each level
        // only inside the matched parent, so the picker opens on that province, city and district.
        // This runs straight after the call above, so when permission must be requested first the
        // match uses the earlier values. Indices are left unchanged when a name matches nothing.
        if (options1Items != null && options1Items.size() > 0) {
            for (int i = 0; i < options1Items.size(); i++) {
                if (TextUtils.equals(adminarea, options1Items.get(i).getName())) {
                    selectPosition1 = i;
                    for (int j = 0; j < options2Items.get(i).size(); j++) {
                        if (options2Items.get(i).get(j).equals(locality)) {
                            selectPosition2 = j;
                            for (int k = 0; k < options3Items.get(i).get(j).size(); k++) {
                                if (options3Items.get(i).get(j).get(k).equals(subAdminArea)) {
                                    selectPosition3 = k;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on the worker thread: stores the parsed provinces, builds the city and district lists
     * for each one, then posts MSG_LOAD_SUCCESS to mHandler. Example: a province with cities P and
     * Q, where P has districts d1 and d2, adds [P, Q] to options2Items and [[d1, d2], [Q's
     * districts]] to options3Items.
     */
    private void initJsonData() {//解析数据

        String JsonData = ReadAssetsFileUtil.getJson(getActivity(), "area.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getChildren().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                ArrayList<String> province_AreaList1 = new ArrayList<>();
                for (int d = 0; d < jsonBean.get(i).getChildren().get(c).getChildren().size(); d++) {
                    String province_AreaName = jsonBean.get(i).getChildren().get(c).getChildren().get(d).getName();
                    province_AreaList1.add(province_AreaName);
                }
                city_AreaList.addAll(province_AreaList1);
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }

        // Sent even when parseData returned an empty or partial list, so isLoaded becomes true and
        // the picker shows whatever was parsed.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Checks only the GPS provider, through the application context, so network location alone
     * gives false and startLocationSetting shows the unavailable toast.
     */
    public static boolean isGpsEnabled() {
        LocationManager lm = (LocationManager) Utils.getApp().getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Builds a new picker on every open, starting at the saved selection. The select callback
     * stores the three indices and writes "province-city-district", leaving a segment empty when
     * its level has no entries, e.g. a city without districts gives "P-C-".
     */
    private void showPickerView() {// 弹出选择器
        pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectPosition1 = options1;
                selectPosition2 = options2;
                selectPosition3 = options3;
                String tx = (options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "") +
                        "-" +
                        (options2Items.size() > 0 && options2Items.get(options1).size() > 0 ?
                                options2Items.get(options1).get(options2) : "") +
                        "-" +
                        (options2Items.size() > 0 && options3Items.get(options1).size() > 0
                                && options3Items.get(options1).get(options2).size() > 0 ?
                                options3Items.get(options1).get(options2).get(options3) : "");
                tv_adress.setText(tx);
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final ImageView iv_cancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        // Finish passes the current wheel selection to the select listener through
                        // returnData and then closes; cancel closes without changing the area.
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });

                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .setTitleText("城市选择")
                .setDividerColor(Color.parseColor("#E6E8E9"))
                .setTextColorCenter(Color.parseColor("#16AE80")) //设置选中项文字颜色
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2)
                .setSelectOptions(selectPosition1, selectPosition2, selectPosition3)
                .build();

        // The three lists share outer indexing as built in initJsonData.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Reads the current address from GPSUtils only when GPS is on. A null result or disabled GPS
     * shows the same toast and leaves the cached fields as they were. Missing Address parts are
     * appended as the text "null", which submitAddress strips later.
     */
    private void startLocationSetting() {
        if (isGpsEnabled()) {
            Address location = GPSUtils.getInstance().getLocation();
            if (location != null) {
                // Uses the same "province-city-district" form as the picker output, so the area
                // check sees located and picked text in one shape.
                address = location.getAdminArea() + "-" + location.getLocality() + "-" + location.getSubAdminArea();
                addressDetail = location.getThoroughfare()+" "+location.getSubThoroughfare()+" "+location.getFeatureName();
                adminarea = location.getAdminArea();
                locality = location.getLocality();
                subAdminArea = location.getSubAdminArea();
                tv_adress.setText(address);
                et_address.setText(addressDetail);
                Log.d("===", location.getCountryName() + " " + location.getAdminArea() + " " + location.getLocality() + "== " + location.getSubAdminArea() + "== " + location.getSubLocality()
                        + "== " + location.getThoroughfare() + "== " + location.getSubThoroughfare() + "==" + location.getFeatureName() + "==" + location.getPhone() + "==" + location.getPremises());
            } else ToastUtil.showToast("定位服务不可用");
        } else {
            ToastUtil.showToast("定位服务不可用");
        }
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void setPresenter(AddContactsContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_add_contacts;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                // isLoaded is per instance, so it becomes true only once this instance finishes
                // parsing.
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;
            }
        }
    };

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    /**
     * Fields are written here, so super.initView must bind the views first. After prefilling, it
     * starts the one-time background parse and wires the clicks.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        if (getActivity().getIntent() != null) {
            position = getActivity().getIntent().getIntExtra("position", -1);
            chooseContanctsBean = (ChooseContanctsBean) getActivity().getIntent().getSerializableExtra("bean");
            if (chooseContanctsBean != null) {
                et_shop_name.setText(chooseContanctsBean.getStore_name());
                et_name.setText(chooseContanctsBean.getRecevier());
                et_phone.setText(chooseContanctsBean.getPhone());
                // The prefill joins the three parts with no separator, unlike picked or located
                // text; a missing part shows up as "null", which submitAddress removes.
                tv_adress.setText(chooseContanctsBean.getProvince() + chooseContanctsBean.getCity() + chooseContanctsBean.getCountry());
                et_address.setText(chooseContanctsBean.getAddress());
            }
        }
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        initListener();
    }

    /**
     * Drops pending handler messages so no load result is handled after destruction; the worker
     * thread itself runs until parsing ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Converts each array element to a JsonBean with Gson. Any exception, including one from a
     * non-object element, stops the loop, posts MSG_LOAD_FAILED and returns the entries read so
     * far, e.g. a failure at element 3 returns the first three.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * throttleFirst with a 1 ms window drops only clicks that come within one millisecond of the
     * last accepted click; the submitting flag, not this throttle, prevents duplicate submissions.
     */
    public void initListener() {
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> finishActivity(v));
        RxView.clicks(tv_sure).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> submitAddress(v));
        RxView.clicks(ll_choose_qy).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> onChooseAreaClick(v));
        RxView.clicks(tv_location).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> onLocationClick(v));
    }

    /**
     * A finished request closes the screen, so submitting is not reset here.
     */
    @Override
    public void onSucess(Object bean) {
        getActivity().finish();
    }

    /**
     * Clears the pending flag so the user can correct the form and submit again.
     */
    @Override
    public void onErrors(String errorMsg) {
        submitting = false;
        ToastUtil.showToast(errorMsg);
    }
}
