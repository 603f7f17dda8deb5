/*
 * Empty marker entry for the header slot of the offline home list.
 */
package alvonex.android.memorise.ui.home.offline;

public class HomeOfflineHeader implements HomeOfflineItem {
}
