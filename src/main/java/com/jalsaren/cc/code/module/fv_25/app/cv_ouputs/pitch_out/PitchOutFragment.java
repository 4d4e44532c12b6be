/*
 * Edits the pitch output held in the Fv25ConfigBean singleton: a wheel picks the low, high or last
 * mode, and three CrollerView knobs set the upper value, the lower value and the range start.
 * initView binds the view model to the layout, and initData fills and positions the wheel before
 * calling initListener. In initListener, observers move each control to the value the view model
 * read when it was constructed. Each control's changes go back to the config, mostly through
 * PitchOutViewModel.
 */
package com.jalsaren.cc.code.module.fv_25.app.cv_ouputs.pitch_out;

import androidx.lifecycle.Observer;

import com.aigestudio.wheelpicker.WheelPicker;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentFv25PitchOutBinding;
import com.jalsaren.cc.code.module.fv_25.app.Fv25ConfigBean;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;
import com.jalsaren.cc.code.wiegt.croller.OnCrollerChangeListener;

import java.util.ArrayList;
import java.util.List;

public class PitchOutFragment  extends BaseFragment<FragmentFv25PitchOutBinding,PitchOutViewModel> {

    /**
     * Set by newInstance to the latest fragment it created.
     */
    private static PitchOutFragment instance;
    /**
     * Mode labels in index order: 0 is low, 1 is high and 2 is last, matching the stored mode
     * index.
     */
    private List<String > modeLabels=new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.fragment_fv_25_pitch_out;
    }

    @Override
    public void initData() {
        modeLabels.add(getResources().getString(R.string.low));
        modeLabels.add(getResources().getString(R.string.high));
        modeLabels.add(getResources().getString(R.string.last));
        binding.pitchWheel.setData(modeLabels);
        binding.pitchWheel.setSelectedItemPosition(Fv25ConfigBean.getInstance().getCvOutputs().getPitchOut().getModeIndex());
        // Listeners are attached only after the wheel has been filled and positioned from the
        // config.
        initListener();
    }

    @Override
    public void initView() {
        binding.setViewmodel(viewModel);
    }

    @Override
    public void initViewModel() {
        viewModel=new PitchOutViewModel();
    }

    public void initListener(){
        // Knob 2 shows the lower value and knob 1 shows the upper value.
        viewModel.lowerValue.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
             binding.pitchOvCrollerView2.setProgress(integer);
            }
        });
        viewModel.upperValue.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.pitchOvCrollerView1.setProgress(integer);
            }
        });
        // Also writes the delivered index back to the config, so the stored mode is set again to
        // the value the view model was built with.
        viewModel.modeIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.pitchWheel.setSelectedItemPosition(integer);
                viewModel.setModeIndex(integer);
            }
        });

        viewModel.rangeStartValue.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.pitchOutCrollerView.setProgress(integer);
            }
        });

        binding.pitchOvCrollerView1.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onStartTrackingTouch(CrollerView croller) {

            }

            @Override
            public void onProgressChanged(CrollerView croller, int progress) {
                // the second knob's maximum shrinks once the first reaches 8
                if(progress>=8){
                    binding.pitchOvCrollerView2.setMax(9);
                }else{
                    binding.pitchOvCrollerView2.setMax(10);
                }
                // The first knob's progress is saved as the upper value it is restored from.
                viewModel.setUpperValue(progress);
            }

            @Override
            public void onStopTrackingTouch(CrollerView croller) {

            }
        });
        binding.pitchOvCrollerView2.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onStartTrackingTouch(CrollerView croller) {

            }

            @Override
            public void onProgressChanged(CrollerView croller, int progress) {
               // Knob 2 writes straight to the config rather than through the view model.
               Fv25ConfigBean.getInstance().getCvOutputs().getPitchOut().setLowerValue(progress);
            }

            @Override
            public void onStopTrackingTouch(CrollerView croller) {

            }
        });
        binding.pitchOutCrollerView.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onStartTrackingTouch(CrollerView croller) {

            }

            @Override
            public void onProgressChanged(CrollerView croller, int progress) {
                // The third knob's progress is saved as the range start it is restored from.
                viewModel.setRangeStart(progress);
            }

            @Override
            public void onStopTrackingTouch(CrollerView croller) {

            }
        });

        // Each wheel pick is stored as the mode index, which runs from 0 to 2 for the three
        // labels.
        binding.pitchWheel.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                viewModel.setModeIndex(position);
            }
        });
    }

    public PitchOutViewModel getViewModel(){
        return viewModel;
    }

    /**
     * Each call builds a new fragment and its own view model.
     */
    public static PitchOutFragment newInstance() {
        instance=new PitchOutFragment();
        return instance;
    }
}
