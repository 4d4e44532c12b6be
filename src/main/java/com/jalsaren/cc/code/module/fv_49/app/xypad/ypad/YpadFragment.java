/*
 * Shows the Y pad's fine and coarse dials and ties them to YpadViewModel in both directions.
 * LiveData posts from the view model position the dials. Turning a dial saves the new value
 * through the save methods, which update the field and ConfigBean without posting, so nothing
 * loops back into the dial.
 */
package com.jalsaren.cc.code.module.fv_49.app.xypad.ypad;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentYPadBinding;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;
import com.jalsaren.cc.code.wiegt.croller.OnCrollerChangeListener;

public class YpadFragment extends BaseFragment<FragmentYPadBinding, YpadViewModel> {

    private static YpadFragment instance;

    /**
     * Creates the single shared instance on the first call; the pager host reuses it.
     */
    public static final YpadFragment getInstance() {
        if (instance == null)
            instance = new YpadFragment();
        return instance;
    }

    @Override
    public void initView() {
        binding.setViewmodel(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_y_pad;
    }

    @Override
    public void initData() {
        // The view model posted its stored coarse and fine values when it was built, so these
        // observers place both dials on them once active.
        viewModel.getFineLiveData().observe(this, integer -> binding.crollerView.setProgress(integer));
        viewModel.getCoarseLiveData().observe(this, integer -> binding.crollerChannelView.setProgress(integer));
        initListener();
    }

    private void initListener() {
        binding.crollerView.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onStartTrackingTouch(CrollerView view) {

            }

            @Override
            public void onProgressChanged(CrollerView view, int progress) {
                // Only differing values are saved, so a dial echoing a value it was just set to
                // does not trigger another ConfigBean write.
                if (progress != viewModel.getFineValue())
                    viewModel.saveFineValue(progress);
            }

            @Override
            public void onStopTrackingTouch(CrollerView view) {

            }
        });
        binding.crollerChannelView.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onStartTrackingTouch(CrollerView view) {

            }

            @Override
            public void onProgressChanged(CrollerView view, int progress) {
                if (progress != viewModel.getCoarseValue())
                    viewModel.saveCoarseValue(progress);
            }

            @Override
            public void onStopTrackingTouch(CrollerView view) {

            }
        });
    }


    @Override
    public void initViewModel() {
        viewModel = new YpadViewModel();
    }


    public YpadViewModel getViewModel() {
        return viewModel;
    }
}
