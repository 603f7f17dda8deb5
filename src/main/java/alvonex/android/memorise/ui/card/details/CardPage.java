/*
 * Abstract Fragment subclass with no members, used only as a common type for its subclasses.
 */
package alvonex.android.memorise.ui.card.details;

import androidx.fragment.app.Fragment;

public abstract class CardPage extends Fragment {
}
