/*
 * Checks a fresh launch: HomeFragment fills the content container, the action bar carries the
 * app's title and the home server text is visible.
 */
package app.telnorio.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.telnorio.AppTest;
import app.telnorio.R;
import app.telnorio.ui.home.HomeFragment;

import org.junit.Test;

public class MainActivityTest extends AppTest {
    @Test
    public void startsOnTheHomeScreen() {
        MainActivity activity = launch();

        // onCreate adds the home fragment only when there is no saved state, as on this first
        // launch.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof HomeFragment);
        assertEquals("telnorio", activity.getSupportActionBar().getTitle());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_home_server).getVisibility());
    }
}
