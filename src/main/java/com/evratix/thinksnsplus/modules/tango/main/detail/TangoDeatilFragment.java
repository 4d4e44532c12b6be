/*
 * Shows one tango post's detail screen: the author header, rank and hot labels, lyric lines, two
 * audio player modules, gift shortcuts and a pageable comment list. The presenter does the network
 * work and calls back into the view methods here, and each callback fills its matching views.
 * initView wires the click handlers, loads the user's balances and gift catalog, and requests the
 * post, its top givers and the first comment page. Both player modules share one MediaPlayer, one
 * playState and one Timer, and the timer updates the seekbar of the module that started playback.
 * Comment images are uploaded one at a time before the text is sent with their returned nodes, and
 * EventBus handlers start replies and comment deletions.
 */
package com.evratix.thinksnsplus.modules.tango.main.detail;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.EmojiBean;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;
import com.evratix.thinksnsplus.data.beans.miniprogram.MiniToken;
import com.evratix.thinksnsplus.data.beans.qiupu.QPCommentsBean;
import com.evratix.thinksnsplus.data.beans.share.TSShareContent;
import com.evratix.thinksnsplus.data.beans.tango.CurrencyConfigBean;
import com.evratix.thinksnsplus.data.beans.tango.LyricBean;
import com.evratix.thinksnsplus.data.beans.tango.RewardGiftsBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.modules.home.main.MainFragment;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.zennelin.view.CommentsDialog;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tango.main.adapter.TangoDetailAdapter;
import com.evratix.thinksnsplus.modules.tango.main.giftlist.TangoGifitlistActivity;
import com.evratix.thinksnsplus.modules.tango.main.rankinglist.TangoRankinglistActivity;
import com.evratix.thinksnsplus.modules.tango.main.view.RecycleViewAtRecycleView;
import com.evratix.thinksnsplus.modules.tango.main.view.TangoCommentDialog;
import com.evratix.thinksnsplus.modules.tango.main.view.TangoDetailDailog;
import com.evratix.thinksnsplus.modules.tango.main.view.TangoGifitDialog;
import com.evratix.thinksnsplus.modules.tango.main.view.TangoPayDialog;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.VipUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Registered as the listener for the gift, pay and comment dialogs, the comment adapter, the
 * refresh layout, share callbacks and soft-keyboard changes, and passed to the photo selector's
 * module, so most public methods below are entered from those components rather than called here.
 */
public class TangoDeatilFragment extends TSFragment<TangoDeatilContract.Presenter>
        implements TangoDeatilContract.View, TangoGifitDialog.TangoGifitDialogListiner,
        TangoDetailAdapter.OnclickListiners, OnRefreshLoadMoreListener,
        CommentsDialog.CommentsListiner, PhotoSelectorImpl.IPhotoBackListener, TangoPayDialog.TangoPayListiner,
        OnShareCallbackListener, KeyboardUtils.OnSoftInputChangedListener {

    /**
     * Post id read from the activity intent's "id" extra in initView; the detail, gift, comment
     * and like requests are all keyed by it.
     */
    private String tangoId;
    private TangoGifitDialog tangoGifitDialog;
    private PhotoSelectorImpl mPhotoSelector;
    private CommentsDialog commentsDialog;
    /**
     * 1 sends a new top-level comment with no target and 2 sends a reply to commentID;
     * huifuCommentO switches it to 2, and sendComments picks its call from it when no images are
     * attached.
     */
    private int commentType = 1;
    /**
     * Reply target, set by huifuCommentO from the tapped item's user id and used only while
     * commentType is 2.
     */
    private String commentID;
    /**
     * Nodes returned by each image upload, in upload order; sendComments clears it, and
     * commitComments turns it into an array once the last upload reports back.
     */
    private List<String> uploadStr = new ArrayList<>();
    private TangoPayDialog tangoPayDialog;
    private TangoDetailAdapter tangoDetailAdapter;
    /**
     * Comment text held between sendComments and commitComments, because the image uploads finish
     * asynchronously before the text can be sent.
     */
    private String body;
    /**
     * Copy of the images being uploaded for the current comment; ImageSuccess indexes into it to
     * pick the next one.
     */
    private List<ImageBean> sendimagelist = new ArrayList<>();
    /**
     * Backing list for the comment adapter. The first page replaces its contents and later pages
     * are appended.
     */
    private List<TangoDetailBean> mList;
    private TangoCommentDialog tangoCommentDialog;
    /**
     * Post shown on screen, null until onSucessTangoDetail runs; the like, share and gift
     * shortcuts return early while it is null.
     */
    private TangoDetailBean currentBean;

    private List<ImageBean> photoList = new ArrayList<>();//选中图片集合
    private int chooseType = 1;//1是选图2是相机
    private List<EmojiBean> emojiList;//emoji缓存
    /**
     * Gift catalog for the gift dialog: currency gifts from onSuccessGiftsYuebi come first, then
     * points gifts from onSuccessGifts are appended behind them.
     */
    public List<RewardGiftsBean> gifitList = new ArrayList<>();
    /**
     * First currency gift. The left shortcut sends it and checks its price against userCurrency.
     */
    private RewardGiftsBean leftGifitBean;
    /**
     * First points gift. The right shortcut sends it and checks its price against userJifen.
     */
    private RewardGiftsBean rightGifitBean;
    /**
     * Page size for comment requests. Load-more advances offset by this amount, so pages start at
     * 0, 15, 30 and so on.
     */
    private int limit = 15;
    private int offset = 0;

    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.iv_gifit)
    public ImageView iv_gifit;
    @BindView(com.jalsaren.mp.R.id.iv_share)
    public ImageView iv_share;
    @BindView(R.id.iv_zan)
    public ImageView iv_zan;
    @BindView(R.id.tv_zan)
    public TextView tv_zan;
    @BindView(R.id.tv_pingl)
    public TextView tv_pingl;
    @BindView(com.jalsaren.mp.R.id.iv_pinglun)
    public ImageView iv_pinglun;
    @BindView(R.id.tv_hot_today)
    public TextView tv_hot_today;

    @BindView(com.jalsaren.mp.R.id.tv_gifit)
    public TextView tv_gifit;
    /**
     * Set by the QR-code share in shareWechat; shareDeatil builds and uses its own local instance
     * instead.
     */
    UmengSharePolicyImpl umengSharePolicy;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refrash_layout)
    public SmartRefreshLayout refrash_layout;

    //tangodetail 获取打赏列表 前3名
    @BindView(R.id.iv_head1)
    public UserAvatarView iv_head1;
    @BindView(R.id.iv_head2)
    public UserAvatarView iv_head2;
    @BindView(R.id.iv_head3)
    public UserAvatarView iv_head3;
    @BindView(R.id.tv_yueb1)
    public TextView tv_yueb1;
    @BindView(R.id.tv_yueb2)
    public TextView tv_yueb2;
    @BindView(R.id.tv_yueb3)
    public TextView tv_yueb3;
    @BindView(R.id.ll_header)
    public LinearLayout ll_header;
    @BindView(com.jalsaren.mp.R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.iv_gifiright)
    public ImageView iv_gifiright;
    @BindView(R.id.iv_left_gifi)
    public ImageView iv_left_gifi;
    @BindView(R.id.tv_gitfitright_name)
    public TextView tv_gitfitright_name;
    @BindView(R.id.tv_left_giftname)
    public TextView tv_left_giftname;
    @BindView(R.id.iv_headpic)
    public UserAvatarView iv_headpic;
    @BindView(com.jalsaren.mp.R.id.iv_head_icon)
    public UserAvatarView iv_head_icon;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.ll_gifit)
    public LinearLayout ll_gifit;

    @BindView(R.id.ll_gifitleft)
    public LinearLayout ll_gifitleft;
    @BindView(R.id.ll_gifiright)
    public LinearLayout ll_gifiright;
    @BindView(R.id.lottie_animation)
    public LottieAnimationView lottieAnimationView;
    @BindView(R.id.tv_rank)
    public TextView tv_rank;
    @BindView(R.id.tv_rank2)
    public TextView tv_rank2;
    @BindView(R.id.iv_play)
    public ImageView iv_play;
    @BindView(R.id.iv_pause)
    public ImageView iv_pause;
    @BindView(R.id.tv_totalTime)
    public TextView tv_totalTime;
    @BindView(R.id.tv_curTime)
    public TextView tv_curTime;
    @BindView(R.id.seekbar)
    public SeekBar seekbar;
    @BindView(R.id.tv_music_name)
    public TextView tv_music_name;
    @BindView(R.id.iv_music)
    public ImageView iv_music;
    @BindView(R.id.iv_play_moudle2)
    public ImageView iv_play_moudle2;
    @BindView(R.id.iv_pause_moudle2)
    public ImageView iv_pause_moudle2;
    @BindView(R.id.tv_totalTime2)
    public TextView tv_totalTime2;
    @BindView(R.id.tv_curTime2)
    public TextView tv_curTime2;
    @BindView(R.id.seekbar2)
    public SeekBar seekbar2;
    @BindView(R.id.tv_music_name2)
    public TextView tv_music_name2;
    @BindView(R.id.tv_current_name)
    public TextView tv_current_name;
    @BindView(R.id.iv_small)
    public ImageView iv_small;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.lyricrecycle)
    public RecycleViewAtRecycleView lyricrecycle;
    @BindView(R.id.tv_name_user)
    public TextView tv_name_user;
    @BindView(R.id.vip_logo)
    public ImageView vip_logo;
    /**
     * Both balances are truncated to int from the sums returned by the user-info request in
     * updataUserData and onSuccessCommit, and the gift shortcuts compare gift prices against them.
     */
    private int userJifen;//个人积分
    private int userCurrency;//个人余额
    /**
     * The one player shared by both playback modules. It is null when idle, after completion and
     * after onPause, so each fresh start either creates it or resets it.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Polls the player position into the active seekbar; it is created when the audio is prepared
     * and torn down by destoryTimer.
     */
    private Timer timer;
    private TimerTask timerTask;
    private boolean isSeekbarChaning;//互斥变量，防止定时器与SeekBar拖动时进度冲突
    private final int MEDIA_PLAYER_IDLE = 1;//空闲
    private final int MEDIA_PLAYER_START = 2;//播放中
    private final int MEDIA_PLAYER_PAUSE = 3;//暂停
    private final int MEDIA_PLAYER_COMPLETE = 4;//播放结束
    /**
     * Drives startPlayClick: IDLE or COMPLETE loads the audio anew, PAUSE resumes the existing
     * player, and START ignores a play tap.
     */
    private int playState = MEDIA_PLAYER_IDLE;//播放状态

    /**
     * 关闭Activity
     */
    private void finishActivity(Void v) {
        // Bound to the back button through a throttled click stream in initListener.
        getActivity().finish();
    }

    /**
     * Called from ImageSuccess after the last upload. It copies the collected nodes into an array
     * in the same order, so the presenter receives them together with the stored body and the post
     * id.
     */
    private void commitComments() {
        String[] ss = new String[uploadStr.size()];
        for (int index = 0; index < uploadStr.size(); index++) {
            ss[index] = uploadStr.get(index);
        }

        mPresenter.sendComments(tangoId, body, ss);
    }

    /**
     * Measures and lays out the view at its natural size before reading the drawing cache, because
     * a freshly inflated view that was never attached has no size yet. Unspecified measure specs
     * let each child take the size it asks for. shareWechat relies on this to render its share
     * card.
     */
    public static Bitmap convertViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    /**
     * Picks cancel or like from the current like flag. That flag comes from the last detail load,
     * which zanSuccess repeats after a successful toggle, so the next tap acts on the server's
     * state.
     */
    private void toggleZan(Void v) {
        if (currentBean == null) {
            return;
        }
        if (currentBean.isLiked()) {
            mPresenter.cancelZanTango(currentBean.getId());
        } else {
            mPresenter.zanTango(currentBean.getId());
        }
    }

    /**
     * Creates the fragment without arguments; the post id comes from the host activity's intent
     * instead.
     */
    public static TangoDeatilFragment getInstance() {
        TangoDeatilFragment fragment = new TangoDeatilFragment();
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_tango_main_detail;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    /**
     * Called first in initView. The two gift shortcut buttons run the same checks in order: a post
     * must be loaded, the author may not reward their own post, a gift must be loaded, and the
     * matching balance must cover the gift's price.
     */
    public void initListener() {
        // 左按钮
        ll_gifitleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentBean == null) {
                    return;
                }
                // Self-reward is detected by comparing the post author's user id with the
                // signed-in user's id.
                if (currentBean.getUser().getUser_id().equals(AppApplication.getmCurrentLoginAuth().getUser().getUser_id())) {
                    ToastUtil.showToast("自己发布的内容不允许打赏喔!");
                    return;
                }
                if (leftGifitBean == null) {
                    return;
                }
                // The left shortcut pays in 乐币, so its price check uses userCurrency; the right
                // shortcut below checks points in userJifen.
                if (userCurrency < leftGifitBean.getPrice()) {
                    ToastUtil.showToast("当前乐币不足");
                    return;
                }
                // The overlay is shown before the animation starts and is hidden again by the
                // update listener once the animation reaches its end.
                ll_gifit.setVisibility(View.VISIBLE);
                // Picks the Lottie asset folder and JSON file by gift name. A name not listed here
                // keeps whatever animation was set last.
                switch (leftGifitBean.getName()) {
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
                    default:
                }
                // The animation plays before the order request is sent, whatever that request's
                // outcome; the balances are refreshed afterwards in onSuccessCommit.
                lottieAnimationView.playAnimation();
                //请求后台
                mPresenter.mpRewardorders(leftGifitBean.getId(), "1", "tango", currentBean.getId());
            }
        });
        // 右按钮
        ll_gifiright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentBean == null) {
                    return;
                }
                if (currentBean.getUser().getUser_id().equals(AppApplication.getmCurrentLoginAuth().getUser().getUser_id())) {
                    ToastUtil.showToast("自己发布的内容不允许打赏喔!");
                    return;
                }
                if (rightGifitBean == null) {
                    return;
                }
                // Points gift: its price is compared with userJifen, and the order goes through
                // rewardorders rather than mpRewardorders.
                if (userJifen < rightGifitBean.getPrice()) {
                    ToastUtil.showToast("当前积分不足");
                    return;
                }
                ll_gifit.setVisibility(View.VISIBLE);
                switch (rightGifitBean.getName()) {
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
                    default:
                }
                lottieAnimationView.playAnimation();
                //请求后台
                mPresenter.rewardorders(rightGifitBean.getId(), "1", "tango", currentBean.getId());

            }
        });
        // Hides the overlay when the animated fraction reaches exactly 1.0, which is the last
        // frame of a run.
        lottieAnimationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = animation.getAnimatedFraction();
                if (progress == 1.0f) {
                    ll_gifit.setVisibility(View.GONE);
                    //动画结束
                }
            }
        });
        // On every progress change, whether from the timer or from a drag, the labels are read
        // back from the player. Positions are in milliseconds and are divided by 1000 before
        // calculateTime.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mediaPlayer != null) {
                    //获取总时间的描述
                    int musicLen = mediaPlayer.getDuration() / 1000;
                    //获取已经播放到了多长时间
                    int currentpos = mediaPlayer.getCurrentPosition();
                    tv_curTime.setText(calculateTime(currentpos / 1000));
                    tv_totalTime.setText(calculateTime(musicLen));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops the timer from overwriting the thumb while the user drags it.
                isSeekbarChaning = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seekbar's max is the duration in milliseconds, so its progress can be passed
                // straight to seekTo.
                isSeekbarChaning = false;
                //获取SeekBar的进度
                int dest = seekBar.getProgress();
                if (mediaPlayer != null) {
                    //调整播放进度
                    mediaPlayer.seekTo(dest);
                    tv_curTime.setText(calculateTime(mediaPlayer.getCurrentPosition() / 1000));
                }
            }
        });
        // The second module's seekbar and labels are handled the same way; both seekbars share
        // isSeekbarChaning and the one player.
        seekbar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mediaPlayer != null) {
                    //获取总时间的描述
                    int musicLen = mediaPlayer.getDuration() / 1000;
                    //获取已经播放到了多长时间
                    int currentpos = mediaPlayer.getCurrentPosition();
                    tv_curTime2.setText(calculateTime(currentpos / 1000));
                    tv_totalTime2.setText(calculateTime(musicLen));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeekbarChaning = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeekbarChaning = false;
                //获取SeekBar的进度
                int dest = seekBar.getProgress();
                if (mediaPlayer != null) {
                    //调整播放进度
                    mediaPlayer.seekTo(dest);
                    tv_curTime2.setText(calculateTime(mediaPlayer.getCurrentPosition() / 1000));
                }
            }
        });
        // Each click stream drops further taps for 400 ms after the first, so a quick double tap
        // triggers the action only once.
        RxView.clicks(ll_back)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> finishActivity(aVoid));
        RxView.clicks(iv_zan)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> toggleZan(aVoid));
        RxView.clicks(tv_gifit)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> openGiftList(aVoid));

        RxView.clicks(iv_pinglun)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> showCommentDialog(aVoid));
        RxView.clicks(iv_gifit)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> showGiftDialog(aVoid));
        RxView.clicks(iv_share)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onShareClick(aVoid));
    }

    /**
     * Reuses one dialog and hands it the current post and the presenter cast to
     * TangoDeatilPresenter; onSuccessCommentList and onSendCommentsSucess later push their results
     * into this same dialog.
     */
    private void showCommentDialog(Void v) {
        if (tangoCommentDialog == null) {
            tangoCommentDialog = new TangoCommentDialog(getContext());
        }
        tangoCommentDialog.setDataDetail(currentBean, (TangoDeatilPresenter) mPresenter);
        tangoCommentDialog.show();
    }


    /**
     * A new dialog is built on each open, and the field is nulled on dismiss, so later gift and
     * payment callbacks only update a dialog that is still showing. Requesting the currency gifts
     * here restarts the catalog chain: onSuccessGiftsYuebi rebuilds gifitList, and onSuccessGifts
     * hands it to this dialog.
     */
    private void showGiftDialog(Void v) {
        tangoGifitDialog = new TangoGifitDialog(getActivity());
        tangoGifitDialog.setTangoGifitDialogListiner(this);
        tangoGifitDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                tangoGifitDialog = null;
            }
        });
        tangoGifitDialog.setBean(currentBean);
        tangoGifitDialog.show();
        //打赏礼物 数据
        mPresenter.getRewardGiftsYuebi();
    }

    /**
     * Opens the full gift list for this post by its id.
     */
    private void openGiftList(Void v) {

        TangoGifitlistActivity.startActivitys(getActivity(), tangoId);
    }

    /**
     * Sharing needs the post's author and id, so it waits until the detail has loaded.
     */
    private void onShareClick(Void v) {
        if (currentBean == null) {
            return;
        }
        shareDeatil();
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    /**
     * Loads the author avatar into the header and makes it open the author's profile. An exception
     * from either call is caught and ignored; if the image load throws, the click handler is not
     * bound.
     */
    private void loadUserAvatar(TangoDetailBean listBean) {
        try {
            ImageUtils.loadUserHead(listBean.getUser(), iv_headpic, false, 0, 0, 0, false);
            setUserInfoClick(iv_headpic, listBean);
        } catch (Exception e) {

        }

    }

    /**
     * Fills one top-giver slot. The label shows the entry's hot value followed by 热力值, and the
     * avatar load is guarded the same way as above.
     */
    private void loadUserAvatar(TangoDetailBean bean, UserAvatarView userAvatarView, TextView textView) {
        if (textView != null) {
            textView.setText(bean.getHot() + "热力值");
        }
        try {
            ImageUtils.loadUserHead(bean.getUser(), userAvatarView, false, 0, 0, 0, false);
        } catch (Exception e) {

        }

    }

    private void loadUserName(TangoDetailBean listBean) {
        tv_name.setText(listBean.getUser().getName());
        setUserInfoClick(tv_name, listBean);
    }

    /**
     * Returns without navigating when the presenter's tourist check reports that it handled the
     * tap, or when the user id is -1.
     */
    private void openPersonalCenter(UserInfoBean userInfoBean, Void aVoid) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        if (null != userInfoBean.getUser_id() && userInfoBean.getUser_id() == -1) {
            return;
        }
        PersonalCenterFragment.startToPersonalCenter(getContext(), userInfoBean);
    }

    /**
     * Acts only while the player is playing. The play and pause icons passed in belong to the
     * module that was tapped.
     */
    private void pausePlayClick(String url, ImageView iv_play, ImageView iv_pause) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            iv_pause.setVisibility(View.GONE);
            iv_play.setVisibility(View.VISIBLE);
            playState = MEDIA_PLAYER_PAUSE;
        }
    }

    /**
     * The user is captured when this is called; onSucessTangoDetail calls it on every detail load
     * through loadUserAvatar and loadUserName. Clicks within one second after the first are
     * dropped, and stream errors are only printed.
     */
    private void setUserInfoClick(View view, TangoDetailBean listBean) {
        UserInfoBean user = listBean.getUser();
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> openPersonalCenter(user, aVoid),
                        Throwable::printStackTrace);
    }

    /**
     * 分享
     */
    private void shareDeatil() {
        List<UmengSharePolicyImpl.ShareBean> list = new ArrayList<>();// 多余的按钮 删除
        // Only the post's author gets the extra delete button.
        if (currentBean.getUser().getUser_id().equals(AppApplication.getmCurrentLoginAuth().getUser().getUser_id())) {
            list.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_det, getString(R.string.share_delete), Share.DELETE));
        }
        UmengSharePolicyImpl umengSharePolicy = new UmengSharePolicyImpl(getActivity());
        // DELETE is handled on start and deletes the post, and the delete's success callback
        // finishes the activity. The two WeChat targets arrive through the custom callback and are
        // shared as a rendered image by shareWechat.
        umengSharePolicy.setOnShareCallbackListener(new OnShareCallbackListener() {

            @Override
            public void onStart(Share platform) {
                switch (platform) {
                    case DELETE:
                        mPresenter.deleteTango(currentBean.getId());
                        break;
                    default:

                }
            }

            @Override
            public void onSuccess(Share platform, Long tag) {

            }

            @Override
            public void onError(Share platform, Throwable t) {
            }

            @Override
            public void onCancel(Share platform) {

            }

            @Override
            public void onCustomCallBack(Share platform) {

                switch (platform) {
                    case WEIXIN:
                        shareWechat(currentBean, ll_header, 1);
                        break;
                    case WEIXIN_CIRCLE:
                        shareWechat(currentBean, ll_header, 2);
                        break;
                    default:
                }
            }

        });
        // The menu receives an empty content object; the WeChat paths build their own content in
        // shareWechat.
        umengSharePolicy.setShareContent(new TSShareContent());
        umengSharePolicy.showShare(getActivity(), list);
    }

    /**
     * Builds a share card from R.layout.share_qupu: a snapshot of the header, the author avatar
     * cropped and rounded, the score title, and a mini-program QR code fetched in two steps. The
     * card is rendered and shared only after the QR bitmap is set. Type 1 shares to a WeChat chat
     * and type 2 to moments; any other value builds the card without sharing it.
     */
    private void shareWechat(TangoDetailBean bean, LinearLayout ll_header, int type) {
        Bitmap bitmap = ConvertUtils.view2Bitmap(ll_header);
        View viewBitmap = LayoutInflater.from(getActivity()).inflate(R.layout.share_qupu, null, false);
        ImageView iv1 = viewBitmap.findViewById(R.id.iv);
        ImageView iv2 = viewBitmap.findViewById(R.id.iv_qupu);
        TextView tv_title = viewBitmap.findViewById(com.jalsaren.mp.R.id.tv_title);
        ImageView iv_zxing = viewBitmap.findViewById(R.id.iv_zxing);
        iv2.setImageBitmap(bitmap);
        if (bean != null) {
            if (bean.getUser() != null) {
                BaseRequestOptions baseOptions = new RequestOptions();
                baseOptions = baseOptions.transforms(new CenterCrop(), new RoundedCorners(com.blankj.utilcode.util.ConvertUtils.dp2px(200f)));
                Glide.with(getContext()).load(bean.getUser().getAvatar().getUrl()).apply((RequestOptions) baseOptions).into(iv1);

            }
            if (bean.getMusic_score() != null) {
                tv_title.setText("《" + bean.getMusic_score().getTitle() + "》");
            }
        }

        // A token is requested first. Only an errcode of 0 goes on to fetch the QR image; any
        // other code ends the share with no message.
        AppApplication.getContext().getAuthRepository().getMiniToken().subscribe(new BaseSubscribeForV2<MiniToken>() {
            @Override
            public void onSuccess(MiniToken data) {
                if (data.getErrcode() == 0) {
                    // The scene string carries the post id; for post 42 it reads
                    // id=42&type=1&server=prod.
                    String scene = "id=" + bean.getId() + "&type=1&server=prod";
                    String page = UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_QUPU;
                    AppApplication.getContext().getAuthRepository().getMiniQR(data.getAccess_token(), scene, page).subscribe(new BaseSubscribeForV2<ResponseBody>() {
                        @Override
                        public void onSuccess(ResponseBody data) {
                            try {
                                byte[] bytes = data.bytes();
                                if (bytes != null) {
                                    // The raw response bytes are decoded by Glide with disk
                                    // caching turned off, so each share loads the freshly returned
                                    // QR image.
                                    RequestBuilder<Bitmap> requestBuilder = Glide.with(getContext()).asBitmap().load(bytes).diskCacheStrategy(DiskCacheStrategy.NONE);
                                    requestBuilder.into(new BitmapImageViewTarget(iv_zxing) {
                                        @Override
                                        public void setResource(Bitmap resource) {
                                            if (resource != null) {
                                                iv_zxing.setImageBitmap(resource);
                                                umengSharePolicy = new UmengSharePolicyImpl(getActivity());
                                                TSShareContent content = new TSShareContent();
                                                content.setType(2);

                                                // Rendering happens here, after the QR bitmap has
                                                // been set, so the captured card includes the code.
                                                content.setBitmap(convertViewToBitmap(viewBitmap));
                                                umengSharePolicy.setShareContent(content);
                                                if (type == 1) {
                                                    umengSharePolicy.shareWechat(getActivity(), TangoDeatilFragment.this);
                                                } else if (type == 2) {
                                                    umengSharePolicy.shareMoment(getActivity(), TangoDeatilFragment.this);
                                                }

                                            }
                                        }
                                    });
                                }

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            super.onFailure(message, code);
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            super.onException(throwable);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
                }
            }
        });
    }

    /**
     * tangoId is read from the intent before the detail and top-giver requests that need it, and
     * updataUserData, called earlier, starts the gift catalog chain. EventBus registration here is
     * undone in onDestroy. autoRefresh triggers onRefresh, which requests the first comment page.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();
        updataUserData();
        EventBus.getDefault().register(this);
        KeyboardUtils.registerSoftInputChangedListener(getActivity().getWindow(), this);
        tangoId = getActivity().getIntent().getStringExtra("id");
        tangoCommentDialog = new TangoCommentDialog(getActivity());
        tangoPayDialog = new TangoPayDialog(getActivity());
        tangoPayDialog.setTangoPayListiner(this);
        mPresenter.getTangoDetail(tangoId);
        mPresenter.getGifit(tangoId, "3", "0");
        commentsDialog = new CommentsDialog(getActivity());
        commentsDialog.setCommentsListiner(this);
        commentsDialog.setHideAddImage();

        //图片选择器
        mPhotoSelector = DaggerPhotoSelectorImplComponent
                .builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 0))
                .build()
                .photoSelectorImpl();
        // The emoji list is cached as JSON under SP_MediaplusEmoji_List. When nothing is stored,
        // emojiList stays null and the adapter receives null.
        String data = AppApplication.getContext().getSharedPreferences("SP_MediaplusEmoji_List", Context.MODE_PRIVATE).getString("SP_MediaplusEmoji_List", "");
        if (!TextUtils.isEmpty(data)) {
            emojiList = new Gson().fromJson(data, new TypeToken<List<EmojiBean>>() {
            }.getType());
        }

        refrash_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        refrash_layout.setOnRefreshLoadMoreListener(this);
        refrash_layout.autoRefresh();

        mList = new ArrayList<>();

        // mList is the same list instance the adapter is built with, and the adapter receives it
        // again through setData.
        LinearLayoutManager lm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(lm);
        tangoDetailAdapter = new TangoDetailAdapter(getContext(), mList);
        tangoDetailAdapter.setEmoJiList(emojiList);
        tangoDetailAdapter.setOnclickListiners(this);
        recyclerView.setAdapter(tangoDetailAdapter);

    }

    @Override
    public void onErrors(String s) {
        ToastUtil.showToast(s);
    }

    @Override
    public void onSuccessCommentList(List<TangoDetailBean> listBeans) {
        tangoCommentDialog.setCommentsData(listBeans);
    }

    /**
     * Returns if the refresh layout is no longer bound. Otherwise it ends both the refresh and
     * load-more indicators on every result, including an empty one.
     */
    @Override
    public void onSuccessCommentDetailList(List<TangoDetailBean> listBeans) {
        if (refrash_layout == null) {
            return;
        }
        refrash_layout.finishRefresh();
        refrash_layout.finishLoadMore();
        // A null or empty page leaves the current items alone. A non-empty first page replaces
        // them, and a later page is appended.
        if (listBeans != null && listBeans.size() > 0) {
            if (offset == 0) {
                mList.clear();
            }
            mList.addAll(listBeans);
            tangoDetailAdapter.setData(mList);
        }

    }

    @Override
    public void onSucess(List<AwardRecordBean> list) {

    }

    /**
     * Ignored when the bean is null or the header view is no longer bound. Every click handler set
     * below closes over this bean, and each new detail load replaces them with handlers for the
     * newest bean.
     */
    @Override
    public void onSucessTangoDetail(TangoDetailBean bean) {
        if (bean == null) {
            return;
        }
        if (ll_header == null) {
            return;
        }
        currentBean = bean;
        ll_header.setVisibility(View.VISIBLE);
        //头像
        loadUserAvatar(bean);
        loadUserName(bean);
        // The VIP badge follows the author's vip value as judged by VipUtils.
        if (VipUtils.checkIsMember(bean.getUser().getVip())) {
            vip_logo.setVisibility(View.VISIBLE);
        } else {
            vip_logo.setVisibility(View.GONE);
        }
        // The timestamp is formatted as yyyy-MM-dd HH:mm:ss, which is 19 characters, and cut to
        // its first 11, keeping the date and the space after it. A result of 12 characters or
        // fewer would be shown whole.
        tv_time.setText(TimeUtils.getTime(TimeUtils.utc2LocalLong(bean.getCreated_at()), "yyyy-MM-dd HH:mm:ss").length() > 12 ?
                TimeUtils.getTime(TimeUtils.utc2LocalLong(bean.getCreated_at()), "yyyy-MM-dd HH:mm:ss").substring(0, 11) : TimeUtils.getTime(TimeUtils.utc2LocalLong(bean.getCreated_at()), "yyyy-MM-dd HH:mm:ss"));
        // Both rank labels show the same text, and both are hidden when the post has no rank.
        if (bean.getRank() != null) {
            tv_rank.setText(bean.getRank().getRank());
            tv_rank.setVisibility(View.VISIBLE);
            tv_rank2.setText(bean.getRank().getRank());
            tv_rank2.setVisibility(View.VISIBLE);
        } else {
            tv_rank.setVisibility(View.GONE);
            tv_rank2.setVisibility(View.GONE);
        }
        if (bean.getMusic_score() != null) {
            tv_music_name.setText("《" + bean.getMusic_score().getTitle() + "》");
            tv_music_name2.setText("《" + bean.getMusic_score().getTitle() + "》");
        }
        // Lyrics are rebuilt from the score text on each load. A missing score or an empty lyric
        // gives an empty list, so the lyric view shows nothing.
        lyricrecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        List<LyricBean> list = new ArrayList<>();
        if (bean.getMusic_score() != null && !TextUtils.isEmpty(bean.getMusic_score().getLyric())) {
            list = getLyRicList(bean.getMusic_score().getLyric());
        }
        MyAdapter adapter = new MyAdapter(list);
        lyricrecycle.setAdapter(adapter);
        tv_rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TangoRankinglistActivity.startActivitys(getActivity());
            }
        });
        // Both play buttons check for an audio URL and show a toast when there is none. Each
        // passes its own icons, labels and seekbar, so the timer started by startPlay updates only
        // the module that was tapped.
        iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getAudio() != null && !TextUtils.isEmpty(bean.getAudio().getUrl())) {
                    startPlayClick(bean.getAudio().getUrl(), iv_play, iv_pause, tv_curTime, tv_totalTime, seekbar);
                } else {
                    ToastUtil.showToast("暂无音频");
                }
            }
        });
        iv_play_moudle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getAudio() != null && !TextUtils.isEmpty(bean.getAudio().getUrl())) {
                    startPlayClick(bean.getAudio().getUrl(), iv_play_moudle2, iv_pause_moudle2, tv_curTime2, tv_totalTime2, seekbar2);
                } else {
                    ToastUtil.showToast("暂无音频");
                }
            }
        });
        // Pause acts on the shared player whichever module started it, but swaps only this
        // module's icons.
        iv_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausePlayClick(bean.getAudio().getUrl(), iv_play, iv_pause);
            }
        });
        iv_pause_moudle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausePlayClick(bean.getAudio().getUrl(), iv_play_moudle2, iv_pause_moudle2);
            }
        });
        // An empty hot-today value hides the label instead of leaving it blank.
        if (TextUtils.isEmpty(bean.getHot_today())) {
            tv_hot_today.setVisibility(View.GONE);
        } else {
            tv_hot_today.setText(bean.getHot_today());
            tv_hot_today.setVisibility(View.VISIBLE);
        }
        tv_zan.setText(bean.getLikes_count());
        tv_pingl.setText(bean.getComments_count());
        // The like icon mirrors isLiked, the same flag toggleZan reads to choose between like and
        // cancel.
        iv_zan.setImageResource(bean.isLiked() ? R.mipmap.ic_ma_video_zan_true : R.mipmap.ic_tango_list_zan2);
        if (bean.getMusic_score_image() != null) {
            Glide.with(getActivity()).load(bean.getMusic_score_image().getUrl()).into(iv_music);
        }

        tv_current_name.setText(bean != null ? "@" + bean.getUser().getName() : "");
        // 读取音频时长，没有音频时跳过
        if (bean.getAudio() != null && !TextUtils.isEmpty(bean.getAudio().getUrl())) {
            // A throwaway player is used only to read the duration for the second module's seekbar
            // and total-time label. It is prepared asynchronously, and the player is released
            // whether or not that succeeded.
            MediaPlayer mediaPlayer3 = new MediaPlayer();
            try {
                mediaPlayer3.setDataSource(bean.getAudio().getUrl());
                mediaPlayer3.setOnPreparedListener(mp -> {
                    if (seekbar2 != null && tv_totalTime2 != null) {
                        seekbar2.setMax(mp.getDuration());
                        tv_totalTime2.setText(calculateTime(mp.getDuration() / 1000));
                    }
                    mp.release();
                });
                mediaPlayer3.setOnErrorListener((mp, what, extra) -> {
                    mp.release();
                    return true;
                });
                mediaPlayer3.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
                mediaPlayer3.release();
            }
        }

    }

    /**
     * Splits the lyric text into one LyricBean per line. Each line's first 10 characters become
     * its time, and a shorter line becomes its time whole.
     */
    private List<LyricBean> getLyRicList(String lyric) {
        // Each line becomes one bean, so the list has exactly as many entries as the text has
        // lines, empty lines included.
        List<LyricBean> list = new ArrayList<>();
        String[] lines = lyric.split("\n");
        for (int i = 0; i < lines.length; i++) {
            LyricBean bean = new LyricBean();
            String time = lines[i].length() >= 10 ? lines[i].substring(0, 10) : lines[i];
            bean.setTime(time);
            // The lyric part is the text after the first ]. With no ], indexOf returns -1 and the
            // whole line is used. For "[00:12.34]Hi [C]there" the time is "[00:12.34]" and the
            // lyric part is "Hi [C]there".
            String lytic = lines[i].substring(lines[i].indexOf("]") + 1, lines[i].length());
            String lyic = "";
            // Each piece is split on ]. A two-part piece drops its bracketed tag and keeps the
            // text after it, and a one-part piece is kept unless it contains chord. "Hi [C]there"
            // gives the pieces "Hi " and "C]there", which join to "Hi there". String.split drops
            // trailing empty strings, so a tag that ends the line, such as "C]", becomes one part
            // and C is kept.
            String[] pieces = lytic.split("\\[");//区分每组中括号
            for (int j = 0; j < pieces.length; j++) {
                String[] parts = pieces[j].split("]");
                if (parts.length == 1) {
                    if (!parts[0].contains("chord")) {
                        lyic = lyic + parts[0];
                    }
                } else if (parts.length == 2) {
                    lyic = lyic + parts[1];
                }
                // setLyric runs after every piece, so the bean ends up holding the text joined
                // from all of its pieces.
                bean.setLyric(lyic);

            }
            list.add(bean);
        }
        return list;
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Called by the gift dialog for points gifts. The count is sent as text together with the gift
     * id and the post id.
     */
    @Override
    public void sendJiFenGifit(TangoDetailBean bean, final int number, String id) {
        mPresenter.rewardorders(id, number + "", "tango", bean.getId());
    }

    /**
     * Currency counterpart of sendJiFenGifit, sent through mpRewardorders.
     */
    @Override
    public void sendMpGifit(TangoDetailBean bean, final int number, String id) {
        mPresenter.mpRewardorders(id, number + "", "tango", bean.getId());
    }

    /**
     * Skipped once the fragment has left its activity. Results fill the top-giver slots through
     * loadUserAvatar, and a null or empty list leaves those slots as they are.
     */
    @Override
    public void onSucessGifit(List<TangoDetailBean> beans) {
        if (getActivity() == null) {
            return;
        }
        if (beans != null && beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                final TangoDetailBean detailBean = beans.get(i);

                if (i == 0) {
                    loadUserAvatar(detailBean, iv_head1, tv_yueb1);
                } else if (i == 2) {
                    loadUserAvatar(detailBean, iv_head2, tv_yueb2);
                } else {
                    loadUserAvatar(detailBean, iv_head3, tv_yueb3);
                }
            }
        }
    }

    /**
     * Adapter callback for liking a comment; the comment id is sent as text together with the post
     * id.
     */
    @Override
    public void zan(TangoDetailBean bean) {
        if (bean.isLiked()) {
            mPresenter.cancelZanComments(tangoId, bean.getId() + "");
        } else {
            mPresenter.zanComments(tangoId, bean.getId() + "");
        }
    }

    /**
     * Reloads the detail so the like count, the icon and currentBean's flag reflect the server,
     * then posts the string zan with tag SUCCESS on EventBus.
     */
    @Override
    public void zanSuccess() {
        mPresenter.getTangoDetail(tangoId);
        EventBus.getDefault().post("zan", "SUCCESS");
    }

    @Override
    public void onCommentsSuccess(Object o) {
        // autoRefresh leads to onRefresh, which resets offset to 0, so the comment list is
        // replaced by the first page.
        refrash_layout.autoRefresh();
    }

    @Override
    public void onDeleteTangoSucess(Object o) {
        getActivity().finish();
    }

    @Override
    public void onOtherSUCESS(Object o) {
        refrash_layout.autoRefresh();
    }

    @Override
    public void onOtherError(String s) {

    }

    @Override
    public void ImageSuccess(UploadTaskResult imgUrl, int position) {
        // Uploads run one at a time, and position counts finished images starting at 1. For three
        // images the uploads go index 0 with 1, index 1 with 2 and index 2 with 3; the report for
        // 3 reaches commitComments with three nodes. The node is added before the check, so
        // uploadStr holds one node per finished upload.
        uploadStr.add(imgUrl.getNode());
        if (position >= sendimagelist.size()) {
            commitComments();
        } else {
            // After the increment, position - 1 is the index of the next image, because position
            // counts from 1.
            position++;
            mPresenter.uploadImage(sendimagelist.get(position - 1).getImgUrl(), position, sendimagelist.size());
        }
    }

    @Override
    public void onSendCommentsSucess(Object o) {
        // Tells the comment dialog its send has finished, reloads the first comment page and posts
        // pinglun with tag SUCCESS.
        tangoCommentDialog.sendCommentsSucess();
        refrash_layout.autoRefresh();
        EventBus.getDefault().post("pinglun", "SUCCESS");
    }

    @Override
    public void onSendCommentsSucessDetail(Object o) {
        refrash_layout.autoRefresh();
    }

    /**
     * Entry point from CommentsDialog. When images are attached they are uploaded first, and the
     * text waits in body for commitComments. Without images the text goes straight to
     * sendCommentDetail, as a new comment for commentType 1 or as a reply to commentID for
     * commentType 2.
     */
    @Override
    public void sendComments(List<ImageBean> imgs, String body) {
        sendimagelist.clear();
        sendimagelist.addAll(imgs);
        this.body = body;
        uploadStr.clear();
        if (imgs.size() > 0) {
            mPresenter.uploadImage(imgs.get(0).getImgUrl(), 1, imgs.size());
        } else {
            if (commentType == 1) {
                mPresenter.sendCommentDetail(tangoId, null, body);
            } else if (commentType == 2) {
                mPresenter.sendCommentDetail(tangoId, commentID, body);
            }
        }
    }

    @Override
    public void delete(TangoDetailBean bean) {
        // Opens the detail dialog set up for the given item.
        TangoDetailDailog dailog = new TangoDetailDailog(getContext());
        dailog.setState(bean);
        dailog.show();
    }

    @Override
    public void deleteHuifu(QPCommentsBean bean, final String id) {
        // The reply is deleted only when the dialog calls back, using the post id, the id passed
        // in and the bean's id.
        TangoDetailDailog dailog = new TangoDetailDailog(getContext());
        dailog.setState();
        dailog.show();
        dailog.setDeteleListiner(new TangoDetailDailog.DeteleListiner() {
            @Override
            public void deleteHuifu() {
                mPresenter.deleteCommentsHuiFu(tangoId, id + "", bean.getId() + "");
            }
        });
    }

    /**
     * EventBus handler for HUIFUCOMMENTSTANGO. It makes the next text-only send a reply aimed at
     * the tapped item's user id and opens the comment dialog in reply mode.
     */
    @Subscriber(tag = "HUIFUCOMMENTSTANGO")
    public void huifuCommentO(TangoDetailBean bean) {
        commentID = bean.getUser_id() + "";
        commentType = 2;
        //开始回复
        if (commentsDialog == null) {
            commentsDialog = new CommentsDialog(getActivity());
        }
        commentsDialog.huifuComments();
        commentsDialog.show();
    }

    /**
     * EventBus handler for DETAILDETELETANGO; deletes the given comment from this post.
     */
    @Subscriber(tag = "DETAILDETELETANGO")
    public void deteleCommentO(TangoDetailBean bean) {
        mPresenter.deleteComments(tangoId, bean.getId() + "");
    }

    /**
     * Results of the WeChat and moments shares started in shareWechat, which passes this fragment
     * as the listener.
     */
    @Override
    public void onCancel(Share share) {
        ToastUtil.showToast("取消分享");
    }

    @Override
    public void onError(Share share, Throwable t) {
        ToastUtil.showToast("分享失败");

    }

    @Override
    public void onSuccess(Share share, Long aLong) {
        ToastUtil.showToast("分享成功");
    }

    @Override
    public void onCustomCallBack(Share share) {

    }

    @Override
    public void onStart(Share share) {

    }

    @Override
    public void chooseImage() {
        // Caps a comment at 9 images. The current selection is passed to the selector so it opens
        // with those images already chosen, and chooseType 1 makes getPhotoSuccess replace the
        // list with the returned one.
        if (photoList.size() >= 9) {
            ToastUtil.showToast("最多只能选9张图片");
            return;
        }
        chooseType = 1;
        ArrayList<String> urlList = new ArrayList<>();
        if (photoList != null && photoList.size() > 0) {
            for (int i = 0; i < photoList.size(); i++) {
                urlList.add(photoList.get(i).getImgUrl());
            }
        }
        //回显
        mPhotoSelector.getPhotoListFromSelector(9, urlList);
    }

    @Override
    public void chooseCamera() {
        if (photoList.size() >= 9) {
            ToastUtil.showToast("最多只能选9张图片");
            return;
        }
        // chooseType 2 makes getPhotoSuccess append the captured photo instead of replacing the
        // selection.
        chooseType = 2;
        mPhotoSelector.getPhotoFromCamera(null);
    }

    @Override
    public void bigImage(List<ImageBean> imgs, int position) {
        // One image opens a single preview, while several open a gallery at the given position.
        // Saved copies go to MediplusDownload on external storage. An empty list still builds and
        // starts the intent, with no photo set.
        ArrayList<String> strings = new ArrayList<>();
        for (int k = 0; k < imgs.size(); k++) {
            strings.add(imgs.get(k).getImgUrl());
        }

        File downloadDir = new File(Environment.getExternalStorageDirectory(), "MediplusDownload");
        BGAPhotoPreviewActivity.IntentBuilder intentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(getContext());
        intentBuilder.saveImgDir(downloadDir);
        if (strings.size() == 1) {
            intentBuilder.previewPhoto(strings.get(0));
        } else if (strings.size() > 1) {
            intentBuilder.previewPhotos(strings)
                    .currentPosition(position);
        }
        startActivity(intentBuilder.build());
    }

    @Override
    public void getPhotoFailure(String message) {

    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoStrs) {
        // A picker result replaces the selection. A camera result is appended, unless 9 images are
        // already selected, in which case it is dropped with a toast and the dialog is not
        // updated. Otherwise the dialog receives the whole list.
        if (chooseType == 1) {//选图
            photoList.clear();
            photoList.addAll(photoStrs);
        } else {//拍照
            if (photoList.size() >= 9) {
                ToastUtil.showToast("最多只能选9张图片");

                return;
            } else {
                for (int i = 0; i < photoStrs.size(); i++) {
                    ImageBean imageBean = photoStrs.get(i);
                    photoList.add(imageBean);
                }
            }
        }
        commentsDialog.setImage(photoList);

    }

    @Override
    public void onSuccessGifts(List<RewardGiftsBean> list) {
        // Second step of the catalog chain started by onSuccessGiftsYuebi. The first points gift
        // becomes the right shortcut, and all points gifts are appended behind the currency gifts
        // that the first step put into a freshly cleared gifitList. The list reaches the gift
        // dialog only while one is open.
        if (getActivity() == null) {
            return;
        }
        if (list != null && list.size() > 0) {
            rightGifitBean = list.get(0);
            Glide.with(getActivity()).load(rightGifitBean.getIcon().getUrl()).into(iv_gifiright);
            tv_gitfitright_name.setText(rightGifitBean.getName());
            for (int i = 0; i < list.size(); i++) {
                gifitList.add(list.get(i));
            }
        }
        if (tangoGifitDialog != null) {
            tangoGifitDialog.setData(gifitList);
        }
    }

    @Override
    public void onSuccessGiftsYuebi(List<RewardGiftsBean> list) {
        // First step of the catalog chain. It clears gifitList and copies each gift's currency
        // into its price, so the left shortcut's check and the dialog compare against 乐币. Each
        // gift is marked with type 1, and the first becomes the left shortcut. The points gifts
        // are requested only afterwards, so they land behind these in gifitList.
        if (getActivity() == null) {
            return;
        }
        gifitList.clear();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setPrice(list.get(i).getCurrency());
                list.get(i).setGifitType(1);
                if (i == 0) {
                    leftGifitBean = list.get(i);
                    Glide.with(getActivity()).load(leftGifitBean.getIcon().getUrl()).into(iv_left_gifi);
                    tv_left_giftname.setText(leftGifitBean.getName());
                }
                gifitList.add(list.get(i));
            }
        }
        mPresenter.getRewardGifts();
    }

    @Override
    public void onSuccessCommit(RewardGiftsBean bean) {
        // After a reward is committed, the balances are reloaded from the server so the next
        // shortcut check uses what is left; an open gift dialog receives the same user data.
        if (getActivity() == null) {
            return;
        }
        AppApplication.getContext().getUserInfoRepository().getCurrentLoginUserInfo().subscribe(new BaseSubscribeForV2<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                if (tangoGifitDialog != null) {
                    tangoGifitDialog.updapaCurrency(data);
                }
                userJifen = (int) data.getCurrency().getSum();
                userCurrency = (int) data.getMp_currency().getSum();
            }
        });
    }

    @Override
    public void onSuccessCurrencyConfig(CurrencyConfigBean bean) {

        // Fills the pay dialog with the currency configuration that payDialog requests.
        tangoPayDialog.updataData(bean);
    }

    /**
     * 充值乐币
     */
    @Override
    public void payDialog() {
        // Resets and shows the pay dialog first, then asks for the currency configuration, which
        // arrives in onSuccessCurrencyConfig.
        if (tangoPayDialog != null) {
            tangoPayDialog.setData();
            tangoPayDialog.show();
            mPresenter.mpCurrencyConfig();
        }
    }

    @Override
    public void goPayWithAlipay(float money) {
        //支付宝支付
        mPresenter.goPayWithAlipay(money, "1", "AlipayOrder", getActivity());
    }

    @Override
    public void goPayWithWechat(float money) {
        //微信支付
        mPresenter.goPayWithWechat(money, "1", "WechatOrder");
    }

    @Override
    public void onSuccessPayWechat() {
        // A successful payment closes both the pay dialog and the gift dialog, whichever of them
        // is still open.
        ToastUtil.showToast("支付成功");
        if (tangoPayDialog != null) {
            tangoPayDialog.dismiss();
        }
        if (tangoGifitDialog != null) {
            tangoGifitDialog.dismiss();
        }
    }

    @Override
    public void onErrorPayWechat() {
        ToastUtil.showToast("支付失败");
    }

    @Override
    public void onSuccessPayAliPay() {
        ToastUtil.showToast("支付成功");
        if (tangoPayDialog != null) {
            tangoPayDialog.dismiss();
        }
        if (tangoGifitDialog != null) {
            tangoGifitDialog.dismiss();
        }
    }

    @Override
    public void onErrorPayAliPay() {
        ToastUtil.showToast("支付失败");
    }

    /**
     * Reads both balances, starts the gift catalog chain, shows the signed-in user's avatar and
     * sets the count label to x 1.
     */
    private void updataUserData() {
        AppApplication.getContext().getUserInfoRepository().getCurrentLoginUserInfo().subscribe(new BaseSubscribeForV2<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                userJifen = (int) data.getCurrency().getSum();
                userCurrency = (int) data.getMp_currency().getSum();
            }
        });
        mPresenter.getRewardGiftsYuebi();
        ImageUtils.loadUserHead(AppApplication.getmCurrentLoginAuth().getUser(), iv_head_icon, false, 0, 0, 0, false);
        tv_num.setText("x 1");
    }

    /**
     * Lyric list adapter, built fresh on each detail load. Null entries are left unbound, and
     * lyric text is drawn in black.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        private List<LyricBean> list;

        public MyAdapter(List<LyricBean> list) {

            this.list = list;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            LyricBean lyricBean = list.get(position);
            if (lyricBean == null) {
                return;
            }
            holder.tv_lyric.setTextColor(Color.parseColor("#000000"));

            holder.tv_lyric.setText(lyricBean.getLyric());
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_lyric, parent, false);
            MyViewHolder viewHolder = new MyAdapter.MyViewHolder(view);
            return viewHolder;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            /**
             * Lyric text view, looked up once when the holder is created and reused on every bind.
             */
            private TextView tv_lyric;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_lyric = itemView.findViewById(R.id.tv_lyric);
            }
        }
    }

    /**
     * 启动播放
     */
    private void startPlay(String url, ImageView iv_play, ImageView iv_pause, TextView tv_curTime, TextView tv_totalTime, SeekBar seekbar) {
        // Cancels any previous timer first, so two tasks never drive the seekbars at once. An
        // existing player is reset so it accepts a new data source. If setting the source fails,
        // the method returns with the player reset and playState unchanged.
        destoryTimer();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.reset();
        }
        //设置需要播放的音频
        try {
            mediaPlayer.setDataSource(url);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        //异步准备
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                // Once prepared, it starts playback, sets the state to START, swaps the icons and
                // sizes the seekbar in milliseconds. It then polls the position every 500 ms after
                // a 5 ms delay. The task skips its update while paused, after the player has been
                // released, and while the user drags.
                mediaPlayer.start();
                playState = MEDIA_PLAYER_START;
                iv_play.setVisibility(View.GONE);
                iv_pause.setVisibility(View.VISIBLE);
                int mp3Duration = mp.getDuration();
                seekbar.setMax(mp3Duration);
                timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        if (playState == MEDIA_PLAYER_PAUSE) {
                            return;
                        }
                        if (mediaPlayer == null) {
                            return;
                        }
                        if (!isSeekbarChaning && mediaPlayer != null) {
                            int duration = mediaPlayer.getCurrentPosition();
                            seekbar.setProgress(duration);
                        }
                    }
                };
                timer.schedule(timerTask, 5, 500);
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Completion releases and nulls the player, so the next play tap finds playState
                // COMPLETE and loads the URL again from the start.
                mediaPlayer.release();
                mediaPlayer = null;
                playState = MEDIA_PLAYER_COMPLETE;
                iv_pause.setVisibility(View.GONE);
                iv_play.setVisibility(View.VISIBLE);
                destoryTimer();
            }
        });
    }

    /**
     * 开始或继续播放
     */
    private void startPlayClick(String url, ImageView iv_play, ImageView iv_pause, TextView tv_curTime, TextView tv_totalTime, SeekBar seekbar) {
        // A tap while START does nothing. Resuming from PAUSE reuses the prepared player and the
        // timer that is still scheduled, which had been skipping its updates while paused.
        if (playState == MEDIA_PLAYER_IDLE || playState == MEDIA_PLAYER_COMPLETE) {
            startPlay(url, iv_play, iv_pause, tv_curTime, tv_totalTime, seekbar);
        } else if (playState == MEDIA_PLAYER_PAUSE) {
            //继续播放
            playState = MEDIA_PLAYER_START;
            mediaPlayer.start();
            iv_pause.setVisibility(View.VISIBLE);
            iv_play.setVisibility(View.GONE);
        }

    }

    /**
     * 格式化时间
     */
    public String calculateTime(int time) {
        int minute;
        int second;
        // Formats whole seconds as mm:ss, padding both parts to two digits: 7 gives 00:07, 45
        // gives 00:45, 125 gives 02:05 and 600 gives 10:00. Minutes are not capped, so 6000 gives
        // 100:00.
        if (time >= 60) {
            minute = time / 60;
            second = time % 60;
            //分钟在0-9
            if (minute < 10) {
                //判断秒
                if (second < 10) {
                    return "0" + minute + ":" + "0" + second;
                } else {
                    return "0" + minute + ":" + second;
                }
            } else {
                //分钟大于10再判断秒
                if (second < 10) {
                    return minute + ":" + "0" + second;
                } else {
                    return minute + ":" + second;
                }
            }
        } else if (time < 60 && time >= 0) {
            second = time;
            if (second < 10) {
                return "00:" + "0" + second;
            } else {
                return "00:" + second;
            }
        } else {
            return "00:" + time;
        }
    }

    /**
     * 销毁定时器
     */
    private void destoryTimer() {
        // Cancels and nulls both the task and the timer, so calling it again, or before any
        // playback has started, does nothing.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void setPresenter(TangoDeatilContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops and releases the shared player and returns to IDLE, so the next
        // play tap loads the audio afresh. A timer task still scheduled then finds no player and
        // skips its work.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
            playState = MEDIA_PLAYER_IDLE;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus and soft-keyboard registrations made in initView and dismisses any
        // dialog that is still open.
        EventBus.getDefault().unregister(this);
        if (commentsDialog != null) {
            commentsDialog.dismiss();
            commentsDialog = null;
        }
        if (tangoCommentDialog != null) {
            tangoCommentDialog.dismiss();
            tangoCommentDialog = null;
        }
        if (tangoGifitDialog != null) {
            tangoGifitDialog.dismiss();
            tangoGifitDialog = null;
        }
        if (tangoPayDialog != null) {
            tangoPayDialog.dismiss();
            tangoPayDialog = null;
        }
        KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh goes back to the first page; onSuccessCommentDetailList clears mList only when
        // offset is 0.
        offset = 0;
        mPresenter.getTangoCommentDetail(tangoId, limit + "", offset + "");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances by one page before the request; with limit 15, offset goes from 15 to 30.
        offset = offset + limit;
        mPresenter.getTangoCommentDetail(tangoId, limit + "", offset + "");
    }

    @Override
    public View getContentView() {
        return super.getContentView();

    }

    /**
     * 选图回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 53 is not passed on. Every other result goes to the photo selector, if one
        // exists, so it can handle picked or captured images.
        if (requestCode != 53) {
            if (mPhotoSelector != null) {
                mPhotoSelector.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    /**
     * 当前请求选图的页面为MainFragment时，把选图结果交给选择器处理
     */
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    public void sendDynamicPhotFirstOpenSendDynamicPage(Intent intent) {
        if (mPhotoSelector != null && MainFragment.class.getSimpleName().equals(PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME)) {

            mPhotoSelector.onActivityResult(1000, Activity.RESULT_OK, intent);
        }
    }

    @Override
    public void onSoftInputChanged(int height) {
        // A positive height means the soft keyboard is showing; in that case setEmojiView is
        // called on the comment dialog, if one exists.
        if (height > 0) {
            if (commentsDialog != null) {
                commentsDialog.setEmojiView();
            }
        }
    }
}
