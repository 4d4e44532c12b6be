/*
 * Shows a PDF whose URL and title come from the host activity's intent, rendering a copy stored
 * under the title in the app's external files directory. initView first checks for that file. If
 * it exists, it is loaded at once; otherwise downloadFile fetches it on a background thread.
 * Outcomes are reported through mHandler, which runs on the main looper, so that is where the
 * PDFView is loaded and failure toasts are shown. pdfStr carries the URL from initView to the
 * download thread.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice.filepdf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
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
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.utils.DownloadUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class PDFFileFragment extends TSFragment<PDFFileContract.Presenter> implements PDFFileContract.View, OnRefreshLoadMoreListener {

  @Override
  public void setPresenter(PDFFileContract.Presenter mPresenter) {
    this.mPresenter = mPresenter;
  }

  @Override
  public int getBodyLayoutId() {
    return com.evratix.thinksnsplus.R.layout.fragment_devicehint_pdf;
  }

  /**
   * Set in initView before any download starts, and read by downloadFile from the worker thread.
   */
  public String pdfStr;


  public static PDFFileFragment getInstance() {
    return new PDFFileFragment();
  }

  @Override
  public boolean setUseSatusbar() {
    return true;
  }

  /**
   * Message codes mHandler understands: progress, finished file and failure.
   */
  private static final int MSG_PROGRESS_UPDATE = 1;
  private static final int MSG_DOWNLOAD_COMPLETE = 2;
  private static final int MSG_DOWNLOAD_FAILED = 3;
  /**
   * Bound to the main looper, so loading the PDFView and showing toasts happen on the UI thread
   * even when messages come from the download thread.
   */
  private Handler mHandler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case MSG_PROGRESS_UPDATE:
          int progress = msg.arg1;
          break;
        case MSG_DOWNLOAD_COMPLETE:
          // msg.obj must be a File. Both the download callback and initView's cached-file branch
          // send it this way.
          File pdfFile = (File) msg.obj;
          pdfview.fromFile(pdfFile).load();
          break;
        case MSG_DOWNLOAD_FAILED:
          ToastUtil.showToast("\u6587\u4ef6\u4e0b\u8f7d\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
          break;
      }
    }
  };
  private void finishActivity(Void aVoid) {
    getActivity().finish();
  }
  /**
   * Runs the download on a new thread to keep the network call off the main thread. Every callback
   * outcome becomes a message on mHandler.
   */
  private void downloadFile() {
    new Thread(new Runnable() {
      @Override
      public void run() {
        // 下载文件
        try {
          // The file is saved under the "title" extra in the app's external files directory, the
          // same name initView looks up.
          DownloadUtil.get().download(pdfStr, getActivity().getExternalFilesDir(null), getActivity().getIntent().getStringExtra("title"), new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
              Message message = new Message();
              message.what = MSG_DOWNLOAD_COMPLETE;
              message.obj = file;
              mHandler.sendMessage(message);
            }

            @Override
            public void onDownloading(int progress) {
              // obtainMessage takes a pooled Message and carries the progress value in arg1.
              Message message = mHandler.obtainMessage(MSG_PROGRESS_UPDATE, progress, 0);
              mHandler.sendMessage(message);
            }

            @Override
            public void onDownloadFailed(Exception e) {
              mHandler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
            }
          });
        } catch (Exception e) {
          // An exception thrown while starting the download is reported like a callback failure,
          // so the user sees the same toast either way.
          e.printStackTrace();
          mHandler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
        }
      }
    }).start();
  }

  @BindView(com.evratix.thinksnsplus.R.id.pdfview)
  public PDFView pdfview;
  @BindView(com.jalsaren.mp.R.id.iv_back)
  public ImageView iv_back;
  @BindView(com.jalsaren.mp.R.id.tv_title)
  public TextView tv_title;

  @Override
  public boolean showToolbar() {
    return false;
  }

  @Override
  public boolean setUseCenterLoading() {
    return false;
  }

  @Override
  public View getContentView() {
    return super.getContentView();
  }

  @Override
  public void initData() {
    super.initData();
  }

  @Override
  public void initView(View rootView) {
  super.initView(rootView);

  // Both extras are set by PDFFileActivity.startActivitys. pdfStr must be assigned before
  // downloadFile runs below.
  pdfStr = getActivity().getIntent().getStringExtra("pdfUrl");
  String titleStr = getActivity().getIntent().getStringExtra("title");
  tv_title.setText(titleStr);



    // filePath and the two log lines are for diagnostics only. The path actually checked is
    // pdfFile below, built from the same directory and title.
    String filePath = getActivity().getExternalFilesDir(null)+ File.separator + titleStr;
    Log.d("=====","=========="+filePath);
    Log.d("=====","=========="+getActivity().getExternalFilesDir(null)+titleStr);
    File pdfFile = new File(getActivity().getExternalFilesDir(null), titleStr);
    // A file kept from an earlier visit is rendered without a network call. It goes through
    // mHandler so it takes the same loading path as a fresh download.
    if (pdfFile.exists()) {
      // 使用已下载的文件进行渲染
      Log.d("===","=======\u5b58\u5728\u6587\u4ef6======");
      Message message = new Message();
      message.what =MSG_DOWNLOAD_COMPLETE;
      message.obj = pdfFile;
      mHandler.sendMessage(message);
    } else {
      // 重新下载文件
      Log.d("===","=======\u4e0d\u5b58\u5728\u6587\u4ef6\uff0c\u8fdb\u884c\u4e0b\u8f7d======");
      downloadFile();
    }

    initListener();



  }
  public void initListener(){
    // Each back-arrow click finishes the host activity. throttleFirst drops clicks that arrive
    // within 1 ms of the last click it let through.
    RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> finishActivity(aVoid));
  }

  /**
   * Returns false when the external files directory is null or does not exist; otherwise returns
   * whether fileName exists inside it.
   */
  public boolean checkFileExists(Context context, String fileName) {
    File dir = context.getExternalFilesDir(null);
    if (dir == null || !dir.exists()) {
      // 外部存储不可用，返回false
      return false;
    }
    File file = new File(dir, fileName);
    return file.exists();
  }
  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {

  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

  }

  @Override
  public void onSuccessProductList(ProcuctBean productBeans) {

  }

  /**
   * Shows the presenter's error text as a toast.
   */
  @Override
  public void onErrors(String string) {
    ToastUtil.showToast(string);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

}
