/*
 * Sends a new or edited activity to the server, uploading a cover image first when a local cover
 * path is given. The send button is disabled and a loading snack is shown before any work starts.
 * The caller's params map goes into mActivitiesRepository.createOrUpdateActivity together with
 * activityId, after the uploaded image node is added to it when there is a cover. On success the
 * view gets a success snack and sendSuccess. On failure or exception the send button is enabled
 * again and the error is shown.
 */
package com.evratix.thinksnsplus.modules.activities.create;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

/**
 * 发布 / 修改活动
 */
public class CreateActivitiesPresenter extends AppBasePresenter<CreateActivitiesContract.View>
        implements CreateActivitiesContract.Presenter {

    /**
     * Channel name passed to the image upload for the cover picture.
     */
    private static final String UPLOAD_CHANNEL = "public";

    @Inject
    public UpLoadRepository mUpLoadRepository;
    @Inject
    public ActivitiesRepository mActivitiesRepository;

    @Inject
    public CreateActivitiesPresenter(CreateActivitiesContract.View rootView) {
        super(rootView);
    }

    @Override
    public void sendActivity(Long activityId, HashMap<String, Object> params, String coverPath) {
        mRootView.setSendEnabled(false);
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.create_activity_sending));
        // With a null coverPath the params go straight to the save call; otherwise the upload
        // result's node is put into the same map under "image", so the caller's map is changed in
        // place.
        Observable<HashMap<String, Object>> paramsObservable = coverPath == null ? Observable.just(params)
                : mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, coverPath, UPLOAD_CHANNEL, null)
                .map(result -> {
                    params.put("image", result.getNode());
                    return params;
                });
        // flatMap makes the save call wait for the upload, if there is one, and pass on the params
        // map it produced.
        addSubscrebe(paramsObservable
                .flatMap(data -> mActivitiesRepository.createOrUpdateActivity(activityId, data))
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.create_activity_success));
                        mRootView.sendSuccess();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // Both error paths enable the button again so the user can retry; after
                        // success it stays disabled and sendSuccess follows.
                        mRootView.setSendEnabled(true);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        mRootView.setSendEnabled(true);
                        showErrorTip(throwable);
                    }
                }));
    }
}
