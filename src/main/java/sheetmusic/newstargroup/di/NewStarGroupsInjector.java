/*
 * Lets code holding only an Object reference inject a NewStarGroupsFragment through its component.
 */
package sheetmusic.newstargroup.di;

import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.stargroup.newstar.NewStarGroupsComponent;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.stargroup.newstar.NewStarGroupsFragment;

public final class NewStarGroupsInjector {
  /**
   * Any target of another type throws ClassCastException at the cast, while null passes it and
   * reaches the component.
   */
  public static void inject(NewStarGroupsComponent newStarGroupsComponent, Object target) {
    newStarGroupsComponent.inject((NewStarGroupsFragment) target);
  }
}
