/*
 * Works as an RxJava Func1 map step: each UploadTaskResult is reported to the presenter's
 * updateAvatarResult under a name fixed at construction, then emitted unchanged so downstream
 * subscribers still receive it.
 */
package app.evdenex.wiring;

import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.modules.evdenex.EvdeNexPresenter;

import rx.functions.Func1;

public final class UploadResultMapper implements Func1 {
    public final EvdeNexPresenter presenter;
    public final String uploadName;

    public UploadResultMapper(EvdeNexPresenter presenter, String uploadName) {
        this.presenter = presenter;
        this.uploadName = uploadName;
    }

    @Override
    public final Object call(Object o) {
        // An item that is not an UploadTaskResult throws ClassCastException here, before the
        // presenter is called.
        UploadTaskResult result = (UploadTaskResult) o;
        presenter.updateAvatarResult(uploadName, result);
        return result;
    }
}
