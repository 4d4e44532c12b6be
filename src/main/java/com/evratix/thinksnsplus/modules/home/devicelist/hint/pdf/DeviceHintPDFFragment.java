/*
 * Shows a product's manual as a PDF. initView reads the product bean from the activity's intent
 * and sets the title. When the bean has a manual book, it starts downloading that URL on a
 * background thread. The download callbacks post messages to a main-looper Handler, which loads
 * the saved file into the PDFView on success or shows a toast on failure. Presenter results arrive
 * through onSuccessProductList and onErrors, and only errors are acted on, as a toast.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.hint.pdf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.ProcuctBean;
import com.evratix.thinksnsplus.data.beans.ProcuctListBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.utils.DownloadUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class DeviceHintPDFFragment extends TSFragment<DeviceHintPDFContract.Presenter>
        implements DeviceHintPDFContract.View, OnRefreshLoadMoreListener {
    //进度更新
    private static final int MSG_PROGRESS_UPDATE = 0x1;
    //下载完毕
    private static final int MSG_DOWNLOAD_COMPLETE = 0x2;
    //下载失败
    private static final int MSG_DOWNLOAD_FAILED = 0x3;
    /**
     * Manual URL, set in initView just before downloadFile runs; the download thread reads it from
     * this field.
     */
    public String pdfStr;
    @BindView(com.evratix.thinksnsplus.R.id.pdfview)
    public PDFView pdfview;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;

    public ProcuctListBean procuctListBean;

    public static DeviceHintPDFFragment getInstance() {
        return new DeviceHintPDFFragment();
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_devicehint_pdf;
    }

    @Override
    public void setPresenter(DeviceHintPDFContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(android.view.View rootView) {
        super.initView(rootView);
        // The cast relies on startActivitys having stored a ProcuctListBean under this key. A
        // missing extra gives null, which leaves the title unset and starts no download.
        procuctListBean = (ProcuctListBean) getActivity().getIntent().getSerializableExtra("procuctListBean");
        if (procuctListBean != null) {
            tv_title.setText(procuctListBean.getTitle_en());
            // Only a bean that has a manual book triggers a download; otherwise the PDF view is
            // never loaded.
            if (procuctListBean.getManual_book() != null) {
                pdfStr = procuctListBean.getManual_book().getUrl();
                downloadFile();
            }

        }
        // Called outside the null check, so the back button is wired even when no bean was passed.
        initListener();
    }


    public void initListener() {
        // throttleFirst lets through the first click and drops further clicks within one
        // millisecond of it.
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> finishActivity(aVoid));


    }

    private void finishActivity(Void aVoid) {
        getActivity().finish();
    }

    /**
     * 刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {


    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onErrors(String throwable) {
        ToastUtil.showToast(throwable);
    }

    /**
     * Bound to the main looper, so messages sent from the download thread are handled on the UI
     * thread, where the PDFView and toasts are touched.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            // msg.what picks the case: progress messages carry the progress value in arg1,
            // completion carries the File in obj, and failure carries nothing.
            switch (msg.what) {
                case MSG_PROGRESS_UPDATE:
                    int progress = msg.arg1;
                    break;
                case MSG_DOWNLOAD_COMPLETE:
                    File file = (File) msg.obj;
                    // Loads from the local file, not the URL, so rendering starts only after the
                    // download has completed.
                    pdfview.fromFile(file).load();
                    break;
                case MSG_DOWNLOAD_FAILED:
                    ToastUtil.showToast("文件下载失败，请重试");
                    break;
            }
        }
    };

    @Override
    public void onSuccessProductList(ProcuctBean productListBean) {


    }

    /**
     * 下载pdf文件
     */
    private void downloadFile() {
        // A separate thread keeps the download call off the main thread; results come back only
        // through mHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = pdfStr;
                // Every manual is written to the app's private files directory under the same
                // fixed name, devicehint.pdf.
                File destFileDir = getActivity().getFilesDir();
                try {

                    DownloadUtil.get().download(url, destFileDir, "devicehint.pdf", new DownloadUtil.OnDownloadListener() {
                        /**
                         * 下载成功
                         */
                        @Override
                        public void onDownloadSuccess(File file) {
                            // Carries the saved File in obj, which handleMessage casts back to
                            // File before loading it.
                            Message message = new Message();
                            message.what = MSG_DOWNLOAD_COMPLETE;
                            message.obj = file;
                            mHandler.sendMessage(message);
                        }

                        /**
                         * 下载进度
                         * @param progress
                         */
                        @Override
                        public void onDownloading(int progress) {
                            // obtainMessage puts the progress in arg1 and 0 in arg2; the what code
                            // routes it to the progress case.
                            Message message = mHandler.obtainMessage(MSG_PROGRESS_UPDATE, progress, 0);
                            mHandler.sendMessage(message);
                        }

                        /**
                         * 下载异常
                         */
                        @Override
                        public void onDownloadFailed(Exception e) {
                            mHandler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
                }
            }
        }).start();

    }

}
