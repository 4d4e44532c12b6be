/*
 * A bottom dialog that lists YidiaoBean entries in a vertical RecyclerView through a
 * YiDiaoAdapter, and passes the adapter's row taps to an optional OnItemClickListiner. init(), run
 * by every constructor, builds the list, the adapter and a throttled close-icon subscription.
 * Because init() runs during construction, the adapter starts with the empty currentSvg_data list,
 * so entries appear only after setData is called. A row tap does not dismiss the dialog by itself;
 * it stays open unless the listener closes it or the close icon is used.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.YidiaoBean;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.adapter.YiDiaoAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 乐谱选择调性Dialog
 */

public class SheetMusicDiaoDialog extends Dialog{

    private Context context;

    public SheetMusicDiaoDialog.OnItemClickListiner OnItemClickListiner;

    /**
     * Starts as an empty list and is replaced by reference in setData. The adapter was built with
     * the initial list, so new data only shows because setData also hands it to the adapter.
     */
    public List<YidiaoBean> currentSvg_data = new ArrayList<>();

    private YiDiaoAdapter yiDiaoAdapter;


    public SheetMusicDiaoDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public SheetMusicDiaoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public SheetMusicDiaoDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    private void onCloseClick(Void v) {
        dismiss();
    }

    private void init() {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_sheetmusicdiao, null);
        RecyclerView recyclerView = v.findViewById(R.id.recycleview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        List<YidiaoBean> temp = new ArrayList<>();
        // Field initialisers run before the constructor body calls init(), so currentSvg_data is
        // non-null here and temp ends up as that same empty list instance.
        temp = currentSvg_data != null ? currentSvg_data : temp;
        yiDiaoAdapter = new YiDiaoAdapter(getContext(), temp);
        // Passes the value string and bean from the adapter on unchanged. With no listener set,
        // the tap is dropped.
        yiDiaoAdapter.setOnClick(new YiDiaoAdapter.onClick() {
            @Override
            public void onItemClick(String value, YidiaoBean currentDiaoData) {
                if (getOnItemClickListiner() != null) {
                    getOnItemClickListiner().click(value, currentDiaoData);
                }
            }
        });
        recyclerView.setAdapter(yiDiaoAdapter);
        // A close-icon tap is throttled to one per 400 ms and only dismisses; no listener callback
        // fires on close.
        RxView.clicks(v.findViewById(R.id.iv_close)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(p -> onCloseClick(p));
        setContentView(v);
    }

    public SheetMusicDiaoDialog.OnItemClickListiner getOnItemClickListiner() {
        return OnItemClickListiner;
    }

    /**
     * Replaces the shown entries. Both the field and the adapter take the new list, so later reads
     * of currentSvg_data match what the list displays. Works only after construction, when init()
     * has created yiDiaoAdapter.
     */
    public void setData(List<YidiaoBean> datas){
        currentSvg_data = datas;
        yiDiaoAdapter.setData(currentSvg_data);
    }

    public void setOnItemClickListiner(SheetMusicDiaoDialog.OnItemClickListiner OnItemClickListiner) {
        this.OnItemClickListiner = OnItemClickListiner;
    }

    /**
     * Receives the value string and bean that the adapter reports for the tapped row.
     */
    public interface OnItemClickListiner {
        void click(String value,YidiaoBean benadata);
    }


    @Override
    public void show() {
        super.show();
        // A transparent background removes the default dialog frame, so the layout can draw across
        // the full width set below.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT ));
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // Anchored at the bottom with width ScreenUtils.getScreenWidth(). Runs after super.show() each time, so
        // these values apply on every show.
        wl.gravity = Gravity.BOTTOM;
        wl.width = ScreenUtils.getScreenWidth();
        wl.height =  WindowManager.LayoutParams.WRAP_CONTENT;// 自适应高度
        getWindow().setAttributes(wl);
    }
}
