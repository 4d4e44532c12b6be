/*
 * Shows the attachments of an UndeviceMessageBean as a list and lets the user download each one
 * through the system DownloadManager. initView reads the bean from the activity's intent, sets the
 * title, fills mList and attaches an adapter. The adapter's click callback starts downloadFiles.
 * That method enqueues a request and records its id in downloadId, which the completion receiver
 * compares against. The receiver is registered in onStart and unregistered in onStop. The refresh,
 * load-more and contract view callbacks have empty bodies.
 */
package com.evratix.thinksnsplus.modules.evdenex.install;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.DeviceHintVideoBean;
import com.evratix.thinksnsplus.data.beans.UndeviceMessageBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.evdenex.install.adapter.DeviceInstallAdapter;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DeviceInstallFragment extends TSFragment<DeviceInstallContract.Presenter>
        implements DeviceInstallContract.View, OnRefreshLoadMoreListener {


    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;

    /**
     * Backs the adapter directly, so it must be filled before the adapter is created in initView.
     */
    public List<DeviceHintVideoBean> mList = new ArrayList<>();

    @BindView(com.evratix.thinksnsplus.R.id.recycleview)
    public RecyclerView recycleview;

    private UndeviceMessageBean bean;

    /**
     * Holds only the most recent enqueued id, so completion of an earlier download no longer
     * matches. Before any download it is 0, which the -1 default in onReceive never equals.
     */
    private long downloadId;
    // Shows a toast once the download started by downloadFiles has finished
    private BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (id == downloadId) {
                ToastUtil.showToast("下载完成");
            }
        }
    };
    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    public void initListener() {
        // Any click on the back icon finishes the hosting activity.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::finishActivity);
    }

    private void finishActivity(Void aVoid) {
        getActivity().finish();
    }
    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The cast relies on the extra stored under "bean" by
        // DeviceInstallActivity.startActivitys; without it the bean is null and the title and list
        // are left untouched.
        bean = (UndeviceMessageBean) getActivity().getIntent().getSerializableExtra("bean");
        initListener();
        if (bean != null && bean.getAttach_array() != null) {

            // The alias title wins when it is non-empty. For example, an alias title of "A" with a
            // bean title of "B" shows "A", while an empty alias title shows "B", and both empty
            // shows "".
            if (bean.getAttach_array() != null && bean.getAttach_array().getAlias() != null && !TextUtils.isEmpty(bean.getAttach_array().getAlias().getTitle())) {
                tv_title.setText(bean.getAttach_array().getAlias().getTitle());
            } else {
                tv_title.setText(!TextUtils.isEmpty(bean.getTitle()) ? bean.getTitle() : "");
            }
            // The list is replaced only when the attachment data is non-empty; otherwise mList
            // stays as it was, empty on a fresh fragment.
            if (bean.getAttach_array().getData() != null && bean.getAttach_array().getData().size() > 0) {
                mList.clear();
                mList.addAll(bean.getAttach_array().getData());
            }
        }
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        DeviceInstallAdapter deviceInstallAdapter = new DeviceInstallAdapter(getActivity(), mList);

        deviceInstallAdapter.setDeviceInstallClick(new DeviceInstallAdapter.DeviceInstallClick() {
            @Override
            public void downloadFile(DeviceHintVideoBean bean) {
                // Items without a link are ignored, so tapping them starts nothing.
                if (bean.getLink() == null) {
                    return;
                }
                downloadFiles(bean.getLink().getUrl(), bean.getOrigin_name());
            }
        });
        recycleview.setAdapter(deviceInstallAdapter);
    }

    /**
     * Saves url into the public Downloads directory under origin_name and remembers the request id
     * for the completion receiver.
     */
    private void downloadFiles(String url, String origin_name) {
        DownloadManager downloadmanager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle("File Download");
        request.setDescription("Downloading file...");
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, origin_name);

        // enqueue returns right away; completion arrives later as an ACTION_DOWNLOAD_COMPLETE
        // broadcast carrying this id.
        downloadId = downloadmanager.enqueue(request);

        getActivity().registerReceiver(onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
    @Override
    public View getContentView() {
        return super.getContentView();
    }


    @Override
    public void initData() {
        super.initData();

    }

    /**
     * Each call returns a new fragment with no arguments; all its data comes from the activity's
     * intent.
     */
    public static DeviceInstallFragment getInstance() {
        return new DeviceInstallFragment();
    }

    @Override
    public void setPresenter(DeviceInstallContract.Presenter presenter) {
        // Lets the presenter be set from outside, alongside the mPresenter field inherited from
        // TSFragment.
        mPresenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull final RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {

    }


    @Override
    public void onErrors(String message) {

    }

    @Override
    public void onSucess(List<TiXianBean> message) {

    }


    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_install;
    }




    @Override
    public void onStart() {
        super.onStart();
        // The receiver is only active between onStart and onStop, so a download that finishes
        // while the fragment is stopped shows no toast.
        getActivity().registerReceiver(onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity().unregisterReceiver(onDownloadComplete);
    }
}
