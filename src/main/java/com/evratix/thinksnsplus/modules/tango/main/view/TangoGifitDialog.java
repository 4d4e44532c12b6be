/*
 * A bottom-anchored gift dialog shows the logged-in user's avatar, name and two balances, a
 * four-column grid of gifts, and a Lottie overlay that plays when a gift is sent. Input arrives
 * through setBean (the post being rewarded) and setData (the gift list), and actions leave through
 * the listener: the right-hand button calls payDialog, and a send tap calls sendMpGifit or
 * sendJiFenGifit depending on gift type. Cached balances, the send streak (time, count) and the
 * currently expanded send panel are shared by every grid item. setBean must run before any send
 * tap, because the send handler reads the post's user.
 */
package com.evratix.thinksnsplus.modules.tango.main.view;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.tango.RewardGiftsBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;

/**
 * Every constructor funnels into init, so the view tree and click wiring exist as soon as the
 * dialog is built.
 */
public class TangoGifitDialog extends Dialog {
    private LottieAnimationView lottieAnimationView;
    private Context context;
    public TangoGifitDialogListiner TangoGifitDialogListiner;
    private MyAdapter myAdapter;
    public TangoDetailBean tangoDetailBean;
    private TextView tv_name;
    private Subscription mUserinfoSub;
    private TextView tv_currency;
    private TextView tv_mp_currency;
    /**
     * Balance checked against prices of gift type 1, narrowed to int from the login user at init
     * and later replaced by updapaCurrency.
     */
    private int userCurrency;
    /**
     * Balance checked against prices of every gift type other than 1, filled the same way as
     * userCurrency.
     */
    private int userJifen;
    private ImageView iv_small;
    private TextView tv_num;
    private int nums = 1;
    /**
     * Millisecond timestamp of the previous send tap, updated on every tap that passes the balance
     * check, including taps blocked by the streak limit.
     */
    public long time = 0;
    /**
     * Length of the current streak of send taps spaced under 3000 ms apart; for example, taps at
     * 0, 1000 and 2500 ms give 1, 2, 3, and a tap at 6000 ms resets it to 1.
     */
    public int count = 1;
    private LinearLayout ll_gifit;
    public TangoGifitDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();

    }

    public TangoGifitDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public TangoGifitDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    /**
     * Does nothing when no listener is set; otherwise hands the pay action to the host.
     */
    private void onPayClicked(Void aVoid) {
        if (getTangoGifitDialogListiner() != null) {
            getTangoGifitDialogListiner().payDialog();
        }
    }

    /**
     * Tapping the ll_all area closes the dialog.
     */
    private void onCloseClicked(Void aVoid) {
        dismiss();
    }

    /**
     * Starts as a detached LinearLayout so the first item tap has something to hide; afterwards it
     * holds the send panel of the most recently tapped grid item.
     */
    private LinearLayout currentll_send;
    /**
     * Reads the user from the current login auth, so a logged-in user must exist when the dialog
     * is constructed.
     */
    private void init() {
        currentll_send = new LinearLayout(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tango_gifit, null);
        tv_currency = view.findViewById(R.id.tv_currency);
        tv_mp_currency = view.findViewById(R.id.tv_mp_currency);
        tv_num = view.findViewById(R.id.tv_num);
        ll_gifit = view.findViewById(R.id.ll_gifit);

        LinearLayout ll_all = view.findViewById(com.jalsaren.mp.R.id.ll_all);
        TextView tv_name_user = view.findViewById(R.id.tv_name_user);
        tv_name = view.findViewById(com.jalsaren.mp.R.id.tv_name);
        UserAvatarView avatarView = view.findViewById(com.jalsaren.mp.R.id.iv_head_icon);
        ImageUtils.loadUserHead(AppApplication.getmCurrentLoginAuth().getUser(), avatarView,
                false, 0, 0, 0, false);
        // Both balances are cast to int here, and later price comparisons use these cached ints
        // rather than re-reading the login user.
        userJifen = (int) AppApplication.getmCurrentLoginAuth().getUser().getCurrency().getSum();
        userCurrency = (int) AppApplication.getmCurrentLoginAuth().getUser().getMp_currency().getSum();
        tv_currency.setText("积分："+AppApplication.getmCurrentLoginAuth().getUser().getCurrency().getSum());
        tv_mp_currency.setText("乐币："+AppApplication.getmCurrentLoginAuth().getUser().getMp_currency().getSum());
        tv_name_user.setText(AppApplication.getmCurrentLoginAuth().getUser().getName());
        // tangoDetailBean is still null while a constructor runs, so this label starts empty until
        // setBean fills it.
        tv_name.setText(tangoDetailBean!=null?"@"+tangoDetailBean.getUser().getName():"");
        iv_small = view.findViewById(R.id.iv_small);
        tv_num = view.findViewById(R.id.tv_num);
        lottieAnimationView = view.findViewById(R.id.lottie_animation);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // Four gifts per row; the list starts empty and is replaced wholesale by setData.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        List<RewardGiftsBean> data = new ArrayList<>();
        myAdapter = new MyAdapter(data);
        recyclerView.setAdapter(myAdapter);


        // throttleFirst with a 1 ms window drops only clicks arriving within a millisecond of the
        // one before.
        RxView.clicks(view.findViewById(R.id.ll_right)).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onPayClicked(aVoid));

        RxView.clicks(ll_all).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onCloseClicked(aVoid));
        // The content view is set last, after every child has been looked up and wired.
        setContentView(view);
    }

    public com.evratix.thinksnsplus.modules.tango.main.view.TangoGifitDialog.TangoGifitDialogListiner getTangoGifitDialogListiner() {
        return TangoGifitDialogListiner;
    }

    public void setBean(TangoDetailBean tangoDetailBean) {
        this.tangoDetailBean = tangoDetailBean;
        tv_name.setText("@"+tangoDetailBean.getUser().getName());
    }

    /**
     * Swaps in the new list and rebinds every row; the list reference is kept, not copied.
     */
    public void setData(List<RewardGiftsBean> data) {
        myAdapter.setData(data);
    }

    public void setTangoGifitDialogListiner(TangoGifitDialogListiner tangoGifitDialogListiner) {
        TangoGifitDialogListiner = tangoGifitDialogListiner;
    }

    /**
     * After showing, the window gets a transparent background, is pinned to the bottom, spans the
     * full screen width and wraps its content height.
     */
    @Override
    public void show() {
        super.show();
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ScreenUtils.getScreenWidth();
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(attributes);
    }

    /**
     * The cached balances used for affordability checks come from the passed user, while the two
     * labels are re-read from the current login user.
     */
    public void updapaCurrency(UserInfoBean user) {
        userJifen = (int) user.getCurrency().getSum();
        userCurrency = (int) user.getMp_currency().getSum();
        tv_currency.setText("积分："+AppApplication.getmCurrentLoginAuth().getUser().getCurrency().getSum());
        tv_mp_currency.setText("乐币："+AppApplication.getmCurrentLoginAuth().getUser().getMp_currency().getSum());
    }


    /**
     * The adapter is an inner class, so its click handlers read and write the dialog's fields
     * (balances, streak state, overlay views, listener) directly.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        private List<RewardGiftsBean> data;

        public MyAdapter(List<RewardGiftsBean> data) {
            this.data = data;

        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public void setData(List<RewardGiftsBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with the parent but not attached, as RecyclerView attaches the item itself.
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_item_tangogifit, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(view);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            RewardGiftsBean bean = data.get(position);
            if (bean == null) return;
            holder.tv_name.setText(bean.getName());
            // Gift type 1 is priced in the balance behind userCurrency and gets that suffix; every
            // other type gets the suffix of the userJifen balance.
            holder.tv_price.setText(bean.getGifitType()==1?bean.getPrice()+"乐币":bean.getPrice()+"积分");
            // The same icon URL is loaded into both item image views.
            Glide.with(context).load(bean.getIcon().getUrl()).into(holder.iv);
            Glide.with(context).load(bean.getIcon().getUrl()).into(holder.iv2);

            // Tapping an item hides the previously recorded send panel, shows this item's panel
            // and records it, so tapping items in turn keeps a single panel open.
            holder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentll_send.setVisibility(View.GONE);
                    holder.ll_send.setVisibility(View.VISIBLE);
                    currentll_send = holder.ll_send;
                }
            });

            // A send tap runs in this order: self-reward check, balance check for the gift's type,
            // streak limit, overlay animation, then the listener callback.
            holder.tv_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Compares the post owner's id with the logged-in user's id using equals, so a
                    // missing owner id throws here; a match stops the send before any balance or
                    // streak change.
                    if (tangoDetailBean.getUser().getUser_id().equals(AppApplication.getmCurrentLoginAuth().getUser().getUser_id())) {
                        // 不能打赏自己发布的内容
                        ToastUtils.showToast(context, "自己发布的内容不允许打赏喔!");
                        return;
                    }
                    if (bean.getGifitType() == 1) {
                        // The cached balance is only compared, not reduced; it changes only when
                        // updapaCurrency is called.
                        if(userCurrency<bean.getPrice()){
                            ToastUtils.showToast(context, "当前乐币不足");
                        } else {
                        long currentTimeMillis = new Date().getTime();
                        // A gap under 3000 ms extends the streak; a longer gap, or the very first
                        // tap when time is 0, restarts it at 1.
                        if (currentTimeMillis-time<3000){
                            count++;
                        }else{
                            count = 1;
                        }
                        time = currentTimeMillis;
                        // The counter label shows the streak even when the tap that follows is
                        // blocked.
                        tv_num.setText("x "+count);
                        // The eleventh tap inside one streak hides the overlay and returns before
                        // the animation or callback; because time was already updated, further
                        // blocked taps keep the streak alive until a 3 s pause.
                        if (count>10){
                            ll_gifit.setVisibility(View.INVISIBLE);
                            ToastUtils.showToast(context, "太快了，先歇一会吧");
                            return;
                        }
                        Glide.with(context).load(bean.getIcon().getUrl()).into(iv_small);
                        ll_gifit.setVisibility(View.VISIBLE);
                        // The gift name picks the Lottie image folder and JSON file; a name with
                        // no case leaves whichever animation was set last.
                        switch (bean.getName()) {
                            case "乐币":
                                lottieAnimationView.setImageAssetsFolder("tango_yuebi");
                                lottieAnimationView.setAnimation("tango_yuebi.json");
                                break;
                            case "圣诞":
                                lottieAnimationView.setImageAssetsFolder("tango_shengdan");
                                lottieAnimationView.setAnimation("tango_shengdan.json");
                                break;
                            case "木马":
                                lottieAnimationView.setImageAssetsFolder("tango_muma");
                                lottieAnimationView.setAnimation("tango_muma.json");
                                break;

                            case "爱心":
                                lottieAnimationView.setImageAssetsFolder("tango_aixin");
                                lottieAnimationView.setAnimation("tango_aixin.json");
                                break;

                            case "蛋糕":
                                lottieAnimationView.setImageAssetsFolder("tango_dangao");
                                lottieAnimationView.setAnimation("tango_dango.json");
                                break;

                            case "钢琴":
                                lottieAnimationView.setImageAssetsFolder("tango_gangqin");
                                lottieAnimationView.setAnimation("tango_gangqin.json");
                                break;

                            case "冰淇淋":
                                lottieAnimationView.setImageAssetsFolder("tango_bingql");
                                lottieAnimationView.setAnimation("tango_bingql.json");
                                break;

                            case "魔法棒":
                                lottieAnimationView.setImageAssetsFolder("tango_mofa");
                                lottieAnimationView.setAnimation("tango_mofa.json");
                                break;

                        }

                        lottieAnimationView.playAnimation();

                        if (getTangoGifitDialogListiner() != null) {
                            // The count argument is always 1 per tap, whatever the streak count
                            // shows; the gift is identified by its id.
                            getTangoGifitDialogListiner().sendMpGifit(tangoDetailBean, 1, bean.getId());
                        }
                        }
                    } else {
                        // All gift types other than 1 take this branch and are checked against the
                        // userJifen balance.
                        if(userJifen<bean.getPrice()){
                            ToastUtils.showToast(context, "当前积分不足");
                        } else {
                        // Uses the same time and count fields as the type-1 branch, so alternating
                        // gift types still builds one shared streak.
                        long currentTimeMillis = new Date().getTime();
                        if (currentTimeMillis-time<3000){
                            count++;
                        }else{
                            count = 1;
                        }
                        time = currentTimeMillis;
                        tv_num.setText("x "+count);
                        if (count>10){
                            ll_gifit.setVisibility(View.INVISIBLE);
                            ToastUtils.showToast(context, "太快了，先歇一会吧");
                            return;
                        }
                        Glide.with(context).load(bean.getIcon().getUrl()).into(iv_small);
                        ll_gifit.setVisibility(View.VISIBLE);
                        switch (bean.getName()) {
                            case "乐币":
                                lottieAnimationView.setImageAssetsFolder("tango_yuebi");
                                lottieAnimationView.setAnimation("tango_yuebi.json");
                                break;
                            case "圣诞":
                                lottieAnimationView.setImageAssetsFolder("tango_shengdan");
                                lottieAnimationView.setAnimation("tango_shengdan.json");
                                break;
                            case "木马":
                                lottieAnimationView.setImageAssetsFolder("tango_muma");
                                lottieAnimationView.setAnimation("tango_muma.json");
                                break;

                            case "爱心":
                                lottieAnimationView.setImageAssetsFolder("tango_aixin");
                                lottieAnimationView.setAnimation("tango_aixin.json");
                                break;

                            case "蛋糕":
                                lottieAnimationView.setImageAssetsFolder("tango_dangao");
                                lottieAnimationView.setAnimation("tango_dango.json");
                                break;

                            case "钢琴":
                                lottieAnimationView.setImageAssetsFolder("tango_gangqin");
                                lottieAnimationView.setAnimation("tango_gangqin.json");
                                break;

                            case "冰淇淋":
                                lottieAnimationView.setImageAssetsFolder("tango_bingql");
                                lottieAnimationView.setAnimation("tango_bingql.json");
                                break;

                            case "魔法棒":
                                lottieAnimationView.setImageAssetsFolder("tango_mofa");
                                lottieAnimationView.setAnimation("tango_mofa.json");
                                break;

                        }

                        lottieAnimationView.playAnimation();
                        if (getTangoGifitDialogListiner() != null) {
                            getTangoGifitDialogListiner().sendJiFenGifit(tangoDetailBean, 1, bean.getId());
                        }
                        }
                    }

                    // Reached after either branch unless a return came first, including when the
                    // balance was too low; the overlay is hidden once the animation's fraction
                    // reaches exactly 1.
                    lottieAnimationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            if (animation.getAnimatedFraction() == 1){
                                ll_gifit.setVisibility(View.INVISIBLE);
                            }
                        }
                    });

                }
            });
        }

        /**
         * Caches the item's child views once per holder so binding needs no repeated lookups.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            private ImageView iv;
            private ImageView iv2;
            private TextView tv_name;
            private TextView tv_price;
            private LinearLayout ll;
            private LinearLayout ll_send;
            private TextView tv_send;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                ll = itemView.findViewById(R.id.ll);
                ll_send = itemView.findViewById(R.id.ll_send);
                tv_send = itemView.findViewById(R.id.tv_send);
                iv = itemView.findViewById(R.id.iv);
                iv2 = itemView.findViewById(R.id.iv2);
                tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
                tv_price = itemView.findViewById(R.id.tv_price);

            }
        }
    }

    /**
     * Host callbacks: payDialog for the right-hand button, sendMpGifit for type-1 gifts and
     * sendJiFenGifit for all others, each send receiving the target post, a count and the gift id.
     */
    public interface TangoGifitDialogListiner {
        void payDialog();

        void sendMpGifit(TangoDetailBean tangoDetailBean, int count, String id);

        void sendJiFenGifit(TangoDetailBean tangoDetailBean, int count, String id);
    }
}
