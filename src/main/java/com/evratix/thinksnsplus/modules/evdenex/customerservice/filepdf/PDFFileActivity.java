/*
 * Hosts a PDFFileFragment that displays a PDF. startActivitys launches this activity with the file
 * URL and title as intent extras. componentInject builds the component with the fragment as the
 * presenter's view and injects the presenter into this activity.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice.filepdf;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class PDFFileActivity extends TSActivity<PDFFilePresenter, PDFFileFragment> {
  /**
   * The extra keys "pdfUrl" and "title" must match what PDFFileFragment reads. The title is also
   * used as the cached file's name.
   */
  public static final void startActivitys(Activity activity,String url,String  titlle){
    Intent intent=new Intent(activity,PDFFileActivity.class);
    intent.putExtra("pdfUrl",url);
    intent.putExtra("title",titlle);
    activity.startActivity(intent);
  }
  @Override
  public PDFFileFragment getFragment() {
    return PDFFileFragment.getInstance();
  }

  @Override
  public void componentInject() {
    // mContanierFragment is passed to the module as the view. If it were null, presenter creation
    // would fail in the module's factory.
    DaggerPDFFileComponent
            .builder()
            .appComponent(AppApplication.AppComponentHolder.getComponent())
            .pDFFilePresenterModule(new PDFFilePresenterModule(mContanierFragment))
            .build()
            .inject(this);
  }



}
