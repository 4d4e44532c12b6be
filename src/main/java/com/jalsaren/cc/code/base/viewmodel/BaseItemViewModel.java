/*
 * Observable item model holding one value of type T; setData stores it and calls the subclass hook
 * only for a non-null value, so setting null clears the value without notifying the subclass.
 */
package com.jalsaren.cc.code.base.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public abstract class BaseItemViewModel<T> extends BaseObservable {

    public final ObservableField<T> data = new ObservableField<>();

    public T getData() {
        return data.get();
    }

    public void setData(T data) {
        this.data.set(data);
        if (data != null) {
            onDataChanged(data);
        }
    }

    public abstract void onDataChanged(@NonNull T data);
}
