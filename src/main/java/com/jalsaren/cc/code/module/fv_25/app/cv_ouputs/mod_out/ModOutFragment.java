/*
 * Lets the user pick the mod output's voltage and its source on two wheel pickers, and keeps both
 * choices in the mod-out section of the Fv25ConfigBean singleton. initData fills each wheel's
 * labels and attaches a listener that passes the picked position to ModOutViewModel. It then moves
 * the wheel to the index already stored. The view model's LiveData observers move the wheels to
 * the values it was built with and write those values back to the config.
 */
package com.jalsaren.cc.code.module.fv_25.app.cv_ouputs.mod_out;

import androidx.lifecycle.Observer;

import com.aigestudio.wheelpicker.WheelPicker;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentFv25ModOutBinding;
import com.jalsaren.cc.code.module.fv_25.app.Fv25ConfigBean;

import java.util.ArrayList;
import java.util.List;

public class ModOutFragment extends BaseFragment<FragmentFv25ModOutBinding,ModOutViewModel> {


    /**
     * Holds the fragment most recently created by newInstance; each call replaces it.
     */
    private static ModOutFragment instance;

    /**
     * Wheel labels by position: index 0 is 5V and index 5 is 10V, so a stored voltage index of 3
     * shows 8V.
     */
    private List<String> voltages=new ArrayList<>();
    private List<String> modTargets=new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.fragment_fv_25_mod_out;
    }

    @Override
    public void initData() {
        voltages.add("5V");
        voltages.add("6V");
        voltages.add("7V");
        voltages.add("8V");
        voltages.add("9V");
        voltages.add("10V");
        binding.wheel1.setData(voltages);
        // The picked position is stored as the voltage index itself, not the label text.
        binding.wheel1.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                viewModel.setVoltageIndex(position);
            }
        });
        binding.wheel1.setSelectedItemPosition(Fv25ConfigBean.getInstance().getCvOutputs().getModOut().getVoltageIndex());
        // The order here fixes the meaning of the stored target index: 0 is the mod touch strip, 1
        // is velocity, and 2 to 5 are encoders K1 to K4.
        modTargets.add(getResources().getString(R.string.mod_touch_strip));
        modTargets.add(getResources().getString(R.string.velocity));
        modTargets.add(getResources().getString(R.string.encoder_k1));
        modTargets.add(getResources().getString(R.string.encoder_k2));
        modTargets.add(getResources().getString(R.string.encoder_k3));
        modTargets.add(getResources().getString(R.string.encoder_k4));
        binding.wheel2.setData(modTargets);
        binding.wheel2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                viewModel.setTargetIndex(position);
            }
        });
        // The restored target index must stay within the six entries just added, because it is
        // used as a position in this list.
        binding.wheel2.setSelectedItemPosition(Fv25ConfigBean.getInstance().getCvOutputs().getModOut().getTargetIndex());

        // LiveData delivers the value set in the view model's constructor once this fragment's
        // lifecycle is active. The wheel moves to that value and the same index is written back to
        // the config.
        viewModel.voltageIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.wheel1.setSelectedItemPosition(integer);
                viewModel.setVoltageIndex(integer);
            }
        });

        viewModel.targetIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.wheel2.setSelectedItemPosition(integer);
                viewModel.setTargetIndex(integer);
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void initViewModel() {
        // Creates the view model directly, so its LiveData holds the config values as they are at
        // this moment.
        viewModel=new ModOutViewModel();
    }

    public ModOutViewModel getViewModel(){
        return viewModel;
    }




    public static ModOutFragment newInstance(){
        instance=new ModOutFragment();
        return  instance;
    }

}
