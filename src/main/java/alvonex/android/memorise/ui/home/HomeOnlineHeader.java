/*
 * Marker item with no data; its type alone makes HomeOnlineAdapter show the header row.
 */
package alvonex.android.memorise.ui.home;

public class HomeOnlineHeader implements HomeOnlineItem {
}
