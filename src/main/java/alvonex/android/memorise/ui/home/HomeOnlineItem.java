/*
 * Empty marker type that HomeTag implements, so a tag list can be passed as this item type.
 */
package alvonex.android.memorise.ui.home;

public interface HomeOnlineItem {
}
