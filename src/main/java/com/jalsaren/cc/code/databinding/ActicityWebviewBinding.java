/*
 * Holds typed handles for the agreement page layout (a title text and a web view) and one bindable
 * listener whose setter the subclass supplies. Every inflate and bind overload ends in the data
 * binding library with R.layout.acticity_webview. The deprecated overloads take an explicit
 * component instead of the default one.
 */
package com.jalsaren.cc.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.fv_49.app.webview.WebViewActivity;

/**
 * Typed view handles for the acticity_webview layout.
 */
public abstract class ActicityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final WebView webView;

  /**
   * Kept here so getListener returns what setListener last stored; the subclass reads this field
   * on each click.
   */
  @Bindable
  public WebViewActivity.Listener mListener;

  /**
   * Only the two id-bearing views are stored here; the subclass keeps its own references to the
   * root and the back icon.
   */
  public ActicityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.webView = webView;
  }

  public abstract void setListener(@Nullable WebViewActivity.Listener listener);

  @Nullable
  public WebViewActivity.Listener getListener() {
    return mListener;
  }

  @NonNull
  public static ActicityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component; attachToRoot false means root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActicityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActicityWebviewBinding>inflateInternal(inflater, R.layout.acticity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActicityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActicityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActicityWebviewBinding>inflateInternal(inflater, R.layout.acticity_webview, null, false, component);
  }

  public static ActicityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActicityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActicityWebviewBinding)bind(component, view, R.layout.acticity_webview);
  }
}
