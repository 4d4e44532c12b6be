/*
 * Shows one knob's page with two croller controls: crollerChannelView for the primary value and
 * crollerView for the secondary value. newInstance passes a flag in the arguments that picks the
 * knob, and initViewModel reads the flag and hands it to KnobsCurrentViewModel. initData observes
 * the model's two LiveData so the controls show the stored values. It then attaches listeners that
 * send user changes back through the model's setters.
 */
package com.jalsaren.cc.code.module.fv_49.app.knobs.current;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentCurrentKnobsBinding;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;
import com.jalsaren.cc.code.wiegt.croller.OnCrollerChangeListener;

public class KnobsCurrentFragment extends BaseFragment<FragmentCurrentKnobsBinding, KnobsCurrentViewModel> {

    /**
     * These two values are only compared for equality to choose which knob's config a page uses.
     */
    public static final int FLAG_FIRST_KNOB = 100;
    public static final int FLAG_SECOND_KNOB = 101;
    private int flag;

    @Override
    public void initView() {
        binding.setViewmodel(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_current_knobs;
    }

    @Override
    public void initData() {
        viewModel.getProgressLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                binding.crollerChannelView.setProgress(integer);
            }
        });

        viewModel.getCrollerLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                binding.crollerView.setProgress(integer);
            }
        });

        initListener();
    }

    @Override
    public void initViewModel() {
        // Requires the arguments set by newInstance. If the KnobsFlag key is missing, the page
        // falls back to the first knob.
        flag = getArguments().getInt("KnobsFlag", FLAG_FIRST_KNOB);
        viewModel = new KnobsCurrentViewModel(flag);
    }

    public KnobsCurrentViewModel getViewModel() {
        return viewModel;
    }

    public static final KnobsCurrentFragment newInstance(int flag) {
        Bundle bundle = new Bundle();
        // The flag travels in the arguments rather than in a field, so the platform restores it
        // when it recreates the fragment.
        bundle.putInt("KnobsFlag", flag);
        KnobsCurrentFragment fragment = new KnobsCurrentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    private void initListener() {
        binding.crollerChannelView.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onProgressChanged(CrollerView croller, int progress) {
                // A value is stored only when it differs from the held one, so a repeated report
                // of the same progress does not rewrite ConfigBean.
                if (progress != viewModel.getPrimaryValue()) {
                    viewModel.setPrimaryValue(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(CrollerView croller) {

            }

            @Override
            public void onStopTrackingTouch(CrollerView croller) {

            }
        });
        binding.crollerView.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onProgressChanged(CrollerView croller, int progress) {
                // Same check for the secondary control, which compares against the model's
                // secondaryValue.
                if (progress != viewModel.getSecondaryValue()) {
                    viewModel.setSecondaryValue(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(CrollerView croller) {

            }

            @Override
            public void onStopTrackingTouch(CrollerView croller) {

            }
        });
    }

}
