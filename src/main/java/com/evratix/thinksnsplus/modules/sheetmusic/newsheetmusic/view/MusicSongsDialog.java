/*
 * Shows a bottom-anchored dialog that lists the user's song lists through MusicSongListAdapter and
 * acts on the one picked. Each constructor runs init(), which builds the reusable add-list dialog,
 * wires item clicks and the throttled add and cancel buttons, then asks whichever presenter was
 * given to load the lists. The loaded lists reach the adapter through setData. What a click does
 * depends on type: 0 and 2 ask for confirmation before posting on the EventBus, and 1 posts at
 * once.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicplay.MuSicPlayContract;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicplay.midiplay.MIDIMuSicPlayContract;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.adapter.MusicSongListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * @Description 乐单
 */
public class MusicSongsDialog extends Dialog {
    /**
     * Used to inflate the layout and to build the child dialogs; the base Dialog gets the same
     * context.
     */
    private Context context;
    /**
     * Each presenter constructor sets only one of the two presenters, and mPresenter is tried
     * first wherever both are checked. The theme and cancelable constructors leave both null, so
     * adding and loading then do nothing.
     */
    private MuSicPlayContract.Presenter mPresenter;
    public MIDIMuSicPlayContract.Presenter midiPresenter;

    private MusicSongListAdapter adapter;
    /**
     * Starts empty so the adapter has a list at construction; setData later replaces this
     * reference.
     */
    private List<SheetMusicListBean> data = new ArrayList<>();
    private AddSongDialog addSongDialog;

    /**
     * Read at click time, not in init, so setType may be called any time before the user picks a
     * list. Any value other than 0, 1 or 2 makes a click do nothing.
     */
    private int type = 0;// 0 添加 1 选择乐单 2 选择曲谱添加

    private ChooseMusicBean chooseMusicBean;


    /**
     * 显示添加乐单
     */
    private void showAddSongDialog(Void aVoid) {
        if (addSongDialog != null) {
            addSongDialog.show();
        }
    }

    /**
     * 点击取消
     */
    private void onCancelClick(Void aVoid) {
        // Cancel and both confirm callbacks call adapter.setColor() before dismissing; the type 1
        // path dismisses without it.
        adapter.setColor();
        dismiss();
    }

    private void init() {
        // Built once per dialog and reused on every add tap; its confirmed title is sent to
        // whichever presenter is present.
        addSongDialog = new AddSongDialog(context);
        addSongDialog.setAddSongListiner(new AddSongDialog.AddSongListiner() {
            @Override
            public void addOnSucess(String title) {
                if (mPresenter != null) {
                    mPresenter.addSong(title);
                } else if (midiPresenter != null) {
                    midiPresenter.addSong(title);
                }
            }
        });

        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_ms_songlist, null);
        TextView tvcanel = contentView.findViewById(R.id.tv_cancel);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MusicSongListAdapter(context, data);
        adapter.setOnItemClick(new MusicSongListAdapter.onItemClick() {
            @Override
            public void onItemClicki(String songId, String name) {

                // Types 0 and 2 open a new AddMusicToSongDialog showing the list name, and only
                // its sureAdd posts and closes this dialog. Its cancel leaves this dialog open.
                // Type 1 posts and closes at once.
                if (type == 0) {
                    AddMusicToSongDialog addMusicToSongDialog = new AddMusicToSongDialog(context);
                    addMusicToSongDialog.setData(name);
                    addMusicToSongDialog.setAddSongListiner(new AddMusicToSongDialog.AddMusicToSongListiner() {
                        @Override
                        public void sureAdd() {
                            adapter.setColor();
                            // The list id goes out under the tag ADDMUSICTOSONG, so only
                            // subscribers registered for that tag receive it.
                            EventBus.getDefault().post(songId, "ADDMUSICTOSONG");
                            dismiss();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    addMusicToSongDialog.show();

                } else if (type == 1) {
                    EventBus.getDefault().post(songId, "MUSICLIST");
                    dismiss();
                } else if (type == 2) {

                    AddMusicToSongDialog addMusicToSongDialog = new AddMusicToSongDialog(context);
                    addMusicToSongDialog.setData(name);
                    addMusicToSongDialog.setAddSongListiner(new AddMusicToSongDialog.AddMusicToSongListiner() {
                        @Override
                        public void sureAdd() {
                            adapter.setColor();
                            // chooseMusicBean must be set through setChooseSongAddMusic before a
                            // type 2 confirm. It is filled with the picked list's id and name and
                            // sent under CHOOSEMUSICADDTOSONG.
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
        ImageView imageView = contentView.findViewById(R.id.iv_add);
        // throttleFirst passes the first tap in each 400 ms window and drops the rest. For
        // example, taps at 0, 150 and 450 ms open the add dialog at 0 and 450 ms.
        RxView.clicks(contentView.findViewById(R.id.iv_add))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> showAddSongDialog(aVoid));

        RxView.clicks(tvcanel)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onCancelClick(aVoid));


        // init runs inside the constructors after the presenter field is assigned, so this load
        // request is made during construction.
        if (mPresenter != null) {
            mPresenter.getMusicSongs();

        } else {
            if (midiPresenter != null) {
                midiPresenter.getMusicSongs();
            }
        }


        setContentView(contentView);

    }

    public void setChooseSongAddMusic(ChooseMusicBean bean) {
        this.chooseMusicBean = bean;
    }

    /**
     * Uses adapter, which init creates in every constructor, so it can be called right after
     * construction.
     */
    public void setData(List<SheetMusicListBean> data) {
        this.data = data;
        adapter.setData(data);
    }

    public MusicSongsDialog(@NonNull Context context, MuSicPlayContract.Presenter presenter) {
        super(context);
        this.context = context;
        mPresenter = presenter;
        init();

    }

    public MusicSongsDialog(@NonNull Context context, MIDIMuSicPlayContract.Presenter presenter) {
        super(context);
        this.context = context;
        midiPresenter = presenter;
        init();

    }

    public MusicSongsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();

    }

    public MusicSongsDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

        this.context = context;
        init();
    }


    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void show() {
        // The window is changed after super.show() on every call. It gets a transparent
        // background, sits at the bottom at full screen width in pixels, and its height wraps the
        // content.
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        windowParams.gravity = (Gravity.BOTTOM);
        windowParams.width = ScreenUtils.getScreenWidth();
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(windowParams);

    }


}
