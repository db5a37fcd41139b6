/*
 * Checks the dashboard's claims list and its start-claim button against the claims and config held
 * in the test server's state. Each test may first edit that JSON or switch policy with usePolicy,
 * then calls launch and reads rows through rowText or asks shown which fragment is up. Data edits
 * come before launch so the screens built at launch see them. The start-claim tests wait for the
 * app config or the kept dashboard info before clicking, since what the button does depends on
 * that data.
 */
package com.brarira.general.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarira.general.droid.claims.prequestions.FnolSelectVehicleFragment;
import com.brarira.general.droid.dashboard.DashBoardMainActivity;
import com.brarira.general.droid.model.repository.OfflineApiCacheRepository;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ClaimsListTest extends AppTestCase {

    /**
     * Reads one view's text in a list row; findViewHolderForAdapterPosition gives null for a row
     * that is not laid out, so only rows already on screen can be read.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsDraftsNewestFirstThenOpenAndResolvedClaims() {
        DashBoardMainActivity activity = launch();

        RecyclerView drafts = activity.findViewById(R.id.rv_draft_claims);
        RecyclerView open = activity.findViewById(R.id.rv_outstanding_claims);
        RecyclerView resolved = activity.findViewById(R.id.rv_resolved_claims);
        // The default policy gives two drafts, one open and one resolved claim; drafts are sorted
        // newest first, so row 0 carries the later date.
        assertEquals(2, drafts.getAdapter().getItemCount());
        assertEquals("05/14/2026", rowText(drafts, 0, R.id.tv_date));
        assertEquals("03/02/2026", rowText(drafts, 1, R.id.tv_date));
        assertEquals(1, open.getAdapter().getItemCount());
        assertEquals("Claim CLM1001", rowText(open, 0, R.id.tv_claim_number));
        assertEquals(1, resolved.getAdapter().getItemCount());
        assertEquals("Theft in Akron, OH", rowText(resolved, 0, R.id.tv_title));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_claims).getVisibility());
    }

    @Test
    public void claimsWithoutAPlaceShowTheirCauseAlone() {
        JsonArray claims = server.policy("AU1234567").getAsJsonArray("claims");
        // City and state are removed from every claim, drafts included, so titles show the cause
        // alone: the resolved claim reads "Theft" instead of "Theft in Akron, OH".
        for (JsonElement claim : claims) {
            claim.getAsJsonObject().remove("lossCity");
            claim.getAsJsonObject().remove("lossState");
        }
        DashBoardMainActivity activity = launch();

        RecyclerView drafts = activity.findViewById(R.id.rv_draft_claims);
        RecyclerView open = activity.findViewById(R.id.rv_outstanding_claims);
        assertEquals(2, drafts.getAdapter().getItemCount());
        assertEquals("Hail", rowText(drafts, 0, R.id.tv_title));
        assertEquals("Collision", rowText(open, 0, R.id.tv_title));
        assertEquals("Theft", rowText(activity.findViewById(R.id.rv_resolved_claims), 0, R.id.tv_title));
    }

    @Test
    public void policyWithoutClaimsShowsNoClaims() {
        // The second policy has no claims, so the empty message shows and the claims block is
        // gone.
        usePolicy("AU7654321");
        DashBoardMainActivity activity = launch();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_claims).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_has_claims).getVisibility());
    }

    @Test
    public void startClaimBelowTheMinimumVersionAsksForTheUpgrade() {
        // Raising the required version in the app config puts the running app below it, which the
        // test expects to block the claim.
        server.state.getAsJsonObject("appConfig").addProperty("minimumEnableVersionForFnol", "2.1");
        DashBoardMainActivity activity = launch();
        // The click has to wait for the config; clicking earlier would check against the
        // repository's starting value.
        waitUntil("the app config has arrived", () -> !"0".equals(
                CustomApplication.getInstance().getComponents().getProxyKillSwitchRepository().getMinimumEnableVersionForFnol()));

        click(activity.findViewById(R.id.fab_start_claim));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.dialog_app_upgrade_fnol),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void startClaimWithRoadsideAssistanceOffersItsPhoneThenStartsTheClaim() {
        usePolicy("AU7654321");
        DashBoardMainActivity activity = launch();
        // The dialog for this policy draws on its dashboard info, so the click waits until that
        // info is kept in the offline cache.
        waitUntil("the dashboard info is kept", () ->
                new OfflineApiCacheRepository(activity).getDashboardInfoResponse("AU7654321") != null);

        click(activity.findViewById(R.id.fab_start_claim));
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Positive starts a dial intent; the same dialog's negative button then goes on to the
        // vehicle step of the claim.
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("tel:18005550199", org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getDataString());

        dialog.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(shown(activity) instanceof FnolSelectVehicleFragment);
    }

    @Test
    public void startClaimOtherwiseOpensTheFirstStep() {
        // With the default policy and config, the button leads straight to the vehicle step.
        DashBoardMainActivity activity = launch();

        click(activity.findViewById(R.id.fab_start_claim));

        assertTrue(shown(activity) instanceof FnolSelectVehicleFragment);
    }
}
