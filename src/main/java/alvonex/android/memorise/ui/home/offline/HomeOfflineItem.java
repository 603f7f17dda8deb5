/*
 * Marker type shared by the entries of the offline home list; HomeOfflineHeader is one of them.
 */
package alvonex.android.memorise.ui.home.offline;

public interface HomeOfflineItem {
}
