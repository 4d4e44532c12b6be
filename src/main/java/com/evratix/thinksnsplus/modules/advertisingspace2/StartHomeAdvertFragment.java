/*
 * Shows one advert image passed in through the activity's intent, with a skip hint that counts
 * down the remaining seconds. The screen leaves for HomeActivity in one of three ways: a tap on
 * the hint, a tap on the advert, or the end of the timer. Each path finishes the activity, and the
 * two tap paths cancel the timer first. Only the skip path also records the advert id, serialising
 * a SaveBean with Gson into the "midiplusdata" SharedPreferences file. initView reads the bean,
 * loads the image with Glide, starts the countdown and then wires the click listeners.
 */
package com.evratix.thinksnsplus.modules.advertisingspace2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean2;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Describe     启动首页广告页
 */

public class StartHomeAdvertFragment extends TSFragment<StartHomeAdvertContract.Presenter> implements StartHomeAdvertContract.View {


    /**
     * Created in countDownTimer and cancelled by both click handlers and by onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * The seconds shown in the hint; onTick lowers it by one on each tick.
     */
    private int num=0;
    @BindView(R.id.iv_advertisement)
    public ImageView iv_advertisement;

    @BindView(R.id.tv_hint)
    public TextView tv_hint;

    /**
     * 广告数据
     */
    private AllAdverListBean2 allAdverListBean;

    public static StartHomeAdvertFragment getInstance() {

        StartHomeAdvertFragment fragment = new StartHomeAdvertFragment();
        return fragment;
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
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_start_advert;
    }

    @Override
    public void initData() {
        super.initData();

    }



    public void initListener() {

        // throttleFirst drops any further taps within 400 ms of the first, so a double tap does
        // not start HomeActivity twice; bindToLifecycle ends the subscription with the fragment.
        RxView.clicks(tv_hint).throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.<Void>bindToLifecycle()).subscribe(aVoid -> skipToHome(aVoid));

        RxView.clicks(iv_advertisement).throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.<Void>bindToLifecycle()).subscribe(aVoid -> onAdvertClick(aVoid));
    }

    //点击跳过
    private void skipToHome(Void   v) {
            // The advert id is saved only when a bean was read from the intent.
            if(allAdverListBean!=null){
                saveState(allAdverListBean.getId());
            }

            // Cancelling before leaving stops onFinish from starting HomeActivity a second time.
            if(countDownTimer!=null){
                countDownTimer.cancel();
            }

            Intent intent=new Intent(getActivity(),HomeActivity.class);
            startActivity(intent);

            getActivity().finish();
    }

    //保存状态，记录当前首页广告 id
    public void saveState(String id){
        // The same name is used for both the preferences file and the key inside it, and
        // getCurrentMusicPlayMessage reads the same pair.
        SharedPreferences.Editor editor = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE).edit();

         SaveBean saveBean =getCurrentMusicPlayMessage();
        // The existing SaveBean is reused when one was stored, so only its home advert id changes;
        // otherwise a new SaveBean carries just the id.
        if (saveBean==null){
            saveBean= new SaveBean();
            saveBean.setHomeAdverId(id);
         }else {
            saveBean = getCurrentMusicPlayMessage();
            saveBean.setHomeAdverId(id);
        }

        editor.putString("midiplusdata", new Gson().toJson(saveBean));
        // commit writes synchronously on the calling thread before the activity finishes.
        editor.commit();
    }

    public SaveBean getCurrentMusicPlayMessage() {
        String midiplusdata;
        SaveBean saveBean;
        // Returns null when the fragment has no context, and saveState then starts from a new
        // SaveBean.
        if (getContext() == null) {
            return null;
        } else {
            midiplusdata = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE).getString("midiplusdata", "");
            saveBean = new Gson().fromJson(midiplusdata, SaveBean.class);
        }
        return saveBean;
    }


    // 点击广告
    private void onAdvertClick(Void v) {

        // Same cancel as on skip, so the timer cannot fire onFinish after this tap.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }

        Intent intent=new Intent(getActivity(),HomeActivity.class);
        startActivity(intent);
        // HomeActivity is started before the advert's link handler runs, and the activity finishes
        // only after both calls return.
        RealAdvertListBean.handleAdervtClick(getActivity(), allAdverListBean.getData().getLink(), allAdverListBean.getTitle());
        getActivity().finish();

    }

    //倒计时
    private void countDownTimer(AllAdverListBean2 allAdverListBean2){
        // The first onTick fires as soon as the timer starts, and the extra second covers it: with
        // a duration of 5 the hint first reads 6, the timer runs 6000 ms, and the first tick drops
        // the hint to 5.
        num=allAdverListBean2.getData().getDuration()+1;
        tv_hint.setText("跳过 "+num+" 秒");
        countDownTimer=new CountDownTimer(num*1000L,1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                    num--;
                    // Clamps the hint at zero if more ticks arrive than num allows, so it never
                    // shows a negative count.
                    if(num<0){
                        tv_hint.setText("跳过 0 秒");
                        return;
                    }
                tv_hint.setText("跳过 "+num+" 秒");
            }
            @Override
            public void onFinish() {

                // When the countdown ends, the screen goes to HomeActivity just as a skip would,
                // but without saving the advert id.
                cancel();
                Intent intent=new Intent(getActivity(),HomeActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        }.start();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The key matches the one StartHomeAdvertActivity.startActivitys writes.
        allAdverListBean= (AllAdverListBean2) getActivity().getIntent().getSerializableExtra("allAdverListBean");
        Glide.with(getActivity()).load(allAdverListBean.getData().getImage()).into(iv_advertisement);
        // The countdown starts before the listeners are wired, so the click handlers find
        // countDownTimer already set.
        countDownTimer(allAdverListBean);
        initListener();

    }


    @Override
    public void setPresenter(StartHomeAdvertContract.Presenter presenter) {
        // Keeps the presenter in the base class's mPresenter field.
        mPresenter=presenter;
    }

    @Override
    public void onErrors(String error) {
        // Shows the presenter's error text as a toast.
        ToastUtil.showToast(error);
    }

    @Override
    public void onSuccess(List<AllAdverListBean2> data) {
        if (data != null) {
            data.size();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a timer that is still running from starting HomeActivity after the
        // fragment is destroyed.
        countDownTimer.cancel();
    }
}
