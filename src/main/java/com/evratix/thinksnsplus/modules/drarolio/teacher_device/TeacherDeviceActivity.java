/*
 * Detail screen that shows an HTML body with a buy button. startTeacherDevice packs content, title
 * and link into the intent, and the fragment from getFragment reads those same extras back.
 * componentInject builds the component from the app-wide AppComponent and a module wrapping
 * mContanierFragment, then injects this activity.
 */
package com.evratix.thinksnsplus.modules.drarolio.teacher_device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class TeacherDeviceActivity extends TSActivity<TeacherDevicePresenter, TeacherDeviceFragment> {
    public String title = "";
    public UserInfoBean userInfoBean;
    @Override
    public void componentInject() {
        DaggerTeacherDeviceComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .teacherDevicePresenterModule(new TeacherDevicePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title is read before super.onCreate, so the field is already set while the base
        // class's onCreate runs.
        title = getIntent().getStringExtra("title");
        super.onCreate(savedInstanceState);

    }

    @Override
    public TeacherDeviceFragment getFragment() {
        return TeacherDeviceFragment.getInstance();
    }
    /**
     * The three extra keys must match the ones TeacherDeviceFragment reads in initView and
     * setCenterTitle.
     */
    public static final void startTeacherDevice(Context context, String content , String title,String link) {
        Intent intent = new Intent(context, TeacherDeviceActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("title", title);
        intent.putExtra("link", link);
        context.startActivity(intent);
    }
}
