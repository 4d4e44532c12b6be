/*
 * Lets the user pick one of two device types using a swipeable image pager and a spinner, both
 * driven by the shared position field. initListener restores the last choice from the ACache key
 * "key_device_position", using 0 when it is empty, then builds the names and images and wires up
 * the spinner and the pager. Each widget's selection callback updates position and moves the other
 * widget to match. On confirm, the choice and "isFrist"="false" are saved, MainActivity opens for
 * 0 and FV25MainActivity for any other value, and this screen finishes.
 */
package com.jalsaren.cc.code.module.fv_49.app.selece_type;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.activity.BaseActivity;
import com.evratix.thinksnsplus.data.source.local.db.ACache;
import com.jalsaren.cc.code.databinding.ActicitySelectTypeBinding;
import com.jalsaren.cc.code.module.fv_25.app.main.FV25MainActivity;
import com.jalsaren.cc.code.module.fv_49.app.main.MainActivity;
import com.jalsaren.cc.code.module.fv_49.app.selece_type.adapter.ImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectTypeActivity extends BaseActivity<ActicitySelectTypeBinding, SelectTypeViewModel> {

    /**
     * Index shared by the pager, the spinner and the dropdown highlight; 0 and 1 follow the order
     * of typeNames and imageResIds.
     */
    private int position = 0;



    private List<Integer> imageResIds = new ArrayList<>();
    private ImageAdapter imageAdapter;
    private String[] typeNames;


    public final static void launch(@NonNull Context context) {
        context.startActivity(new Intent(context, SelectTypeActivity.class));
    }


    @Override
    public void initData() {
        // Gives the data-binding layout the Listener whose onConfirm saves the choice and moves
        // on.
        binding.setListener(new SelectTypeActivity.Listener());
    }

    @Override
    public int getLayoutId() {
        return R.layout.acticity_select_type;
    }


    @Override
    public void initListener() {



        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.c_323232));
        BarUtils.setStatusBarLightMode(this,false);

        BarUtils.addMarginTopEqualStatusBarHeight(binding.container);


        // Clearing first keeps the image list at two entries even if this method runs again.
        imageResIds.clear();

        // The choice is stored as a string, so "1", for example, parses to 1 and the pager opens
        // on the second page.
        if (ACache.get(SelectTypeActivity.this).getAsString("key_device_position").isEmpty()) {
            position = 0;
        } else {
            position = Integer.parseInt(ACache.get(SelectTypeActivity.this).getAsString("key_device_position"));
        }

        // Order must match imageResIds and onConfirm: index 0 is the type that opens MainActivity
        // and index 1 the type that opens FV25MainActivity.
        typeNames = new String[]{"Vboard 49","Vboard 25"};

        imageResIds.add(R.mipmap.icon_select_type);
        imageResIds.add(R.mipmap.icon_select_type_25);


        imageAdapter = new ImageAdapter(SelectTypeActivity.this, imageResIds);


        // Both widgets are wired only after typeNames and imageAdapter exist, and each one starts
        // at the restored position.
        setupSpinner();
        setupViewPager();
    }

    @Override
    public void initView() {
        // The view model is created directly here instead of being passed in.
        viewModel = new SelectTypeViewModel();
    }




    public class Listener {
        public void onConfirm() {
            ACache.get(SelectTypeActivity.this).put("isFrist","false");
            // Saved as a string so that initListener can parse it back on the next launch.
            ACache.get(SelectTypeActivity.this).put("key_device_position",String.valueOf(position));
            // Any nonzero position goes to FV25MainActivity.
            if(position==0){
                MainActivity.launch(SelectTypeActivity.this);
            }else{
                FV25MainActivity.launch(SelectTypeActivity.this);
            }
            // Finishing removes this screen, so Back does not return to the picker.
            finish();
        }
    }




    public void setupViewPager(){
        binding.viewPager.setAdapter(imageAdapter);
        binding.viewPager.setCurrentItem(position);
        // Swiping updates position and mirrors it into the spinner, which keeps the two widgets in
        // step.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int pos) {
                super.onPageSelected(pos);
                position = pos;
                binding.spinner.setSelection(position);
            }
        });
    }


    /**
     * Spinner adapter: the closed spinner uses item_select, and the dropdown rows use
     * item_dropdown, reusing convertView when one is given.
     */
    public class TestArrayAdapter extends ArrayAdapter<String> {

        private Context context;
        private String[] items;

        public TestArrayAdapter(@NonNull Context context, @NonNull String[] items) {
            super(context, R.layout.item_select, items);
            this.context = context;
            this.items = items;
        }


        @Override
        public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_dropdown, parent, false);
            }
            TextView tv = view.findViewById(R.id.tv_select);

            tv.setText(items[position]);
            // 高亮当前选中的类型
            if(SelectTypeActivity.this.position == position){
                tv.setTextColor(getResources().getColor(R.color.c_00eaff));
            }else{
                tv.setTextColor(getResources().getColor(R.color.c_e1e1e1));
            }

            return view;
        }
    }


    private void setupSpinner() {

        TestArrayAdapter adapter = new TestArrayAdapter(SelectTypeActivity.this, typeNames);
        binding.spinner.setAdapter(adapter);
        binding.spinner.setSelection(position);
        // Picking from the spinner updates position and moves the pager to the same page.
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                position = pos;
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }



}
