/*
 * Shows the after-sales process as a fixed list of six step labels in a three-column grid. The
 * back button closes the screen. The confirm button opens AfterSalesMainActivity with the same
 * MaintenanceBean and then closes this screen.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter.AfterHintAdapter;

import java.util.ArrayList;
import java.util.List;

public class AfterSalesProcessActivity extends AppCompatActivity {
    private ImageView iv_back;
    public TextView tv_sure;
    private RecyclerView recycleview_hint;

    /**
     * Stores bean under "bean" and type under "pageNum"; onCreate reads back only "bean", with
     * getSerializableExtra.
     */
    public static final void startActivitys(Activity activity, MaintenanceBean bean, int type) {
        Intent intent = new Intent(activity, AfterSalesProcessActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("pageNum", type);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aftersalesprocess);
        // Hides the navigation bar for this screen.
        BarUtils.setNavBarVisibility(this,false);

        tv_sure = findViewById(R.id.tv_sure);
        iv_back=findViewById(com.jalsaren.mp.R.id.iv_back);
        recycleview_hint=findViewById(R.id.recycleview_hint);
        MaintenanceBean bean = (MaintenanceBean) getIntent().getSerializableExtra("bean");

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always passes 0 as the page number, whatever "pageNum" this screen was started
                // with. finish() removes this screen, so going back from the main screen does not
                // return here.
                AfterSalesMainActivity.startActivitys(AfterSalesProcessActivity.this, bean, 0);
                finish();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // With a span of 3, the six labels form two rows of three in insertion order. The embedded
        // newline puts a label on two lines, and the third label ends with a newline and spaces,
        // which gives it a blank second line.
        recycleview_hint.setLayoutManager(new GridLayoutManager(this, 3));
        List<String> hintList = new ArrayList<>();
        hintList.add("填写问题\n申请服务");
        hintList.add("上门取件\n寄出设备");
        hintList.add("设备检测\n    ");
        hintList.add("服务完成");
        hintList.add("返还寄回");
        hintList.add("设备维修");
        AfterHintAdapter adapter = new AfterHintAdapter(this, hintList);
        recycleview_hint.setAdapter(adapter);
    }
}
