/*
 * Works as an RxJava Func1 map step that passes each UploadTaskResult, with the stored name, to
 * the presenter's saveUserAvatar and then re-emits the same result object.
 */
package app.evdenex.wiring.bigimage;

import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.modules.evdenex.bigImage.HeadBigImagePresenter;

import rx.functions.Func1;

public final class HeadBigImageUploadAction implements Func1 {
    public final HeadBigImagePresenter presenter;
    public final String uploadName;

    public HeadBigImageUploadAction(HeadBigImagePresenter presenter, String uploadName) {
        this.presenter = presenter;
        this.uploadName = uploadName;
    }

    @Override
    public final Object call(Object o) {
        UploadTaskResult result = (UploadTaskResult) o;
        // This runs before the return, so any item reaching downstream has already been passed to
        // saveUserAvatar.
        presenter.saveUserAvatar(uploadName, result);
        return result;
    }
}
