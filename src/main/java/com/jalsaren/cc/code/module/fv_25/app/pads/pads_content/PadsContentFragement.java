/*
 * Shows one page of eight drum pads and lets the user edit the selected pad's note, channel and
 * latch values, stored in the shared Fv25ConfigBean pads list. initViewModel must run first: it
 * reads the "flag" and "iscc1" arguments set by newInstance and builds the view model, which
 * initView and initData both use. Picker and croller input goes into PadsContentViewModel, which
 * writes to the config; the view model's LiveData values are pushed back into the crollers and
 * picker. isCc1 chooses the first or second pads position and the labels, and pageFlag chooses
 * Pad1–Pad8 or Pad9–Pad16.
 */
package com.jalsaren.cc.code.module.fv_25.app.pads.pads_content;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.aigestudio.wheelpicker.WheelPicker;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentFv25PadsContentBinding;
import com.jalsaren.cc.code.module.fv_25.app.Fv25ConfigBean;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;
import com.jalsaren.cc.code.wiegt.croller.OnCrollerChangeListener;

import java.util.ArrayList;
import java.util.List;

public class PadsContentFragement extends BaseFragment<FragmentFv25PadsContentBinding, PadsContentViewModel> {
    /**
     * Replaced on every newInstance call, so it refers only to the most recently created fragment.
     */
    private static PadsContentFragement lastInstance;
    /**
     * Read from the "iscc1" argument; true selects the first pads position in the config, false
     * the second.
     */
    private boolean isCc1;
    private int pageFlag;

    /**
     * The argument keys written here must match the ones initViewModel reads back.
     */
    public static PadsContentFragement newInstance(boolean isCc1, int pageFlag) {
        lastInstance = new PadsContentFragement();
        Bundle args = new Bundle();
        args.putInt("flag", pageFlag);
        args.putBoolean("iscc1", isCc1);
        lastInstance.setArguments(args);
        return lastInstance;
    }
    /**
     * Filled by setupPadPicker; each call appends eight more names, so calling it twice would list
     * every pad twice.
     */
    private List<String> padNames = new ArrayList<>();

    @Override
    public void initView() {
        // The layout reaches the view model and the toggle callback through these bindings, so
        // viewModel must already exist.
        binding.setViewmodel(viewModel);
        binding.setListener(new Lisener());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fv_25_pads_content;
    }

    public PadsContentViewModel getPadsViewModel() {
        return viewModel;
    }

    /**
     * Reloads only the note (velocity croller) and latch of the current pad; the channel croller
     * keeps whatever value it already shows.
     */
    public void reloadPads() {
        viewModel.refreshPadValues();
    }

    @Override
    public void initData() {

        setupPadPicker();
        // The same two widgets are relabelled per mode: pad type, momentary or toggle in the first
        // mode, aftertouch, on or off in the second.
        if (isCc1) {
            binding.tvPadType.setText(getResources().getString(R.string.pads_type));
            binding.cbToggle.setText(getResources().getString(R.string.momentary));
            binding.rbOn.setText(getResources().getString(R.string.toggle));
        } else {
            binding.tvPadType.setText(getResources().getString(R.string.aftertouch));
            binding.cbToggle.setText(getResources().getString(R.string.on));
            binding.rbOn.setText(getResources().getString(R.string.off3));
        }
    }

    public void setupPadPicker() {
        // A pageFlag of 0 gives Pad1–Pad8 and any other value gives Pad9–Pad16, matching the view
        // model's offset of 0 or 8.
        if (pageFlag == 0) {
            padNames.add("Pad1");
            padNames.add("Pad2");
            padNames.add("Pad3");
            padNames.add("Pad4");
            padNames.add("Pad5");
            padNames.add("Pad6");
            padNames.add("Pad7");
            padNames.add("Pad8");
        } else {


            padNames.add("Pad9");
            padNames.add("Pad10");
            padNames.add("Pad11");
            padNames.add("Pad12");

            padNames.add("Pad13");
            padNames.add("Pad14");
            padNames.add("Pad15");
            padNames.add("Pad16");
        }
        binding.padPicker.setData(padNames);
        binding.padPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // The offset has to be updated before the reads below, because they index the
                // config list with getPadOffset; picking position 2 on page 1 reads entry 10.
                viewModel.setPadIndex(position);
                if (isCc1) {
                    binding.velocityCroller.setProgress(Fv25ConfigBean.getInstance().getPads().getFirstPosition().getContents().get(viewModel.getPadOffset()).getNote());
                    binding.thresholdCroller.setProgress(Fv25ConfigBean.getInstance().getPads().getFirstPosition().getContents().get(viewModel.getPadOffset()).getChannel());
                    viewModel.setToggled(Fv25ConfigBean.getInstance().getPads().getFirstPosition().getContents().get(viewModel.getPadOffset()).isLatch());
                } else {
                    // In the second mode only the channel differs from pad to pad, since note and
                    // latch are written to every entry together.
                    binding.thresholdCroller.setProgress(Fv25ConfigBean.getInstance().getPads().getSecondPosition().getContents().get(viewModel.getPadOffset()).getChannel());
                }

            }
        });

        // padIndexLive is seeded with 0 in the view model, so LiveData hands this observer that
        // value once the fragment is active, and the offset is reset to the page's first pad.
        viewModel.padIndexLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.padPicker.setSelectedItemPosition(integer);
                viewModel.setPadIndex(integer);
                if (isCc1) {
                    binding.velocityCroller.setProgress(Fv25ConfigBean.getInstance().getPads().getFirstPosition().getContents().get(viewModel.getPadOffset()).getNote());
                    binding.thresholdCroller.setProgress(Fv25ConfigBean.getInstance().getPads().getFirstPosition().getContents().get(viewModel.getPadOffset()).getChannel());
                    viewModel.setToggled(Fv25ConfigBean.getInstance().getPads().getFirstPosition().getContents().get(viewModel.getPadOffset()).isLatch());

                } else {

                    // Entry 0 stands in for the whole list here because setVelocity and setToggled
                    // write the same note and latch into every second-position entry.
                    binding.velocityCroller.setProgress(Fv25ConfigBean.getInstance().getPads().getSecondPosition().getContents().get(0).getNote());
                    binding.thresholdCroller.setProgress(Fv25ConfigBean.getInstance().getPads().getSecondPosition().getContents().get(viewModel.getPadOffset()).getChannel());
                    viewModel.setToggled(Fv25ConfigBean.getInstance().getPads().getSecondPosition().getContents().get(0).isLatch());
                }
            }
        });
        // Only the constructor and refreshPadValues set velocityLive, so this observer runs at
        // startup and on reload, not on each knob move.
        viewModel.velocityLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.velocityCroller.setProgress(integer);
            }
        });
        // Knob moves go straight to the config through setVelocity; velocityLive is left
        // unchanged.
        binding.velocityCroller.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onStartTrackingTouch(CrollerView croller) {

            }

            @Override
            public void onProgressChanged(CrollerView croller, int progress) {
                viewModel.setVelocity(progress);
            }

            @Override
            public void onStopTrackingTouch(CrollerView croller) {

            }
        });
        // Only the view model constructor sets thresholdLive, so this observer supplies just the
        // initial channel.
        viewModel.thresholdLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.thresholdCroller.setProgress(integer);
            }
        });
        binding.thresholdCroller.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onStartTrackingTouch(CrollerView croller) {

            }

            @Override
            public void onProgressChanged(CrollerView croller, int progress) {
                // Writes the channel of the currently selected pad only, in either mode.
                viewModel.setThreshold(progress);
            }

            @Override
            public void onStopTrackingTouch(CrollerView croller) {

            }
        });
    }

    @Override
    public void initViewModel() {
        pageFlag = getArguments().getInt("flag");
        // A missing "iscc1" argument falls back to true, the first-position mode.
        isCc1 = getArguments().getBoolean("iscc1", true);
        Log.d("iscc", "1:" + isCc1);
        // The view model is built directly rather than through a provider, so its constructor
        // reads the config right away.
        viewModel = new PadsContentViewModel(isCc1, pageFlag);
    }

    /**
     * Bound into the layout by initView; the toggle view calls onToggleChanged, and setToggled
     * both stores the latch and notifies the binding.
     */
    public class Lisener {
        public void onToggleChanged(boolean isChecked) {
            viewModel.setToggled(isChecked);
        }
    }
}
