/*
 * Shows a list of product beans as rows that expand and collapse. getItemViewType maps each bean's
 * expanded flag to a view type: 1 picks the expanded layout, which renders the bean's HTML
 * description in a web view, and 0 picks the compact layout. Tapping the top image in either
 * layout flips the flag on the bean itself and notifies that row, so RecyclerView rebinds it,
 * possibly with the other holder type. When an expanded row is recycled, its web view is blanked,
 * and setData swaps the whole list and redraws every row.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ProcuctListBean;
import com.evratix.thinksnsplus.modules.home.devicelist.view.CustomWebView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class DeviceListHintAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    /**
     * Held by reference rather than copied; setData replaces it, and getItemCount reads its size,
     * so it must not be null.
     */
    private List<ProcuctListBean> procuctListBeanList;
    // Script prepended to the HTML description so images fit the web view width
    private String javascriptHead = "<script type='text/javascript'> \n" +
            "window.onload = function()\n" +
            "{var $img = document.getElementsByTagName('img');" +
            "for(var p in  $img){" +
            "$img[p].style.width = '100%'; " +
            "$img[p].style.height ='auto'" +
            "}" +
            "}" +
            "</script>";
    public DeviceListHintAdapter(Context context , List<ProcuctListBean> procuctListBeanList) {
        this.context = context;
        this.procuctListBeanList = procuctListBeanList;
    }

    /**
     * Flipping the flag on the bean keeps the state across rebinds; notifyItemChanged makes
     * RecyclerView ask getItemViewType again. For example, tapping collapsed row 3 sets expanded
     * to true, so the row's type becomes 1 and it is rebound as a MyShowViewHolder. The Void
     * argument only receives the click event.
     */
    private void toggleExpanded(ProcuctListBean res , int position , Void v) {
        res.setExpanded(!res.isExpanded());
        notifyItemChanged(position);
    }

    /**
     * Same toggle as toggleExpanded, wired to the expanded layout's top image, so a tap there
     * collapses the row back to type 0.
     */
    private void toggleExpandedItem(ProcuctListBean res , int position , Void v) {
        res.setExpanded(!res.isExpanded());
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return procuctListBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned value must match the viewType == 1 test in onCreateViewHolder, or the
        // holder type will not match the bean's state.
        if (procuctListBeanList.get(position).isExpanded())
            return 1;

        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProcuctListBean sbrTaglistBean = procuctListBeanList.get(position);
        // A null bean leaves the holder unbound for this position.
        if(sbrTaglistBean==null) return;
        // Rows whose English title is "tuijian" stay in the list and keep their position but are
        // hidden; the else branch resets visibility because holders are reused between positions.
        if (!TextUtils.isEmpty(sbrTaglistBean.getTitle_en()) && sbrTaglistBean.getTitle_en().equals("tuijian")){
            holder.itemView.setVisibility(View.GONE);
        }else {
            holder.itemView.setVisibility(View.VISIBLE);
        }
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.tv_name.setText(sbrTaglistBean.getTitle_cn());
            myViewHolder.tv_name_device.setText(sbrTaglistBean.getTitle_en());
            // The icon is loaded only when the bean has a small image with a non-empty URL;
            // otherwise the ImageView is left untouched.
            if (sbrTaglistBean.getSmall_img() != null && !TextUtils.isEmpty(sbrTaglistBean.getSmall_img().getUrl())) {
                Glide.with(context).load(sbrTaglistBean.getSmall_img().getUrl()).into(myViewHolder.iv_icon);
            }
            // throttleFirst passes the first tap and drops further taps within 400 ms, so a quick
            // double tap toggles only once.
            RxView.clicks(myViewHolder.iv_top).throttleFirst(400,TimeUnit.MILLISECONDS).subscribe(v -> toggleExpanded(sbrTaglistBean , position , v));
        } else if (holder instanceof MyShowViewHolder) {
            MyShowViewHolder myShowViewHolder = (MyShowViewHolder) holder;
            myShowViewHolder.tv_name.setText(sbrTaglistBean.getTitle_cn());
            myShowViewHolder.tv_name_device.setText(sbrTaglistBean.getTitle_en());
            if (sbrTaglistBean.getSmall_img() != null && !TextUtils.isEmpty(sbrTaglistBean.getSmall_img().getUrl())) {
                Glide.with(context).load(sbrTaglistBean.getSmall_img().getUrl()).into(myShowViewHolder.iv_icon);
            }
            // The web view is only configured and loaded when the description is non-empty.
            if (!TextUtils.isEmpty(sbrTaglistBean.getConnect_desc())){
                myShowViewHolder.webView.setWebViewClient(new WebViewClient());
                WebSettings settings = myShowViewHolder.webView.getSettings();
                // JavaScript must be enabled, or the prepended script's onload handler never runs
                // and images keep their own size.
                settings.setJavaScriptEnabled(true);
                // The page is the image-sizing script followed by the description HTML, loaded
                // with no base URL as UTF-8 text/html.
                myShowViewHolder.webView.loadDataWithBaseURL(null, javascriptHead+sbrTaglistBean.getConnect_desc(), "text/html",  "UTF-8", null);
            }
            RxView.clicks(myShowViewHolder.iv_top).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> toggleExpandedItem(sbrTaglistBean , position , v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType 1 comes from getItemViewType for an expanded bean.
        if (viewType == 1) {
            View   view = LayoutInflater.from(context).inflate(R.layout.item_device_hint_show, parent, false);
            MyShowViewHolder holder = new MyShowViewHolder(view);
            return holder;
        }
        View   view = LayoutInflater.from(context).inflate(R.layout.item_device_hint, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Only expanded holders own a web view; stopping it and loading a blank page drops the
        // previous row's description before the holder is reused.
        if (holder instanceof MyShowViewHolder) {
            MyShowViewHolder myShowViewHolder = (MyShowViewHolder) holder;
            myShowViewHolder.webView.stopLoading();
            myShowViewHolder.webView.loadUrl("about:blank");
            myShowViewHolder.webView.clearHistory();
            myShowViewHolder.webView.clearCache(true);
        }
    }

    /**
     * Expanded flags live on the beans, so the new list brings its own expand state.
     */
    public void setData(List<ProcuctListBean> procuctListBeanList) {
        this.procuctListBeanList=procuctListBeanList;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_name_device;
        private ImageView iv_top;
        private ImageView iv_icon;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            tv_name_device = (TextView) itemView.findViewById(R.id.tv_name_device);
            iv_top = (ImageView) itemView.findViewById(R.id.iv_top);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
        }
    }
    /**
     * Holder for expanded rows: the same views as MyViewHolder plus the web view that shows the
     * description.
     */
    public class MyShowViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private TextView tv_name_device;
        private ImageView iv_top;
        private ImageView iv_icon;
        private CustomWebView webView;
        public MyShowViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            tv_name_device = (TextView) itemView.findViewById(R.id.tv_name_device);
            iv_top = (ImageView) itemView.findViewById(R.id.iv_top);
            webView = itemView.findViewById(R.id.waveview);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);

        }

    }
}
