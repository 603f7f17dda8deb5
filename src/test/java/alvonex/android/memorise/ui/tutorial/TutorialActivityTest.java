/*
 * Checks under Robolectric that a signed-in user's home screen starts the tutorial, whose pager
 * has six pages with one dot each, the lit dot following the page. Skipping finishes the tutorial
 * and stores the flag in SharedPref, so a later home launch starts nothing until the info button
 * is clicked.
 */
package alvonex.android.memorise.ui.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import alvonex.android.memorise.AppTest;
import alvonex.android.memorise.R;
import alvonex.android.memorise.data.SharedPref;
import alvonex.android.memorise.ui.home.HomeActivity;

public class TutorialActivityTest extends AppTest {

    /**
     * Only the dot at index lit may have full alpha; every other child of cs_dots must be at 0.4,
     * within 0.001.
     */
    private static void assertLitDot(TutorialActivity tutorial, int lit) {
        ViewGroup dots = tutorial.findViewById(R.id.cs_dots);
        for (int i = 0; i < dots.getChildCount(); i++) {
            assertEquals("dot " + i, i == lit ? 1f : 0.4f, dots.getChildAt(i).getAlpha(), 0.001f);
        }
    }

    @Test
    public void tutorialOpensOverHomeUntilSkipped() {
        Intent start = signIn("tutorial@example.com");
        HomeActivity home = launch(HomeActivity.class, start);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), opened.getComponent().getClassName());

        TutorialActivity tutorial = launch(TutorialActivity.class, opened);
        ViewPager pager = tutorial.findViewById(R.id.pager);
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(6, ((ViewGroup) tutorial.findViewById(R.id.cs_dots)).getChildCount());
        assertLitDot(tutorial, 0);
        // Moving to the last page (index 5 of 6) shows that the dots follow the pager and do not
        // stay on the first page.
        pager.setCurrentItem(5);
        assertLitDot(tutorial, 5);

        tutorial.findViewById(R.id.cs_skip).performClick();
        assertTrue(tutorial.isFinishing());
        assertTrue(SharedPref.get().getTutorial());

        // The sign-in intent is reused, so with the flag now set, home starts nothing by itself.
        HomeActivity again = launch(HomeActivity.class, start);
        assertNull("not opened again", shadowOf(again).getNextStartedActivity());
        again.findViewById(R.id.cs_info).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again in later tests
        assertEquals(TutorialActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
