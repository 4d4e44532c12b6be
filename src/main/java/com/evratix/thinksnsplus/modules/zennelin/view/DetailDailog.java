/*
 * Action dialog for one comment that docks at the bottom of the screen. The caller stores a
 * comment through setState(QPCommentsBean) and then shows the dialog, or calls setState() to
 * switch to a single delete-reply action. Reply and delete taps post the stored comment on the
 * default EventBus under their tags, while delete-reply calls the optional listener. Every action,
 * close included, dismisses the dialog. Because those taps post whatever comment is stored,
 * setState should come before show.
 */
package com.evratix.thinksnsplus.modules.zennelin.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.qiupu.QPCommentsBean;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class DetailDailog extends Dialog {
    private Context context;
    private TextView tv_huifu;
    private TextView tv_delete;
    private TextView tvClose;
    private QPCommentsBean commentsBean;
    private View divider;
    private TextView tv_delete_huifu;

    public DeteleListiner DeteleListiner;


    public DetailDailog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_qpq_detila, null);
        tvClose = (TextView) inflate.findViewById(R.id.tvClose);
        tv_huifu = (TextView) inflate.findViewById(R.id.tv_huifu);
        // This id comes from a different R class than the other views, yet it still has to name a
        // view inside this layout, since setState changes its visibility.
        tv_delete = (TextView) inflate.findViewById(com.jalsaren.mp.R.id.tv_delete);
        divider = (View) inflate.findViewById(R.id.v2);
        tv_delete_huifu = (TextView) inflate.findViewById(R.id.tv_delete_huifu);
        setContentView(inflate);
        initListener();
    }

    private void initListener() {
        // Each button keeps only the first tap of any 400 ms window: taps at 0 and 300 ms give one
        // event and a tap at 450 ms another, so a double tap cannot post the same event twice.
        RxView.clicks(tvClose).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid ->
                closeDialog(aVoid));

        RxView.clicks(tv_huifu).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid ->
                postReplyEvent(aVoid));

        RxView.clicks(tv_delete).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid ->
                postDeleteEvent(aVoid));

        RxView.clicks(tv_delete_huifu).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid ->
                onDeleteReplyClicked(aVoid));
    }

    /**
     * The listener is optional; with none set the tap only closes the dialog.
     */
    private void onDeleteReplyClicked(Void aVoid) {
        if (getDeteleListiner() != null) {
            getDeteleListiner().deleteHuifu();
        }
        dismiss();
    }

    /**
     * The deletion itself is left to whatever subscribes to the DETAILDETELE tag; the dialog only
     * closes.
     */
    private void postDeleteEvent(Void aVoid) {
        EventBus.getDefault().post(commentsBean, "DETAILDETELE");
        dismiss();
    }

    private void postReplyEvent(Void aVoid) {
        // Posted under the tag "HUIFUCOMMENTS" with the stored bean. The dialog closes after
        // posting.
        EventBus.getDefault().post(commentsBean, "HUIFUCOMMENTS");
        dismiss();
    }

    private void closeDialog(Void aVoid) {
        dismiss();
    }

    public DeteleListiner getDeteleListiner() {
        return DeteleListiner;
    }

    public void setDeteleListiner(DeteleListiner deteleListiner) {
        DeteleListiner = deteleListiner;
    }

    /**
     * A null comment is stored but leaves the views unchanged. Otherwise a logged-in auth and a
     * comment user are required. Delete and its divider show only when both user ids are equal as
     * values, since Long.equals compares contents, so ids 42 and 42 match even as different
     * objects.
     */
    public void setState(QPCommentsBean commentsBean) {
        this.commentsBean = commentsBean;
        if (commentsBean != null) {
            Long currentLoginId = AppApplication.getmCurrentLoginAuth().getUser().getUser_id();
            Long commentUserId = commentsBean.getUser().getUser_id();
            if (commentUserId.equals(currentLoginId)) {
                tv_delete.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
            } else {
                tv_delete.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }
            tv_huifu.setText("回复" + commentsBean.getUser().getName());
        }


    }

    /**
     * The window is adjusted only after super.show(), docked at the bottom at full screen width,
     * with a transparent background and a height that wraps the content.
     */
    @Override
    public void show() {
        super.show();
        Window win = getWindow();
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ScreenUtils.getScreenWidth();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
    }

    /**
     * Reply mode: only the delete-reply action stays visible, and it goes to the listener rather
     * than the event bus; the stored comment is left as it was.
     */
    public void setState() {
        tv_huifu.setVisibility(View.GONE);
        tv_delete.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        tv_delete_huifu.setVisibility(View.VISIBLE);

    }


    public interface DeteleListiner {
        void deleteHuifu();
    }


}
