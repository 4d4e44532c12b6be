/*
 * Func1 that applies an UploadTaskResult to stored UpdateUserInfoTaskParams via the static
 * CompleteUserInfoPresenter.applyUploadResult and emits those params instead of the result.
 */
package app.register.complete;

import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoPresenter;

import rx.functions.Func1;

public final class CompleteUserUploadFunc implements Func1 {
    public final UpdateUserInfoTaskParams params;

    public CompleteUserUploadFunc(UpdateUserInfoTaskParams params) {
        this.params = params;
    }

    @Override
    public final Object call(Object uploadTaskResult) {
        CompleteUserInfoPresenter.applyUploadResult(params, (UploadTaskResult) uploadTaskResult);
        // Downstream receives the params object held since construction, not the upload result.
        return params;
    }
}
