/*
 * Lets the user pick a background for a tango item and preview it over the item's title, lyrics,
 * score image and the logged-in user's name and avatar. initView reads a TangoDetailBean from the
 * activity intent and restores either a remote image URL or a preset index into ivResBig. From
 * there the two fields imageUrl and currentPostion carry the choice: tapping one of the six preset
 * tiles sets the index and clears the URL, while the trailing tile opens a gallery/camera popup
 * whose result arrives in getPhotoSuccess and sets the URL. Confirming posts whichever choice is
 * current under the EventBus tag "TANGOBGCHANGE" and finishes the activity; back and cancel finish
 * without posting.
 */
package com.evratix.thinksnsplus.modules.tango.make.changebg;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;
import com.evratix.thinksnsplus.data.beans.tango.LyricBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.tango.main.view.RecycleViewAtRecycleView;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.VipUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * Registers itself as the photo selector's listener, so gallery and camera picks come back through
 * getPhotoSuccess. The contract's presenter callbacks are left empty on this screen.
 */
public class TangoChangeBgFragment extends TSFragment<TangoChangeBgContract.Presenter> implements TangoChangeBgContract.View, PhotoSelectorImpl.IPhotoBackListener{
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.iv_bg)
    public ImageView iv_bg;
    @BindView(R.id.recycleview)
    public RecyclerView recycleview;
    @BindView(com.jalsaren.mp.R.id.ll_all)
    public LinearLayout ll_all;
    @BindView(R.id.ll_sure_choose)
    public LinearLayout ll_sure_choose;
    @BindView(R.id.ll_cancel_choose)
    public LinearLayout ll_cancel_choose;
    @BindView(R.id.tv_music_name)
    public TextView tv_music_name;
    @BindView(com.jalsaren.mp.R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.iv_headpic)
    public UserAvatarView iv_headpic;
    @BindView(R.id.recyclerView)
    public RecycleViewAtRecycleView recyclerView;
    @BindView(R.id.seekbar)
    public SeekBar seekbar;
    @BindView(R.id.iv_music)
    public ImageView iv_music;
    @BindView(R.id.vip_logo)
    public ImageView vip_logo;
    @BindView(R.id.iv)
    public ImageView iv;
    @BindView(R.id.ll_mode2)
    public LinearLayout ll_mode2;
    @BindView(R.id.ll_mode1)
    public LinearLayout ll_mode1;
    /**
     * Grid thumbnails, index-aligned with ivResBig: tapping thumbnail i shows ivResBig[i] and
     * stores i. Both arrays must keep the same length and order, or a tap will show or post the
     * wrong background.
     */
    private int[]ivRes={R.mipmap.ic_tango_choosebg1,R.mipmap.ic_tango_choosebg2,R.mipmap.ic_tango_choosebg3,
            R.mipmap.ic_tango_choosebg4,R.mipmap.ic_tango_choosebg5,R.mipmap.ic_tango_choosebg6};

    private int[]ivResBig={R.mipmap.ic_bg_tango_send1,R.mipmap.ic_bg_tango_send2,R.mipmap.ic_bg_tango_send3,
            R.mipmap.ic_bg_tango_send4,R.mipmap.ic_bg_tango_send5,R.mipmap.ic_bg_tango_send6};
    private PhotoSelectorImpl mPhotoSelector;
    private ActionPopupWindow mPhotoPopupWindow;
    private TangoDetailBean tangoDetailBean;
    /**
     * Index into ivResBig. It starts at 0 and is only posted when imageUrl is empty.
     */
    private int currentPostion=0;
    /**
     * Once non-empty, this URL is posted instead of currentPostion. Tapping a preset afterwards
     * clears it.
     */
    private String imageUrl;
    /**
     * Back and cancel post nothing, so whatever listens on "TANGOBGCHANGE" keeps its previous
     * background.
     */
    private void onBackClick(Void aVoid){
        getActivity().finish();
    }
    private void onCancelChooseClick(Void aVoid){
        getActivity().finish();
    }
    /**
     * The payload is a String when a photo URL is chosen and an Integer preset index otherwise,
     * both under the same tag. For example, after picking a gallery photo and then tapping preset
     * 2, imageUrl is null and 2 is posted.
     */
    private void onSureChooseClick(Void aVoid){
        if(!TextUtils.isEmpty(imageUrl)){
            EventBus.getDefault().post(imageUrl,"TANGOBGCHANGE");
        }else {
            EventBus.getDefault().post(currentPostion,"TANGOBGCHANGE");
        }

        getActivity().finish();
    }
    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_tangochangebg;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    public static TangoChangeBgFragment getInstance() {
        return new TangoChangeBgFragment();
    }



    /**
     * Builds one LyricBean per line of lyric, so lyric must not be null. The first 10 characters
     * of a line are taken as the time, or the whole line when it is shorter. For
     * "[00:01.00]Hi[C]there" the time is "[00:01.00]" and the text is "Hithere".
     */
    private List<LyricBean> getLyRicList(String lyric){
        List<LyricBean> lyricBeans = new ArrayList<>();
        String [] lyricArr=lyric.split("\n");
        for (int i=0;i<lyricArr.length;i++){
            LyricBean lyricBean=new LyricBean();
            // For a line shorter than 10 characters, such as "Hi", Math.min keeps substring in
            // range and the time becomes the whole line.
            lyricBean.setTime(lyricArr[i].substring(0,Math.min(10,lyricArr[i].length())));
            // Takes the text after the first "]" and splits it at each "[". When a line has no
            // "]", indexOf returns -1 and the whole line is processed. Each resulting piece is
            // either plain text or "tag]text".
            String [] lyricChu= lyricArr[i].substring(lyricArr[i].indexOf("]")+1,lyricArr[i].length()).split("\\[");
            String lyric2="";
            if(lyricChu!=null&&lyricChu.length>0){
                for (int j=0;j<lyricChu.length;j++){
                    String [] lyricChu2=  lyricChu[j].split("]");
                    // A piece with no "]" is kept unless it contains "chord". split drops trailing
                    // empty strings, so a trailing "[chord]" gives the piece "chord]", which
                    // splits to ["chord"] and is skipped.
                    if(lyricChu2.length==1){
                        if(lyricChu2[0].contains("chord")){
                            //不需要加
                        }else {
                            lyric2=lyric2+ lyricChu2[0];
                        }

                    }else  if(lyricChu2.length==2){
                        lyric2=lyric2+lyricChu2[1];

                    }
                    // Called after every piece, so the bean ends up holding the concatenated text
                    // of all pieces.
                    lyricBean.setLyric(lyric2);

                }
            }
            lyricBeans.add(lyricBean);
        }
        return lyricBeans;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
    }

    public void initListener() {
        // Returning true consumes every touch that lands on iv, so those touches never reach the
        // views beneath it.
        iv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // throttleFirst lets only the first click in each 400 ms window through. A double tap on
        // confirm therefore posts once and finishes once.
        RxView.clicks(iv_back)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onBackClick(aVoid));
        RxView.clicks(ll_cancel_choose)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onCancelChooseClick(aVoid));
        RxView.clicks(ll_sure_choose)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onSureChooseClick(aVoid));
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();
        // The seek bar and the lyric list are shown but made non-interactive.
        seekbar.setEnabled(false);
        recyclerView.setEnabled(false);
        // The hosting activity's intent must carry a TangoDetailBean under "bean". Every later
        // step reads from it.
        tangoDetailBean= (TangoDetailBean) getActivity().getIntent().getSerializableExtra("bean");
        // A saved image URL takes priority over the saved preset index, matching the priority used
        // when confirming.
        if(!TextUtils.isEmpty(tangoDetailBean.getChooseBgImagev())){
            imageUrl=tangoDetailBean.getChooseBgImagev();
            Glide.with(mActivity).load(imageUrl).into(iv_bg);
        }else {
              // getChooseBgPosition must be in 0..5 to index ivResBig.
              currentPostion=tangoDetailBean.getChooseBgPosition();
            iv_bg.setImageResource(ivResBig[currentPostion]);
        }
        // Wraps the title in 《》. An empty title yields an empty label rather than bare brackets.
        tv_music_name.setText(TextUtils.isEmpty(tangoDetailBean.getTitle())?"":"《"+tangoDetailBean.getTitle()+"》");
        loadUserAvatar();
        loadUserName();
        // Depends on a logged-in user; the VIP badge is shown only for members.
        if (VipUtils.checkIsMember(AppApplication.getmCurrentLoginAuth().getUser().getVip())) {
            vip_logo.setVisibility(View.VISIBLE);
        } else {
            vip_logo.setVisibility(View.GONE);
        }
        if(tangoDetailBean.getMusic_score_image()!=null){
            Glide.with(getActivity()).load(tangoDetailBean.getMusic_score_image().getUrl()).into(iv_music);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        List<LyricBean>bean=new ArrayList<>();
       // getLyric must be non-null, because getLyRicList calls split on it directly.
       List<LyricBean>beans= getLyRicList(tangoDetailBean.getLyric());
        MyAdapter myAdapter=new MyAdapter(beans);
        recyclerView.setAdapter(myAdapter);
        List<Integer>ints=new ArrayList<>();
        for (int i=0;i<ivRes.length;i++){
            ints.add(ivRes[i]);
        }
        // Four columns: six presets plus the photo tile give seven cells, laid out as two rows.
        recycleview.setLayoutManager(new GridLayoutManager(getActivity(),4));
        ChangeBgAdapter changeBgAdapter=new ChangeBgAdapter(ints);
        recycleview.setAdapter(changeBgAdapter);
        initPhotoPopupWindow();
        // Style 1 shows only ll_mode2. Style 2 shows ll_mode1 with both the score image and the
        // lyrics, style 3 shows the score without lyrics, and style 4 shows the lyrics without the
        // score. Any other value leaves the visibilities from the layout.
        int chooseStyle= tangoDetailBean.getChooseStyle();
        if(chooseStyle==1){
            ll_mode2.setVisibility(View.VISIBLE);
            ll_mode1.setVisibility(View.GONE);
        }else if(chooseStyle==2){
            iv_music.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            ll_mode1.setVisibility(View.VISIBLE);
            ll_mode2.setVisibility(View.GONE);

        }else if(chooseStyle==3){
            ll_mode1.setVisibility(View.VISIBLE);
            iv_music.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            ll_mode2.setVisibility(View.GONE);
        }else if(chooseStyle==4){
            ll_mode1.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            iv_music.setVisibility(View.GONE);
            ll_mode2.setVisibility(View.GONE);
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the photo selector, which was built with this fragment
        // as its listener.
        mPhotoSelector.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setPresenter(TangoChangeBgContract.Presenter presenter) {
        mPresenter = presenter;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes the photo popup to dismissPop when the fragment is destroyed.
        dismissPop(mPhotoPopupWindow);
    }

    /**
     * One row per parsed lyric line, showing only its text; the parsed time is not displayed.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder>{
        private List<LyricBean>list;
        public MyAdapter(List<LyricBean>list){
            this.list=list;
        }
        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            LyricBean lyricBean=list.get(position);
            // Null entries are skipped without setting any text.
            if(lyricBean==null){
                return;
            }else {
                holder.tv_lyric.setText(lyricBean.getLyric());
            }
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view= LayoutInflater.from(getActivity()).inflate(R.layout.item_lyric,parent,false);
            return new MyViewHolder(view);
        }

        public  class MyViewHolder extends RecyclerView.ViewHolder{
            private TextView tv_lyric;
            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_lyric=itemView.findViewById(R.id.tv_lyric);
            }
        }
    }

    @Override
    public void onSucess(List<AwardRecordBean> data) {

    }

    @Override
    public void onErrors(String message) {

    }

    @Override
    public void onSucessAwardsConfig(AwardRecordBean data) {

    }

    /**
     * Grid of the preset thumbnails plus one extra trailing tile that opens the photo popup.
     */
    public class ChangeBgAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder>{
       public static final int ITEMONE=1;
       public static final  int  ITEMTWO=2;
       public List<Integer>bgList;
       public ChangeBgAdapter(List<Integer>list){
            this.bgList=list;
       }
        @Override
        public int getItemCount() {
            // The extra item is the photo tile. With six presets there are 7 items, and position 6
            // gets ITEMTWO.
            return bgList.size()+1;
        }

        @Override
        public int getItemViewType(int position) {
           if(position==bgList.size())
           {
               return ITEMTWO;
           }
           else
           {
               return ITEMONE;
           }

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
           if(holder instanceof ChangeBgViewholder){
               ChangeBgViewholder changeBgViewholder= (ChangeBgViewholder) holder;
               changeBgViewholder.iv.setImageResource(bgList.get(position));
               changeBgViewholder.iv.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // position is captured at bind time, so tile i shows ivResBig[i]. Clearing
                       // imageUrl makes confirm post the index instead of an earlier photo.
                       iv_bg.setImageResource(ivResBig[position]);
                       currentPostion=position;
                       imageUrl=null;
                   }
               });
           }else  if(holder instanceof ChangeBgViewholder2){
               ChangeBgViewholder2 changeBgViewholder2= (ChangeBgViewholder2) holder;
               changeBgViewholder2.iv.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // Opens the popup offering gallery, camera and cancel.
                       mPhotoPopupWindow.show();
                   }
               });
           }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
           if(viewType==ITEMONE){
               View view=LayoutInflater.from(getActivity()).inflate(R.layout.item_changebg,parent,false);
               return new ChangeBgViewholder(view);
           }else {
               View view=LayoutInflater.from(getActivity()).inflate(R.layout.item_changebg2,parent,false);
               return new ChangeBgViewholder2(view);
           }

        }
       public class ChangeBgViewholder extends  RecyclerView.ViewHolder{
           private ImageView iv;
           public ChangeBgViewholder(@NonNull View itemView) {
               super(itemView);
               iv=itemView.findViewById(R.id.iv);
           }
       }
        public class ChangeBgViewholder2 extends  RecyclerView.ViewHolder{
            private ImageView iv;
            public ChangeBgViewholder2(@NonNull View itemView) {
                super(itemView);
                iv=itemView.findViewById(R.id.iv);
            }
        }

    }


    /**
     * When storage permission is already granted, the selector opens at once. Otherwise a
     * HintDialog explains the permission, and its confirm button starts the same selector call.
     */
    private void chooseBgFromPhoto() {
        mPhotoPopupWindow.hide();
        if (PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE")) {
            mPhotoSelector.getPhotoListFromSelector(1, null);
            mPhotoPopupWindow.hide();
        } else {
            HintDialog hint=new HintDialog(getActivity());
            hint.setData("存储空间/图片权限说明","用于添加、制作、上传、发布、分享、下载图片和视频等场景");
            hint.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    mPhotoSelector.getPhotoListFromSelector(1, null);
                    mPhotoPopupWindow.hide();
                }
            });
            hint.show();
        }
    }

    private void initPhotoPopupWindow() {
        // The selector is rebuilt on every call, but the guard below builds the popup only once,
        // so repeated calls keep the first popup.
        mPhotoSelector = DaggerPhotoSelectorImplComponent.builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 0))
                .build().photoSelectorImpl();
        if (mPhotoPopupWindow != null) {
            return;
        }
        mPhotoPopupWindow = ActionPopupWindow.builder()
                .item1Str(getString(R.string.choose_from_photo))
                .item2Str(getString(R.string.choose_from_camera))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(getActivity())
                .item1ClickListener(() -> chooseBgFromPhoto())
                .item2ClickListener(() -> chooseBgFromCamera())
                .bottomClickListener(() -> hidePhotoPopupWindow())
                .build();
    }
    /**
     * When the camera permission is already granted, the camera opens directly. Otherwise a
     * HintDialog is shown, and its confirm requests CAMERA through mRxPermissions: a grant opens
     * the camera and a denial shows a warning snack.
     */
    private void chooseBgFromCamera() {
        if (PermissionUtils.isGranted("android.permission.CAMERA")) {
            mPhotoSelector.getPhotoFromCamera(null);
        } else {
            HintDialog hintDialog=new HintDialog(getActivity());
            hintDialog.setData("存储空间/相机权限说明","用于添加、制作、上传、发布、分享、下载图片、视频和聊天等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    mRxPermissions
                            .request("android.permission.CAMERA")
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    mPhotoSelector.getPhotoFromCamera(null);
                                } else {
                                    showSnackWarningMessage(getString(R.string.please_open_camera_permisssion));
                                }
                            });
                }
            });
            hintDialog.show();
        }
        // Hides the popup in both branches, whether the camera or the dialog was opened.
        mPhotoPopupWindow.hide();
    }
    private void hidePhotoPopupWindow() {
        mPhotoPopupWindow.hide();
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // An empty result keeps the current background and leaves imageUrl unchanged.
        if(photoList.isEmpty()){
            return;
        }

        // Only the first returned image is used. Its URL overrides the preset until a preset tile
        // is tapped.
        imageUrl=photoList.get(0).getImgUrl();
        Glide.with(mActivity).load(imageUrl).into(iv_bg);
    }

    @Override
    public void getPhotoFailure(String message) {

    }

    /**
     * 加载用户头像
     */
    private void loadUserAvatar() {
        // Any exception while loading the avatar is swallowed, so the rest of initView still runs.
        try {
            ImageUtils.loadUserHead(AppApplication.getmCurrentLoginAuth().getUser(), iv_headpic, false, 0, 0, 0, false);
        } catch (Exception e) {

        }

    }
    /**
     * 加载用户名
     */
    private void loadUserName() {

        // Unlike the avatar load, this is not wrapped in try, so it requires a logged-in user.
        tv_name.setText(AppApplication.getmCurrentLoginAuth().getUser().getName());


    }
}
