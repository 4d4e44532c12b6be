/*
 * Shows two rotary knobs for one entry of the shared control-knob configuration, chosen by the
 * index passed to newInstance. initViewModel builds the view model from that index, and the view
 * model seeds two LiveData values from the entry. initData then wires each knob so a drag writes
 * back through the view model, and observes the LiveData to place the knobs. The crollerView knob
 * pairs with firstLiveData and the entry's cc; the channelCroller knob pairs with secondLiveData
 * and the entry's value.
 */
package com.jalsaren.cc.code.module.fv_25.app.control_knobs.common;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentControlKnobsCommonBinding;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;
import com.jalsaren.cc.code.wiegt.croller.OnCrollerChangeListener;

public class ControlKnobsFragment extends BaseFragment<FragmentControlKnobsCommonBinding, ControlKnobsViewModel> {
    /**
     * Holds the instance most recently made by newInstance; each call replaces it.
     */
    private static ControlKnobsFragment sInstance;

    @Override
    public void initView() {
        binding.setViewmodel(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_control_knobs_common;
    }

    @Override
    public void initData() {
        initListener();
        // LiveData hands its current value to an observer once the fragment's lifecycle is active,
        // so this places the knob from the stored value on first display.
        viewModel.secondLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.channelCroller.setProgress(integer);
            }
        });
        viewModel.firstLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.crollerView.setProgress(integer);
            }
        });
    }

    @Override
    public void initViewModel() {

        // Needs the arguments bundle that newInstance sets; if the bundle has no "flag" key, the
        // index defaults to 0, the first knob entry.
        viewModel = new ControlKnobsViewModel(getArguments().getInt("flag", 0));
    }

    public static ControlKnobsFragment newInstance(int index) {
        sInstance = new ControlKnobsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("flag", index);
        sInstance.setArguments(bundle);
        return sInstance;
    }

    public void initListener() {
        binding.crollerView.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onStartTrackingTouch(CrollerView croller) {

            }

            @Override
            public void onProgressChanged(CrollerView croller, int progress) {
                // Example: dragging this knob to 64 stores 64 as the cc of the entry at this
                // fragment's index.
                viewModel.setFirstValue(progress);

            }

            @Override
            public void onStopTrackingTouch(CrollerView croller) {

            }
        });
        binding.channelCroller.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onStartTrackingTouch(CrollerView croller) {

            }

            @Override
            public void onProgressChanged(CrollerView croller, int progress) {
                viewModel.setSecondValue(progress);
            }

            @Override
            public void onStopTrackingTouch(CrollerView croller) {

            }
        });
    }

    public ControlKnobsViewModel getViewModel() {
        return viewModel;
    }
}
