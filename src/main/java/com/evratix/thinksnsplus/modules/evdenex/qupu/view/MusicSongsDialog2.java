/*
 * Shows the user's song lists in a full-width bottom dialog so a target list can be picked. Each
 * constructor stores the presenter it receives before init runs, because init reads those fields.
 * init creates the add-list dialog and requests the lists, and the results come back through
 * setData. The type field decides what tapping a row does: mode 0 confirms and posts the list id,
 * mode 1 posts the id at once, and mode 2 confirms and posts the ChooseMusicBean given through
 * setChooseSongAddMusic, filled with the picked list. Callers set type, and the bean for mode 2,
 * before the user taps a row.
 */
package com.evratix.thinksnsplus.modules.evdenex.qupu.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.home.collect.minequpu.MyMusicContract;
import com.evratix.thinksnsplus.modules.home.collect.music.CollectMusicPresenter;
import com.evratix.thinksnsplus.modules.evdenex.qupu.MineQuPuPresenter;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.AddMusicToSongDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.AddSongDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.ChooseMusicBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.adapter.MusicSongListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class MusicSongsDialog2 extends Dialog {

    private Context context;
    private List<SheetMusicListBean> data = new ArrayList<>();
    private MusicSongListAdapter adapter;
    private AddSongDialog addSongDialog;
    /**
     * Row-tap mode: 0, 1 or 2 as handled in init; any other value makes a tap do nothing.
     */
    private int type = 0;
    /**
     * Used only in mode 2, where it must be set before a tap because the confirm handler writes
     * into it.
     */
    private ChooseMusicBean chooseMusicBean;
    private MineQuPuPresenter mPresenter;
    /**
     * At most one of the three presenter fields is set by each constructor. The theme and
     * cancelable constructors set none, so those dialogs request nothing, and confirming a new
     * list in them does nothing.
     */
    private CollectMusicPresenter collectDrarolioPresenter;
    public MyMusicContract.Presenter myMusicPresenter;

    public MusicSongsDialog2(@NonNull Context context, MineQuPuPresenter mPresenter) {
        super(context);
        this.context = context;
        this.mPresenter = mPresenter;
        init();
    }

    public MusicSongsDialog2(@NonNull Context context, CollectMusicPresenter mPresenter) {
        super(context);
        this.context = context;
        this.collectDrarolioPresenter = mPresenter;
        init();
    }

    public MusicSongsDialog2(@NonNull Context context, MyMusicContract.Presenter myMusicPresenter) {
        super(context);
        this.context = context;
        this.myMusicPresenter = myMusicPresenter;
        init();
    }

    public MusicSongsDialog2(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public MusicSongsDialog2(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }


    /**
     * The presenter fields are already assigned when this runs, so the add-list callback and the
     * initial fetch below can see them.
     */
    private void init() {
        addSongDialog = new AddSongDialog(context);
        addSongDialog.setAddSongListiner(new AddSongDialog.AddSongListiner() {
            @Override
            public void addOnSucess(String name) {
                // When a new list name is confirmed, the first presenter that is set (checked in
                // this order) receives addSong.
                if (mPresenter != null)
                    mPresenter.addSong(name);
                else if (collectDrarolioPresenter != null) {
                    collectDrarolioPresenter.addSong(name);
                } else if (myMusicPresenter != null)
                    myMusicPresenter.addSong(name);


            }
        });
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ms_songlist, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        // The title view is looked up through a different R class than the rest of this layout.
        TextView tv_title = view.findViewById(com.jalsaren.mp.R.id.tv_name);
        tv_title.setText("添加到歌单");
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new MusicSongListAdapter(context, data);
        adapter.setOnItemClick(new MusicSongListAdapter.onItemClick() {
            @Override
            public void onItemClicki(String id, String name) {
                // Modes 0 and 2 open a confirmation dialog named after the picked list and act
                // only on sureAdd; cancel does nothing, so this dialog stays open.
                if (type == 0) {
                    AddMusicToSongDialog addMusicToSongDialog = new AddMusicToSongDialog(context);
                    addMusicToSongDialog.setData(name);
                    addMusicToSongDialog.setAddSongListiner(new AddMusicToSongDialog.AddMusicToSongListiner() {
                        @Override
                        public void sureAdd() {
                            adapter.setColor();
                            EventBus.getDefault().post(id, "ADDMUSICTOSONG");
                            dismiss();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    addMusicToSongDialog.show();
                } else if (type == 1) {
                    // Mode 1 skips confirmation and posts only the list id under "MUSICLIST".
                    EventBus.getDefault().post(id, "MUSICLIST");
                    dismiss();
                } else if (type == 2) {
                    AddMusicToSongDialog addMusicToSongDialog = new AddMusicToSongDialog(context);
                    addMusicToSongDialog.setData(name);
                    addMusicToSongDialog.setAddSongListiner(new AddMusicToSongDialog.AddMusicToSongListiner() {
                        @Override
                        public void sureAdd() {
                            adapter.setColor();
                            // Mode 2 fills the caller's bean with the picked list's id and name
                            // before posting it under "CHOOSEMUSICADDTOSONG", so the receiver gets
                            // both the chosen items and the target list.
                            chooseMusicBean.setSongId(id);
                            chooseMusicBean.setSongName(name);
                            EventBus.getDefault().post(chooseMusicBean, "CHOOSEMUSICADDTOSONG");
                            adapter.setColor();
                            dismiss();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    addMusicToSongDialog.show();
                }

            }
        });
        recyclerView.setAdapter(adapter);
        // The add button starts hidden, yet its click stream is still bound below;
        // showAddSongDialog runs only if the button becomes visible.
        view.findViewById(R.id.iv_add).setVisibility(View.GONE);

        // Both click streams use a 400 ms throttleFirst, so repeated taps in that window count
        // once.
        RxView.clicks(view.findViewById(R.id.iv_add)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> showAddSongDialog(aVoid));
        RxView.clicks(tv_cancel).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> onCancelClick(aVoid));

        // The first two presenters are checked as alternatives while myMusicPresenter is checked
        // on its own; since a constructor sets only one of them, at most one request goes out.
        if (mPresenter != null)
            mPresenter.getMusicSongs();
        else if (collectDrarolioPresenter != null) {
            collectDrarolioPresenter.getMusicSongs();
        }
        if (myMusicPresenter != null) {
            myMusicPresenter.getMusicSongs();
        }
        setContentView(view);
    }

    private void showAddSongDialog(Void aVoid) {
        if (addSongDialog != null) {
            addSongDialog.show();
        }
    }


    /**
     * Replaces the list reference and hands it to the adapter; this is how the song lists fetched
     * in init or updata are displayed.
     */
    public void setData(List<SheetMusicListBean> data) {
        this.data = data;
        adapter.setData(data);
    }

    /**
     * Applies the bottom, full-width, wrap-content window layout after super.show(), the same way
     * the play-list dialog does.
     */
    @Override
    public void show() {
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ScreenUtils.getScreenWidth();
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
    }

    /**
     * Calls adapter.setColor before dismissing, as the confirm paths also do.
     */
    private void onCancelClick(Void aVoid) {
        adapter.setColor();
        dismiss();
    }

    public void setType(int type) {
        this.type = type;

    }

    public void setChooseSongAddMusic(ChooseMusicBean chooseMusicBean) {
        this.chooseMusicBean = chooseMusicBean;
    }

    /**
     * Repeats init's fetch with the same presenter precedence, so the lists can be reloaded after
     * a change such as adding a new list.
     */
    public void updata() {
        if (mPresenter != null)
            mPresenter.getMusicSongs();
        else if (collectDrarolioPresenter != null) {
            collectDrarolioPresenter.getMusicSongs();
        }
        if (myMusicPresenter != null) {
            myMusicPresenter.getMusicSongs();
        }
    }

}
