package userinfo.rx;

import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoPresenter;

import rx.functions.Func1;

/**
 * Hands the file path and upload result to the presenter, then emits the same result.
 */
public final class UserInfoUploadFunc implements Func1<UploadTaskResult, UploadTaskResult> {
    public final UserInfoPresenter presenter;
    /**
     * Bound at construction, so one instance reports every upload result against this one path.
     */
    public final String filePath;

    public UserInfoUploadFunc(UserInfoPresenter presenter, String filePath) {
        this.presenter = presenter;
        this.filePath = filePath;
    }

    @Override
    public UploadTaskResult call(UploadTaskResult uploadTaskResult) {
        presenter.handleUploadResult(filePath, uploadTaskResult);
        return uploadTaskResult;
    }
}
