/*
 * Shows one knob and an on/off toggle for the controller-settings block of the shared
 * configuration. The view model seeds valueLiveData from the stored value. initData observes it to
 * place the knob and forwards each knob movement to the view model. The layout's toggle reaches
 * setEnabled through the Lisener set in initView.
 */
package com.jalsaren.cc.code.module.fv_25.app.controller_settings;

import androidx.lifecycle.Observer;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentFv25ControllerSettingsBinding;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;
import com.jalsaren.cc.code.wiegt.croller.OnCrollerChangeListener;

public class ControllerSettingsFragment extends BaseFragment<FragmentFv25ControllerSettingsBinding, ControllerSettingsViewModel> {
    private static ControllerSettingsFragment sInstance;

    @Override
    public void initView() {
        // Lisener is an inner class, so it reads this fragment's viewModel field when onToggle
        // runs, not when the listener is created.
        binding.setListener(new Lisener());
        // Needs viewModel already assigned by initViewModel; otherwise the layout is bound to
        // null.
        binding.setViewmodel(viewModel);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fv_25_controller_settings;
    }

    @Override
    public void initData() {
        viewModel.valueLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.crollerView.setProgress(integer);
            }
        });
        binding.crollerView.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onStartTrackingTouch(CrollerView croller) {

            }

            @Override
            public void onProgressChanged(CrollerView croller, int progress) {
                // Only the stored configuration changes here; valueLiveData is not updated, so the
                // observer above does not fire on drags.
                viewModel.setValue(progress);

            }

            @Override
            public void onStopTrackingTouch(CrollerView croller) {

            }
        });
    }

    @Override
    public void initViewModel() {
        viewModel = new ControllerSettingsViewModel();
    }

    public static ControllerSettingsFragment newInstance() {
        sInstance = new ControllerSettingsFragment();


        return sInstance;
    }

    public ControllerSettingsViewModel getViewModel() {
        return viewModel;
    }

    public class Lisener {
        public void onToggle(boolean enable) {
            viewModel.setEnabled(enable);
        }
    }
}
