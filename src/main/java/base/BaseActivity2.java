/*
 * Stores the activity itself in a public field during onCreate, so the field is null before then;
 * subclasses should read it from onCreate onwards.
 */
package base;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 插件页面的基类：保存当前 Activity，供弹窗、Toast 使用。
 */
public class BaseActivity2 extends AppCompatActivity {

    public Activity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
    }
}
