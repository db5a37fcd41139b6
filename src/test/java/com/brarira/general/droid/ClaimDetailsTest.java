/*
 * Checks the claim details screen, and the screens it opens, against the test server's seeded
 * claims. Each test launches the dashboard and opens a claim, either by tapping a list row or by
 * building the details activity with a claim-number extra, then waits for its data. Robolectric
 * records started activities without launching them, so follow builds each started activity from
 * the recorded intent. One test first rewrites the seeded adjuster list to check that recycled
 * rows do not keep another row's phone view.
 */
package com.brarira.general.droid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarira.general.droid.claims.activities.ClaimDetailsAccidentInformationActivity;
import com.brarira.general.droid.claims.activities.ClaimDetailsActivity;
import com.brarira.general.droid.claims.activities.ClaimDetailsAdjusterInformationActivity;
import com.brarira.general.droid.claims.activities.ClaimDetailsPeopleInvolvedActivity;
import com.brarira.general.droid.claims.activities.ClaimProcessStepsActivity;
import com.brarira.general.droid.claims.activities.ClaimVehicleInformationActivity;
import com.brarira.general.droid.dashboard.DashBoardMainActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ClaimDetailsTest extends AppTestCase {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the screen the activity started last, as Android would. */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // getNextStartedActivity takes the next recorded intent off the queue, so successive calls
        // check successive starts; if nothing was started, the next line throws
        // NullPointerException.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // setup runs the whole start-up, and the new activity loads its own data from the intent.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static void waitForList(Activity activity, int listId, int rows) {
        waitUntil(rows + " rows are listed", () -> {
            RecyclerView list = activity.findViewById(listId);
            // Requires the expected count and at least one laid-out child, so rows can be read
            // right after the wait.
            return list.getAdapter() != null && list.getAdapter().getItemCount() == rows && list.getChildCount() > 0;
        });
    }

    private static String row(Activity activity, int listId, int position, int id) {
        RecyclerView list = activity.findViewById(listId);
        // Throws NullPointerException if the row has no bound holder, so callers wait with
        // waitForList first.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private ClaimDetailsActivity openFromList(int listId) {
        DashBoardMainActivity list = launch();
        // Taps row 0 of the given list on its card view.
        tapRow(list, listId, 0, R.id.cv_main);
        ClaimDetailsActivity details = follow(list, ClaimDetailsActivity.class);
        // The details screen makes ll_main visible once the claim's data has arrived.
        waitUntil("the claim's details have arrived", () -> details.findViewById(R.id.ll_main).getVisibility() == View.VISIBLE);
        return details;
    }

    @Test
    public void openClaimShowsItsDetailsAndEachScreenFromItsRow() {
        ClaimDetailsActivity details = openFromList(R.id.rv_outstanding_claims);

        assertEquals("Collision in Columbus, OH", text(details, R.id.tv_title));
        assertEquals("01/10/2026", text(details, R.id.tv_date));
        assertEquals("Appraisal requested", text(details, R.id.tv_status_title));
        assertEquals(5, ((ViewGroup) details.findViewById(R.id.ll_segments)).getChildCount());
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_adjuster_information).getVisibility());

        click(details.findViewById(R.id.iv_steps_info));
        ClaimProcessStepsActivity steps = follow(details, ClaimProcessStepsActivity.class);
        // The steps screen is read without a wait, so its list is expected to be filled during
        // setup.
        assertEquals(6, ((RecyclerView) steps.findViewById(R.id.rv_steps)).getAdapter().getItemCount());

        click(details.findViewById(R.id.tv_accident_information));
        ClaimDetailsAccidentInformationActivity accident = follow(details, ClaimDetailsAccidentInformationActivity.class);
        assertEquals("Rear-ended at a red light.", text(accident, R.id.tv_details));
        assertEquals("100 High St\nColumbus, OH 43215", text(accident, R.id.tv_address));

        // Row 1, the second vehicle, opens that vehicle's own screen.
        waitForList(details, R.id.rv_vehicles_involved, 2);
        click(((RecyclerView) details.findViewById(R.id.rv_vehicles_involved)).findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.tv_title));
        // Every click on the details screen records one start, and follow takes them in order.
        ClaimVehicleInformationActivity vehicle = follow(details, ClaimVehicleInformationActivity.class);
        assertEquals("2016 Toyota Camry", text(vehicle, R.id.tv_vehicle_description));
        waitForList(vehicle, R.id.rv_damaged_areas, 2);
        assertEquals(View.VISIBLE, vehicle.findViewById(R.id.ll_condition_location).getVisibility());
        assertEquals(View.GONE, vehicle.findViewById(R.id.ll_people).getVisibility());

        click(details.findViewById(R.id.tv_other_people_involved));
        ClaimDetailsPeopleInvolvedActivity people = follow(details, ClaimDetailsPeopleInvolvedActivity.class);
        waitForList(people, R.id.rv_people, 1);
        assertEquals("Sam Smith", row(people, R.id.rv_people, 0, R.id.tv_name));

        click(details.findViewById(R.id.tv_adjuster_information));
        ClaimDetailsAdjusterInformationActivity adjusters = follow(details, ClaimDetailsAdjusterInformationActivity.class);
        waitForList(adjusters, R.id.rv_adjusters, 1);
        assertEquals("Alex Adjuster", row(adjusters, R.id.rv_adjusters, 0, R.id.tv_name));
        click(((RecyclerView) adjusters.findViewById(R.id.rv_adjusters)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tv_phone_number));
        // Tapping an adjuster's phone number starts a tel: intent whose data holds only the
        // digits.
        assertEquals("tel:18005550177", shadowOf(adjusters).getNextStartedActivity().getDataString());
    }

    /**
     * Scrolls the list to its end, so rows are bound to recycled holders, and checks that each row
     * on screen shows the view exactly when the row at its position has the value: rows from 8 on.
     */
    private static void scrollAndCheckRows(Activity activity, int listId, int viewId) {
        RecyclerView list = activity.findViewById(listId);
        // Scrolling to the end rebinds holders of rows scrolled off. A holder first bound to a row
        // without a phone is then reused for one with a phone.
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        waitUntil("the last row is shown", () -> list.findViewHolderForAdapterPosition(last) != null);
        // Only the children laid out at the end are checked. With 16 rows, positions 8 to 15
        // expect VISIBLE and any lower position expects GONE.
        for (int i = 0; i < list.getChildCount(); i++) {
            int position = list.getChildAdapterPosition(list.getChildAt(i));
            assertEquals("row " + position, position >= 8 ? View.VISIBLE : View.GONE,
                    list.getChildAt(i).findViewById(viewId).getVisibility());
        }
    }

    @Test
    public void recycledAdjusterRowsShowOnlyTheirOwnPhone() {
        // Builds 16 copies of the first seeded adjuster, drops phoneNumber from the first 8, and
        // sets the list on the claim before the screen is opened.
        JsonObject claim = server.claim("CLM1001");
        JsonObject adjuster = claim.getAsJsonArray("adjusters").get(0).getAsJsonObject();
        JsonArray adjusters = new JsonArray();
        for (int i = 0; i < 16; i++) {
            // deepCopy keeps each removal from touching the original or the other copies.
            JsonObject contact = adjuster.deepCopy();
            if (i < 8) {
                contact.remove("phoneNumber");
            }
            adjusters.add(contact);
        }
        claim.add("adjusters", adjusters);
        ClaimDetailsActivity details = openFromList(R.id.rv_outstanding_claims);

        click(details.findViewById(R.id.tv_adjuster_information));
        ClaimDetailsAdjusterInformationActivity adjustersScreen = follow(details, ClaimDetailsAdjusterInformationActivity.class);
        waitForList(adjustersScreen, R.id.rv_adjusters, 16);
        scrollAndCheckRows(adjustersScreen, R.id.rv_adjusters, R.id.ll_phone_number);
    }

    @Test
    public void claimWithoutDetailsKeepsItsSectionsHidden() {
        DashBoardMainActivity list = launch();
        // Opens CLM2002 directly with its claim-number extra rather than by tapping a list row.
        ClaimDetailsActivity details = Robolectric.buildActivity(ClaimDetailsActivity.class,
                new Intent(list, ClaimDetailsActivity.class).putExtra("key_claim_summary", "CLM2002")).setup().get();

        // A null action-bar title marks the screen as set up. settle then lets the answer arrive
        // before the checks that nothing became visible.
        waitUntil("the claim's details have been asked for", () -> details.getSupportActionBar().getTitle() == null);
        settle();
        assertEquals(View.GONE, details.findViewById(R.id.tv_accident_information).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.rv_vehicles_involved).getVisibility());
    }

    @Test
    public void claimWithoutVehiclesOrPeopleOnItsLastStepHidesThoseRows() {
        // Row 0 of the resolved list is the claim checked below, which has no vehicles, people or
        // adjusters.
        ClaimDetailsActivity details = openFromList(R.id.rv_resolved_claims);

        assertEquals("Theft in Akron, OH", text(details, R.id.tv_title));
        assertEquals(View.GONE, details.findViewById(R.id.rv_vehicles_involved).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.tv_other_people_involved).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.tv_adjuster_information).getVisibility());
    }
}
