/*
 * Hosts QADetailFragment with a QADetailPresenter and offers static entry points that open the
 * screen with either a question id string or a whole QuestionsAnswersBean as an Intent extra.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.QuestionsAnswersBean;

public class QADetailActivity extends TSActivity<QADetailPresenter, QADetailFragment> {
    @Override
    public void componentInject() {
        // Each call builds a new component from the app-wide AppComponent and from a module
        // wrapping mContanierFragment, whose provider supplies the presenter's contract View. It
        // then injects the presenter into this activity.
        DaggerQADetailComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .qADetailPresenterModule(new QADetailPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public QADetailFragment getFragment() {
        return QADetailFragment.getInstance();
    }
    public static final void   startActivitys(Activity activity, String id) {
        Intent intent = new Intent(activity, QADetailActivity.class);
        intent.putExtra("questionsid", id);

        activity.startActivity(intent);
    }


    /**
     * Opens a question by its numeric id (from an advert link or a dynamic's QA bean); the id goes
     * under "questionsid" like startActivitys(Activity, String).
     */
    public static void startQADetailActivityById(Context context, int id) {
        Intent intent = new Intent(context, QADetailActivity.class);
        // The int is stored as decimal text, so 42 becomes "42" and the extra is a String, as with
        // the other id overload.
        intent.putExtra("questionsid", String.valueOf(id));
        context.startActivity(intent);
    }

    public static final void   startActivitys(Activity activity, QuestionsAnswersBean questionsAnswersBean) {
        Intent intent = new Intent(activity, QADetailActivity.class);
        // Compiles only if QuestionsAnswersBean is Parcelable or Serializable, because putExtra
        // has no plain Object variant. Note that it uses a different key from the id overloads.
        intent.putExtra("questionsAnswersBean", questionsAnswersBean);
        activity.startActivity(intent);
    }
}
