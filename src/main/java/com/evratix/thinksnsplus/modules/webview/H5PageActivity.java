/*
 * Opens the web page screen. Each static starter puts its arguments into the Intent as extras
 * under "token", "url", "title" or "content". componentInject() builds the component from the app
 * component and a presenter module that wraps the container fragment, which injects this
 * activity's presenter.
 */
package com.evratix.thinksnsplus.modules.webview;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * 积分兑奖
 */
public class H5PageActivity extends TSActivity<H5PagePresenter, H5PageFragment> {


    public UserInfoBean userInfo;

    /**
     * Unlike startH5Page, this starter sets no "title" extra.
     */
    public static final void start(Context context, String token,String url) {
        Intent intent = new Intent(context, H5PageActivity.class);
        intent.putExtra("token",token);
        intent.putExtra("url",url);
        context.startActivity(intent);
    }

    public static void startH5Page(Context context, String token, String url, String title) {
        Intent intent = new Intent(context, H5PageActivity.class);
        intent.putExtra("token", token);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * 显示一段内容，不加载网址
     */
    public static void startH5Page(Context context, String content, String title) {
        Intent intent = new Intent(context, H5PageActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // The module wraps mContanierFragment, so that field must already hold the fragment when
        // this runs.
        DaggerH5PageComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .h5PagePresenterModule(new H5PagePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public H5PageFragment getFragment() {
        return H5PageFragment.getInstance();
    }
}
