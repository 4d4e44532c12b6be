/*
 * Shows the gate out page, binding its view model and a toggle listener into the layout. Toggling
 * calls setEnabled on the view model, which stores the flag in the shared configuration.
 */
package com.jalsaren.cc.code.module.fv_25.app.cv_ouputs.gate_out;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentFv25GateOutBinding;

public class GateOutFragmentt extends BaseFragment<FragmentFv25GateOutBinding, GateOutViewModel> {
    private static GateOutFragmentt sInstance;

    @Override
    public void initView() {
        binding.setViewmodel(viewModel);
        // Lisener reads viewModel when a toggle happens, so toggles reach whatever view model the
        // fragment holds at that moment.
        binding.setListener(new Lisener());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fv_25_gate_out;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewModel() {
        viewModel = new GateOutViewModel();
    }

    public static GateOutFragmentt newInstance() {
        sInstance = new GateOutFragmentt();
        return sInstance;
    }

    public GateOutViewModel getViewModel() {
        return viewModel;
    }

    public class Lisener {
        public void onToggle(boolean enable) {
            viewModel.setEnabled(enable);
        }
    }
}
