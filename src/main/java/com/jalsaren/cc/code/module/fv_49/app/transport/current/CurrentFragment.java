/*
 * One transport page with two knobs, a five-entry wheel picker and two bound switches, backed by a
 * CurrentViewModel. The flag in the arguments picks which ConfigBean detail record that view model
 * uses. initViewModel must create the view model before initView binds it and initData wires it
 * up. Values move both ways: user input goes to the view model's store methods, and LiveData
 * posted by its set methods moves the widgets.
 */
package com.jalsaren.cc.code.module.fv_49.app.transport.current;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.aigestudio.wheelpicker.WheelPicker;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentCurrentBinding;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;
import com.jalsaren.cc.code.wiegt.croller.OnCrollerChangeListener;

import java.util.ArrayList;
import java.util.List;

public class CurrentFragment extends BaseFragment<FragmentCurrentBinding,CurrentViewModel> {

    /**
     * Labels for the picker, rebuilt on each setupWheelPicker call.
     */
    private List<String> items = new ArrayList<>();
    private int flag;

    /**
     * These values travel in the arguments bundle, and CurrentViewModel compares against them to
     * choose one of three records.
     */
    public static final int FLAG_96 = 0x60;
    public static final int FLAG_97 = 0x61;
    public static final int FLAG_98 = 0x62;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_current;
    }

    @Override
    public void initData() {

        setupWheelPicker();
        initListener();

        // The F value drives secondCroller and the E value drives firstCroller. These observers
        // receive the clamped values posted by the view model's constructor.
        viewModel.getCrollerFLive().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                binding.secondCroller.setProgress(integer);
            }
        });

        viewModel.getWheelLive().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                binding.wheelPicker.setSelectedItemPosition(integer);
                // The index is stored again after moving the picker, so the saved value matches
                // what the picker shows.
                viewModel.storeWheel(integer);
            }
        });

        viewModel.getCrollerELive().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                binding.firstCroller.setProgress(integer);

            }
        });
    }

    private void initListener() {

        binding.secondCroller.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onStartTrackingTouch(CrollerView crollerView) {

            }

            @Override
            public void onProgressChanged(CrollerView crollerView, int i) {

                // ConfigBean is written only when the value differs from the stored one, so
                // repeating the same value causes no write.
                if (i != viewModel.getCrollerFStored()) {

                    viewModel.storeCrollerF(i);
                }
            }

            @Override
            public void onStopTrackingTouch(CrollerView crollerView) {

            }
        });

        binding.firstCroller.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onStartTrackingTouch(CrollerView crollerView) {

            }

            @Override
            public void onProgressChanged(CrollerView crollerView, int i) {

                if (i != viewModel.getCrollerEStored()) {

                    // This path stores the raw knob value; the 16 cap is applied only by
                    // setCrollerE.
                    viewModel.storeCrollerE(i);
                }
            }

            @Override
            public void onStopTrackingTouch(CrollerView crollerView) {

            }
        });
    }

    @Override
    public void initViewModel() {
        // A missing "flag" argument falls back to FLAG_96. newInstance always sets it.
        flag = getArguments().getInt("flag", FLAG_96);
        viewModel = new CurrentViewModel(flag);
    }

    public CurrentViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void initView() {

        binding.setViewmodel(viewModel);
        // The layout calls these handlers through data binding when a switch changes. The view
        // model then saves the value and notifies the binding.
        binding.setListener(new Lisener());
    }


    public void setupWheelPicker() {

        items.clear();
        // The order fixes what each index means: 0 record, 1 play, 2 stop, 3 rewind, 4 fast
        // forward. The stored wheel value is one of these indices.
        items.add(getResources().getString(R.string.record));
        items.add(getResources().getString(R.string.play));
        items.add(getResources().getString(R.string.stop));
        items.add(getResources().getString(R.string.rewind));
        items.add(getResources().getString(R.string.fast_forward));
        binding.wheelPicker.setData(items);
        binding.wheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {

                // A user's pick is saved with storeWheel, which posts nothing to wheelLive, so the
                // picker is not set back to it.
                viewModel.storeWheel(position);
            }
        });
        // Restores the saved index at setup. The wheelLive observer may set it again when the
        // constructor's posted value arrives.
        binding.wheelPicker.setSelectedItemPosition(viewModel.getWheelStored());
    }

    public class Lisener {

        public void onCheckedChanged(boolean isChecked) {

            viewModel.setChecked(isChecked);
        }

        public void onEnabledChanged(boolean isChecked) {

            viewModel.setEnabled(isChecked);
        }
    }

    /**
     * Each call makes a new fragment whose arguments carry the flag that initViewModel reads.
     */
    public static final CurrentFragment newInstance(int flag) {

        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        CurrentFragment currentFragment = new CurrentFragment();
        currentFragment.setArguments(bundle);

        return currentFragment;
    }
}
