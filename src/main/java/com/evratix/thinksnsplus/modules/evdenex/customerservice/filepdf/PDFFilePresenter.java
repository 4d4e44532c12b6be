/*
 * Fetches the product list from mSystemRepository and forwards the outcome to the view: the bean
 * on success, or a message string for both exceptions and server failures.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice.filepdf;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.ProcuctBean;

import javax.inject.Inject;

public class PDFFilePresenter extends AppBasePresenter<PDFFileContract.View> implements PDFFileContract.Presenter {

  /**
   * The view arrives from the component through PDFFilePresenterModule. Base-class fields are set
   * only after this constructor returns.
   */
  @Inject
  public PDFFilePresenter(PDFFileContract.View rootView
  ) {
    super(rootView);

  }

  @Override
  public void getProductList() {
    mSystemRepository.getProductList().subscribe(new BaseSubscribeForV2<ProcuctBean>() {


      @Override
      public void onSuccess(ProcuctBean data) {
        mRootView.onSuccessProductList(data);
      }

      // After the base handling, the throwable's message is passed on. Throwable.getMessage can be
      // null.
      @Override
      public void onException(Throwable throwable) {
        super.onException(throwable);
        mRootView.onErrors(throwable.getMessage());
      }

      @Override
      public void onFailure(String message, int code) {
        // After the base handling, the server's message is passed on. The code goes only to the
        // base handler.
        super.onFailure(message, code);
        mRootView.onErrors(message);
      }
    });
  }
}
