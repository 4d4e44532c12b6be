/*
 * Casts the target to QuestionsAnswersListFragment for the component's inject; a non-null object
 * of another type throws ClassCastException before injection.
 */
package app.questionsanswers;

import com.evratix.thinksnsplus.modules.home.questionsanswers.QuestionsAnswersListComponent;
import com.evratix.thinksnsplus.modules.home.questionsanswers.QuestionsAnswersListFragment;

public final class QuestionsAnswersInjector {
  public static void inject(QuestionsAnswersListComponent c, Object t) {
    c.inject((QuestionsAnswersListFragment) t);
  }
}
