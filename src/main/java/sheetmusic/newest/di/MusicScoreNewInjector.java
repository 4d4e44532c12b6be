/*
 * Casts an untyped target to MusicScoreNewFragment and hands it to its component for injection.
 */
package sheetmusic.newest.di;

import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.newest.MusicScoreNewComponent;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.newest.MusicScoreNewFragment;

public final class MusicScoreNewInjector {
  /**
   * The cast runs before the component is called, so a wrongly typed target throws
   * ClassCastException with nothing injected.
   */
  public static void inject(MusicScoreNewComponent musicScoreNewComponent, Object target) {
    musicScoreNewComponent.inject((MusicScoreNewFragment) target);
  }
}
