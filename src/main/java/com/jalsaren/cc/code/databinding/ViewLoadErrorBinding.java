/*
 * Typed data binding for the R.layout.view_load_error layout. The inflate overloads build the view
 * tree from that layout and return the binding, while the bind overloads wrap a view that is
 * already inflated. Each overload without a component passes DataBindingUtil.getDefaultComponent()
 * to the one that takes it, which then calls ViewDataBinding.inflateInternal or bind with the
 * layout id.
 */
package com.jalsaren.cc.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsaren.cc.code.R;

/**
 * Binding for the view_load_error state view; it has no views with ids.
 */
public abstract class ViewLoadErrorBinding extends ViewDataBinding {
  /**
   * The local field count is passed through unchanged; ViewLoadErrorBindingImpl passes 0 because
   * the layout observes no fields.
   */
  public ViewLoadErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root;
    // otherwise root only supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoadErrorBinding>inflateInternal(inflater, R.layout.view_load_error, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLoadErrorBinding>inflateInternal(inflater, R.layout.view_load_error, null, false, component);
  }

  public static ViewLoadErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a view_load_error layout, since bind resolves the
    // binding from that layout id.
    return (ViewLoadErrorBinding)bind(component, view, R.layout.view_load_error);
  }
}
