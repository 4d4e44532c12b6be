/*
 * Func1 bound to one UpdateUserInfoTaskParams: each emitted UploadTaskResult goes with those
 * params to CompleteUserInfoPresenter.applyUploadResult, and the params object is emitted in place
 * of the upload result.
 */
package app.register.complete.action;

import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoPresenter;

import rx.functions.Func1;

/**
 * 完善用户信息
 */
public final class CompleteUserInfoAction implements Func1 {
    private final UpdateUserInfoTaskParams taskParams;

    public CompleteUserInfoAction(UpdateUserInfoTaskParams taskParam) {
        this.taskParams = taskParam;
    }

    @Override
    public final Object call(Object obj) {
        // The field is read into a local so the presenter call and the return use the same
        // reference.
        UpdateUserInfoTaskParams taskParams = this.taskParams;
        // Input must be an UploadTaskResult; anything else throws ClassCastException.
        CompleteUserInfoPresenter.applyUploadResult(taskParams, (UploadTaskResult) obj);
        return taskParams;
    }
}
