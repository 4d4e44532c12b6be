/*
 * Downcasts an Object target so the musician component can run its fragment injection.
 */
package sheetmusic.musician.di;

import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musician.MSMusicianComponent;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musician.MSMusicianFragment;

public final class MSMusicianInjector {
  /**
   * A target that is not an MSMusicianFragment throws ClassCastException here; a null target
   * passes the cast.
   */
  public static void inject(MSMusicianComponent musicianComponent, Object target) {
    musicianComponent.inject((MSMusicianFragment) target);
  }
}
