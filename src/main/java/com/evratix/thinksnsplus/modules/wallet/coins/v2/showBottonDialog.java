/*
 * Shows a dialog that holds a list and one button from the device_list layout, pinned to the
 * bottom of the screen. The constructor inflates and installs the layout, so the setters can be
 * called right away to supply the list's adapter, the item click handler, the button click handler
 * and the button label. showDialog then displays the dialog and sizes its window.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.v2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.evratix.thinksnsplus.R;

public class showBottonDialog extends Dialog{

    private ListView listView;
    private Button btn_dialgo_cancle;
    private LayoutInflater inflater;
    private AlertDialog dialog = null;

    public showBottonDialog(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        initview();
    }

    private void initview() {
        View view = inflater.inflate(R.layout.device_list, null);
        btn_dialgo_cancle = (Button) view.findViewById(R.id.btn_dialog_scan_cancle);
        listView = (ListView) view.findViewById(R.id.listview_device);

        // With cancel disabled, the back key and outside touches do not close the dialog, so
        // closing it is left to the listeners set through this class.
        this.setCancelable(false);
        this.setContentView(view);
    }

    public void setAdapter(ListAdapter adapter){
        listView.setAdapter(adapter);
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener){
        listView.setOnItemClickListener(listener);
    }

    public void setOncile(View.OnClickListener listener)
    {
        btn_dialgo_cancle.setOnClickListener(listener);
    }

    public void setText(String content)
    {
        btn_dialgo_cancle.setText(content);
    }

    public void showDialog(Context context){
        // The window is shown first, and its gravity and size are set after that. On a
        // 1080-pixel-wide display, both width and height become (int)(1080*0.9) = 972.
        this.show();
        this.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager m = ((WindowManager)context.getSystemService(context.WINDOW_SERVICE));
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = this.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.9);   //宽度设置为屏幕宽度的0.9
        p.height = (int) (d.getWidth() * 0.9);   //高度设置为屏幕宽度的0.9
        this.getWindow().setAttributes(p);
    }
}
