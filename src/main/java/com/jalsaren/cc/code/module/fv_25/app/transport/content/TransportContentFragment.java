/*
 * Edits one entry of the transport contents list in Fv25ConfigBean, chosen by the flag index
 * passed to newInstance, using a five-item wheel, two knobs and two data-bound switches. Each user
 * change goes straight to TransportContentViewModel, which writes it into the shared config entry.
 * Stored values come back through the view model's LiveData, whose observers move the wheel and
 * knobs. initData registers those observers in initListener before it calls loadFromConfig, so
 * they receive the first values.
 */
package com.jalsaren.cc.code.module.fv_25.app.transport.content;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.aigestudio.wheelpicker.WheelPicker;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentFv25TransportContentBinding;
import com.jalsaren.cc.code.module.fv_25.app.Fv25ConfigBean;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;
import com.jalsaren.cc.code.wiegt.croller.OnCrollerChangeListener;

import java.util.ArrayList;
import java.util.List;

public class TransportContentFragment extends BaseFragment<FragmentFv25TransportContentBinding, TransportContentViewModel> {
    /**
     * Index into the transport contents list, read from the arguments in initData.
     */
    private int flag;

    private List<String> labels = new ArrayList<>();
    /**
     * Holds the fragment built by the most recent newInstance call; each call overwrites it.
     */
    private static TransportContentFragment instance;


    public static TransportContentFragment newInstance(int flag) {
        instance = new TransportContentFragment();
        Bundle bundle = new Bundle();
        // The flag goes into the arguments so that both initViewModel and initData can read it.
        bundle.putInt("flag", flag);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void initView() {
        // Gives the layout the fragment's current viewModel field, so that field must already be
        // set by initViewModel.
        binding.setListener(new Lisener());
        binding.setViewmodel(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fv_25_transport_content;
    }

    @Override
    public void initData() {
        flag = getArguments().getInt("flag");
        // The order of the labels fixes the mode numbering: 0 is record, 1 play, 2 stop, 3 rewind
        // and 4 fast forward, so a stored mode of 2 shows stop.
        labels.add(getResources().getString(R.string.record));
        labels.add(getResources().getString(R.string.play));
        labels.add(getResources().getString(R.string.stop));
        labels.add(getResources().getString(R.string.rewind));
        labels.add(getResources().getString(R.string.fast_forward));
        binding.transportWheel.setData(labels);
        binding.transportWheel.setSelectedItemPosition(Fv25ConfigBean.getInstance().getTransport().getContents().get(flag).getMode());
        initListener();
        viewModel.loadFromConfig();
    }

    @Override
    public void initViewModel() {
        // The view model gets the same flag, so it reads and writes the config entry this fragment
        // shows.
        viewModel = new TransportContentViewModel(getArguments().getInt("flag"));
    }

    public void initListener() {
        binding.transportWheel.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                viewModel.setSelectedIndex(position);
            }
        });

        // On load this moves the wheel to the stored mode and then writes that same mode back into
        // the config entry.
        viewModel.selectedIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.transportWheel.setSelectedItemPosition(integer);
                viewModel.setSelectedIndex(integer);
            }
        });

        viewModel.channel.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.crollerChannelView.setProgress(integer);
            }
        });

        // Writes each reported progress to the entry's channel; the touch start and stop callbacks
        // do nothing.
        binding.crollerChannelView.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onProgressChanged(CrollerView croller, int progress) {
                viewModel.setChannel(progress);
            }

            @Override
            public void onStartTrackingTouch(CrollerView croller) {

            }

            @Override
            public void onStopTrackingTouch(CrollerView croller) {

            }
        });
        viewModel.note.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.crollerView.setProgress(integer);
            }
        });
        // Works like the channel knob, but writes progress to the entry's note.
        binding.crollerView.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onProgressChanged(CrollerView croller, int progress) {
                viewModel.setNote(progress);
            }

            @Override
            public void onStartTrackingTouch(CrollerView croller) {

            }

            @Override
            public void onStopTrackingTouch(CrollerView croller) {

            }
        });
    }

    /**
     * The layout calls these through data binding: onModeChanged drives the entry's active flag
     * and onToggleChanged its latch flag. The wheel mode is set only by the item-selected
     * listener.
     */
    public class Lisener {
        public void onModeChanged(boolean checked) {
            viewModel.setSwitchOneOn(checked);
        }

        public void onToggleChanged(boolean checked) {
            viewModel.setSwitchTwoOn(checked);
        }
    }

    public TransportContentViewModel getViewModel() {
        return viewModel;
    }
}
