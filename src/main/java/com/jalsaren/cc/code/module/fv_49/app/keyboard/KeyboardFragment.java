/*
 * Shows the keyboard settings screen: a wheel of fifteen scale entries and a rotary croller
 * control, both kept in step with a KeyboardViewModel that stores their values in ConfigBean.
 * initView and initData both read viewModel, so initViewModel must have run before them. initData
 * attaches the widget listeners, fills the wheel, and then observes the model's LiveData so that
 * stored values reach the widgets. User changes flow back through the listeners into the model's
 * setters. Litener forwards a layout event to whichever OnKeyboardFragmentListener was set.
 */
package com.jalsaren.cc.code.module.fv_49.app.keyboard;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.aigestudio.wheelpicker.WheelPicker;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentKeyboardBinding;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;
import com.jalsaren.cc.code.wiegt.croller.OnCrollerChangeListener;

import java.util.ArrayList;
import java.util.List;

public class KeyboardFragment extends BaseFragment<FragmentKeyboardBinding, KeyboardViewModel> {

    /**
     * Shared instance handed out by getInstance, created on the first call and reused after that.
     */
    public static KeyboardFragment instance;
    private OnKeyboardFragmentListener listener;
    /**
     * Wheel entries, where an entry's position in this list is the scale index stored in the
     * model.
     */
    private List<String> items = new ArrayList<>();

    public static final KeyboardFragment getInstance() {
        if (instance == null) {
            instance = new KeyboardFragment();
        }
        return instance;
    }

    @Override
    public void initView() {
        binding.setViewmodel(viewModel);
        // Litener is an inner class, so notifyListener reads this fragment's listener field when
        // it is called, which is the one last passed to setListener.
        binding.setListener(new Litener());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_keyboard;
    }

    @Override
    public void initData() {
        // The listeners are attached before the observers below. The LiveData already hold the
        // values set in the model constructor, so the observers deliver them once the fragment is
        // started.
        setupCroller();
        setupWheelPicker();
        viewModel.getScaleLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                binding.wheelPicker.setSelectedItemPosition(integer);
            }
        });
        viewModel.getCrollerLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                binding.crollerView.setProgress(integer);
            }
        });
    }

    @Override
    public void initViewModel() {
        viewModel = new KeyboardViewModel(getContext());
    }

    public KeyboardViewModel getViewModel() {
        return viewModel;
    }

    public void setupWheelPicker() {
        // Cleared first so that a repeated call does not append a second copy of the entries.
        items.clear();
        items.add(getResources().getString(R.string.keyboard_off));
        items.add(getResources().getString(R.string.keyboard_china1));
        items.add(getResources().getString(R.string.keyboard_china2));
        items.add(getResources().getString(R.string.japan1));
        items.add(getResources().getString(R.string.japan2));
        items.add(getResources().getString(R.string.blues));
        items.add(getResources().getString(R.string.bebop));
        items.add(getResources().getString(R.string.whole));
        items.add(getResources().getString(R.string.egypt));
        items.add(getResources().getString(R.string.dorian));
        items.add(getResources().getString(R.string.middle_east));
        items.add(getResources().getString(R.string.harMonic_minor));
        items.add(getResources().getString(R.string.minor));
        items.add(getResources().getString(R.string.phrygian));
        items.add(getResources().getString(R.string.hungagian));

        binding.wheelPicker.setData(items);
        binding.wheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker wheelPicker, Object o, int i) {
                // The wheel position is stored as the scale index. For example, choosing the blues
                // entry at position 5 stores 5.
                viewModel.setScaleIndex(i);
            }
        });
        // Shows the stored scale right away, without waiting for a LiveData delivery.
        binding.wheelPicker.setSelectedItemPosition(viewModel.getScaleIndex());
    }

    public void setupCroller() {
        binding.crollerView.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onProgressChanged(CrollerView croller, int progress) {
                // Only a changed value is stored, so a repeated report of the current value does
                // not write ConfigBean again.
                if (progress != viewModel.getCrollerValue()) {
                    viewModel.setCrollerValue(progress);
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

    public void setListener(OnKeyboardFragmentListener listener) {
        this.listener = listener;
    }

    /**
     * Re-reads only the velocity curve label and leaves the scale and croller values as they are.
     */
    public void refresh() {
        viewModel.refresh();
    }

    public class Litener {
        public void notifyListener() {
            listener.onEvent();
        }
    }

    public interface OnKeyboardFragmentListener {
        void onEvent();
    }
}
