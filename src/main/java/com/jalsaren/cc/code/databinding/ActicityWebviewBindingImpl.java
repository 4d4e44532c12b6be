/*
 * Adapts the inflated agreement layout. mapBindings fills a four-slot array with the root, the
 * back icon and two id-bearing views, and the constructor hands the title and web view up to the
 * abstract class. One click callback is created once and attached to the back icon during the
 * first binding pass. It forwards every click to whatever listener is stored at that moment. Dirty
 * bits live in mDirtyFlags, and every access to them is synchronized on this binding.
 */
package com.jalsaren.cc.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.R;

/**
 * Binds the agreement page: the back icon calls listener.onBackClick(). Dirty bits: 0x1 the listener, 0x2 a full invalidation.
 */
public class ActicityWebviewBindingImpl extends ActicityWebviewBinding implements com.jalsaren.cc.code.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title_view and webView take slots 2 and 3; slots 0 and 1, the root layout and the back
        // icon, are found through their binding tags.
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActicityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActicityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable objects, so no field changes are ever registered and
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 1);
        // Queues the first pass with the full-invalidation bit 0x2, which is the only bit that
        // attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setListener call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The generic entry point for layout variables; only BR.listener is accepted and any other
        // id yields false.
        if (BR.listener == variableId) {
            setListener((com.jalsaren.cc.code.module.fv_49.app.webview.WebViewActivity.Listener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalsaren.cc.code.module.fv_49.app.webview.WebViewActivity.Listener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // OR keeps a pending full invalidation; a new listener needs no reattachment because
            // the callback reads mListener on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot-and-clear under the lock means bits set during this pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click listener never changes, so it is attached on a full invalidation only.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read when the click happens; a null listener makes the click do nothing.
        com.jalsaren.cc.code.module.fv_49.app.webview.WebViewActivity.Listener listener = mListener;

        boolean listenerNotNull = false;
        // sourceId is not inspected because the back icon is the only click source, id 1.
        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {
            listener.onBackClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
