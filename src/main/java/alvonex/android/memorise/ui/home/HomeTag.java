/*
 * Holds a tag list, the Activity used to launch screens, and the VIP flag, with no setters.
 * HomeTagsHolder reads all three when it builds and wires the tag rows.
 */
package alvonex.android.memorise.ui.home;

import android.app.Activity;

import java.util.List;

public class HomeTag implements HomeOnlineItem {
  private List<HomeApi.Response.Data.Tag> tags;
  private Activity activity;
  private boolean isVip;

  public HomeTag(List<HomeApi.Response.Data.Tag> tags, Activity activity, boolean isVip) {
    this.tags = tags;
    this.activity = activity;
    this.isVip = isVip;
  }

  public List<HomeApi.Response.Data.Tag> getTags() {
    return tags;
  }

  public Activity getActivity() {
    return activity;
  }

  public boolean isVip() {
    return isVip;
  }
}
