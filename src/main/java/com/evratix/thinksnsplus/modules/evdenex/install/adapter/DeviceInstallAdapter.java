/*
 * Binds a list of device install entries into RecyclerView rows, each showing a title, an optional
 * icon, an origin file name and a link URL. onCreateViewHolder inflates the row layout, and the
 * view holder looks up its views once. onBindViewHolder fills those views from the bean at that
 * position and wires three click targets. The download button hands the bean to a
 * DeviceInstallClick callback set from outside. A tap on the row or on the copy label puts the
 * link URL on the clipboard through copyText.
 */
package com.evratix.thinksnsplus.modules.evdenex.install.adapter;

import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DeviceHintVideoBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.List;

public class DeviceInstallAdapter extends RecyclerView.Adapter<DeviceInstallAdapter.DeviceInstallViewHolder> {

    /**
     * Held by reference, so changes the owner makes show up after a notify; getItemCount reads its
     * size, so it must not be null.
     */
    private List<DeviceHintVideoBean> mList;
    private Context context;
    /**
     * Download button callback; while it is null, taps on that button do nothing.
     */
    public DeviceInstallClick DeviceInstallClick;

    public DeviceInstallClick getDeviceInstallClick() {
        return DeviceInstallClick;
    }

    public void setDeviceInstallClick(DeviceInstallClick deviceInstallClick) {
        DeviceInstallClick = deviceInstallClick;
    }

    public DeviceInstallAdapter(Context context, List<DeviceHintVideoBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }



    @Override
    public void onBindViewHolder(@NonNull DeviceInstallViewHolder holder, int position) {

        // A null entry returns early, leaving a recycled row with whatever it showed before.
        DeviceHintVideoBean bean = mList.get(position);
        if (bean == null) {
            return;
        }
        holder.tv_name.setText(bean.getTitle());
        // getIcon() is dereferenced with no null check, so every bean bound here needs an icon
        // object; an empty URL skips loading, and a recycled row keeps its earlier image.
        if (!TextUtils.isEmpty(bean.getIcon().getUrl())){
            Glide.with(context).load(bean.getIcon().getUrl()).into(holder.iv);
        }
        holder.tv_file_name.setText(bean.getOrigin_name());
        // Without a link the path text is not reset, so a recycled row can keep an earlier URL;
        // copyText also does nothing for such beans.
        if (bean.getLink() != null) {
            holder.tv_file_path.setText(bean.getLink().getUrl());
        }
        //点击下载
        holder.tv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read when the click happens, so one set after binding still
                // takes effect.
                if (getDeviceInstallClick() != null) {
                    getDeviceInstallClick().downloadFile(bean);
                }
            }
        });
        //复制
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyText(bean);


            }
        });
        holder.tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyText(bean);

            }
        });

    }

    /**
     * Copies the link URL as plain text under a fixed label and then shows a toast; beans without
     * a link are ignored.
     */
    private void copyText(DeviceHintVideoBean bean) {
        if (bean.getLink() == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", bean.getLink().getUrl());
        clipboard.setPrimaryClip(clip);
        ToastUtil.showToast("地址已复制成功");
    }


    @NonNull
    @Override
    public DeviceInstallViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, while the parent's layout
        // params are still applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_deviceinstall, parent, false);
        return new DeviceInstallViewHolder(view);
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class DeviceInstallViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name, tv_file_path, tv_file_name, tv_copy, tv_download;
        private ImageView iv;

        public DeviceInstallViewHolder(@NonNull View itemView) {
            super(itemView);
            // tv_name and tv_download resolve ids from com.jalsaren.mp.R, so those ids must exist
            // in that resource class as well as in the layout.
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            tv_file_path = itemView.findViewById(R.id.tv_file_path);
            tv_file_name = itemView.findViewById(R.id.tv_file_name);
            tv_copy = itemView.findViewById(R.id.tv_copy);
            tv_download = itemView.findViewById(com.jalsaren.mp.R.id.tv_download);
            iv = itemView.findViewById(R.id.iv);
        }
    }

    /**
     * fileName becomes the file name under the public Downloads directory; the id returned by
     * enqueue is dropped, so progress is not followed here.
     */
    private void downloadFile(String fileUrl, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileUrl));
        request.setTitle("File Download");
        request.setDescription("Downloading file...");
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
    }

    /**
     * Implemented by the owner to run a download for the row whose button was tapped, given that
     * row's whole bean.
     */
    public interface DeviceInstallClick {
        void downloadFile(DeviceHintVideoBean String);
    }


}
