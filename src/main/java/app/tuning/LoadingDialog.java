/*
 * Centered, untitled loading dialog that shows a message. setMessage only stores the text and
 * onCreate copies it into the TextView, so calling setMessage after the first show does not change
 * the visible text.
 */
package app.tuning;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import io.dcloud.uniplugin.R;

/**
 * 描述: 加载弹窗
 */
public class LoadingDialog extends Dialog {
    private TextView messageView;
    private String message;
    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.network_request_dialog);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        messageView = (TextView) this.findViewById(R.id.id_tv_loadingmsg);
        messageView.setText(message);
    }
}
