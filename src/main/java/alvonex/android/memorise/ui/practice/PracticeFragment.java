/*
 * Fragment subclass with no behaviour of its own.
 */
package alvonex.android.memorise.ui.practice;

import androidx.fragment.app.Fragment;

public class PracticeFragment extends Fragment {}
