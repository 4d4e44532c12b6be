/*
 * RecyclerView holder base that inflates an item layout through data binding and then runs the
 * subclass hooks initViewModel, initView and initData in that order from the constructor.
 */
package com.jalsaren.cc.code.base.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsaren.cc.code.base.viewmodel.BaseItemViewModel;

public abstract class BaseViewHolder<DB extends ViewDataBinding, VM extends BaseItemViewModel> extends RecyclerView.ViewHolder {
    public DB binding;
    public VM viewModel;

    public BaseViewHolder(@NonNull ViewGroup parent, @LayoutRes int layoutRes) {
        super(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false).getRoot());
        // Fetches the binding made by the inflate above; that inflate is not attached to parent,
        // which only supplies layout parameters.
        binding = DataBindingUtil.bind(itemView);
        // These hooks run inside the superclass constructor, before subclass field initializers,
        // so they must not rely on those fields.
        initViewModel();
        initView();
        initData();
    }

    public abstract void initView();

    public abstract void initData();

    public abstract void initViewModel();
    public VM getViewModel() {
        return viewModel;
    }
}
