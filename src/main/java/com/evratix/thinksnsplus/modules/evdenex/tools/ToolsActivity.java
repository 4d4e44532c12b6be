/*
 * Screen that hosts a ToolsFragment in its R.id.fragmelayout container. startActivitys launches it
 * from any Activity without extras. It has no injection and loads no data of its own.
 */
package com.evratix.thinksnsplus.modules.evdenex.tools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evratix.common.base.BaseActivity;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tool.base.ToolsFragment;

public class ToolsActivity extends BaseActivity {

    public static final void startActivitys(Activity activity) {
        Intent intentss = new Intent(activity, ToolsActivity.class);
        activity.startActivity(intentss);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tools;
    }

    @Override
    public void componentInject() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The fragment is added only when the container is empty. After re-creation the framework
        // restores the earlier fragment there, and adding again would stack a second copy.
        if (manager.findFragmentById(R.id.fragmelayout) == null) {
            transaction.add(R.id.fragmelayout, ToolsFragment.newInstance());
        }
        // Committed even when nothing was added; an empty transaction changes nothing.
        transaction.commit();

    }

    @Override
    public void initData() {

    }

}
