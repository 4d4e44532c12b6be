/*
 * Shows a bottom-sheet dialog listing the user's song lists under the title "我的歌单". What a tap on
 * a list does depends on type: 0 asks for confirmation and then posts the tapped songId under
 * "ADDMUSICTOSONG". Type 1 posts the songId under "MUSICLIST3" at once. Type 2 asks for
 * confirmation, fills chooseMusicBean with the tapped list's id and name, and posts it under
 * "CHOOSEMUSICADDTOSONG". Any other type makes taps do nothing. The list comes in through setData,
 * and the presenter constructor requests it during init.
 */
package com.evratix.thinksnsplus.modules.evdenex.qupuedit.view;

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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.evdenex.qupuedit.QuPuEditContract;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.AddMusicToSongDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.AddSongDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.ChooseMusicBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.adapter.MusicSongListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class MusicSongsDialog3 extends Dialog {
    private Context context;
    private RecyclerView recyclerView;
    private MusicSongListAdapter adapter;
    private List<SheetMusicListBean> data = new ArrayList<>();
    private AddSongDialog addSongDialog;
    /**
     * Read when a list is tapped, so setType takes effect at the next tap. The default of 0
     * selects the confirm-then-add path.
     */
    private int type = 0;
    /**
     * Must be set through setChooseSongAddMusic before a type-2 confirmation. Its songId and
     * songName are overwritten with those of the tapped list.
     */
    private ChooseMusicBean chooseMusicBean;
    /**
     * init calls the presenter when it is set before init runs. Only the presenter constructor
     * does this; with the other two no list is requested in init.
     */
    private QuPuEditContract.Presenter mPresenter;

    public MusicSongsDialog3(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public MusicSongsDialog3(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    public MusicSongsDialog3(@NonNull Context context, QuPuEditContract.Presenter mPresenter) {
        super(context);
        this.context = context;
        this.mPresenter = mPresenter;
        init();
    }

    private void init() {
        addSongDialog = new AddSongDialog(context);
        // Forwards the entered name to mPresenter.addSong. The presenter is set only by the
        // presenter constructor.
        addSongDialog.setAddSongListiner(new AddSongDialog.AddSongListiner() {
            @Override
            public void addOnSucess(String s) {
                mPresenter.addSong(s);
            }
        });

        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_ms_songlist, null);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        TextView tv_name = contentView.findViewById(com.jalsaren.mp.R.id.tv_name);
        tv_name.setText("我的歌单");
        recyclerView = contentView.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MusicSongListAdapter(context, data);
        adapter.setOnItemClick(new MusicSongListAdapter.onItemClick() {
            @Override
            public void onItemClicki(String songId, String name) {
                if (type == 0) {
                    AddMusicToSongDialog addMusicToSongDialog = new AddMusicToSongDialog(context);
                    addMusicToSongDialog.setData(name);
                    addMusicToSongDialog.setAddSongListiner(new AddMusicToSongDialog.AddMusicToSongListiner() {
                        @Override
                        public void sureAdd() {
                            adapter.setColor();
                            // Confirming clears the adapter's highlight, posts the tapped id and
                            // closes this dialog. Cancelling the confirmation leaves this dialog
                            // open.
                            EventBus.getDefault().post(songId, "ADDMUSICTOSONG");
                            dismiss();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    addMusicToSongDialog.show();
                } else if (type == 1) {
                    EventBus.getDefault().post(songId, "MUSICLIST3");
                    dismiss();
                } else if (type == 2) {
                    AddMusicToSongDialog addMusicToSongDialog = new AddMusicToSongDialog(context);
                    addMusicToSongDialog.setData(name);
                    addMusicToSongDialog.setAddSongListiner(new AddMusicToSongDialog.AddMusicToSongListiner() {
                        @Override
                        public void sureAdd() {
                            adapter.setColor();
                            chooseMusicBean.setSongId(songId);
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
        ImageView iv_add = contentView.findViewById(R.id.iv_add);
        // The add button is hidden here, so the click binding below has effect only if the view is
        // shown again.
        iv_add.setVisibility(View.GONE);
        RxView.clicks(contentView.findViewById(R.id.iv_add)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::onAddSongClicked);

        RxView.clicks(tv_cancel).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::onCancelClicked);
        // The list is requested on construction when a presenter is set. The result arrives
        // through setData, which works because the adapter already exists.
        if (mPresenter != null) {
            mPresenter.getMusicSongs();
        }
        setContentView(contentView);
    }

    private void onAddSongClicked(Void aVoid) {
        if (addSongDialog != null) {
            addSongDialog.show();
        }
    }

    /**
     * Clears the adapter's highlight before closing, as the confirm paths do.
     */
    private void onCancelClicked(Void aVoid) {
        adapter.setColor();
        dismiss();
    }

    /**
     * Only replaces the list. Unlike the play-list dialog, there is no count label or empty hint
     * to update.
     */
    public void setData(List<SheetMusicListBean> data) {
        this.data = data;
        adapter.setData(data);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setChooseSongAddMusic(ChooseMusicBean chooseMusicBean) {
        this.chooseMusicBean = chooseMusicBean;
    }

    /**
     * Uses the same bottom-anchored, full-width, content-height window as the play-list dialog.
     */
    public void show() {
        super.show();

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置显示的位置
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
    }
}
