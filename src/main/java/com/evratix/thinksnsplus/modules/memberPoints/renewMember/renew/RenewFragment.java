/*
 * Shows a membership renewal screen where the user picks one of the "low" tier VIP plans and pays
 * for it. initView injects the presenter, builds the pay-type popup, wires the click listeners and
 * requests the VIP config. getVipConfigSuccess stores that config and fills the price, points and
 * original-price labels from its first three settings. The shared fields price and memberType hold
 * the current selection: convert and the per-plan open buttons overwrite them from the stored
 * config, and the popup's pay callback sends memberType to the presenter. Errors go to the
 * listener passed to getInstance, and a successful payment is broadcast on EventBus.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.renew;

import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean;
import com.evratix.thinksnsplus.modules.memberPoints.exchangeMember.ExchangeMemberActivity;
import com.evratix.thinksnsplus.modules.memberPoints.memberCenter.popup.PayTypePopup;
import com.evratix.thinksnsplus.modules.register.rule.UserRuleActivity;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import rx.functions.Action1;

public class RenewFragment extends TSFragment<RenewContract.Presenter> implements RenewContract.View {

    @BindView(R.id.lifelong_tv)
    public TextView lifelong_tv;
    @BindView(R.id.year_tv)
    public TextView year_tv;
    @BindView(R.id.svip_tv)
    public TextView svip_tv;

    @BindView(R.id.lifelong_open_tv)
    public TextView lifelong_open_tv;
    @BindView(R.id.yean_open_tv)
    public TextView yean_open_tv;
    @BindView(R.id.month_open_tv)
    public TextView month_open_tv;
    @BindView(R.id.svip_open_tv)
    public TextView svip_open_tv;

    @BindView(R.id.open_now_tv)
    public TextView open_now_tv;
    @BindView(R.id.lifelong_price_tv)
    public TextView lifelong_price_tv;
    @BindView(R.id.year_price_tv)
    public TextView year_price_tv;
    @BindView(R.id.month_price_tv)
    public TextView month_price_tv;
    @BindView(R.id.svip_price_tv)
    public TextView svip_price_tv;

    @BindView(R.id.lifelong_ll)
    public LinearLayout lifelong_ll;
    @BindView(R.id.year_ll)
    public LinearLayout year_ll;
    @BindView(R.id.month_ll)
    public LinearLayout month_ll;
    @BindView(R.id.svip_ll)
    public LinearLayout svip_ll;

    @BindView(R.id.month_score_tv)
    public TextView month_score_tv;
    @BindView(R.id.agree_tv)
    public TextView agree_tv;

    @BindView(R.id.original_price_1_tv)
    public TextView original_price_1_tv;
    @BindView(R.id.original_price_2_tv)
    public TextView original_price_2_tv;
    @BindView(R.id.original_price_3_tv)
    public TextView original_price_3_tv;
    @BindView(R.id.original_price_4_tv)
    public TextView original_price_4_tv;
    @BindView(R.id.name_1_tv)//月会员名字
    public TextView name_1_tv;
    @BindView(R.id.name_2_tv)//年会员名字
    public TextView name_2_tv;
    @BindView(R.id.name_3_tv)//三年会员名字
    public TextView name_3_tv;

    @BindView(R.id.use_exchange_code_ll)
    public LinearLayout use_exchange_code_ll;
    @Inject
    public RenewPresenter mPresenter;

    /**
     * Price of the current selection as the config returns it. It stays "0" until the config
     * arrives, which makes the open-now button do nothing until then.
     */
    private String price = "0";

    private PayTypePopup payTypePopup;
    /**
     * Duration of the chosen setting; this is the value handed to the Alipay and WeChat pay calls
     * as the member type.
     */
    private int memberType;
    /**
     * Config from the last getVipConfigSuccess. It is null before that call, so the plan handlers
     * skip reading settings while it is null.
     */
    private VipConfigBean data;

    /**
     * Listener of this instance only, set by getInstance. It is null when the system recreates
     * the fragment.
     */
    private OnRenewFragmentLoading mOnRenewFragmentLoading;

    /**
     * The listener is kept by the new fragment; onerror() skips it when it is null.
     */
    public static RenewFragment getInstance(OnRenewFragmentLoading onRenewFragmentLoading) {
        RenewFragment fragment = new RenewFragment();
        fragment.mOnRenewFragmentLoading = onRenewFragmentLoading;
        return fragment;
    }

    public interface OnRenewFragmentLoading {
        void finish();

        void onerror();
    }

    /**
     * 支付PopupWindow
     */
    private void initPayTypePopupWindow() {
        // Keeps a single popup per fragment, so repeated calls reuse the first popup and its
        // callback.
        if (payTypePopup != null) {
            return;
        }
        // The callback reads memberType when the user taps a pay type, not when the popup is
        // built, so it pays for whatever plan is selected at that moment.
        payTypePopup = new PayTypePopup(getActivity(), new PayTypePopup.OnPayTypePopupLisener() {
            /**
             * 支付方式点击
             */
            @Override
            public void payClick(String payType) {
                // Both branches use the "low" tier; any pay type other than "alipay" or
                // "weixinpay" is ignored.
                if (payType.equals("alipay")) {
                    mPresenter.goPayWithAlipay("low", memberType);
                } else if (payType.equals("weixinpay")) {
                    mPresenter.goPayWithWechat("low", memberType);
                }
            }
        });
    }

    /**
     * Tapping a plan row only changes the selection and the button state; it opens no popup.
     */
    @OnClick({R.id.lifelong_ll, R.id.year_ll, R.id.month_ll, R.id.svip_ll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.lifelong_ll:
                convert(R.id.lifelong_ll);
                break;
            case R.id.year_ll:
                convert(R.id.year_ll);
                break;
            case R.id.month_ll:
                convert(R.id.month_ll);
                break;
            case R.id.svip_ll:
                convert(R.id.svip_ll);
                break;

        }
    }

    /**
     * 选中样式
     */
    public void convert(int id) {
        // Each row maps to a fixed setting index: lifelong to 0, year to 1, month to 2. The svip
        // row has no setting. Choosing it leaves price and memberType at the previous plan's
        // values and disables the open-now button instead.
        switch (id) {
            case R.id.lifelong_ll:
                if (data != null) {
                    // Assumes the config has at least three settings. While data is still null
                    // only the highlight changes, and price stays as it was.
                    memberType = data.getConfig().getLow().getSetting().get(0).getDuration();
                    price = data.getConfig().getLow().getSetting().get(0).getPrice();
                }

                // Exactly one of the four rows gets the selected drawable. The other three are
                // reset each time, so an earlier highlight does not linger.
                svip_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_unselecet2));
                lifelong_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_selecet));
                year_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_unselecet2));
                month_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_unselecet2));

                // Re-enables the button and restores its label and background in case the svip row
                // disabled it earlier.
                open_now_tv.setEnabled(true);
                open_now_tv.setText("立即开通");
                open_now_tv.setBackground(getResources().getDrawable(R.drawable.bg_bt_bx));
                break;
            case R.id.year_ll:

                if (data != null) {
                    memberType = data.getConfig().getLow().getSetting().get(1).getDuration();
                    price = data.getConfig().getLow().getSetting().get(1).getPrice();
                }

                svip_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_unselecet2));
                lifelong_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_unselecet2));
                year_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_selecet));
                month_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_unselecet2));

                open_now_tv.setEnabled(true);
                open_now_tv.setText("立即开通");
                open_now_tv.setBackground(getResources().getDrawable(R.drawable.bg_bt_bx));
                break;
            case R.id.month_ll:

                if (data != null) {
                    memberType = data.getConfig().getLow().getSetting().get(2).getDuration();
                    price = data.getConfig().getLow().getSetting().get(2).getPrice();
                }

                svip_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_unselecet2));
                lifelong_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_unselecet2));
                year_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_unselecet2));
                month_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_selecet));

                open_now_tv.setEnabled(true);
                open_now_tv.setText("立即开通");
                open_now_tv.setBackground(getResources().getDrawable(R.drawable.bg_bt_bx));
                break;
            case R.id.svip_ll:
                svip_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_selecet));
                lifelong_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_unselecet2));
                year_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_unselecet2));
                month_ll.setBackground(mActivity.getResources().getDrawable(R.drawable.member_center_open_unselecet2));


                // A disabled view does not deliver clicks, so the open-now listener cannot show
                // the popup while svip is selected.
                open_now_tv.setEnabled(false);
                open_now_tv.setText("暂未开放");
                open_now_tv.setBackground(getResources().getDrawable(R.drawable.unselece_member_center_open_bg));
                break;
        }
    }


    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_renew;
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
    public void initView(View rootView) {
        super.initView(rootView);
        // Injection must come first. mPresenter is null until inject runs, and it is used by
        // getVipConfig below and by the popup callback.
        DaggerRenewComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .renewPresenterModule(new RenewPresenterModule(this))
                .build().inject(this);

        // setFlags replaces all of the paint's flags with just strike-through, which crosses out
        // the original prices.
        original_price_1_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        original_price_2_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        original_price_3_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        original_price_4_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The popup is created before the listeners so that the open buttons can call show on it.
        initPayTypePopupWindow();
        initListener();
        // The answer arrives through getVipConfigSuccess, which fills the labels and preselects
        // setting 0.
        mPresenter.getVipConfig();
        // Html.fromHtml renders the font tag. Only the agreement name from the string resource is
        // colored; the leading text keeps the default color.
        String string = "续费会员视为同意" + "<font color=\'#73D0B4\'>" + getContext().getResources().getString(R.string.jalsaren_member_hint) + "</font>";
        agree_tv.setText(Html.fromHtml(string));
    }

    public void initListener() {

        // Every click stream here uses throttleFirst. After one tap, further taps within a second
        // are dropped, so a double tap does not open the rule page or the popup twice.
        RxView.clicks(mRootView.findViewById(R.id.agree_tv))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        UserRuleActivity.startUserRuleActivity(mActivity, "vip_protrol");
                    }
                });

        RxView.clicks(lifelong_open_tv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // convert already sets price and memberType from index 0 when data exists;
                        // the lines below set the same values again and then show the popup. With
                        // no config yet, the row is highlighted but no popup appears.
                        convert(R.id.lifelong_ll);
                        if (data != null) {
                            memberType = data.getConfig().getLow().getSetting().get(0).getDuration();
                            price = data.getConfig().getLow().getSetting().get(0).getPrice();
                            payTypePopup.show(String.valueOf(price));
                        }
                    }
                });
        RxView.clicks(svip_open_tv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        convert(R.id.svip_ll);
                    }
                });

        // The open-now button pays for the current selection without changing it.
        RxView.clicks(mRootView.findViewById(R.id.open_now_tv))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // A price with a decimal point goes straight to the popup, e.g. "29.9".
                        // Any other price is parsed as an integer, and a value of 0 stops here.
                        // For example, the initial "0" before the config arrives shows nothing,
                        // while "30" shows the popup with "30".
                        if (price.contains(".")) {
                            payTypePopup.show(price);
                        } else {
                            if (Integer.valueOf(price) == 0) {
                                return;
                            }
                            payTypePopup.show(String.valueOf(price));
                        }
                    }
                });
        RxView.clicks(yean_open_tv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        convert(R.id.year_ll);
                        if (data != null) {
                            memberType = data.getConfig().getLow().getSetting().get(1).getDuration();
                            price = data.getConfig().getLow().getSetting().get(1).getPrice();
                            payTypePopup.show(String.valueOf(price));
                        }
                    }
                });
        RxView.clicks(month_open_tv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        convert(R.id.month_ll);
                        if (data != null) {
                            memberType = data.getConfig().getLow().getSetting().get(2).getDuration();
                            price = data.getConfig().getLow().getSetting().get(2).getPrice();
                            payTypePopup.show(String.valueOf(price));
                        }
                    }
                });

        // Opens ExchangeMemberActivity from the exchange-code row; it neither reads nor changes
        // the selection state.
        RxView.clicks(use_exchange_code_ll)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        ExchangeMemberActivity.startExchangeMember(getActivity());
                    }
                });
    }


    @Override
    public void getVipConfigSuccess(VipConfigBean data) {
        // Kept so that later clicks can read the settings. Setting indexes 0, 1 and 2 are read
        // below without a size check, so the config needs at least three settings.
        this.data = data;
        lifelong_price_tv.setText(data.getConfig().getLow().getSetting().get(0).getPrice() + "");
        lifelong_tv.setText("送" + data.getConfig().getLow().getSetting().get(0).getCurrency() + "积分");
        year_price_tv.setText(data.getConfig().getLow().getSetting().get(1).getPrice() + "");
        year_tv.setText("送" + data.getConfig().getLow().getSetting().get(1).getCurrency() + "积分");
        month_price_tv.setText(data.getConfig().getLow().getSetting().get(2).getPrice() + "");
        month_score_tv.setText("送" + data.getConfig().getLow().getSetting().get(2).getCurrency() + "积分");
        name_1_tv.setText(getString(R.string.month));
        name_2_tv.setText(getString(R.string.year));
        name_3_tv.setText("三年会员");
        original_price_1_tv.setText("原价" + data.getConfig().getLow().getSetting().get(0).getOriginal_price());
        original_price_2_tv.setText("原价" + data.getConfig().getLow().getSetting().get(1).getOriginal_price());
        original_price_3_tv.setText("原价" + data.getConfig().getLow().getSetting().get(2).getOriginal_price());
        // Only the fourth original-price label is optional. When the list has exactly three
        // settings, it keeps its layout text.
        if (data.getConfig().getLow().getSetting().size() > 3) {
            original_price_4_tv.setText("原价" + data.getConfig().getLow().getSetting().get(3).getOriginal_price());
        }
        // Preselects setting 0 so that the open-now button works right after loading. The row
        // backgrounds are left as they are here.
        memberType = data.getConfig().getLow().getSetting().get(0).getDuration();
        price = data.getConfig().getLow().getSetting().get(0).getPrice();
    }

    /**
     * 开启成功
     */
    @Override
    public void onOpenSuccess() {
        // Posts true under the tag "pay_success" for EventBus subscribers; this fragment does
        // nothing else on success.
        EventBus.getDefault().post(true, "pay_success");
    }

    @Override
    public void onerror() {
        // The listener is null when the fragment was built without getInstance or was recreated,
        // and in that case the error is dropped.
        if (mOnRenewFragmentLoading != null) {
            mOnRenewFragmentLoading.onerror();
        }
    }


}
