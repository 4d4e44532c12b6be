/*
 * Lets the user enter a new phone number, pick a prefix from a popup, and move on to
 * `NewObtainCodeActivity` when the number differs from the current login's phone. `initView` reads
 * the host activity's "state" extra to flash a success panel or show a failure panel. It then
 * builds the popup and attaches click handlers, in that order, because the prefix handler uses the
 * popup. The fragment registers with `EventBus` in `initView` and unregisters in `onDestroy`, and
 * a "SETTING" event closes the host activity.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.newphone;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.login.view.ChooseQuHaoPopup;
import com.evratix.thinksnsplus.modules.settings.updataphone.newobtaincode.obtaincode.NewObtainCodeActivity;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class NewPhoneFragment extends TSFragment<NewPhoneContract.Presenter> implements NewPhoneContract.View, OnRefreshLoadMoreListener {


    public static NewPhoneFragment getInstance() {
        return new NewPhoneFragment();
    }

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.evratix.thinksnsplus.R.id.et_phone)
    public EditText et_phone;
    @BindView(com.evratix.thinksnsplus.R.id.tv_next)
    public TextView tv_next;
    @BindView(com.evratix.thinksnsplus.R.id.tv_quhao)
    public TextView tv_quhao;
    @BindView(com.evratix.thinksnsplus.R.id.tv_hint)
    public TextView tv_hint;

    /**
     * Created in `initPopup`; it stays null until `initView` has run.
     */
    private ChooseQuHaoPopup chooseQuHaoPopup;
    private List<String> quhaoList;

    @BindView(com.evratix.thinksnsplus.R.id.ll_faile)
    public LinearLayout ll_faile;
    @BindView(com.evratix.thinksnsplus.R.id.ll_success)
    public LinearLayout ll_success;



    @Override
    public boolean showToolbar() {
        return false;
    }


    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_updata_newphone;
    }


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        EventBus.getDefault().register(this);
        // Example: state 1 shows `ll_success` and hides it again after 1000 ms. Any other value
        // except -1 shows `ll_faile`, and it stays visible. -1, the value used when the extra is
        // absent, leaves both panels untouched.
        int state = getActivity().getIntent().getIntExtra("state", -1);
        if (state!=-1) {
            if (state==1) {
                ll_success.setVisibility(View.VISIBLE);
                ll_success.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ll_success.setVisibility(View.GONE);
                    }
                }, 1000);
            } else {
                ll_faile.setVisibility(View.VISIBLE);
            }
        }
        // `initPopup` must run before `initListener` so that `chooseQuHaoPopup` and `quhaoList`
        // exist before any prefix click reaches `showQuHaoPopup`.
        initPopup();
        initListener();
    }




    /**
     * The boolean payload is ignored; any event posted with this tag finishes the host activity.
     */
    @Subscriber(tag = "SETTING")
    private void setting(boolean event){
        getActivity().finish();
    }

    private void initPopup() {
        // The list is rebuilt on each call and holds exactly these four values, in this order.
        quhaoList = new ArrayList<>();
        quhaoList.add("+86");
        quhaoList.add("+852");
        quhaoList.add("+853");
        quhaoList.add("+886");
        chooseQuHaoPopup = new ChooseQuHaoPopup(requireActivity(), 0, new ChooseQuHaoPopup.OnFeedpackPopupListener() {

            @Override
            public void onSeleced(String value) {
                // The chosen value is written into `tv_quhao`, and `showQuHaoPopup` then passes it
                // back as the current selection.
                tv_quhao.setText(value);
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    public void initListener() {

        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((aVoid -> finishPage(aVoid)));
        // Prefix clicks are throttled to one per second and stop with the fragment's lifecycle;
        // the back and next subscriptions have no lifecycle binding.
        RxView.clicks(tv_quhao).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle())
                .subscribe((aVoid -> showQuHaoPopup(aVoid)));
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        RxView.clicks(tv_next).throttleFirst(1,TimeUnit.MILLISECONDS).subscribe((aVoid -> submitNewPhone(aVoid)));
    }
    private void submitNewPhone(Void aVoid) {
        if (et_phone==null){
            return;
        }
        // The input is trimmed, so " 123 " and "123" are treated the same, both for the empty
        // check and for the comparison below.
        String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)){
            ToastUtil.showToast("请输入新的手机号");
            return;
        }
        // If there is no current login auth or user, the click does nothing: no toast and no
        // navigation.
        if (       AppApplication.getmCurrentLoginAuth()!=null
          &&AppApplication.getmCurrentLoginAuth().getUser()!=null) {
            String oldPhone = AppApplication.getmCurrentLoginAuth().getUser().getPhone();
            // Example: if the old phone is "123" and the input is " 123 ", the trimmed values
            // match, so `tv_hint` shows for 1000 ms. If `getPhone()` returns null, `equals` is
            // false and the flow continues to the code screen.
            if (et_phone.getText().toString().trim().equals(oldPhone)) {
              tv_hint.setVisibility(View.VISIBLE);
              tv_hint.postDelayed(new Runnable() {
                  @Override
                  public void run() {
                      tv_hint.setVisibility(View.GONE);
                  }
              }, 1000);
            } else {
                    // The trimmed number is passed on, not the raw text.
                    NewObtainCodeActivity.startActivitys(getActivity(), et_phone.getText().toString().trim());
            }
        }
    }

    private void showQuHaoPopup(Void aVoid) {
        // The popup is refilled on every open, with the current `tv_quhao` text marked as
        // selected.
        chooseQuHaoPopup.setDatas(quhaoList,tv_quhao.getText().toString(),0);
        chooseQuHaoPopup.showLocation(tv_quhao);
    }

    private void finishPage(Void aVoid) {
        getActivity().finish();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void setPresenter(NewPhoneContract.Presenter presenter) {
        // The presenter is stored in the inherited `mPresenter` field.
        mPresenter = presenter;
    }

    @Override
    public void onSucess(List<TiXianBean> data) {

    }

    @Override
    public void onErrors(String errs) {

    }



}
