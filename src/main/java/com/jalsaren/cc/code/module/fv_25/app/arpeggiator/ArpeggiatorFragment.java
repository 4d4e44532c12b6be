/*
 * Shows the arpeggiator settings screen: three wheel pickers for order, octave and rate, two
 * rotary knobs for velocity and swing, and a hold switch reached through data binding. initData
 * first fills the wheels from string resources and sets their positions from the arpeggiator
 * section of the shared Fv25ConfigBean. It then wires LiveData observers that push the view
 * model's stored values into the widgets, and widget listeners that write each user change back
 * through the view model into the same config singleton. Wheel positions are plain list indices,
 * so a stored value must fall inside its wheel's list.
 */
package com.jalsaren.cc.code.module.fv_25.app.arpeggiator;

import androidx.lifecycle.Observer;

import com.aigestudio.wheelpicker.WheelPicker;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentFv25ArpeggiatorBinding;
import com.jalsaren.cc.code.module.fv_25.app.Fv25ConfigBean;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;
import com.jalsaren.cc.code.wiegt.croller.OnCrollerChangeListener;

import java.util.ArrayList;
import java.util.List;

public class ArpeggiatorFragment extends BaseFragment<FragmentFv25ArpeggiatorBinding, ArpeggiatorViewModel> {

    /**
     * Replaced by every newInstance call, so it holds only the most recently created fragment.
     */
    private static ArpeggiatorFragment instance;

    /**
     * Filled by initWheels, which appends without clearing, so running it twice on one fragment
     * would double every wheel's entries.
     */
    private List<String> orderItems = new ArrayList<>();
    private List<String> rateItems = new ArrayList<>();
    private List<String> octaveItems = new ArrayList<>();


    public static ArpeggiatorFragment newInstance() {
        instance = new ArpeggiatorFragment();
        return instance;
    }

    public ArpeggiatorViewModel getViewModel() {
        return viewModel;
    }


    private void initListener() {
        // LiveData delivers its current value once the fragment becomes active, so this restores
        // the stored position; setOrder then writes that same value back to the config.
        viewModel.orderLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.wheelFirst.setSelectedItemPosition(integer);
                viewModel.setOrder(integer);
            }
        });

        viewModel.rateLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.wheelThird.setSelectedItemPosition(integer);
                viewModel.setRate(integer);
            }
        });

        viewModel.octaveLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.wheelSecond.setSelectedItemPosition(integer);
                viewModel.setOctave(integer);
            }
        });

        // A user scroll writes the index straight to the config; orderLiveData is not updated and
        // keeps the value read when the view model was built.
        binding.wheelFirst.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker wheelPicker, Object o, int i) {
                viewModel.setOrder(i);
            }
        });

        binding.wheelThird.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker wheelPicker, Object o, int i) {
                viewModel.setRate(i);
            }
        });

        binding.wheelSecond.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker wheelPicker, Object o, int i) {
                viewModel.setOctave(i);
            }
        });

        // Unlike the wheel observers, this only moves the knob and does not write the value back
        // to the config.
        viewModel.velocityLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                binding.crollerFirst.setProgress(integer);
            }
        });

        viewModel.swingLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                binding.crollerSecond.setProgress(integer);
            }
        });



        // onProgressChanged fires for each step of a drag, so every intermediate value is written
        // to the config, not just the final one.
        binding.crollerFirst.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onProgressChanged(CrollerView crollerView, int i) {

                viewModel.setVelocity(i);
            }

            @Override
            public void onStartTrackingTouch(CrollerView crollerView) {

            }

            @Override
            public void onStopTrackingTouch(CrollerView crollerView) {

            }
        });

        binding.crollerSecond.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onProgressChanged(CrollerView crollerView, int i) {

                viewModel.setSwing(i);
            }

            @Override
            public void onStartTrackingTouch(CrollerView crollerView) {

            }

            @Override
            public void onStopTrackingTouch(CrollerView crollerView) {

            }
        });
    }

    /**
     * Builds each wheel's list, then selects the saved index. Wheel one is order, wheel two is
     * octave and wheel three is rate.
     */
    public void initWheels() {
        orderItems.add(getResources().getString(R.string.order));
        orderItems.add(getResources().getString(R.string.up));
        orderItems.add(getResources().getString(R.string.down));
        orderItems.add(getResources().getString(R.string.up_and_down));
        orderItems.add(getResources().getString(R.string.random));
        binding.wheelFirst.setData(orderItems);
        // Index 0 is the R.string.order entry itself; for example, a saved order of 3 selects the
        // up_and_down entry.
        binding.wheelFirst.setSelectedItemPosition(Fv25ConfigBean.getInstance().getArpeggiator().getOrder());


        rateItems.add("1/4");
        rateItems.add("1/4T");
        rateItems.add("1/8");
        rateItems.add("1/8T");
        rateItems.add("1/16");
        rateItems.add("1/16T");
        rateItems.add("1/32");
        rateItems.add("1/32T");
        binding.wheelThird.setData(rateItems);
        // For example, a saved rate of 5 selects "1/16T", and rates run from 0 to 7.
        binding.wheelThird.setSelectedItemPosition(Fv25ConfigBean.getInstance().getArpeggiator().getRate());

        octaveItems.add(getResources().getString(R.string.one_oct));
        octaveItems.add(getResources().getString(R.string.two_oct));
        octaveItems.add(getResources().getString(R.string.three_oct));
        octaveItems.add(getResources().getString(R.string.four_oct));
        binding.wheelSecond.setData(octaveItems);
        // Octave indices run from 0 (one_oct) to 3 (four_oct).
        binding.wheelSecond.setSelectedItemPosition(Fv25ConfigBean.getInstance().getArpeggiator().getOctave());
    }


    @Override
    public void initView() {

        // Gives the layout an object whose onHoldChanged it can call; hold goes through data
        // binding rather than a listener set in initListener.
        binding.setListener(new Lisener());
        binding.setViewmodel(viewModel);

    }

    /**
     * An inner class, not a static one, so it can reach the fragment's viewModel field.
     */
    public class Lisener {

        public void onHoldChanged(boolean state) {
            viewModel.setHoldEnabled(state);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fv_25_arpeggiator;
    }

    @Override
    public void initData() {

        // The wheels get their lists before the observers and listeners are attached, so every
        // position set later refers to an existing item.
        initWheels();
        initListener();
    }

    @Override
    public void initViewModel() {
        // Built with new, so its constructor reads the config again and each fragment starts from
        // the currently saved values.
        viewModel = new ArpeggiatorViewModel();
    }
}
