/*
 * Shows the arpeggiator settings screen: three wheel pickers for order, octaves and rate, two
 * rotary knobs for gate and tempo, and an enable control wired through a data-binding listener.
 * initData fills the wheels from string lists and the stored Fv49ConfigBean values, then observes
 * the view model's LiveData and registers the widget listeners. Each user change goes to an
 * ArpeggiatorViewModel setter, which writes both config beans. LiveData values flow the other way,
 * into the widgets.
 */
package com.jalsaren.cc.code.module.fv_49.app.arpeggiator;

import androidx.lifecycle.Observer;

import com.aigestudio.wheelpicker.WheelPicker;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentFv49ArpeggiatorBinding;
import com.jalsaren.cc.code.module.fv_49.app.Fv49ConfigBean;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;
import com.jalsaren.cc.code.wiegt.croller.OnCrollerChangeListener;

import java.util.ArrayList;
import java.util.List;

public class ArpeggiatorFragment extends BaseFragment<FragmentFv49ArpeggiatorBinding, ArpeggiatorViewModel> {

    private List<String> orderNames = new ArrayList<>();
    private List<String> rateNames = new ArrayList<>();
    private List<String> octaveNames = new ArrayList<>();
    /**
     * Holds the most recently created fragment; each newInstance call overwrites it.
     */
    private static ArpeggiatorFragment instance;

    public static ArpeggiatorFragment newInstance() {
        instance = new ArpeggiatorFragment();
        return instance;
    }

    @Override
    public void initView() {
        // The layout calls Lisener.onEnabledChanged through this binding variable.
        binding.setListener(new Lisener());
        binding.setViewmodel(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fv_49_arpeggiator;
    }

    @Override
    public void initData() {
        // The order matters: the wheels need their data before the LiveData observers set a
        // selected position on them.
        populateWheels();
        initListener();
    }

    private void initListener() {
        // LiveData delivers its current value once the fragment's lifecycle is active. This pushes
        // the order read at view-model construction into wheelPicker1, then setOrder stores that
        // same index back into both beans.
        viewModel.orderLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.wheelPicker1.setSelectedItemPosition(integer);
                viewModel.setOrder(integer);
            }
        });
        viewModel.rateLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.wheelPicker3.setSelectedItemPosition(integer);
                viewModel.setRate(integer);
            }
        });
        viewModel.octaveLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.wheelPicker2.setSelectedItemPosition(integer);
                viewModel.setOctaves(integer);
            }
        });
        // The picker position becomes the stored index, so stopping on the up entry stores 1.
        binding.wheelPicker1.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object item, int position) {
                viewModel.setOrder(position);
            }
        });
        binding.wheelPicker3.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object item, int position) {
                viewModel.setRate(position);
            }
        });
        // wheelPicker2 carries the octave entries, while wheelPicker3 carries rate.
        binding.wheelPicker2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object item, int position) {
                viewModel.setOctaves(position);
            }
        });
        // Unlike the wheel observers, the knob observers only move the knob and do not write back
        // to the view model.
        viewModel.gateLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.crollerView1.setProgress(integer);
            }
        });
        viewModel.tempoLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.crollerView2.setProgress(integer);
            }
        });
        binding.crollerView1.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onStartTrackingTouch(CrollerView crollerView) {

            }

            @Override
            public void onStopTrackingTouch(CrollerView crollerView) {

            }

            // Every progress step stores the gate value, not just the end of a drag; the start and
            // stop callbacks do nothing.
            @Override
            public void onProgressChanged(CrollerView crollerView, int i) {
                viewModel.setGate(i);
            }
        });
        binding.crollerView2.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onStartTrackingTouch(CrollerView crollerView) {

            }

            @Override
            public void onStopTrackingTouch(CrollerView crollerView) {

            }

            @Override
            public void onProgressChanged(CrollerView crollerView, int i) {
                viewModel.setTempo(i);
            }
        });
    }

    public ArpeggiatorViewModel getArpeggiatorViewModel() {
        return viewModel;
    }

    /**
     * Each list gets its entries in the index order the stored values use, then its picker is
     * positioned at the stored index. For example, a stored rate of 3 selects "1/8T". The lists
     * are appended to without being cleared, so each call adds another full set of entries.
     */
    public void populateWheels() {
        orderNames.add(getResources().getString(R.string.order));
        orderNames.add(getResources().getString(R.string.up));
        orderNames.add(getResources().getString(R.string.down));
        orderNames.add(getResources().getString(R.string.up_and_down));
        orderNames.add(getResources().getString(R.string.random));
        binding.wheelPicker1.setData(orderNames);
        binding.wheelPicker1.setSelectedItemPosition(Fv49ConfigBean.getInstance().getArpeggiator().getOrder());


        rateNames.add("1/4");
        rateNames.add("1/4T");
        rateNames.add("1/8");
        rateNames.add("1/8T");
        rateNames.add("1/16");
        rateNames.add("1/16T");
        rateNames.add("1/32");
        rateNames.add("1/32T");
        binding.wheelPicker3.setData(rateNames);
        binding.wheelPicker3.setSelectedItemPosition(Fv49ConfigBean.getInstance().getArpeggiator().getRate());

        octaveNames.add(getResources().getString(R.string.one_oct));
        octaveNames.add(getResources().getString(R.string.two_oct));
        octaveNames.add(getResources().getString(R.string.three_oct));
        octaveNames.add(getResources().getString(R.string.four_oct));
        binding.wheelPicker2.setData(octaveNames);
        binding.wheelPicker2.setSelectedItemPosition(Fv49ConfigBean.getInstance().getArpeggiator().getOctaves());

    }

    @Override
    public void initViewModel() {
        // Created directly with new. Its constructor copies the current Fv49ConfigBean arpeggiator
        // values into the LiveData observed above.
        viewModel = new ArpeggiatorViewModel();
    }

    /**
     * Data-binding handler whose onEnabledChanged forwards the control's checked state to the view
     * model.
     */
    public class Lisener {


        public void onEnabledChanged(boolean isChecked) {
            viewModel.setEnabled(isChecked);
        }
    }
}
