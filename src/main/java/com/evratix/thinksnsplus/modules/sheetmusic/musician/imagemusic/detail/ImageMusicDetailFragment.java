/*
 * Shows a title and an HTML body passed through the hosting activity's intent. initView reads both
 * extras and wires the back button. When content is non-empty, it wraps the content in a minimal
 * HTML page whose CSS stretches images and videos to full width, then loads that page into the
 * WebView. The refresh, load-more and contract callbacks do nothing, and onDestroy releases the
 * WebView.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician.imagemusic.detail;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ImageMusicDetailFragment extends TSFragment<ImageMusicDetailContract.Presenter> implements ImageMusicDetailContract.View, OnRefreshLoadMoreListener {


    /**
     * Returns a new fragment each call. No arguments are attached, because the data is read from
     * the activity's intent.
     */
    public static ImageMusicDetailFragment getInstance() {
        return new ImageMusicDetailFragment();
    }

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;
    @BindView(com.evratix.thinksnsplus.R.id.webview)
    public WebView webview;
    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_imagemusic_detail;
    }


    @Override
    public View getContentView() {
        return super.getContentView();
    }



    @Override
    public boolean showToolbar() {
        // Returning false turns off the base class toolbar; the layout's iv_back and tv_title
        // serve as the header instead.
        return false;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Both extras were put into the intent by ImageMusicDetailActivity.startActivitys. A
        // missing title yields null, which setText shows as empty text.
        content = getActivity().getIntent().getStringExtra("content");
        String  title = getActivity().getIntent().getStringExtra("title");
        tv_title.setText(title);
        // The back listener is wired whether or not any content arrived.
        initListener();
        // TextUtils.isEmpty covers both null and empty content; in either case the WebView stays
        // blank.
        if (!TextUtils.isEmpty(content)) {
            webview.getSettings().setJavaScriptEnabled(true);
            // The content is inserted unchanged between the body tags. The style forces every img
            // and video to 100% of the page width with proportional height and removes the body
            // margin, so an image wider than the screen is scaled down to the screen width.
            String sb = "<html><head>" +
                    // 适配图片大小
                    "<style type='text/css'>img { width: 100% !important; height: auto !important; }" +
                    // 适配视频大小
                    "video { width: 100% !important; height: auto !important; }" +
                    "body { margin:0; padding:0; }" +
                    "</style></head><body>" +
                    // 设置内容
                    content +
                    "</body>" +
                    "</html>";

            // With a null base URL, relative paths in the content have no server to resolve
            // against. The last null means no history URL is recorded.
            webview.loadDataWithBaseURL(null, sb, "text/html", "UTF-8", null);

        }

    }


    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public void setPresenter(ImageMusicDetailContract.Presenter presenters) {
        // Stores the presenter in the base class field mPresenter.
        this.mPresenter = presenters;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }
    private String content;

    public void initListener(){
        // Each click on the back icon finishes the hosting activity. throttleFirst drops any
        // further click within one millisecond of an accepted one.
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> finishActivity(aVoid));
    }

    @Override
    public void onSucess(List<TiXianBean> dataList) {

    }

    @Override
    public void onErrors(String message) {
    }
    private void finishActivity(Void aVoid) {
        getActivity().finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check skips destroy when the WebView was never bound. destroy releases the
        // WebView's resources when the fragment ends.
        if (webview != null) {
            webview.destroy();
        }
    }

}
