/*
 * Shows one touch-slider page as two CrollerView knobs, one for value and one for channel, plus an
 * enable toggle wired through data binding. The page index travels from newInstance in the
 * argument bundle to initViewModel, which builds the view model for that page. initView binds the
 * view model and the listener into the layout. initData then feeds each knob from its LiveData and
 * sends the knob's movements to the view model's change handler.
 */
package com.jalsaren.cc.code.module.fv_25.app.touch_sliders.content;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentFv25TouchSlidersContentBinding;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;
import com.jalsaren.cc.code.wiegt.croller.OnCrollerChangeListener;

public class TouchSlidersContentFragment extends BaseFragment<FragmentFv25TouchSlidersContentBinding, TouchSlidersContentViewModel> {

    /**
     * Overwritten by every newInstance call; after a container builds its pages, it holds the page
     * created last, such as the mod page.
     */
    public static TouchSlidersContentFragment lastInstance;

    public static TouchSlidersContentFragment newInstance(int flag) {
        TouchSlidersContentFragment fragment = new TouchSlidersContentFragment();
        lastInstance = fragment;
        // Kept as an argument rather than a field so the flag survives the framework recreating
        // the fragment and is still there when initViewModel reads it.
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fv_25_touch_sliders_content;
    }

    @Override
    public void initData() {
       initListener();
    }

    @Override
    public void initViewModel() {
        // Requires the arguments set by newInstance; without them getArguments returns null and
        // this line throws.
        viewModel = new TouchSlidersContentViewModel(getArguments().getInt("flag"));
    }

    @Override
    public void initView() {
        binding.setViewmodel(viewModel);
        binding.setListener(new Lisener());
    }
    public void initListener(){
        // The LiveData already holds the saved value from the view model constructor, so this
        // observer pushes it into the value knob once the fragment is active.
        viewModel.firstLiveValue.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.touchCrollerView.setProgress(integer);
            }
        });
        // Knob movements go straight to the view model, which writes them into the config; they
        // are not posted back to firstLiveValue.
        binding.touchCrollerView.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onProgressChanged(CrollerView croller, int progress) {
                viewModel.onFirstSliderChanged(progress);
            }

            @Override
            public void onStartTrackingTouch(CrollerView croller) {
            }

            @Override
            public void onStopTrackingTouch(CrollerView croller) {

            }
        });
        // Same pattern for the channel knob, fed from the saved channel.
        viewModel.secondLiveValue.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.touchCrollerChannelView.setProgress(integer);
            }
        });
        binding.touchCrollerChannelView.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onProgressChanged(CrollerView croller, int progress) {

                viewModel.onSecondSliderChanged(progress);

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
     * Exposed to the layout as its listener variable; a toggle change runs setEnabled, which on
     * the mod page forces the flag back to false.
     */
    public class Lisener {
        public void onEnabledChanged(boolean check) {
            viewModel.setEnabled(check);
        }
    }

    /**
     * Exposes this page's view model to other code holding the fragment.
     */
    public TouchSlidersContentViewModel getContentViewModel() {
        return viewModel;
    }
}
