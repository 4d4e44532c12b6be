/*
 * Shows the pages of one piece of sheet music as swipeable images. It also offers page buttons, a
 * beat metronome with sounds, a detail link and a download-all action. initView reads the
 * serialized "bean" and the int "type" from the hosting activity's intent, fills a ViewPager, and
 * wires throttled click streams in initListener. currentPage is shared between the pager's page
 * listener and the four page buttons, so either path keeps the other in step. The metronome's beat
 * callback plays sounds from a SoundPool only while isPause is false; onPause drops the pool and
 * onResume rebuilds it.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.lookqupu;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jakewharton.rxbinding.view.RxView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.SheetMusicActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.SheetDiziActivity;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tool.metronome.view.MetronomeView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @describe 看曲谱
 */

public class LookQuPuFragment extends TSFragment<LookQuPuContract.Presenter> implements LookQuPuContract.View, MetronomeView.OnMetronomeViewListener {

    /**
     * ButterKnife binds these views from the layout given by getBodyLayoutId. Each name ending in
     * 2 is wired to the same handler logic as its partner, in both initListener and
     * onPageSelected.
     */
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.iv_back2)
    public ImageView iv_back2;
    @BindView(R.id.tv_top_page)
    public TextView tv_top_page;
    @BindView(R.id.tv_top_page2)
    public TextView tv_top_page2;
    @BindView(R.id.tv_next_page)
    public TextView tv_next_page;
    @BindView(R.id.tv_next_page2)
    public TextView tv_next_page2;
    @BindView(R.id.tv_detail)
    public TextView tv_detail;
    @BindView(R.id.metronome_view)
    public MetronomeView metronome_view;
    @BindView(R.id.ll_jpq)
    public LinearLayout ll_jpq;
    @BindView(R.id.ll_download)
    public LinearLayout ll_download;
    @BindView(R.id.icon_jpq)
    public ImageView icon_jpq;
    @BindView(R.id.ll_bottom0)
    public LinearLayout ll_bottom0;
    @BindView(R.id.ll_bottom1)
    public LinearLayout ll_bottom1;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    //声音池对象
    private SoundPool soundPool;
    /**
     * Comes from the activity intent extra "bean" in initView. When that extra is absent it stays
     * null, the pager stays empty, and the detail and download actions do nothing or show a toast.
     */
    private SheetMusicListBean sheetMusicListBean;
    /**
     * 声音池的构建器
     */
    private SoundPool.Builder spBuilder;
    /**
     * Stream ids returned by SoundPool.load in initSoundPool; changeValue maps beat values 1, 2
     * and 3 onto them.
     */
    private int lowSoundId, mediumSoundId, highSoundId;
    /**
     * Index of the shown page. onPageSelected writes it, and the button handlers change it before
     * calling setCurrentItem.
     */
    private int currentPage = 0;
    /**
     * Number of pages. It stays 0 without a bean: the allPage == 1 checks then don't fire, and the
     * bounds checks in the page handlers block every move.
     */
    private int allPage = 0;
    /**
     * Toggle state of the metronome button, which decides the icon and whether the next tap starts
     * or stops. isPause is set separately by lifecycle callbacks too.
     */
    private boolean isCHoose = false;
    /**
     * Intent extra "type": 0 shows ll_bottom0, and any other value shows ll_bottom1.
     */
    private int type = 0;
    /**
     * Starts empty so the adapter has a list even when no bean arrives. Otherwise it is replaced
     * by the bean's own list, and the adapter shares that reference.
     */
    private List<DynamicDetailBean.ImagesBean> img_data = new ArrayList<>();
    /**
     * Counts images whose download finished, compared against the total in saveImgToLocal.
     */
    private int nums = 0;

    /**
     * Takes no arguments because everything the fragment needs is read from the activity's intent
     * in initView.
     */
    public static LookQuPuFragment getInstance() {
        LookQuPuFragment fragment = new LookQuPuFragment();
        return fragment;
    }

    /**
     * Gates changeValue. It starts true so beat callbacks stay silent until the metronome button
     * is pressed.
     */
    private boolean isPause = true;

    @Nullable
    @Override
    public View getContentView() {
        return super.getContentView();
    }

    /**
     * These hooks return fixed values that TSFragment reads to set up status bar, loading view and
     * toolbar handling.
     */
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
    public void initView(View rootView) {
        // The sound pool is built first so the three sound ids exist before the metronome can
        // deliver a beat.
        super.initView(rootView);
        //初始化声音池
        initSoundPool();
        metronome_view.setOnMetronomeViewListener(this);
        // The metronome is set to a rate of 75 and given a count list of four entries, 2, 1, 1, 1.
        metronome_view.setRate(75);
        List<Integer> list = new ArrayList<Integer>();
        list.add(2);
        list.add(1);
        list.add(1);
        list.add(1);
        metronome_view.setCount(list);
        // Requires the fragment to be attached, since getActivity() supplies the intent.
        sheetMusicListBean = (SheetMusicListBean) getActivity().getIntent().getSerializableExtra("bean");
        if (sheetMusicListBean != null) {
            img_data = sheetMusicListBean.getImg_data();
            allPage = img_data.size();

        }
        type = getActivity().getIntent().getIntExtra("type", 0);
        if (type == 0) {
            ll_bottom0.setVisibility(View.VISIBLE);
            ll_bottom1.setVisibility(View.GONE);
        } else {
            ll_bottom0.setVisibility(View.GONE);
            ll_bottom1.setVisibility(View.VISIBLE);
        }
        // The page listener only runs when the page changes, so the one-page disabled state is
        // applied here at start as well.
        if (allPage == 1) {
            tv_top_page.setClickable(false);
            tv_top_page.setTextColor(Color.parseColor("#D2D2D2"));
            tv_next_page.setClickable(false);
            tv_next_page.setTextColor(Color.parseColor("#D2D2D2"));
            tv_top_page2.setClickable(false);
            tv_top_page2.setTextColor(Color.parseColor("#A0A0A0"));
            tv_top_page2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_hui26));
            tv_next_page2.setClickable(false);
            tv_next_page2.setTextColor(Color.parseColor("#A0A0A0"));
            tv_next_page2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_hui26));
            //不用显示翻页按钮
        }
        // The adapter receives the same list object as img_data, so its count equals allPage.
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(img_data);
        viewpager.setAdapter(myPagerAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Syncing here lets a button press after a swipe step from the page the swipe
                // landed on.
                currentPage = i;

                // Same disabled state as in initView, returned early so the branches below never
                // run for a single page.
                if (allPage == 1) {
                    tv_top_page.setClickable(false);
                    tv_top_page.setTextColor(Color.parseColor("#D2D2D2"));
                    tv_next_page.setClickable(false);
                    tv_next_page.setTextColor(Color.parseColor("#D2D2D2"));
                    tv_top_page2.setClickable(false);
                    tv_top_page2.setTextColor(Color.parseColor("#A0A0A0"));
                    tv_top_page2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_hui26));
                    tv_next_page2.setClickable(false);
                    tv_next_page2.setTextColor(Color.parseColor("#A0A0A0"));
                    tv_next_page2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_hui26));
                    return;
                }
                // The first and last pages grey out one side. A page strictly between them
                // enables both sides.
                if (i == 0 && allPage > 1) {
                    tv_top_page.setTextColor(Color.parseColor("#D2D2D2"));
                    tv_top_page.setClickable(false);
                    tv_next_page.setTextColor(Color.parseColor("#5E5E5E"));
                    tv_next_page.setClickable(true);
                    tv_top_page2.setTextColor(Color.parseColor("#A0A0A0"));
                    tv_top_page2.setClickable(false);
                    tv_top_page2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_hui26));
                    tv_next_page2.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_next_page2.setClickable(true);
                    tv_next_page2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx2));
                    return;
                } else if (i == (allPage - 1) && allPage > 1) {
                    tv_next_page.setTextColor(Color.parseColor("#A0A0A0"));
                    tv_next_page.setClickable(false);
                    tv_top_page.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_top_page.setClickable(true);
                    tv_next_page2.setTextColor(Color.parseColor("#A0A0A0"));
                    tv_next_page2.setClickable(false);
                    tv_next_page2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_hui26));
                    tv_top_page2.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_top_page2.setClickable(true);
                    tv_top_page2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx2));
                    return;
                } else if (allPage > 1) {
                    tv_top_page.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_top_page.setClickable(true);
                    tv_next_page.setTextColor(Color.parseColor("#5E5E5E"));
                    tv_next_page.setClickable(true);
                    tv_top_page2.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_top_page2.setClickable(true);
                    tv_top_page2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx2));
                    tv_next_page2.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_next_page2.setClickable(true);
                    tv_next_page2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx2));
                    return;
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Called last, after every bound view is in place, because it subscribes to clicks on
        // them.
        initListener();
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Both back buttons close the hosting activity rather than popping the fragment.
     */
    private void onBackClicked(Void v) {
        getActivity().finish();
    }

    private void onBackButton2Clicked(Void v) {
        getActivity().finish();
    }

    /**
     * Steps back one page. At currentPage 0 nothing happens, so the pager never gets a negative
     * index.
     */
    private void onTopPageClicked(Void v) {
        if (allPage == 1) return;
        if (currentPage > 0) {
            currentPage--;
            viewpager.setCurrentItem(currentPage);
        }
    }

    /**
     * Same rule as onTopPageClicked for the second previous button.
     */
    private void onTopPage2Clicked(Void v) {
        if (allPage == 1) return;
        if (currentPage > 0) {
            currentPage--;
            viewpager.setCurrentItem(currentPage);
        }
    }

    /**
     * Steps forward one page. For example, with allPage 3 and currentPage 2 the check 2 < 2 fails
     * and the page stays.
     */
    private void onNextPageClicked(Void v) {
        if (allPage == 1) return;
        if (currentPage < allPage - 1) {
            currentPage++;
            viewpager.setCurrentItem(currentPage);
        }
    }

    /**
     * Same rule as onNextPageClicked for the second next button.
     */
    private void onNextPage2Clicked(Void v) {
        if (allPage == 1) return;
        if (currentPage < allPage - 1) {
            currentPage++;
            viewpager.setCurrentItem(currentPage);
        }
    }

    /**
     * Bean type 1 opens SheetMusicActivity and type 2 opens SheetDiziActivity. Any other type
     * opens nothing.
     */
    private void onDetailClicked(Void v) {
        if (sheetMusicListBean != null) {
            if (sheetMusicListBean.getType() == 1) {
                //跳转到简谱详情
                SheetMusicActivity.startSheetMusic(getContext(), sheetMusicListBean);
            } else if (sheetMusicListBean.getType() == 2) {
                //跳转到笛谱
                SheetDiziActivity.startSheetDizi(getActivity(), sheetMusicListBean);
            } else {
                sheetMusicListBean.getType();
            }
        }
    }

    /**
     * With both storage permissions already granted it downloads at once. Otherwise a HintDialog
     * explains the need first, and the request is made only when the user confirms in it.
     */
    private void onDownloadClicked(Void v) {
        if (!(PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionUtils.isGranted(Manifest
                .permission.READ_EXTERNAL_STORAGE))) {
            final HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("存储空间/图片权限说明", "用于添加、制作、上传、发布、分享、下载图片和视频等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {

                // Receives the combined result of the RxPermissions request. It starts one
                // download per image, passing the total count each time so the counter can tell
                // when all have arrived.
                private void onPermissionResult(Boolean hasPermission) {
                    if (hasPermission) {
                        if (sheetMusicListBean != null && sheetMusicListBean.getImg_data() != null && sheetMusicListBean.getImg_data().size() > 0) {
                            for (int i = 0; i < sheetMusicListBean.getImg_data().size(); i++) {
                                saveImgToLocal(getContext(), sheetMusicListBean.getImg_data().get(i).getUrl(), sheetMusicListBean.getImg_data().size());
                            }
                        } else {
                            ToastUtil.showToast("暂无图片");
                        }

                    } else {
                        ToastUtil.showToast("保存图片到相册需要开启文件的读写权限!");
                    }
                }

                @Override
                public void sureClick() {

                    // The request runs only from the dialog's confirm button, so dismissing the
                    // dialog leads to no request and no download.
                    RxPermissions rxPermissions = new RxPermissions(getActivity());
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest
                            .permission.READ_EXTERNAL_STORAGE)
                            .subscribe(this::onPermissionResult);
                }
            });
            hintDialog.show();
        } else {
            // Same per-image loop as onPermissionResult, for the case where permission is already
            // held.
            if (sheetMusicListBean != null && sheetMusicListBean.getImg_data() != null && sheetMusicListBean.getImg_data().size() > 0) {
                for (int i = 0; i < sheetMusicListBean.getImg_data().size(); i++) {
                    saveImgToLocal(getContext(), sheetMusicListBean.getImg_data().get(i).getUrl(), sheetMusicListBean.getImg_data().size());
                }
            } else {
                ToastUtil.showToast("暂无图片");
            }
        }

    }

    /**
     * Flips between start and stop. It updates isPause, so changeValue knows whether to sound, and
     * swaps the button icon to match.
     */
    private void toggleMetronome(Void v) {
        if (isCHoose) {
            metronome_view.stop();
            isPause = true;
            icon_jpq.setImageResource(R.mipmap.icon_button_2_unselecet);
            isCHoose = false;
        } else {
            metronome_view.start();
            isPause = false;
            icon_jpq.setImageResource(R.mipmap.icon_button_2_selecet);
            isCHoose = true;
        }
    }

    /**
     * Glide's downloadOnly fetches each URL to a local file and submit() starts it without a view
     * target; the listener then copies the file into the pictures folder. nums is set to 0 on each
     * call and raised once per finished image; the success toast appears when it equals size.
     * Returning false from both callbacks leaves Glide's own handling unchanged.
     */
    private void saveImgToLocal(final Context context, String url, int size) {
        nums = 0;
        Glide.with(context)
                .downloadOnly()
                .load(url)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<File> target, boolean b) {
                        Toast.makeText(context,
                                "下载失败",
                                Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object
                            model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        nums++;
                        if (nums == size) {
                            Toast.makeText(context,
                                    "下载成功",
                                    Toast.LENGTH_SHORT).show();
                        }
                        //下面是保存在本地的相册
                        String filePath = resource.getAbsolutePath();
                        saveToAlbum(context, filePath);
                        return false;
                    }
                }).submit();
    }


    /**
     * 将文件保存到相册, 并刷新相册
     */
    private void saveToAlbum(Context context, String filePath) {
        // Each copy is named from the current time in milliseconds with a .png ending, placed in
        // the external pictures directory.
        File destFile = new File(PathUtils.getExternalPicturesPath(), "content_" + System.currentTimeMillis() + ".png");
        // The media scan broadcast is sent only when the copy succeeds, so the gallery indexes
        // only files that exist.
        if (FileUtils.copy(filePath, destFile.getAbsolutePath())) {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" +
                    destFile.getAbsolutePath())));
        }
    }

    //节拍回调，按拍子播放对应的音效
    @Override
    public void changeValue(int what) {
        // Beat values 1, 2 and 3 play the low, medium and high sound. The play call uses full
        // volume on both channels, priority 0, no loop and normal rate. Other values and any beat
        // while paused play nothing.
        if (!isPause) {
            switch (what) {
                case 1:
                    soundPool.play(lowSoundId, 1, 1, 0, 0, 1);
                    break;
                case 2:
                    soundPool.play(mediumSoundId, 1, 1, 0, 0, 1);
                    break;
                case 3:
                    soundPool.play(highSoundId, 1, 1, 0, 0, 1);
                    break;
            }
        }
    }

    @Override
    public int getBodyLayoutId() {
        // This layout supplies every view bound above.
        return R.layout.fragment_music_look_qupu;
    }

    /**
     * These contract callbacks are left empty, so nothing the presenter delivers changes this
     * screen.
     */
    @Override
    public void onErrors(String info) {

    }


    @Override
    public void onSucess(List<AwardRecordBean> paysAwardsBean) {

    }


    @Override
    public void listData(List<Integer> list) {

    }

    @Override
    public void itemClick(List<Integer> list) {

    }


    @Override
    public void setPresenter(LookQuPuContract.Presenter presenter) {
        // Stored in the mPresenter field inherited from TSFragment.
        mPresenter = presenter;
    }


    /**
     * Each page is one inflated view that also serves as its own key object. isViewFromObject is
     * therefore an identity check, and destroyItem simply removes that view.
     */
    public class MyPagerAdapter extends PagerAdapter {

        private List<DynamicDetailBean.ImagesBean> img_data;

        public MyPagerAdapter(List<DynamicDetailBean.ImagesBean> img_data) {
            this.img_data = img_data;
        }

        @Override
        public int getCount() {
            return img_data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without attaching so the explicit addView below is the only attach.
            // Attaching both ways would add the view twice.
            View holder = LayoutInflater.from(getActivity()).inflate(R.layout.vp_chooseimage, container, false);
            ImageView imageView = holder.findViewById(R.id.imagev);
            Glide.with(getContext()).load(img_data.get(position).getUrl()).into(imageView);
            TextView tv_name = holder.findViewById(com.jalsaren.mp.R.id.tv_name);
            // The name label in the shared page layout is hidden, so only the image shows.
            tv_name.setVisibility(View.GONE);
            container.addView(holder);
            return holder;
        }
    }

    /**
     * Each click stream passes only the first click in any 400 ms window. This keeps a quick
     * double tap from, for example, paging two pages or starting and stopping the metronome at
     * once.
     */
    public void initListener() {
        RxView.clicks(iv_back)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(this::onBackClicked);
        RxView.clicks(iv_back2)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(this::onBackButton2Clicked);
        RxView.clicks(tv_top_page)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(this::onTopPageClicked);
        RxView.clicks(tv_top_page2)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(this::onTopPage2Clicked);
        RxView.clicks(tv_next_page)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(this::onNextPageClicked);
        RxView.clicks(tv_next_page2)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(this::onNextPage2Clicked);
        RxView.clicks(tv_detail)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(this::onDetailClicked);
        RxView.clicks(ll_download)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(this::onDownloadClicked);
        RxView.clicks(ll_jpq)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(this::toggleMetronome);
    }

    /**
     * From Lollipop on it uses SoundPool.Builder; older devices use the constructor. Either way
     * the pool has two streams on the music stream. An existing builder or pool is reused, but the
     * three sounds are loaded again on every call. initView and onResume both call this method.
     */
    public void initSoundPool() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            if (spBuilder == null) {
                spBuilder = new SoundPool.Builder();
                // 设置支持多少通道
                spBuilder.setMaxStreams(2);
                // 音频的属性
                AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
                attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
                spBuilder.setAudioAttributes(attrBuilder.build());
            }

            if (soundPool == null) {
                soundPool = spBuilder.build();
            }
        } else {
            if (soundPool == null) {
                soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 10);
            }
        }
        // 加载音频资源
        //R.raw.*是音频文件，你需要将音频文件拖进raw文件
        lowSoundId = soundPool.load(getContext(), R.raw.low, 1);
        // The last load argument is the priority: 1, 2 and 3 for low, medium and high.
        mediumSoundId = soundPool.load(getContext(), R.raw.medium, 2);
        highSoundId = soundPool.load(getContext(), R.raw.high, 3);

    }

    @Override
    public void metronomePause() {
        metronome_view.stop();
        isPause = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check guards against the bound view already being gone.
        if (metronome_view != null) {
            metronome_view.stop();
        }
        isPause = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (metronome_view != null) {
            metronome_view.stop();
        }
        isPause = true;
        // Clearing both references makes onResume build a fresh builder and pool and load the
        // sounds again.
        soundPool = null;
        spBuilder = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the pool from initView already exists, so the sounds are not loaded
        // a second time.
        if (soundPool == null) {
            initSoundPool();
        }
    }
}
