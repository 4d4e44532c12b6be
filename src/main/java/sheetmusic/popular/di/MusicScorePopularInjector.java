/*
 * Routes an Object target into the popular-scores component by casting it to
 * MusicScorePopularFragment first.
 */
package sheetmusic.popular.di;

import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.popular.MusicScorePopularComponent;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.popular.MusicScorePopularFragment;

public final class MusicScorePopularInjector {
  /**
   * A target of another class fails the cast with ClassCastException before the component runs.
   */
  public static void inject(MusicScorePopularComponent musicScorePopularComponent, Object target) {
    musicScorePopularComponent.inject((MusicScorePopularFragment) target);
  }
}
