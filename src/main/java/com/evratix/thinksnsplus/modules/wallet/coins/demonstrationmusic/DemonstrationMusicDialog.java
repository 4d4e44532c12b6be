/*
 * Bottom-docked dialog fragment that lists a fixed set of demonstration track titles. Tapping a
 * row passes its index to ControlFragment.newInstance().setDatashi and closes the dialog.
 * getInstances hands out one shared instance, so the list and view fields carry over between
 * showings. onCreateDialog shows an AlertDialog, puts the list layout into its window and sizes
 * the window from the display width. It then fills the list through intData.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.demonstrationmusic;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tool.ctrl.ControlFragment;

import java.util.ArrayList;
import java.util.List;

public class DemonstrationMusicDialog extends DialogFragment {

    /**
     * Shared instance created lazily by getInstances; the static field keeps it, and every field
     * on it, alive between showings.
     */
    private static DemonstrationMusicDialog demonstrationMusicDialog;

    public View view = null;

    /**
     * Row titles read by the adapter; intData refills this list from rssiStronge each time it
     * runs.
     */
    public List<String> devicelist = new ArrayList<>();
    public ControlFragment controlFragment = new ControlFragment();

    public ListView listView = null;

    //演示的音乐列表
    private String[] rssiStronge = {
            "Back To My Heart", "Dusty", "Ripples", "Adrift", "Water Steel", "Lead The Way",
            "Between Sea And Sky", "Ode To Dusk", "Thank You For The Flowers", "Afternoon Drive",
            "Cafe Unknown", "I'm With You", "Coco sland", "Rainy Colours", "Rolling Thunder", "Jamais Vu",
            "Step It Up", "Blue", "Sky Lullaby", "In The Study", "Village Of The Sun", "Through The Ages",
            "Pink Cuan", "Time", "Iron Dragonfly", "Wind Tether", "Twilight Courtyard", "Spirals",
            "My Song", "Your Song"
    };

    public int datanum = 0;

    public static DemonstrationMusicDialog getInstances() {
        if (demonstrationMusicDialog == null) {
            demonstrationMusicDialog = new DemonstrationMusicDialog();
        }
        return demonstrationMusicDialog;
    }

    private void intData(final AlertDialog dialog) {
        // the instance is shared, so drop the entries of an earlier showing
        devicelist.clear();
        // Titles are copied in order, so list position i matches rssiStronge[i]; with 30 titles
        // the positions run from 0 to 29.
        for (int i = 0; i < rssiStronge.length; i++) {
            devicelist.add(rssiStronge[i]);
        }
        listView.setAdapter(adapter);
        // The value passed on is the row index, so tapping "Dusty" sends 1. The dialog is closed
        // through the AlertDialog passed in, not through the fragment.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            ControlFragment.newInstance().setDatashi(position);
            dialog.dismiss();
        });
    }

    private BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            // The row count follows devicelist, which intData fills before it attaches this
            // adapter.
            return devicelist.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Rows are recycled: a row is inflated and its TextView cached in the tag only when no
            // convertView is given; otherwise the cached holder is reused.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());//获取解析器
                convertView = inflater.inflate(R.layout.list_item_scan, null);
                viewHolder = new ViewHolder();
                viewHolder.tv_device = (TextView) convertView.findViewById(R.id.tv_device);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tv_device.setText(devicelist.get(position));
            viewHolder.tv_device.setTextColor(Color.WHITE);
            return convertView;
        }

        public class ViewHolder {
            public TextView tv_device;
        }
    };

    public int PositionNum() {
        return datanum;
    }

    public int getDatanum() {
        return datanum;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();
        Context context = getContext();
        dialog.setCanceledOnTouchOutside(true); // Sets whether this dialog is
        // canceled when touched
        // outside the window's
        // bounds. If setting to
        // true, the dialog is
        // set to be cancelable
        // if not already set.
        dialog.show();
        // Showing first lets the AlertDialog set up its own content, which setContentView below
        // then replaces with this layout.
        view = getActivity().getLayoutInflater().inflate(R.layout.device_list_shi, null);
        listView = (ListView) view.findViewById(R.id.shifanqu);
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Width and height both come from the display width, giving a square window; on a
        // 1080-pixel-wide display each is (int) (1080 * 0.9) = 972.
        lp.width = (int) (display.getWidth() * 0.9);
        lp.height = (int) (display.getWidth() * 0.9);
        dialog.getWindow().setAttributes(lp);
        // intData runs last because it attaches the adapter to the listView found in the layout
        // inflated above.
        intData(dialog);
        return dialog;

    }

}
