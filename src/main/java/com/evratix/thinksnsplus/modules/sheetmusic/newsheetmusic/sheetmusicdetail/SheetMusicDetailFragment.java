/*
 * A detail screen for one sheet music item. It shows the sheet from the activity intent, then asks
 * the presenter for the full record and binds that again. It plays the sheet's MIDI through the
 * shared MusicPlayMIDView singleton and receives play, pause, completion and progress updates as
 * EventBus events with fixed tags. It can swap to the related sheet in the other notation, save
 * every sheet image to the album, and share a rendered card image. The flags isBack, isType and
 * curretType are shared between the click handlers and the event handlers. initView must run
 * first: it registers with EventBus, switches the player's play type to 2 and wires the listeners,
 * and the back button restores the earlier play type.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.sheetmusicdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.miniprogram.MiniToken;
import com.evratix.thinksnsplus.data.beans.share.TSShareContent;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.memberPoints.memberCenter.MemberCenterActivity;
import com.evratix.thinksnsplus.modules.memberPoints.membered.MemberedActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.SheetMusicActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.VIPHintDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.lookqupu.LookQuPuActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.SheetDiziActivity;
import com.evratix.thinksnsplus.modules.showcase.dialog.ShareDialog;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tool.customer_service.base.CustomerServiceActivity;
import com.evratix.thinksnsplus.utils.VipUtils;
import com.evratix.thinksnsplus.widget.tango.JMidiPlayer;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The fragment is the View of its presenter contract and also the listener for share results; its
 * refresh and load-more callbacks have empty bodies.
 */
public class SheetMusicDetailFragment extends TSFragment<SheetMusicDetailContract.Presenter> implements SheetMusicDetailContract.View, OnRefreshLoadMoreListener, OnShareCallbackListener {

    /**
     * The sheet currently shown. It is first read from the activity intent and then replaced by
     * the presenter's result in onSheetMusicSucess. The play, look, download and share actions all
     * read it.
     */
    public SheetMusicListBean beans;
    @BindView(R.id.scrollView)
    public NestedScrollView nestedScrollView;
    /**
     * The MIDI file URL, copied from the sheet's mid entry each time a sheet with a mid entry is
     * bound.
     */
    private String playUrl;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.iv_type)
    public ImageView iv_type;//类型箭头
    @BindView(R.id.iv_kf)
    public ImageView iv_kf;
    @BindView(R.id.iv_play)
    public ImageView iv_play;
    @BindView(R.id.iv_pause)
    public ImageView iv_pause;
    @BindView(R.id.ll_download)
    public LinearLayout ll_download;
    @BindView(R.id.iv_detile)
    public ImageView iv_detile;
    @BindView(R.id.iv_detile2)
    public ImageView iv_detile2;
    @BindView(R.id.iv_no_hint)
    public ImageView iv_no_hint;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;
    @BindView(R.id.tv_score)
    public TextView tv_score;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_author)
    public TextView tv_author;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.tv_time_all)
    public TextView tv_time_all;
    @BindView(R.id.seekbar)
    public SeekBar seekbar;
    @BindView(R.id.ratingbar)
    public RatingBar ratingbar;
    @BindView(R.id.ll_bottom)
    public LinearLayout ll_bottom;
    @BindView(R.id.ll_share)
    public LinearLayout ll_share;
    @BindView(R.id.ll_look)
    public LinearLayout ll_look;
    @BindView(R.id.tv_type)
    public TextView tv_type;
    @BindView(R.id.rl_type)
    public RelativeLayout rl_type;

    /**
     * Playback state.
     */
    private final int MEDIA_PLAYER_IDLE = 1;
    private final int MEDIA_PLAYER_START = 2;
    private final int MEDIA_PLAYER_PAUSE = 3;
    private final int MEDIA_PLAYER_COMPLETE = 4;
    private int playState = 1;
    private boolean isSeekbarChaning;
    /**
     * True while progress events must not touch the seek bar. It is set on back, on onPause and on
     * playback completion, and cleared by a play tap or a play event. updateProgress checks it
     * before posting any update.
     */
    private boolean isBack = false;//是否返回

    /**
     * The sheet id from the intent extra "musicid", read only when no sheet object was passed.
     */
    private String musicId;
    private boolean isShowShare = false;
    /**
     * Whether the type popup counts as open; it is flipped together with the up/down arrow image
     * in iv_type.
     */
    private boolean isType = false;//类型
    /**
     * The related sheet in the other notation, delivered by onSheetMusicAboutSucess and opened
     * from iv_detile2.
     */
    private SheetMusicListBean typeSheetmusicBean;
    private int curretType = 1; //当前类型 1.五线谱  2。简谱

    /**
     * Holds whichever popup was built last, either the type chooser or the share popup; each
     * popup's dismiss listener sets it back to null.
     */
    private PopupWindow popupWindow;
    private PopupWindow typePopupWindow;
    private ShareDialog shareDialog;

    /**
     * Whether the MIDI player was playing when the user began dragging the seek bar, so releasing
     * the bar knows whether to resume.
     */
    private boolean wasPlaying;
    /**
     * The shared player's play type before this screen set it to 2; onBackClick restores it.
     */
    private int currentPlayType;

    public static SheetMusicDetailFragment getInstance() {
        return new SheetMusicDetailFragment();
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
    public boolean showToolbar() {
        return false;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Must run after views are bound and shareDialog exists. Most RxView streams use a 1 ms
     * throttleFirst, which drops only near-simultaneous duplicate events. The download button uses
     * 400 ms, and the play button has its own 1000 ms debounce.
     */
    public void initListener() {
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::onBackClick);
        RxView.clicks(rl_type).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::toggleTypePopup);
        RxView.clicks(iv_kf).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::onCustomerServiceClick);
        RxView.clicks(iv_pause).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::onPauseClick);
        iv_play.setOnClickListener(new DebouncedOnClickListener(1000L) {
            @Override
            public void onDebouncedClick(View v) {
                // A sheet with no MIDI entry cannot play, so the tap ends with a toast.
                if (beans.getMid() == null) {
                    ToastUtil.showToast("该曲谱没有音频");
                    return;
                }

                // While the shared player is still loading a file, further taps are ignored.
                if (MusicPlayMIDView.getInstance().isLoad) {
                    return;
                }
                isBack = false;
                // State 3 is treated as paused, so playback resumes where it stopped; any other
                // state starts beans from the beginning.
                if (MusicPlayMIDView.getInstance().getPlayState() == 3) {
                    MusicPlayMIDView.getInstance().startMusic();
                } else {
                    MusicPlayMIDView.getInstance().playMusic(beans);
                }
                // The buttons swap at once; the later PALYMUSICDETAIL event sets the same
                // visibility again.
                iv_play.setVisibility(View.GONE);
                iv_pause.setVisibility(View.VISIBLE);
            }
        });
        RxView.clicks(ll_download).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::saveAllImages);
        RxView.clicks(ll_look).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::onLookClick);

        RxView.clicks(ll_share).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::showShareDialog);
        RxView.clicks(iv_detile).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::onDetileClick);
        RxView.clicks(iv_detile2).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::openQuPuPreview);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Remember if we were playing before starting seek.
                wasPlaying = MusicPlayMIDView.getInstance().getMidiPlayer().getState() == JMidiPlayer.STATE_PLAYING;
                // The player is paused for the whole drag, whatever state it was in before.
                MusicPlayMIDView.getInstance().getMidiPlayer().pause();
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                // Playback should restart even if we move to a new position only if it was playing before.
                if (wasPlaying == true) {
                    // The seek bar uses a scale relative to getCurrentDuration (see
                    // updateSeekbarTime), so that offset is added back to get the player position.
                    // For example, progress 30000 with an offset of 10000 seeks to 40000. If the
                    // player was not playing, no seek is made and it stays paused.
                    MusicPlayMIDView.getInstance().getMidiPlayer().seek(seekBar.getProgress() + MusicPlayMIDView.getInstance().getMidiPlayer().getCurrentDuration());
                    MusicPlayMIDView.getInstance().getMidiPlayer().play();
                }
            }
        });
    }


    /**
     * Binds the passed sheet at once, so the page is filled before the network reply arrives. It
     * then asks the presenter for the full record.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Registering enables the @Subscriber methods below; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The previous play type is saved before switching to 2, so back navigation can restore
        // it.
        currentPlayType = MusicPlayMIDView.getInstance().getPlayType();
        MusicPlayMIDView.getInstance().setPlayType(2);
        // Scrolling is disabled and the touch listener consumes every event, so touch never moves
        // the scroll view.
        nestedScrollView.setNestedScrollingEnabled(false);
        nestedScrollView.setScrollContainer(false);
        nestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // The extra "sheetmusic" carries a serialized sheet. When it is absent, only an id is
        // available and the type-switch row is hidden.
        beans = (SheetMusicListBean) getActivity().getIntent().getSerializableExtra("sheetmusic");
        if (beans != null) {
            if (beans.getImg_data() != null && beans.getImg_data().size() > 0) {
                Glide.with(getContext()).load(beans.getImg_data().get(0).getUrl()).into(iv_detile);
                iv_no_hint.setVisibility(View.GONE);
                tv_hint.setVisibility(View.GONE);
            } else {
                iv_no_hint.setVisibility(View.VISIBLE);
                tv_hint.setVisibility(View.VISIBLE);
            }
            // A key text that is empty or contains "null" shows only the label.
            if (TextUtils.isEmpty(beans.getScore_key()) || beans.getScore_key().contains("null")) {
                tv_score.setText("调性：");
            } else {
                tv_score.setText("调性：" + beans.getScore_key());
            }
            tv_name.setText(TextUtils.isEmpty(beans.getTitle()) ? "" : beans.getTitle());
            if (beans.getAuthor() != null) {
                tv_author.setText(TextUtils.isEmpty(beans.getAuthor().getName()) ? "" : "歌手：" + beans.getAuthor().getName());
            }
            ratingbar.setRating(beans.getStar());

            // A related_id means a counterpart sheet exists. Type 1 is labelled staff notation and
            // any other type numbered notation, and the related sheet is fetched for the switch
            // row.
            if (!TextUtils.isEmpty(beans.getRelated_id())) {
                curretType = beans.getType();
                if (beans.getType() == 1) {
                    tv_type.setText("五线谱");
                } else {
                    tv_type.setText("简谱");
                }
                mPresenter.getAboutSheetMusic(beans.getRelated_id());
            } else {
                rl_type.setVisibility(View.GONE);
            }
            if (beans.getMid() != null) {
                playUrl = beans.getMid().getUrl();
            }
        } else {
            musicId = getActivity().getIntent().getStringExtra("musicid");
            rl_type.setVisibility(View.GONE);
        }
        // Resizes iv_detile so the image keeps its aspect ratio at the view's width. The listener
        // removes itself, so this runs only on the first layout; if Glide has not delivered a
        // drawable by then, it returns without resizing. Example: an 800x1200 drawable in a 400 px
        // wide view gets height 400*1200/800 = 600.
        iv_detile.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                iv_detile.getViewTreeObserver().removeOnGlobalLayoutListener(this); // 只调用一次
                Drawable drawable = iv_detile.getDrawable(); // 获取图片
                if (drawable == null) {
                    return;
                }
                int imageWidth = drawable.getIntrinsicWidth(); // 获取图片的原始宽度
                int imageHeight = drawable.getIntrinsicHeight(); // 获取图片的原始高度
                int viewWidth = iv_detile.getWidth(); // 获取ImageView的宽度
                int newHeight = (int) ((float) viewWidth * (float) imageHeight / (float) imageWidth); // 根据图片原始尺寸和ImageView的宽度计算新的高度

                ViewGroup.LayoutParams params = iv_detile.getLayoutParams();
                params.height = newHeight;
                iv_detile.setLayoutParams(params); // 设置新的尺寸和高度
            }
        });
        shareDialog = new ShareDialog(getActivity());
        // Maps the dialog buttons to the two share paths. Moments and QQ zone go through
        // shareMoment with its QR card, while WeChat friends and QQ go through shareWechats.
        // Blacklist and report do nothing.
        shareDialog.setShareclick(new ShareDialog.Shareclick() {
            @Override
            public void momentsClick() {
                //分享到朋友圈
                shareMoment("shareMoment");
            }

            @Override
            public void qqClick() {
                //分享QQ
                shareWechats("qq");
            }

            @Override
            public void qqKjClick() {
                //分享到QQ空间
                shareMoment("qqkj");
            }

            @Override
            public void blacklistClick() {
                //加入黑名单

            }

            @Override
            public void reportClick() {
                //举报

            }


            @Override
            public void shareWechat() {
                //微信好友分享
                shareWechats("shareWechat");
            }
        });
        initListener();

        // Even when the sheet came from the intent, the full record is fetched by id, and
        // onSheetMusicSucess then binds the page again.
        if (mPresenter != null) {
            if (beans != null) {
                mPresenter.getSigleSheetMusic("" + beans.getId());
            } else {
                mPresenter.getSigleSheetMusic("" + musicId);
            }
        }
    }

    /**
     * Restores the play type saved in initView and stops progress updates before closing the
     * activity.
     */
    private void onBackClick(Void aVoid) {
        isBack = true;
        MusicPlayMIDView.getInstance().setPlayType(currentPlayType);
        getActivity().finish();
    }

    /**
     * 类型切换点击
     *
     * @param aVoid
     */
    private void toggleTypePopup(Void aVoid) {
        // isType decides the direction. When open, the popup is dismissed and the arrow points
        // down. Otherwise typePopupWindow() builds a new popup and the arrow points up.
        if (isType) {
            if (typePopupWindow != null) {
                typePopupWindow.dismiss();
            }
            iv_type.setImageResource(R.mipmap.ic_sheet_bootom);
            isType = false;
        } else {
            typePopupWindow();
            iv_type.setImageResource(R.mipmap.ic_sheet_top);
            isType = true;
        }
    }

    /**
     * 客服信息点击
     *
     * @param aVoid
     */
    private void onCustomerServiceClick(Void aVoid) {
        CustomerServiceActivity.startCustomerService(getActivity());
    }

    private void openQuPuPreview(Void aVoid) {
        // Opens the related sheet's images. A missing related sheet or an empty image list only
        // shows a toast.
        if (typeSheetmusicBean == null || typeSheetmusicBean.getImg_data() == null || typeSheetmusicBean.getImg_data().size() <= 0) {
            ToastUtil.showToast("暂无图片");
        } else {
            LookQuPuActivity.startActivitys(getActivity(), 1, typeSheetmusicBean);
        }

    }

    /**
     * 暂停点击
     *
     * @param aVoid
     */
    private void onPauseClick(Void aVoid) {
        // Only state 2, treated as playing, can be paused; taps in any other state change nothing.
        if (MusicPlayMIDView.getInstance().getPlayState() == 2) {
            MusicPlayMIDView.getInstance().pauseMusic();
            iv_pause.setVisibility(View.GONE);
            iv_play.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 按曲谱类型打开曲谱页面
     *
     * @param aVoid
     */
    private void onLookClick(Void aVoid) {
        if (beans == null) {
            return;
        }
        // Type 1 opens SheetMusicActivity and type 2 opens SheetDiziActivity; other types do
        // nothing.
        if (beans.getType() == 1) {
            SheetMusicActivity.startSheetMusic(getActivity(), beans);
        } else if (beans.getType() == 2) {
            SheetDiziActivity.startSheetDizi(getActivity(), beans);
        }
    }

    @Override
    public void setPresenter(SheetMusicDetailContract.Presenter presenter) {
        this.mPresenter = presenter;
    }


    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_sheetmusic_detail;
    }

    @Override
    public void onStart(Share share) {

    }

    /**
     * The share result callbacks only show a toast; the start, error-string and custom callbacks
     * are empty.
     */
    @Override
    public void onSuccess(Share share, Long aLong) {
        ToastUtil.showToast("分享成功");
    }

    @Override
    public void onError(Share share, Throwable throwable) {
        ToastUtil.showToast("分享失败");

    }

    @Override
    public void onCancel(Share share) {
        ToastUtil.showToast("取消分享");
    }

    @Override
    public void onErrors(String s) {

    }

    @Override
    public void onCustomCallBack(Share share) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onSheetMusicSucess(SheetMusicListBean sheet) {
        // ll_bottom is null once views are unbound, so a reply arriving after the view is gone is
        // dropped.
        if (ll_bottom == null) {
            return;
        }
        // Replaces the intent's sheet with the server copy; from here on every action uses this
        // object.
        beans = sheet;
        ll_bottom.setVisibility(View.VISIBLE);
        if (beans != null) {
            if (beans.getImg_data() != null && beans.getImg_data().size() > 0) {
                Glide.with(getContext()).load(beans.getImg_data().get(0).getUrl()).into(iv_detile);
                iv_no_hint.setVisibility(View.GONE);
                tv_hint.setVisibility(View.GONE);
            } else {
                iv_no_hint.setVisibility(View.VISIBLE);
                tv_hint.setVisibility(View.VISIBLE);
            }
            // A sheet with a non-empty level is gated. If the current user's VIP has expired, a
            // dialog appears, and both of its choices close the screen; skipVip opens the
            // membership page first.
            if (!StringUtils.isEmpty(beans.getLevel())) {
                if (AppApplication.getmCurrentLoginAuth().getUser().getVip().isExpired().equals("true")) {
                    VIPHintDialog vipHintDialog = new VIPHintDialog(getContext());
                    vipHintDialog.show();
                    vipHintDialog.setOnClickListiner(new VIPHintDialog.OnClickListiner() {
                        @Override
                        public void onClick() {
                            getActivity().finish();
                        }

                        @Override
                        public void skipVip() {
                            startMmeber();
                            getActivity().finish();
                        }
                    });
                }
            }
            if (TextUtils.isEmpty(beans.getScore_key()) || beans.getScore_key().contains("null")) {
                tv_score.setText("调性：");
            } else {
                tv_score.setText("调性：" + beans.getScore_key());
            }
            tv_name.setText(TextUtils.isEmpty(beans.getTitle()) ? "" : beans.getTitle());
            if (beans.getAuthor() != null) {
                tv_author.setText(TextUtils.isEmpty(beans.getAuthor().getName()) ? "" : "歌手：" + beans.getAuthor().getName());
            }
            ratingbar.setRating(beans.getStar());

            // Same binding as in initView, repeated so the server's related_id and type take
            // effect. When both copies carry a related_id, the related sheet is requested twice.
            if (!TextUtils.isEmpty(beans.getRelated_id())) {
                curretType = beans.getType();
                if (beans.getType() == 1) {
                    tv_type.setText("五线谱");
                } else {
                    tv_type.setText("简谱");
                }
                mPresenter.getAboutSheetMusic(beans.getRelated_id());
            } else {
                rl_type.setVisibility(View.GONE);
            }
            if (beans.getMid() != null) {
                playUrl = beans.getMid().getUrl();
            }
        }
    }

    @Override
    public void onSheetMusicAboutSucess(SheetMusicListBean data) {
        // Keeps the related sheet for openQuPuPreview. The switch row is shown and its image
        // loaded only when that sheet has images; otherwise the row's visibility is left as it
        // was.
        if (data != null) {
            typeSheetmusicBean = data;
            if (data.getImg_data() != null && data.getImg_data().size() > 0) {
                rl_type.setVisibility(View.VISIBLE);
                Log.d("========", "detile22222222222222======" + data.getImg_data().get(0).getUrl());
                Glide.with(getContext()).load(data.getImg_data().get(0).getUrl()).into(iv_detile2);
            }
        }
    }

    /**
     * 曲线详情跳转
     *
     * @param aVoid
     */
    private void onDetileClick(Void aVoid) {
        // Opens the current sheet's images in LookQuPuActivity with mode 1, or shows a toast when
        // there are none.
        if (beans == null || beans.getImg_data() == null || beans.getImg_data().size() <= 0) {
            ToastUtil.showToast("暂无图片");
        } else {
            LookQuPuActivity.startActivitys(getActivity(), 1, beans);
        }

    }

    private void showShareDialog(Void aVoid) {
        if (shareDialog != null) {
            shareDialog.show();
        }

    }


    /**
     * 微信分享
     *
     * @param aVoid
     */
    private void onWechatShareClick(Void aVoid) {
        shareWechats("shareWechat");
    }

    /**
     * 朋友圈分享
     *
     * @param aVoid
     */
    private void onMomentShareClick(Void aVoid) {
        shareMoment("shareMoment");
    }

    /**
     * 播放完成
     *
     * @param jMidiPlayer
     */
    @Subscriber(tag = "COMPLETIONMUSICDETAIL")
    private void completionMusicDetail(final JMidiPlayer jMidiPlayer) {
        // The shared player has finished. Setting isBack stops later progress events from moving
        // the seek bar until playback starts again.
        isBack = true;
        iv_pause.setVisibility(View.GONE);
        iv_play.setVisibility(View.VISIBLE);
    }

    /**
     * 暂停
     *
     * @param musicBean
     */
    @Subscriber(tag = "PAUSEDETAIL")
    private void pauseMusicDetail(SheetMusicListBean musicBean) {
        // Sent when the player pauses; only the buttons change, and the seek bar keeps its
        // position.
        iv_pause.setVisibility(View.GONE);
        iv_play.setVisibility(View.VISIBLE);
    }

    /**
     * 播放
     *
     * @param jMidiPlayer
     */
    @Subscriber(tag = "PALYMUSICDETAIL")
    private void playMusicDetail(JMidiPlayer jMidiPlayer) {
        iv_play.setVisibility(View.GONE);
        iv_pause.setVisibility(View.VISIBLE);
        // Clearing isBack lets progress events update the seek bar again.
        isBack = false;
        // The max is the remaining length counted from the player's getCurrentDuration offset, the
        // same scale updateSeekbarTime uses.
        int duration = (int) (jMidiPlayer.duration - jMidiPlayer.getCurrentDuration());
        seekbar.setMax(duration);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the foreground stops seek bar updates; they resume only when a play event or a
        // play tap clears the flag.
        isBack = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the membered page if VipUtils reports a member, otherwise the member center; a missing
     * user does nothing.
     */
    public void startMmeber() {
        UserInfoBean user = AppApplication.getmCurrentLoginAuth().getUser();
        if (user == null) {
            return;
        }
        if (VipUtils.checkIsMember(user.getVip())) {
            // 已经是会员
            MemberedActivity.startMembered(getContext(), user);
        } else {
            MemberCenterActivity.startMemberCenter(getContext(), user);
        }
    }

    /**
     * 进度
     *
     * @param jMidiPlayer
     */
    @Subscriber(tag = "SEEKBARPOSITION")
    private void seekbarMusicDetail(JMidiPlayer jMidiPlayer) {
        // A progress tick from the player, handled by updateProgress.
        updateProgress(jMidiPlayer);
    }

    /**
     * A Handler built with no arguments binds to the looper of the thread that constructs the
     * fragment, and posted work runs there.
     */
    private Handler uiHandler = new Handler();

    /**
     * The update is posted through uiHandler rather than run inline. A null seek bar means views
     * are unbound, and a set isBack suppresses the update.
     */
    private void updateProgress(final JMidiPlayer jMidiPlayer) {
        if (seekbar == null) {
            return;
        }
        if (!isBack) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    updateSeekbarTime(jMidiPlayer);
                }
            });
        }
    }

    private void updateSeekbarTime(JMidiPlayer jMidiPlayer) {
        // Both values are shifted by the player's getCurrentDuration offset. Example: duration
        // 90000, offset 10000 and current time 40000 give max 80000 and progress 30000, shown as
        // "00:30" of "01:20".
        long currentPosition = jMidiPlayer.getCurrentTime() - jMidiPlayer.getCurrentDuration();
        long totalDuration = jMidiPlayer.duration - jMidiPlayer.getCurrentDuration();
        seekbar.setMax((int) (totalDuration));
        seekbar.setProgress((int) currentPosition);
        tv_time.setText(formatTime(currentPosition));
        tv_time_all.setText(formatTime(totalDuration));
    }

    /**
     * Splits milliseconds into whole minutes and leftover seconds. 125000 ms gives "02:05".
     * Minutes are not wrapped into hours, so 3725000 ms gives "62:05".
     */
    private String formatTime(long milliseconds) {
        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(milliseconds),
                TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds)));
    }

    /**
     * Takes seconds and pads minutes and seconds to two digits: 605 gives "10:05", 75 gives
     * "01:15" and 7 gives "00:07". Values of 6000 or more give three-digit minutes.
     */
    public String calculateTime(int time) {
        if (time >= 60) {
            int minute = time / 60;//计算分钟
            int second = time % 60;//计算秒
            if (minute < 10) {
                if (second < 10) {
                    return "0" + minute + ":0" + second;
                } else {
                    return "0" + minute + ":" + second;
                }
            } else {
                if (second < 10) {
                    return minute + ":0" + second;
                } else {
                    return minute + ":" + second;
                }
            }


        } else {
            if (time >= 0 && time < 10) {
                return "00:0" + time;
            } else {
                return "00:" + time;
            }

        }
    }

    /**
     * 下载保存图片
     *
     * @param aVoid
     */
    private void saveAllImages(Void aVoid) {
        // Both read and write storage permissions are required. If either is missing, an
        // explanation dialog comes first and the system request follows only when the user
        // confirms.
        if (!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE") || !PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE")) {
            HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("存储空间/权限说明", "用于添加、制作、上传、发布、分享、下载图片、视频和聊天等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    new RxPermissions(getActivity()).request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").subscribe(aBoolean -> {
                        if (aBoolean) {
                            // The grant path posts a DOWNLOADIMG event instead of running the save
                            // loop below.
                            EventBus.getDefault().post("download", "DOWNLOADIMG");
                        } else {
                            ToastUtil.showToast("保存图片到相册需要开启文件的读写权限!");
                        }
                    });
                }
            });
            hintDialog.show();
        } else {
            if (beans == null || beans.getImg_data() == null || beans.getImg_data().size() <= 0) {
                ToastUtil.showToast("暂无图片");
            } else {
                // Each image is downloaded separately, and the total is passed so the success
                // toast waits for the counter to reach it.
                for (int i = 0; i < beans.getImg_data().size(); i++) {
                    saveImgToLocal(getContext(), beans.getImg_data().get(i).getUrl(), beans.getImg_data().size());
                }
            }
        }

    }

    /**
     * The number of finished downloads in the current save run, compared against the image total
     * in saveImgToLocal.
     */
    private int nums = 0;

    /**
     * 保存曲谱图片
     *
     * @param context
     * @param path
     */
    private void saveImgToLocal(final Context context, String path, int size) {
        nums = 0;
        // downloadOnly fetches the file into Glide's cache without decoding it, and submit starts
        // the request without a view target. A failure shows a "download failed" toast for that
        // image.
        Glide.with(context).downloadOnly()
                .load(path)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        uiHandler.post(() -> Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show());
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        // The counter is changed inside the handler post, so every increment runs
                        // on the handler's thread. With 3 images, the success toast appears on the
                        // third completion.
                        uiHandler.post(() -> {
                            nums++; //图片下载完成之后每一次给 num+1
                            if (nums == size) { //判断+1之后的值是否等于你下载图片的总数
                                Toast.makeText(context, "下载成功", Toast.LENGTH_SHORT).show();
                            }
                        });
                        // The copy to the album runs in the listener's thread, outside the handler
                        // post.
                        saveToAlbum(context, resource.getAbsolutePath());
                        return false;
                    }
                })
                .submit();
    }

    /**
     * 保存图片到相册
     *
     * @param context
     * @param sourcePath
     */
    private void saveToAlbum(Context context, String sourcePath) {
        //文件名传入System.currentTimeMillis()防止名字重复导致保存出错
        File targetDirectory = new File(PathUtils.getExternalPicturesPath(), "content_" + System.currentTimeMillis() + ".png");
        // Only a successful copy sends the media scanner broadcast, so a failed copy is never
        // announced to the gallery.
        if (FileUtils.copy(sourcePath, targetDirectory.getAbsolutePath())) {//保存到系统目录
            // 通知图库更新
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                    Uri.parse("file://" + targetDirectory.getAbsolutePath()));
            context.sendBroadcast(intent);
        }
    }

    /**
     * Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL value, so the image is fitted to the
     * screen width at its original height scale.
     */
    private void loadImageWithScreenWidth(Context context, String url, ImageView imageView) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        Glide.with(context).load(url).override(ScreenUtils.getScreenWidth(), Integer.MIN_VALUE).fitCenter().into(imageView);
    }

    /**
     * Switches the page to staff notation (type 1); it does nothing if that type is already
     * selected. It flips iv_detile, then sets iv_detile2 to the opposite of iv_detile's new state,
     * so exactly one of the two images shows afterwards. popupWindow must still hold the type
     * popup here, since dismiss is called on it.
     */
    private void selectFiveLineType(LinearLayout linearLayout, TextView tvJp, TextView tvWxp, Void aVoid) {
        if (curretType == 1) {
            return;
        }
        if (isType) {
            linearLayout.setVisibility(View.GONE);
            iv_type.setImageResource(R.mipmap.ic_sheet_bootom);
            isType = false;
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            iv_type.setImageResource(R.mipmap.ic_sheet_top);
            isType = true;
        }
        tv_type.setText("五线谱");
        curretType = 1;
        tvJp.setTextColor(Color.parseColor("#16AE80"));
        tvWxp.setTextColor(Color.parseColor("#36464D"));
        iv_detile.setVisibility(iv_detile.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        iv_detile2.setVisibility(iv_detile.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        popupWindow.dismiss();
    }

    /**
     * Mirror of selectFiveLineType for numbered notation (type 2), with the same image swap, arrow
     * flip and popup dismissal.
     */
    private void selectSimplifiedType(LinearLayout linearLayout, TextView tvJp, TextView tvWxp, Void aVoid) {
        if (curretType == 2) {
            return;
        }
        if (isType) {
            linearLayout.setVisibility(View.GONE);
            iv_type.setImageResource(R.mipmap.ic_sheet_bootom);
            isType = false;
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            iv_type.setImageResource(R.mipmap.ic_sheet_top);
            isType = true;
        }
        tv_type.setText("简谱");
        curretType = 2;
        tvJp.setTextColor(Color.parseColor("#16AE80"));
        tvWxp.setTextColor(Color.parseColor("#36464D"));
        iv_detile.setVisibility(iv_detile.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        iv_detile2.setVisibility(iv_detile.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        popupWindow.dismiss();
    }


    /**
     * Builds the notation chooser below rl_type. The current type's entry is green and the other
     * is dark grey. Touches outside close it.
     */
    private void typePopupWindow() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View popupView = inflater.inflate(R.layout.popup_sheetdetail, null);
        LinearLayout linearLayout = popupView.findViewById(R.id.ll_type);
        TextView tv_jp = popupView.findViewById(R.id.tv_jp);
        TextView tv_wxp = popupView.findViewById(R.id.tv_wxp);
        if (curretType == 1) {
            tv_wxp.setTextColor(Color.parseColor("#16AE80"));
            tv_jp.setTextColor(Color.parseColor("#36464D"));
        } else {
            tv_jp.setTextColor(Color.parseColor("#16AE80"));
            tv_wxp.setTextColor(Color.parseColor("#36464D"));
        }
        // The arguments go to the two handlers in opposite order, so each handler's tvJp parameter
        // is the entry just tapped, and that entry is the one turned green.
        RxView.clicks(tv_wxp).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectFiveLineType(linearLayout, tv_wxp, tv_jp, aVoid));
        RxView.clicks(tv_jp).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectSimplifiedType(linearLayout, tv_jp, tv_wxp, aVoid));
        // 创建PopupWindow实例，宽高自适应内容
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing the field on dismiss means any later dismiss call needs a newly built
                // popup.
                popupWindow = null;
            }
        });
        popupWindow.showAsDropDown(rl_type, 0, 0);
    }

    /**
     * Builds a share popup with WeChat and moments entries; the weibo view is looked up but gets
     * no click handler. Outside touches do not dismiss it, and it sits 400 px above the drop-down
     * position under ll_share.
     */
    private void initPopupWindow() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View popupView = inflater.inflate(R.layout.popup_share, null);
        LinearLayout ll_wx = popupView.findViewById(R.id.ll_wechat);
        LinearLayout ll_weibo = popupView.findViewById(R.id.ll_weibo);
        LinearLayout ll_pyq = popupView.findViewById(R.id.ll_pyq);
        RxView.clicks(ll_wx).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> onWechatShareClick(aVoid));
        RxView.clicks(ll_pyq).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> onMomentShareClick(aVoid));
        // 创建PopupWindow实例，宽高自适应内容
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow = null;
            }
        });
        popupWindow.showAsDropDown(ll_share, 0, -400);
    }

    /**
     * Measuring with UNSPECIFIED lets an unattached view take its natural size. It is then laid
     * out at the origin and its drawing cache is returned as the bitmap.
     */
    public static Bitmap convertViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    /**
     * Renders an off-screen share card with the cover, a "title—author" line and the first sheet
     * image, then adds a mini program QR code before sharing. Without a sheet, the card stays
     * empty. The token and QR requests still run, reading beans.getId().
     */
    private void shareMoment(String shareType) {
        View viewBitmap = LayoutInflater.from(getContext()).inflate(R.layout.share_qupu, null, false);
        ImageView ivBitmap = viewBitmap.findViewById(R.id.iv);
        ImageView ivQp = viewBitmap.findViewById(R.id.iv_qupu);
        ImageView ivMma = viewBitmap.findViewById(R.id.iv_zxing);
        TextView tvTitle = viewBitmap.findViewById(R.id.tv_title);
        if (beans != null) {
            if (beans.getCover() != null) {
                RequestOptions options = new RequestOptions();
                // The cover is centre-cropped and given a 200 dp corner radius.
                options.transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(200)));
                Glide.with(getContext()).load(beans.getCover().getUrl()).apply(options).into(ivBitmap);
            }
            tvTitle.setText(beans.getTitle());
            if (beans.getAuthor() != null) {
                tvTitle.setText(beans.getTitle() + "—" + beans.getAuthor().getName());
            }
            if (beans.getImg_data() != null && beans.getImg_data().size() > 0) {
                // The sheet image loads into the card without the disk cache. This load and the
                // cover load run separately from the QR step below.
                Glide.with(getContext()).asBitmap().load(beans.getImg_data().get(0).getUrl()).diskCacheStrategy(DiskCacheStrategy.NONE).into(new BitmapImageViewTarget(ivQp) {
                    @Override
                    public void setResource(Bitmap resource) {
                        // 将图片加载到 ImageView 中
                        if (resource != null) {
                            ivQp.setImageBitmap(resource);
                        }
                    }
                });
            }
        }
        // A mini program access token is fetched first. Only errcode 0 continues to the QR
        // request; any other code ends the share with no message.
        AppApplication.getContext().getAuthRepository().getMiniToken().subscribe(new BaseSubscribeForV2<MiniToken>() {
            @Override
            public void onSuccess(MiniToken data) {
                if (data.getErrcode() == 0) {
                    // For sheet id 42, this gives "id=42&type=1&server=prod".
                    String param = "id=" + beans.getId() + "&type=1&server=prod";
                    String page = UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_QUPU;
                    AppApplication.getContext().getAuthRepository().getMiniQR(data.getAccess_token(), param, page)
                            .subscribe(new BaseSubscribeForV2<ResponseBody>() {
                                @Override
                                public void onSuccess(ResponseBody data) {
                                    try {
                                        // The response body holds the QR image bytes, which Glide
                                        // decodes into ivMma.
                                        byte[] bytes = data.bytes();
                                        if (bytes != null) {
                                            // 将 byte 数组转换为 Bitmap
                                            Glide.with(getContext()).asBitmap().load(bytes).diskCacheStrategy(DiskCacheStrategy.NONE).into(new BitmapImageViewTarget(ivMma) {
                                                @Override
                                                public void setResource(Bitmap resource) {
                                                    // 将图片加载到 ImageView 中
                                                    if (resource != null) {
                                                        ivMma.setImageBitmap(resource);
                                                        UmengSharePolicyImpl shareUtil = new UmengSharePolicyImpl(getContext());
                                                        ShareContent shareContent = new TSShareContent();
                                                        shareContent.setTitle(tvTitle.getText().toString().trim());
                                                        // The card is captured only after the QR image is
                                                        // set, so the shared bitmap contains the code.
                                                        shareContent.setBitmap(convertViewToBitmap(viewBitmap));
                                                        shareContent.setPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_QUPU + "?id=" + beans.getId() + "&type=1&server=prod");
                                                        shareUtil.setShareContent(shareContent);
                                                        // "qqkj" shares to QQ zone; any other type,
                                                        // including "shareMoment", goes to WeChat moments.
                                                        if (!TextUtils.isEmpty(shareType) && shareType.equals("qqkj")) {
                                                            shareUtil.shareZone(getActivity(), SheetMusicDetailFragment.this);
                                                        } else {
                                                            shareUtil.shareMoment(getActivity(), SheetMusicDetailFragment.this);
                                                        }
                                                    }
                                                }
                                            });
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Failures of the QR request are only logged; the user sees no
                                // message.
                                @Override
                                public void onException(Throwable throwable) {
                                    super.onException(throwable);
                                    Log.d("AAA", "onException:" + throwable.getMessage());
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    super.onError(throwable);
                                    Log.d("AAA", "onError:" + throwable.getMessage());
                                }

                                @Override
                                public void onFailure(String message, int code) {
                                    super.onFailure(message, code);
                                    Log.d("AAA", "onFailure");
                                }
                            });
                }

            }
        });

    }

    /**
     * Builds the same card without a QR code and shares it once the first sheet image has loaded.
     * A sheet with no images, or no sheet at all, shares nothing.
     */
    private void shareWechats(String shareType) {
        View viewBitmap = LayoutInflater.from(getContext()).inflate(R.layout.share_qupu, null, false);
        ImageView ivBitmap = viewBitmap.findViewById(R.id.iv);
        ImageView ivQp = viewBitmap.findViewById(R.id.iv_qupu);
        TextView tvTitle = viewBitmap.findViewById(R.id.tv_title);
        if (beans != null) {
            if (beans.getCover() != null) {
                RequestOptions options = new RequestOptions();
                options.transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(200)));
                Glide.with(getContext()).load(beans.getCover().getUrl()).apply(options).into(ivBitmap);
            }
            tvTitle.setText(beans.getTitle());
            if (beans.getAuthor() != null) {
                tvTitle.setText(beans.getTitle() + "—" + beans.getAuthor().getName());
            }
            if (beans.getImg_data() != null && beans.getImg_data().size() > 0) {
                Glide.with(getContext()).asBitmap().load(beans.getImg_data().get(0).getUrl()).diskCacheStrategy(DiskCacheStrategy.NONE).into(new BitmapImageViewTarget(ivQp) {
                    @Override
                    public void setResource(Bitmap resource) {
                        // 将图片加载到 ImageView 中
                        if (resource != null) {
                            ivQp.setImageBitmap(resource);
                            UmengSharePolicyImpl shareUtil = new UmengSharePolicyImpl(getContext());
                            ShareContent shareContent = new TSShareContent();
                            shareContent.setTitle(tvTitle.getText().toString().trim());
                            // The card is captured only after the sheet image is set, so the
                            // bitmap includes it.
                            shareContent.setBitmap(convertViewToBitmap(viewBitmap));
                            shareContent.setPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_QUPU + "?id=" + beans.getId() + "&type=1&server=prod");
                            shareUtil.setShareContent(shareContent);
                            // "qq" shares to QQ; any other value goes to WeChat friends.
                            if (!TextUtils.isEmpty(shareType) && shareType.equals("qq")) {
                                shareUtil.shareQQ(getActivity(), SheetMusicDetailFragment.this);
                            } else {
                                shareUtil.shareWechat(getActivity(), SheetMusicDetailFragment.this);
                            }

                        }
                    }
                });
            }
        }
    }

    // 忽略距上次有效点击不足 minimumInterval 毫秒的点击
    public abstract static class DebouncedOnClickListener implements View.OnClickListener {
        /**
         * The minimum gap in milliseconds; a click must come more than this long after the last
         * accepted one.
         */
        private final long minimumInterval;
        /**
         * Starts at 0. Since elapsedRealtime counts from boot, the first click passes once the
         * device has been up longer than the interval.
         */
        private long lastClickTime = 0;
        public DebouncedOnClickListener(long minimumIntervalMs) {
            this.minimumInterval = minimumIntervalMs;
        }
        @Override
        public void onClick(View view) {
            long currentClickTime = SystemClock.elapsedRealtime();
            // Only accepted clicks update lastClickTime. With a 1000 ms gap, a click at 5000 is
            // accepted, one at 5800 is dropped (800 is not over 1000) and one at 6001 is accepted.
            if (currentClickTime - lastClickTime > minimumInterval) {
                lastClickTime = currentClickTime;
                onDebouncedClick(view);
            }
        }
        public abstract void onDebouncedClick(View view);
    }


}
