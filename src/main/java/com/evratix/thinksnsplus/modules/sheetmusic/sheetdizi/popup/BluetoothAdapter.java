/*
 * Shows BLE devices as a RecyclerView list and tracks two row markers, connecting and
 * connectPosition, which hold list positions, with -1 meaning none. Tapping a row that holds
 * neither marker reports the device through OnBluetoothAdapterListener.onConnect and marks that
 * row as connecting. setConnect removes the matching device from the list and resets both markers.
 * setBleDevices swaps in another list. Every change redraws all rows with notifyDataSetChanged.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.data.BleDevice;
import com.evratix.thinksnsplus.R;

import java.util.List;

public class BluetoothAdapter extends RecyclerView.Adapter<BluetoothAdapter.ViewHodler> {

    private Context     context;
    /**
     * Held by reference, not copied. BluetoothPopup passes its own list, so its clear and add
     * calls show up here on the next redraw, and removals made in setConnect shrink the popup's
     * list too.
     */
    private List<BleDevice> bleDevices;

    /**
     * Adapter position of the row whose connection was requested by a tap.
     */
    private int connecting = -1;
    private int connectPosition = -1;

    private OnBluetoothAdapterListener onBluetoothAdapterListener;

    public BluetoothAdapter(Context context, List<BleDevice> bleDevices,OnBluetoothAdapterListener onBluetoothAdapterListener) {
        this.context = context;
        this.bleDevices = bleDevices;
        this.onBluetoothAdapterListener = onBluetoothAdapterListener;
    }

    @Override
    public int getItemCount() {
        return bleDevices.size();
    }

    public void setBleDevices(List<BleDevice> bleDevices) {

        this.bleDevices = bleDevices;
        notifyDataSetChanged();
    }

    /**
     * Removes the first listed device whose getMac() equals the given device's getMac(), then clears both
     * row markers. With null, or with no match, it only clears the markers.
     */
    public void setConnect(BleDevice bleDevice){
        if(bleDevice == null){
            connectPosition = -1;
            connecting =-1;
            notifyDataSetChanged();
        }else {
            // the connected device is taken out of the scan list
            for (int i = 0; i < bleDevices.size(); i++) {
                if(TextUtils.equals(bleDevice.getMac(), bleDevices.get(i).getMac())){
                    bleDevices.remove(i);
                    connectPosition = -1;
                    connecting =-1;
                    notifyDataSetChanged();
                    return;
                }
            }
            connectPosition = -1;
            connecting =-1;
            notifyDataSetChanged();
        }

    }


    @Override
    public void onBindViewHolder(@NonNull ViewHodler hodler, int position) {
        BleDevice bleDevice = bleDevices.get(position);
        // Rows with a null getName() show the fixed fallback label.
        if(bleDevice.getName() == null){
            hodler.name_tv.setText("未知设备");
        }else {
            hodler.name_tv.setText(bleDevice.getName());
        }

        // The else branch resets colour and label visibility on every other row, which is needed
        // because recycled holders keep the styling of the row they showed before.
        if(connecting == position){
            hodler.name_tv.setTextColor(context.getResources().getColor(R.color.c_29abe2));
            hodler.connecting_tv.setVisibility(View.VISIBLE);
        }else {
            hodler.name_tv.setTextColor(context.getResources().getColor(R.color.c_333333));
            hodler.connecting_tv.setVisibility(View.GONE);
        }

        // Runs after the connecting check, so a row named by connectPosition keeps the highlight
        // colour but hides the connecting label, even when both markers hold the same position.
        if(connectPosition == position){
            hodler.name_tv.setTextColor(context.getResources().getColor(R.color.c_29abe2));
            hodler.connecting_tv.setVisibility(View.GONE);
        }

        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows already marked ignore taps, so onConnect fires once per row. The listener
                // runs first, and BluetoothPopup's onConnect resets the markers through
                // setConnect. The assignment below then sets connecting to this position after
                // that reset.
                if(connecting != position && connectPosition != position){
                    onBluetoothAdapterListener.onConnect(bleDevice);
                    connecting = position;
                    connectPosition = -1;
                    notifyDataSetChanged();
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHodler(LayoutInflater.from(context).inflate(R.layout.item_bluetooth_list,parent,false));
    }

    public class ViewHodler extends RecyclerView.ViewHolder {
        public TextView name_tv,connecting_tv;
        public ViewHodler(@NonNull View itemView) {
            super(itemView);

            name_tv = itemView.findViewById(R.id.name_tv);
            connecting_tv = itemView.findViewById(R.id.connecting_tv);
        }
    }

    public interface OnBluetoothAdapterListener{
        void onConnect(BleDevice bleDevice);
    }
}
