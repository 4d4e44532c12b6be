/*
 * A custom LinearLayout that builds the bottom button bar of the sheet-music screen and turns its
 * taps into state changes, listener callbacks and tagged EventBus posts. The constructors only
 * store the Context, so initOrientation must run first: it inflates the portrait or landscape
 * layout, looks up the views and wires the click streams, and views that exist only in the other
 * layout stay null. Toggle buttons flip a local flag, swap their icon and report the new value.
 * Other buttons open dialogs or popups, or post tagged events. The host pushes state back through
 * the public setters and show methods, and the setters sync icons and flags without calling the
 * listener.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.YidiaoBean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.adapter.YiDiaoAdapter2;
import com.evratix.thinksnsplus.modules.sheetmusic.dialog.SheetMusicSpeedDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.ChangeQuPuTypeDialog;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * 乐谱页面底部的按钮区域
 */
public class SheetMusicButtonView extends LinearLayout {

    private LinearLayout open_layout;
    /**
     * The row of buttons that toggleOpen slides out and back in. The open_layout strip above it
     * holds the open/close icon.
     */
    private LinearLayout button_layout;
    private ImageView open_close_iv;
    /**
     * Buttons 1 to 8 each have a container that receives the throttled clicks, an icon that shows
     * the state, and a title.
     */
    private LinearLayout btn1_layout;
    private ImageView icon_btn1_iv;
    private TextView title_btn1_tv;
    private LinearLayout btn2_layout;
    private ImageView icon_btn2_iv;
    private TextView title_btn2_tv;
    private LinearLayout btn3_layout;
    private ImageView icon_btn3_iv;
    private TextView title_btn3_tv;
    private LinearLayout btn4_layout;
    private ImageView icon_btn4_iv;
    private TextView title_btn4_tv;
    private LinearLayout btn5_layout;
    private ImageView icon_btn5_iv;
    private TextView title_btn5_tv;
    private LinearLayout btn6_layout;
    private ImageView icon_btn6_iv;
    private TextView title_btn6_tv;
    private LinearLayout btn7_layout;
    private ImageView icon_btn7_iv;
    private TextView title_btn7_tv;
    private LinearLayout btn8_layout;
    private ImageView icon_btn8_iv;
    private TextView title_btn8_tv;
    /**
     * ll_diao, iv_diao, ll_speed, iv_speed and iv_play_portrait are looked up only for the
     * portrait layout, so they stay null after a landscape inflate.
     */
    private LinearLayout ll_diao;
    private ImageView iv_diao;
    private LinearLayout ll_speed;
    private ImageView iv_speed;
    private LinearLayout ll_download;
    private ImageView iv_play_portrait;
    private Context context;
    /**
     * Starts true, so the piano-key button begins selected. onHorizontalClick and visiView click
     * btn6 when it is false, which brings it back to true.
     */
    private boolean key_btn = true;
    private boolean metronome_btn = false;
    private boolean image = false;
    /**
     * Set only by setBluetoothStatus. It is returned by isBluetooth and sent unchanged to
     * onBlurtoothSelece on each click.
     */
    private boolean bluetooth = false;
    private boolean dizi = false;
    private boolean horizontal = false;
    /**
     * The bar starts expanded. toggleOpen flips this flag at the start of each collapse or expand.
     */
    private boolean isOPen = true;
    /**
     * Mirrors the host's follow-play state as set through setGentan. A click reports this value
     * without flipping it.
     */
    private boolean isGentan = false;
    /**
     * speed_ll and yidiao_ll exist only in the landscape layout.
     */
    private LinearLayout speed_ll;
    private LinearLayout yidiao_ll;
    private LinearLayout ll_share;
    private ImageView iv_share;

    private ImageView iv_play;
    private LinearLayout ll_qp_type;
    private LinearLayout ll_qp_type_wxp;

    /**
     * True selects the portrait layout. It decides which views are looked up in initView and which
     * click streams initListneer wires.
     */
    private boolean isOrientation = true;
    /**
     * True after the share button opened the popup. The next share click then takes the dismiss
     * branch.
     */
    private boolean isShowShare = false;
    /**
     * Gate for toggleYidiao, set through setYidiaoState. While it is false, the landscape
     * transpose button only shows a toast.
     */
    public boolean isYiDidao = false;
    /**
     * Stored by showDizi so that visiView can bring tv7 back when it shows the text labels again.
     */
    private boolean isShowdizi;
    private boolean isSHowShareView;
    private YiDiaoAdapter2 yiDiaoAdapter2;

    /**
     * A Handler built with a Callback uses the Looper of the thread that constructs this view. It
     * finishes a collapse: toggleOpen sends message 0x10 500 ms after starting the slide-out
     * animation. The handler then makes the strip transparent, shows the open icon and sets the
     * buttons INVISIBLE, which keeps their space in the layout. Returning true marks the message
     * as handled.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0x10) {
                open_layout.setBackgroundColor(context.getResources().getColor(R.color.c_00ffffff));
                open_close_iv.setImageResource(R.mipmap.icon_open);
                button_layout.setVisibility(INVISIBLE);
            }
            return true;
        }
    });

    /**
     * Returns the landscape-only transpose container, so it is null when the portrait layout was
     * inflated.
     */
    public View getYiDiaoView() {
        return yidiao_ll;
    }

    /**
     * Callbacks for the toggle buttons. onDizi, onKey and onMetronome get the value after the
     * flip. onHorizontal, onBlurtooth and onGentan get the currently stored value, and the host
     * answers through the matching setter.
     */
    public interface OnSheetMusicButtonViewListener {
        void onImageSelece(boolean isSelect);

        void onHorizontalSelece(boolean isSelect);

        void onBlurtoothSelece(boolean isSelect);

        void onDiziSelece(boolean isSelect);

        void onKeySelece(boolean isSelect);

        void onMetronomeSelece(boolean isSelect);

        void onGentan(boolean isSelect);

        /**
         * Receives the video button's container, for example to anchor UI to it.
         */
        void onVideo(LinearLayout btn8_layout);

        void lookImage();

    }

    /**
     * The click handlers call this listener without a null check, so it must be set before the
     * first button tap.
     */
    private OnSheetMusicButtonViewListener onSheetMusicButtonViewListener;

    /**
     * The inflated child layout. initView resolves every view from it.
     */
    private View view;
    /**
     * The share popup. It is null while nothing is shown because onDismiss clears it.
     */
    private PopupWindow popupWindow;
    /**
     * Enables both score-type buttons. While it is false, each of them only shows a toast.
     */
    private boolean isChangeQuPuType = false;

    public SheetMusicButtonView(Context context) {
        this(context, null);
    }

    public SheetMusicButtonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SheetMusicButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Nothing is inflated here. initOrientation must be called before any setter or show
        // method, because those touch views that are still null.
        this.context = context;
    }

    public void initOrientation(boolean isOrientation) {
        this.isOrientation = isOrientation;
        if (isOrientation) {
            // Inflating with this as the parent but attachToRoot false gives the child
            // LinearLayout params, and addView then attaches it.
            view = LayoutInflater.from(context).inflate(R.layout.layout_sheet_music_button, this, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.layout_sheet_music_land_button, this, false);
        }
        addView(view);
        // initView must run before initListneer, because RxView.clicks needs the view fields to be
        // non-null.
        initView();
        initListneer();
    }

    /**
     * Every RxView stream uses throttleFirst(400 ms). The first tap passes and further taps within
     * 400 ms are dropped. For example, taps at 0, 150 and 450 ms run the handler at 0 and 450.
     */
    public void initListneer() {
        // Landscape only. The speed button posts an event instead of opening the local speed
        // dialog as the portrait one does.
        if (!isOrientation) {
            RxView.clicks(speed_ll)
                    .throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> {
                // A simple-eventbus post(event, tag). Only subscribers registered for the tag
                // "SPEED" receive the string.
                EventBus.getDefault().post("speed", "SPEED");
            });
            RxView.clicks(yidiao_ll)
                    .throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> {
                toggleYidiao(v);
            });
            // The landscape play button uses a plain listener with no throttle. It posts the same
            // HORIZONTALPLAY event as the portrait play button.
            iv_play.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(true, "HORIZONTALPLAY");
                }
            });
        }

        RxView.clicks(ll_qp_type)
                .throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> {
            onJianpuClick(v);
        });

        RxView.clicks(ll_qp_type_wxp)
                .throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> {
            onStaffClick(v);
        });

        Log.d("============", "=========是否竖屏======" + isOrientation);

        // Portrait only: play, speed and key buttons. The key button posts DIAO, and the host then
        // drives the icon through ivYidiaoState.
        if (isOrientation) {
            RxView.clicks(iv_play_portrait)
                    .throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> {
                EventBus.getDefault().post(true, "HORIZONTALPLAY");
            });
            RxView.clicks(ll_speed)
                    .throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> {
                showSpeedDialog(v);
            });
            RxView.clicks(ll_diao)
                    .throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> {
                EventBus.getDefault().post("diao", "DIAO");
            });
        }
        RxView.clicks(ll_share)
                .throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> {
            toggleSharePopup(v);
        });
        RxView.clicks(ll_download)
                .throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> {
            onDownloadClick(v);
        });
        // Buttons 1 to 8 are wired in both orientations because initView looks up their ids for
        // either layout.
        RxView.clicks(btn1_layout)
                .throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> {
            onLookImageClick(v);
        });
        RxView.clicks(btn2_layout)
                .throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> {
            onHorizontalClick(v);
        });
        RxView.clicks(btn3_layout)
                .throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> {
            onBluetoothClick(v);
        });
        RxView.clicks(btn4_layout)
                .throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> {
            toggleDizi(v);
        });
        RxView.clicks(btn6_layout)
                .throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> {
            toggleKey(v);
        });
        RxView.clicks(btn5_layout)
                .throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> {
            toggleMetronome(v);
        });
        RxView.clicks(btn7_layout)
                .throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> {
            onGentanClick(v);
        });
        RxView.clicks(btn8_layout)
                .throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> {
            onVideoClick(v);
        });
        // The strip's tap collapses or expands the button row through toggleOpen.
        RxView.clicks(open_layout)
                .throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> {
            toggleOpen(v);
        });


    }

    /**
     * 分享弹框
     */

    private void toggleSharePopup(Void v) {
        // Opening swaps in the active share icon and builds a new popup through initPopupWindow on
        // each open.
        if (!isShowShare) {
            iv_share.setImageResource(R.mipmap.ic_sheet_music_share2);
            initPopupWindow();
            isShowShare = true;
        } else {
            iv_share.setImageResource(R.mipmap.ic_sheet_music_share);
            // The popup may already be null here, because a touch outside it runs onDismiss, which
            // clears the field.
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            isShowShare = false;
        }

    }

    private PopupWindow popupWindowSpeed;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    private TextView tv6;
    private TextView tv7;
    /**
     * The starting speed value, replaced by setSpeedNum. It is handed to the speed dialog and
     * stepped by the speed popup's buttons.
     */
    private int currentSpeed = 73;

    private void onDownloadClick(Void v) {
        // Both storage permissions must be granted for the download event to be posted right away.
        // Otherwise an explanation dialog comes first, and the system request happens only after
        // its confirm button.
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            EventBus.getDefault().post("download", "DOWNLOADIMG");
        } else {
            HintDialog hintDialog = new HintDialog(context);
            hintDialog.setData("存储空间/权限说明", "用于添加、制作、上传、发布、分享、下载图片、视频和聊天等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    // The cast requires this view to be created with an Activity context. Any
                    // other Context throws ClassCastException here.
                    RxPermissions rxPermissions = new RxPermissions((Activity) context);
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                // RxPermissions.request emits a single boolean that is true only
                                // when every requested permission was granted. On true it posts
                                // the same DOWNLOADIMG event as the granted path above.
                                if (granted) {
                                    EventBus.getDefault().post("download", "DOWNLOADIMG");

                                } else {
                                    ToastUtil.showToast("保存图片到相册需要开启文件的读写权限!");
                                }
                            });
                }
            });
            hintDialog.show();

        }
    }

    private void onLookImageClick(Void v) {
        onSheetMusicButtonViewListener.lookImage();
    }

    private void onHorizontalClick(Void v) {
        // If the piano key is off, a simulated tap on btn6 runs toggleKey first. That sets key_btn
        // to true and calls onKeySelece(true) before onHorizontalSelece. The tap goes through
        // btn6's own 400 ms throttle.
        if (!key_btn) {
            btn6_layout.performClick();
        }
        onSheetMusicButtonViewListener.onHorizontalSelece(this.horizontal);
    }

    private void onBluetoothClick(Void v) {
        onSheetMusicButtonViewListener.onBlurtoothSelece(this.bluetooth);
    }

    /**
     * Both orientation branches set the same icons: ly_true when connected and ly otherwise. The
     * stored flag is what the next btn3 click reports.
     */
    public void setBluetoothStatus(boolean isCoonection) {
        if (isOrientation) {
            if (isCoonection) {
                icon_btn3_iv.setImageResource(R.mipmap.ic_sheet_music_ly_true);
            } else {
                icon_btn3_iv.setImageResource(R.mipmap.ic_sheet_music_ly);
            }
        } else {
            if (isCoonection) {
                icon_btn3_iv.setImageResource(R.mipmap.ic_sheet_music_ly_true);
            } else {
                icon_btn3_iv.setImageResource(R.mipmap.ic_sheet_music_ly);
            }
        }
        this.bluetooth = isCoonection;
    }


    /**
     * Flips dizi, swaps the icon and reports the new value. For example, false becomes true, the
     * zhifa icon shows and onDiziSelece(true) is called. Both branches do the same thing.
     */
    private void toggleDizi(Void v) {
        if (isOrientation) {
            if (dizi) {
                icon_btn4_iv.setImageResource(R.mipmap.ic_sheet_music_dcg);
                dizi = false;
                onSheetMusicButtonViewListener.onDiziSelece(dizi);
            } else {
                icon_btn4_iv.setImageResource(R.mipmap.ic_sheet_music_zhifa);
                dizi = true;
                onSheetMusicButtonViewListener.onDiziSelece(dizi);
            }
        } else {
            if (dizi) {
                icon_btn4_iv.setImageResource(R.mipmap.ic_sheet_music_dcg);
                dizi = false;
                onSheetMusicButtonViewListener.onDiziSelece(dizi);
            } else {
                icon_btn4_iv.setImageResource(R.mipmap.ic_sheet_music_zhifa);
                dizi = true;
                onSheetMusicButtonViewListener.onDiziSelece(dizi);
            }
        }

    }

    private void initPopupWindow() {
        // Inflating with a null root means the popup's size comes from the WRAP_CONTENT values
        // passed to the PopupWindow below.
        View popView = LayoutInflater.from(context).inflate(R.layout.popup_share, null);
        LinearLayout llWechat = (LinearLayout) popView.findViewById(com.jalsaren.mp.R.id.ll_wechat);
        LinearLayout llWeibo = (LinearLayout) popView.findViewById(R.id.ll_weibo);
        LinearLayout llPyq = (LinearLayout) popView.findViewById(R.id.ll_pyq);

        // WeChat and Moments taps only post tagged events. The host's subscribers carry out the
        // share.
        RxView.clicks(llWechat)
                .throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> {
            EventBus.getDefault().post("shareWechat", "SHAREWECHAT");
        });
        RxView.clicks(llPyq)
                .throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> {
            EventBus.getDefault().post("shareMoment", "SHAREMOMENT");
        });

        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches dismiss the popup. onDismiss then restores the share icon and clears the
        // field, so the next open builds a new popup.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_share.setImageResource(R.mipmap.ic_sheet_music_share);
                popupWindow = null;
            }
        });
        // The popup shows below ll_share, shifted by -40 px horizontally and 10 px vertically.
        popupWindow.showAsDropDown(ll_share, -40, 10);

    }

    /**
     * The views in the two if-blocks exist only in their own layout. Methods that use them need
     * the matching orientation, or they dereference null. For example, setPlayIv, setSpeedState
     * and toggleYidiao are landscape-only, and ivYidiaoState is portrait-only.
     */
    public void initView() {

        // Ids not present in the inflated layout make findViewById return null, which is the
        // source of the orientation-only fields.
        open_layout = view.findViewById(R.id.open_layout);
        open_close_iv = view.findViewById(R.id.open_close_iv);
        button_layout = view.findViewById(R.id.button_layout);


        btn1_layout = view.findViewById(R.id.btn1_layout);
        icon_btn1_iv = view.findViewById(R.id.icon_btn1_iv);
        title_btn1_tv = view.findViewById(R.id.title_btn1_tv);

        btn2_layout = view.findViewById(R.id.btn2_layout);
        icon_btn2_iv = view.findViewById(R.id.icon_btn2_iv);
        title_btn2_tv = view.findViewById(R.id.title_btn2_tv);

        btn3_layout = view.findViewById(R.id.btn3_layout);
        icon_btn3_iv = view.findViewById(R.id.icon_btn3_iv);
        title_btn3_tv = view.findViewById(R.id.title_btn3_tv);

        btn4_layout = view.findViewById(R.id.btn4_layout);
        icon_btn4_iv = view.findViewById(R.id.icon_btn4_iv);
        title_btn4_tv = view.findViewById(R.id.title_btn4_tv);

        btn5_layout = view.findViewById(R.id.btn5_layout);
        icon_btn5_iv = view.findViewById(R.id.icon_btn5_iv);
        title_btn5_tv = view.findViewById(R.id.title_btn5_tv);

        btn6_layout = view.findViewById(R.id.btn6_layout);
        icon_btn6_iv = view.findViewById(R.id.icon_btn6_iv);
        title_btn6_tv = view.findViewById(R.id.title_btn6_tv);

        btn7_layout = view.findViewById(R.id.btn7_layout);
        icon_btn7_iv = view.findViewById(R.id.icon_btn7_iv);
        title_btn7_tv = view.findViewById(R.id.title_btn7_tv);

        btn8_layout = view.findViewById(R.id.btn8_layout);
        icon_btn8_iv = view.findViewById(R.id.icon_btn8_iv);
        title_btn8_tv = view.findViewById(R.id.title_btn8_tv);

        ll_share = view.findViewById(R.id.ll_share);
        iv_share = view.findViewById(com.jalsaren.mp.R.id.iv_share);
        ll_qp_type = view.findViewById(R.id.ll_qp_type);
        ll_qp_type_wxp = view.findViewById(R.id.ll_qp_type_wxp);

        ll_download = view.findViewById(R.id.ll_download);
        // tv4 and tv7 are looked up in both layouts because showDizi and showPiano switch them in
        // either orientation.
        tv4 = view.findViewById(R.id.tv4);
        tv7 = view.findViewById(R.id.tv7);
        if (isOrientation) {
            ll_diao = view.findViewById(R.id.ll_diao);
            iv_diao = view.findViewById(R.id.iv_diao);
            ll_speed = view.findViewById(R.id.ll_speed);
            iv_speed = view.findViewById(R.id.iv_speed);
            iv_play_portrait = view.findViewById(R.id.iv_play_portrait);
            tv1 = view.findViewById(R.id.tv1);
            tv2 = view.findViewById(R.id.tv2);
            tv3 = view.findViewById(R.id.tv3);
            tv5 = view.findViewById(R.id.tv5);
            tv6 = view.findViewById(R.id.tv6);
        }
        if (!isOrientation) {
            speed_ll = view.findViewById(R.id.speed_ll);
            yidiao_ll = view.findViewById(R.id.yidiao_ll);
            iv_play = view.findViewById(R.id.iv_play);

        }


    }

    public boolean isBluetooth() {
        return bluetooth;
    }

    /**
     * 切换简谱和五线谱
     */
    private void onJianpuClick(Void v) {
        // Without the score-type flag, the tap ends with a toast. Otherwise a confirm dialog opens
        // with the jianpu prompt.
        if (!isChangeQuPuType) {
            ToastUtils.showToast(context, "没有简谱哦！");
            return;
        }

        ChangeQuPuTypeDialog changeQuPuTypeDialog = new ChangeQuPuTypeDialog(context);
        changeQuPuTypeDialog.setContent("确定要切换为简谱吗？");
        changeQuPuTypeDialog.show();


    }

    /**
     * 切换简谱和五线谱
     */
    private void onStaffClick(Void v) {
        // Same gate as onJianpuClick, with the staff-notation prompt.
        if (!isChangeQuPuType) {
            ToastUtils.showToast(context, "没有五线谱哦！");
            return;
        }
        ChangeQuPuTypeDialog changeQuPuTypeDialog = new ChangeQuPuTypeDialog(context);
        changeQuPuTypeDialog.setContent("确定要切换为五线谱吗？");
        changeQuPuTypeDialog.show();


    }

    public void setPlayImageResoure(int playResource) {
        // iv_play_portrait exists only in the portrait layout.
        iv_play_portrait.setImageResource(playResource);
    }

    public void setPlayIv(int playResource) {
        iv_play.setImageResource(playResource);
    }

    /**
     * True while the speed dialog or popup is open. ivYidiaoState is flipped by the public method
     * of the same name.
     */
    private boolean ivSpeedState = false;
    private boolean ivYidiaoState = false;

    /**
     * 设置速度dialog
     *
     * @param v
     */
    private void showSpeedDialog(Void v) {
        // Marks the dialog as open before showing it. The dismiss listener resets the speed icon.
        // The dialog gets a copy of currentSpeed, and this view changes that value only through
        // setSpeedNum or the popup buttons.
        ivSpeedState(true);
        SheetMusicSpeedDialog sheetMusicSpeedDialog = new SheetMusicSpeedDialog(context);
        sheetMusicSpeedDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                ivSpeedState(false);
            }
        });
        sheetMusicSpeedDialog.setCurrenSpeed(currentSpeed);
        sheetMusicSpeedDialog.show();
    }

    private void initSpeedPopupWindow() {
        View popView = LayoutInflater.from(context).inflate(R.layout.popup_speed, null);

        TextView tvJian = (TextView) popView.findViewById(R.id.tv_speed_jian);
        TextView tvSpeedNum = (TextView) popView.findViewById(R.id.tv_speed_num);
        TextView tvAdd = (TextView) popView.findViewById(R.id.tv_speed_add);

        // The popup shows the speed at build time. The minus and plus handlers then keep the text
        // in step with currentSpeed.
        tvSpeedNum.setText("" + currentSpeed);

        RxView.clicks(tvJian)
                .throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> {
            decreaseSpeed(tvSpeedNum, v);

        });

        RxView.clicks(tvAdd)
                .throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> {
            increaseSpeed(tvSpeedNum, v);
        });

        popupWindowSpeed = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindowSpeed.setOutsideTouchable(true);
        popupWindowSpeed.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivSpeedState(false);
                popupWindowSpeed = null;
            }
        });
        // Anchored below the portrait speed button, so it needs the portrait layout.
        popupWindowSpeed.showAsDropDown(ll_speed, -40, 10);


    }

    private void ivSpeedState(boolean isShow) {
        // Opening only sets the flag and leaves the icon as it is. Closing also restores the
        // speed1 icon.
        ivSpeedState = isShow;
        if (!isShow) {
            iv_speed.setImageResource(R.mipmap.ic_sheetmusic_speed1);
        }
    }

    /**
     * 减速
     *
     * @param tvSpeedNum
     * @param v
     */
    private void decreaseSpeed(TextView tvSpeedNum, Void v) {
        // 42 is the floor. At 43 a tap sets 42 and posts 42. At 42 the value and text stay, but
        // SPEEDJIAN is still posted with 42.
        if (currentSpeed > 42) {
            currentSpeed--;
            tvSpeedNum.setText("" + currentSpeed);

        }
        EventBus.getDefault().post(currentSpeed, "SPEEDJIAN");

    }

    /**
     * 加速
     *
     * @param tvSpeedNum
     * @param v
     */
    private void increaseSpeed(TextView tvSpeedNum, Void v) {
        // No upper bound. For example, 73 becomes 74, the text shows 74 and SPEEDADD is posted
        // with 74.
        currentSpeed++;
        tvSpeedNum.setText("" + currentSpeed);
        EventBus.getDefault().post(currentSpeed, "SPEEDADD");

    }

    public void setSpeedNum(int num) {
        // Updates only the stored value. No shown text changes until the next speed popup or
        // dialog reads it.
        currentSpeed = num;
    }

    /**
     * Flips key_btn and reports the new value, with jp_select as the selected icon. Both
     * orientation branches are the same. btn6.performClick from other methods also lands here.
     */
    private void toggleKey(Void v) {
        if (isOrientation) {
            if (key_btn) {
                icon_btn6_iv.setImageResource(R.mipmap.ic_sheet_music_jp);
                key_btn = false;
                onSheetMusicButtonViewListener.onKeySelece(key_btn);
            } else {
                icon_btn6_iv.setImageResource(R.mipmap.ic_sheet_music_jp_select);
                key_btn = true;
                onSheetMusicButtonViewListener.onKeySelece(key_btn);
            }
        } else {

            if (key_btn) {
                icon_btn6_iv.setImageResource(R.mipmap.ic_sheet_music_jp);
                key_btn = false;
                onSheetMusicButtonViewListener.onKeySelece(key_btn);
            } else {
                icon_btn6_iv.setImageResource(R.mipmap.ic_sheet_music_jp_select);
                key_btn = true;
                onSheetMusicButtonViewListener.onKeySelece(key_btn);
            }

        }

    }

    /**
     * Syncs the icon and flag from the host without calling onKeySelece, so no callback loop
     * occurs.
     */
    public void setKeyState(boolean key_btn) {
        if (isOrientation) {
            if (key_btn) {
                icon_btn6_iv.setImageResource(R.mipmap.ic_sheet_music_jp_select);
            } else {
                icon_btn6_iv.setImageResource(R.mipmap.ic_sheet_music_jp);
            }
        } else {

            if (key_btn) {
                icon_btn6_iv.setImageResource(R.mipmap.ic_sheet_music_jp_select);
            } else {
                icon_btn6_iv.setImageResource(R.mipmap.ic_sheet_music_jp);
            }

        }
        this.key_btn = key_btn;
    }

    /**
     * Flips metronome_btn, shows the selecet or unselecet icon and reports the new value. Both
     * branches are the same.
     */
    private void toggleMetronome(Void v) {
        if (isOrientation) {
            if (metronome_btn) {
                icon_btn5_iv.setImageResource(R.mipmap.icon_button_2_unselecet);
                metronome_btn = false;
                onSheetMusicButtonViewListener.onMetronomeSelece(metronome_btn);
            } else {
                icon_btn5_iv.setImageResource(R.mipmap.icon_button_2_selecet);
                metronome_btn = true;
                onSheetMusicButtonViewListener.onMetronomeSelece(metronome_btn);
            }
        } else {
            if (metronome_btn) {
                icon_btn5_iv.setImageResource(R.mipmap.icon_button_2_unselecet);
                metronome_btn = false;
                onSheetMusicButtonViewListener.onMetronomeSelece(metronome_btn);
            } else {
                icon_btn5_iv.setImageResource(R.mipmap.icon_button_2_selecet);
                metronome_btn = true;
                onSheetMusicButtonViewListener.onMetronomeSelece(metronome_btn);
            }
        }

    }

    private void onGentanClick(Void v) {
        onSheetMusicButtonViewListener.onGentan(isGentan);
    }

    /**
     * A true value highlights the follow-play button with the bg_sm drawable. False clears the
     * background. The stored flag is what the next click reports.
     */
    public void setGentan(boolean isGentan) {
        if (isGentan) {
            btn7_layout.setBackground(context.getResources().getDrawable(R.drawable.bg_sm));
        } else {
            btn7_layout.setBackground(null);
        }
        this.isGentan = isGentan;
    }

    private void onVideoClick(Void v) {
        onSheetMusicButtonViewListener.onVideo(btn8_layout);
    }

    public void setVideoBg(boolean isVideo) {
        // Highlights or clears the video button only. No flag is kept, and onVideoClick does not
        // read one.
        if (isVideo) {
            btn8_layout.setBackground(context.getResources().getDrawable(R.drawable.bg_sm));
        } else {
            btn8_layout.setBackground(null);
        }
    }


    private void toggleOpen(Void v) {
        // Collapse: the flag flips at once and the slide-out animation starts. The handler message
        // 500 ms later finishes the hide. Expand: the white strip and close icon return, and the
        // row becomes visible before the slide-in animation starts.
        if (isOPen) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_sheet_music_botton_out);
            button_layout.startAnimation(animation);
            isOPen = false;
            handler.sendEmptyMessageDelayed(0x10, 500);
        } else {
            open_layout.setBackgroundColor(context.getResources().getColor(R.color.FFFFFF));
            open_close_iv.setImageResource(R.mipmap.icon_colse);
            button_layout.setVisibility(VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_sheet_music_botton_in);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            button_layout.startAnimation(animation);
            isOPen = true;
        }
    }

    public void setOnSheetMusicButtonViewListener(OnSheetMusicButtonViewListener onSheetMusicButtonViewListener) {
        this.onSheetMusicButtonViewListener = onSheetMusicButtonViewListener;
    }

    /**
     * One flag enables both the jianpu and the staff-notation switch buttons.
     */
    public void setchangeQuPuType(boolean changequyType) {
        this.isChangeQuPuType = changequyType;
    }


    /**
     * Showing the dizi button hides the staff-type switch and replaces tv4 with tv7.
     */
    public void showDizi(boolean show) {
        // The hide branch restores only the staff switch and leaves tv4 and tv7 as they were. The
        // stored flag lets visiView restore tv7.
        this.isShowdizi = show;
        if (show) {
            btn4_layout.setVisibility(VISIBLE);
            ll_qp_type_wxp.setVisibility(GONE);
            tv4.setVisibility(View.GONE);
            tv7.setVisibility(VISIBLE);
        } else {
            btn4_layout.setVisibility(GONE);
            ll_qp_type_wxp.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each show method below sets only the container's visibility. GONE also frees its layout
     * space.
     */
    public void showMetronome(boolean show) {
        if (show) {
            btn5_layout.setVisibility(VISIBLE);
        } else {
            btn5_layout.setVisibility(GONE);
        }
    }

    /**
     * tv4 follows the piano button's visibility.
     */
    public void showPiano(boolean show) {
        // showDizi later hides tv4 again when dizi is shown.
        if (show) {
            btn6_layout.setVisibility(VISIBLE);
            tv4.setVisibility(View.VISIBLE);
        } else {
            btn6_layout.setVisibility(GONE);
            tv4.setVisibility(View.GONE);

        }
    }

    public void showHorizontal(boolean show) {
        if (show) {
            btn2_layout.setVisibility(VISIBLE);
        } else {
            btn2_layout.setVisibility(GONE);
        }
    }

    public void showBluetooth(boolean show) {
        if (show) {
            btn3_layout.setVisibility(VISIBLE);
        } else {
            btn3_layout.setVisibility(GONE);

        }
    }

    public void showVedio(boolean show) {
        if (show) {
            btn8_layout.setVisibility(VISIBLE);
        } else {
            btn8_layout.setVisibility(GONE);

        }
    }

    public void showGentan(boolean show) {
        if (show) {
            btn7_layout.setVisibility(VISIBLE);
        } else {
            btn7_layout.setVisibility(GONE);
        }
    }

    public void showImage(boolean show) {
        // This can only hide button 1. Passing true leaves its current visibility unchanged.
        if (!show) {
            btn1_layout.setVisibility(GONE);
        }
    }

    public void setHorizontalStatus(boolean isPortrait) {
        // Portrait shows hp2 for true and hp for false. Landscape shows sp for both values.
        if (isOrientation) {
            if (isPortrait) {
                icon_btn2_iv.setImageResource(R.mipmap.ic_sheet_music_hp2);
            } else {
                icon_btn2_iv.setImageResource(R.mipmap.ic_sheet_music_hp);
            }
        } else {
            if (isPortrait) {
                icon_btn2_iv.setImageResource(R.mipmap.ic_sheet_music_sp);
            } else {
                icon_btn2_iv.setImageResource(R.mipmap.ic_sheet_music_sp);
            }
        }

    }

    public void visiView(boolean show) {
        // Acts only when iv_play_portrait exists, that is, in the portrait layout. Otherwise the
        // call does nothing.
        if (iv_play_portrait != null) {
            iv_play_portrait.setVisibility(show ? VISIBLE : GONE);
            btn8_layout.setVisibility(show ? VISIBLE : GONE);
            btn7_layout.setVisibility(show ? VISIBLE : GONE);
            // True shows play, video and follow-play and hides text labels tv1 to tv7. False shows
            // tv1 to tv6, and when isShowdizi is set it shows tv7 and hides tv4. For example,
            // false with dizi shows tv1, 2, 3, 5, 6 and 7.
            tv1.setVisibility(show ? GONE : VISIBLE);
            tv2.setVisibility(show ? GONE : VISIBLE);
            tv3.setVisibility(show ? GONE : VISIBLE);
            tv4.setVisibility(show ? GONE : VISIBLE);
            tv5.setVisibility(show ? GONE : VISIBLE);
            tv6.setVisibility(show ? GONE : VISIBLE);
            if (!show) {
                if (isShowdizi) {
                    tv7.setVisibility(View.VISIBLE);
                    tv4.setVisibility(View.GONE);
                }
            } else {
                tv7.setVisibility(View.GONE);

            }
            // As in onHorizontalClick, the piano key is forced back on through a simulated btn6
            // tap.
            if (!key_btn) {
                btn6_layout.performClick();
            }

            icon_btn2_iv.setImageResource(show ? R.mipmap.ic_sheet_music_hp2 : R.mipmap.ic_sheet_music_hp);
            title_btn2_tv.setText(show ? "竖屏" : "横屏");
        }

    }

    public void setSpeedState(Drawable speedState) {
        // Landscape only. The drawable replaces speed_ll's background, and null clears it.
        speed_ll.setBackground(speedState);
    }

    /**
     * 移调开/关状态
     */
    public void ivYidiaoState() {
        // Each call flips the state, so two calls restore the original icon. diao2 marks on and
        // diao1 marks off.
        ivYidiaoState = !ivYidiaoState;
        if (ivYidiaoState) {
            iv_diao.setImageResource(R.mipmap.ic_sheetmusic_diao2);
        } else {
            iv_diao.setImageResource(R.mipmap.ic_sheetmusic_diao1);
        }
    }

    /**
     * 横屏移调
     *
     * @param v
     */
    private void toggleYidiao(Void v) {
        // Without permission from setYidiaoState this stops at a toast. Otherwise it flips
        // yidiaoButtonState, highlights or clears the button and posts the new value. For example,
        // false becomes true, bg_sm is set and true is posted under HORIZONTALYIDIAO.
        if (!isYiDidao) {
            ToastUtils.showToast(context, "当前曲谱不可进行移调");
            return;
        }
        if (yidiaoButtonState) {
            yidiao_ll.setBackground(null);
            yidiaoButtonState = false;
        } else {
            yidiao_ll.setBackground(context.getResources().getDrawable(R.drawable.bg_sm));
            yidiaoButtonState = true;

        }
        EventBus.getDefault().post(yidiaoButtonState, "HORIZONTALYIDIAO");

    }

    /**
     * 重置横屏移调按钮
     */
    public void setYidiaoBg() {
        // Resets the button and flag without posting HORIZONTALYIDIAO, so subscribers are not
        // told.
        yidiao_ll.setBackground(null);
        yidiaoButtonState = false;
    }

    /**
     * Tracks whether the landscape transpose button is on. Java lets the methods above use it even
     * though it is declared after them.
     */
    public boolean yidiaoButtonState = false;

    /**
     * 横屏移调开关
     *
     * @param isYiDiao
     */
    public void setYidiaoState(boolean isYiDiao) {
        // Changes only the gate. The current yidiaoButtonState and its background stay as they
        // are.
        this.isYiDidao = isYiDiao;
    }

    /**
     * 更新移调信息
     *
     * @param list
     */
    public void updataYidiao(List<YidiaoBean> list) {
        // While the adapter field is null, the list is dropped.
        if (yiDiaoAdapter2 != null) {
            yiDiaoAdapter2.setData(list);
        }

    }
}
