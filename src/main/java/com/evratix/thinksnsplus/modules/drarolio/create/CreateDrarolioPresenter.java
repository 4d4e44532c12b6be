/*
 * Loads the category list for the create/edit screen and submits a drarolio, uploading a newly
 * picked cover first when needed. createOrModifyDrarolio builds a cover-node Observable, either an
 * upload mapped to its node or the given path as is, and flatMaps it into an add or an edit
 * request. The choice between add and edit depends on whether the view holds an item being
 * modified. Both requests report through BaseSubscribeForV2: data goes to the view, server
 * failures show their message in a snackbar, and exceptions go to showErrorTip. The repositories
 * are field-injected after construction, so they are still null inside the constructor.
 */
package com.evratix.thinksnsplus.modules.drarolio.create;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendDrarolioBean;
import com.evratix.thinksnsplus.data.source.local.DrarolioCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 创建 / 编辑知识：先上传新选的封面，再提交知识
 */
public class CreateDrarolioPresenter extends AppBasePresenter<CreateDrarolioContract.View>
        implements CreateDrarolioContract.Presenter {

    @Inject
    public UpLoadRepository mUpLoadRepository;
    @Inject
    public DrarolioCategoriesBeanGreenDaoImpl mDrarolioCategoriesBeanGreenDao;
    @Inject
    public DrarolioRepository mDrarolioRepository;

    @Inject
    public CreateDrarolioPresenter(CreateDrarolioContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getCategories() {
        addSubscrebe(mDrarolioRepository.getKnowledgeCategories()
                .subscribe(new BaseSubscribeForV2<List<KownCategorysBean>>() {
                    @Override
                    public void onSuccess(List<KownCategorysBean> data) {
                        mRootView.showCategoriesView(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        showErrorTip(throwable);
                    }
                }));
    }

    @Override
    public void createOrModifyDrarolio(String title, String subtitle, String intro, String price, String score,
                                       int categoryId, String imgPath, boolean isNewImage, int status) {
        // isEdit is captured once, before the chain starts. The choice between edit and add, and
        // the flag later passed to createOrEditSuccess, both follow the view's state at call time,
        // even if it changes during the upload.
        final boolean isEdit = mRootView.getModifyDrarolio() != null;
        // When isNewImage is false, no upload happens and imgPath itself becomes the cover value
        // sent to the server.
        Observable<String> coverNode = isNewImage
                ? mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, imgPath, "public", null)
                .map(UploadTaskResult::getNode)
                : Observable.just(imgPath);
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.drarolio_publishing));
        addSubscrebe(coverNode
                .<DrarolioBean>flatMap(node -> {
                    SendDrarolioBean sendDrarolioBean = new SendDrarolioBean();
                    sendDrarolioBean.setTitle(title);
                    sendDrarolioBean.setSubtitle(subtitle);
                    sendDrarolioBean.setIntro(intro);
                    // 输入为元，提交为分
                    if (!TextUtils.isEmpty(price)) {
                        // The price is rounded to whole fen, so "9.99" becomes 999 despite the
                        // small double error in 9.99 * 100. A non-numeric price throws
                        // NumberFormatException inside flatMap, which the Observable turns into an
                        // error for the subscriber.
                        sendDrarolioBean.setPrice(Math.round(Double.parseDouble(price) * 100));
                    }
                    if (!TextUtils.isEmpty(score)) {
                        // score must be a whole number: "1.5" throws here. An empty price or score
                        // leaves that field unset on the bean.
                        sendDrarolioBean.setScore(Long.parseLong(score));
                    }
                    sendDrarolioBean.setCategory_id(categoryId);
                    sendDrarolioBean.setCover(node);
                    sendDrarolioBean.setStatus(status);
                    // getDrarolioId is read only once the cover node is ready, not when the method
                    // was called.
                    return isEdit
                            ? mDrarolioRepository.editDrarolio(String.valueOf(mRootView.getDrarolioId()), sendDrarolioBean)
                            : mDrarolioRepository.addDrarolio(sendDrarolioBean);
                })
                .subscribe(new BaseSubscribeForV2<DrarolioBean>() {
                    @Override
                    public void onSuccess(DrarolioBean data) {
                        mRootView.dismissSnackBar();
                        // The id returned by the server is stored back on the view, where the edit
                        // path reads it through getDrarolioId.
                        mRootView.setDrarolioId(data.getId());
                        mRootView.createOrEditSuccess(isEdit, data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        showErrorTip(throwable);
                    }
                }));
    }
}
