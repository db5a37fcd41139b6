/*
 * Checks that launching opens the dashboard with an action bar and fragment frame, showing the
 * draft claims fragment under the claims title.
 */
package com.brarira.general.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brarira.general.droid.claims.FnolDraftFragment;
import com.brarira.general.droid.dashboard.DashBoardMainActivity;

import org.junit.Test;

public class LauncherTest extends AppTestCase {

    @Test
    public void launcherStartsOnTheClaimsListUnderTheActionBar() {
        DashBoardMainActivity activity = launch();

        assertNotNull(activity.getSupportActionBar());
        assertNotNull(activity.findViewById(R.id.fl_fragment_frame));
        // shown reports the fragment in the frame; the claims list is the first one.
        assertTrue(shown(activity) instanceof FnolDraftFragment);
        assertEquals(activity.getString(R.string.claims), activity.getTitle().toString());
    }
}
