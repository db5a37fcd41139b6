/*
 * Drives the new-claim flow from the start button to the saved draft and checks what the server
 * received. Helpers such as firstSteps, dateAndTime and typePlace walk the steps, and each test
 * then waits for ClaimsFragment, which opens once the draft is saved. Saved drafts are read back
 * through newestClaim from the default policy's claims, while the draft still being built lives in
 * the static DashBoardMainActivity.mClaimDraftRequest. launchAt stubs the device position and
 * geocoder for the tests that fill the place from location.
 */
package com.brarira.general.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarira.general.droid.claims.ClaimsFragment;
import com.brarira.general.droid.claims.FnolDraftFragment;
import com.brarira.general.droid.claims.prequestions.FnolSelectVehicleFragment;
import com.brarira.general.droid.dashboard.DashBoardMainActivity;
import com.google.gson.JsonObject;

import com.brarira.general.droid.common.widgets.CustomStatePickerView;
import com.brarira.general.droid.common.widgets.CustomTextInputLayoutView;
import com.brarira.general.droid.claims.prequestions.FnolDateTimeFragment;
import com.brarira.general.droid.claims.prequestions.FnolSelectLocation;
import com.brarira.general.droid.model.pojo.claims.Contact;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Locale;
import org.robolectric.shadows.ShadowDialog;

public class NewClaimTest extends AppTestCase {

    /**
     * Takes the last claim of the default policy as the draft just saved, which holds only while
     * new drafts are appended at the end.
     */
    private JsonObject newestClaim() {
        com.google.gson.JsonArray claims = server.policy("AU1234567").getAsJsonArray("claims");
        return claims.get(claims.size() - 1).getAsJsonObject();
    }

    @Test
    public void policyVehicleAndDriverMakeADraftThatTheListShows() {
        DashBoardMainActivity activity = launch();

        firstSteps(activity, 1, 1, 2, 10);
        typePlace(activity);
        waitForScreen(activity, ClaimsFragment.class);

        JsonObject claim = newestClaim();
        // The claims screen is opened with the saved claim's number as its argument.
        assertEquals(claim.get("claimNumber").getAsString(), shown(activity).getArguments().getString("key_claim_number"));
        JsonObject draft = claim.getAsJsonObject("draft");
        JsonObject vehicle = draft.getAsJsonArray("vehicleDetails").get(0).getAsJsonObject();
        assertEquals("Ford", vehicle.get("vehTypeMake").getAsString());
        // The loss driver points at contact id "2", and the second claim contact holds that
        // driver; the first contact is the claimant.
        assertEquals("2", vehicle.getAsJsonObject("vehLossDriverContact").get("contactId").getAsString());
        assertEquals("John", draft.getAsJsonArray("claimContacts").get(1).getAsJsonObject()
                .getAsJsonObject("contact").get("firstName").getAsString());
        assertEquals("OH", draft.getAsJsonArray("lossLocationAddress").get(0).getAsJsonObject().get("state").getAsString());

        // Cancelling returns to the list, which must now hold three drafts: the two from the data
        // plus this one.
        activity.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_cancel));
        waitForScreen(activity, FnolDraftFragment.class);
        waitUntil("the list shows three drafts", () -> {
            RecyclerView drafts = activity.findViewById(R.id.rv_draft_claims);
            return drafts != null && drafts.getAdapter() != null && drafts.getAdapter().getItemCount() == 3;
        });
    }

    @Test
    public void otherVehicleAndADriverNotOnThePolicySendWhatWasTyped() {
        DashBoardMainActivity activity = launch();

        firstSteps(activity, 2, 0, 0, 0);
        // After these opening choices the test fills the vehicle fields itself, picks person row 3
        // and types that person's name.
        pick(activity.findViewById(R.id.cspv_year), "2018");
        pick(activity.findViewById(R.id.cspv_make), "Toyota");
        pick(activity.findViewById(R.id.cspv_model), "Corolla");
        click(activity.findViewById(R.id.btn_continue));
        tapRow(activity, R.id.rv_persons, 3, R.id.ll_main);
        click(activity.findViewById(R.id.btn_continue));
        ((com.brarira.general.droid.common.widgets.CustomTextInputLayoutView) activity.findViewById(R.id.ctil_first_name)).setData("Pat");
        ((com.brarira.general.droid.common.widgets.CustomTextInputLayoutView) activity.findViewById(R.id.ctil_last_name)).setData("Lee");
        click(activity.findViewById(R.id.btn_continue));
        dateAndTime(activity, 1, 9);
        waitForScreen(activity, com.brarira.general.droid.claims.prequestions.FnolSelectLocation.class);
        typePlace(activity);
        waitForScreen(activity, ClaimsFragment.class);

        JsonObject draft = newestClaim().getAsJsonObject("draft");
        JsonObject vehicle = draft.getAsJsonArray("vehicleDetails").get(0).getAsJsonObject();
        assertEquals("2018 Toyota Corolla", vehicle.get("vehTypeYear").getAsString() + " "
                + vehicle.get("vehTypeMake").getAsString() + " " + vehicle.get("vehTypeModel").getAsString());
        // A typed vehicle marks the draft as not on the policy, and the typed last name reaches
        // the second contact.
        assertTrue(draft.get("vehicleNotOnPolicy").getAsBoolean());
        assertEquals("Lee", draft.getAsJsonArray("claimContacts").get(1).getAsJsonObject()
                .getAsJsonObject("contact").get("lastName").getAsString());
    }

    @Test
    public void lossTimeLaterThanTheServersTimeShowsTheAlert() {
        DashBoardMainActivity activity = launch();

        firstSteps(activity, 0, 0, -1, 23);
        typePlace(activity);

        // The wait also checks for the message view, so it does not pass on a dialog that has no
        // message.
        waitUntil("the alert shows", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        assertEquals(activity.getString(R.string.alert_claim_date_error),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // The default data holds four claims (two drafts, one open, one resolved), so a count
        // still at four shows the draft was not saved.
        assertEquals(4, server.policy("AU1234567").getAsJsonArray("claims").size());
    }

    @Test
    public void stepWithNothingChosenShowsItsError() {
        DashBoardMainActivity activity = launch();
        click(activity.findViewById(R.id.fab_start_claim));
        waitUntil("the vehicles are listed", () -> activity.findViewById(R.id.ll_outerlayout) != null
                && activity.findViewById(R.id.ll_outerlayout).getVisibility() == View.VISIBLE);

        // Continuing with no vehicle chosen keeps the vehicle step and shows its error; the draft
        // already has a contact list by then.
        click(activity.findViewById(R.id.btn_continue));

        assertTrue(shown(activity) instanceof FnolSelectVehicleFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_error_message).getVisibility());
        assertNotNull(DashBoardMainActivity.mClaimDraftRequest.getClaimContacts());
    }

    @Test
    public void driverAndTimeChangedOnTheWayKeepWhatWasChosenLast() {
        DashBoardMainActivity activity = launch();
        click(activity.findViewById(R.id.fab_start_claim));
        tapRow(activity, R.id.rv_vehicles, 0, R.id.ll_main);
        click(activity.findViewById(R.id.btn_continue));
        // Two driver rows are tapped in turn; the saved draft ends up with no loss driver at all.
        tapRow(activity, R.id.rv_persons, 1, R.id.ll_main);
        tapRow(activity, R.id.rv_persons, 2, R.id.ll_main);
        click(activity.findViewById(R.id.btn_continue));
        waitForScreen(activity, FnolDateTimeFragment.class);

        // The time is set before the date; the saved loss date still ends in 23:59:00, so choosing
        // the date afterwards keeps the time.
        click(activity.findViewById(R.id.iv_time));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(23, 59);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        Calendar day = Calendar.getInstance();
        // Two days back keeps the loss before the server's time even at 23:59, so no date alert
        // stops the save.
        day.add(Calendar.DAY_OF_MONTH, -2);
        click(activity.findViewById(R.id.iv_date));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        click(activity.findViewById(R.id.btn_start_claim));
        waitForScreen(activity, FnolSelectLocation.class);
        typePlace(activity);
        waitForScreen(activity, ClaimsFragment.class);

        JsonObject draft = newestClaim().getAsJsonObject("draft");
        assertTrue(draft.get("lossDate").getAsString().endsWith("23:59:00"));
        JsonObject vehicle = draft.getAsJsonArray("vehicleDetails").get(0).getAsJsonObject();
        // The field may be absent or JSON null; both count as no driver.
        assertTrue(!vehicle.has("vehLossDriverContact") || vehicle.get("vehLossDriverContact").isJsonNull());
    }

    @Test
    public void policyDetailsWithGapsStillMakeTheVehicleAndClaimant() {
        JsonObject policy = server.policy("AU1234567");
        // The first phone entry loses its names and the second vehicle its description, yet the
        // claimant still gets a full name and the vehicle keeps its make.
        JsonObject phone = policy.getAsJsonArray("phoneOpts").get(0).getAsJsonObject();
        phone.remove("fName");
        phone.remove("lName");
        policy.getAsJsonArray("vehicles").get(1).getAsJsonObject().remove("description");
        DashBoardMainActivity activity = launch();

        firstSteps(activity, 1, 0, 1, 8);

        Contact claimant = DashBoardMainActivity.mClaimDraftRequest.getClaimContacts().get(0).getContact();
        assertEquals("Jane Doe", claimant.getFirstName() + " " + claimant.getLastName());
        typePlace(activity);
        waitForScreen(activity, ClaimsFragment.class);
        assertEquals("Ford", newestClaim().getAsJsonObject("draft").getAsJsonArray("vehicleDetails").get(0)
                .getAsJsonObject().get("vehTypeMake").getAsString());
    }

    @Test
    public void draftTheServerRefusesBringsTheFormBack() {
        DashBoardMainActivity activity = launch();
        firstSteps(activity, 0, 0, 1, 8);
        // Changing the policy number after the opening steps makes the test expect the save to
        // fail; the form must come back with the progress bar hidden, and Back must still reach
        // the date step.
        DashBoardMainActivity.mClaimDraftRequest.setPolicyNumber("AU0000000");

        typePlace(activity);

        waitUntil("the form is back", () -> activity.findViewById(R.id.ll_outerlayout).getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.pb_progress).getVisibility() == View.GONE);
        click(activity.findViewById(R.id.btn_back));
        waitForScreen(activity, FnolDateTimeFragment.class);
    }

    @Test
    public void placeFieldsWorkAfterTheyWereDetachedAndAttachedAgain() {
        DashBoardMainActivity activity = launch();
        firstSteps(activity, 0, 0, 1, 8);
        // The city field is detached and put back at its old index, so the save must still read
        // what typePlace enters there afterwards.
        View city = activity.findViewById(R.id.ctil_city);
        android.view.ViewGroup parent = (android.view.ViewGroup) city.getParent();
        int index = parent.indexOfChild(city);
        parent.removeView(city);
        parent.addView(city, index);

        typePlace(activity);

        waitForScreen(activity, ClaimsFragment.class);
        assertEquals("Columbus", newestClaim().getAsJsonObject("draft").getAsJsonArray("lossLocationAddress").get(0)
                .getAsJsonObject().get("city").getAsString());
    }

    /** Gives the device a position and the geocoder the address there. */
    private DashBoardMainActivity launchAt(double latitude, double longitude, String city, String adminArea) {
        Application app = RuntimeEnvironment.getApplication();
        // Location access is granted and GPS turned on before launch, so the location step can
        // read the last known position set below.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location position = new Location(LocationManager.GPS_PROVIDER);
        position.setLatitude(latitude);
        position.setLongitude(longitude);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, position);
        Address address = new Address(Locale.US);
        address.setLocality(city);
        address.setAdminArea(adminArea);
        // The geocoder belongs to the app's location service and is reached by reflection once
        // launch has built the components; reverse lookups then return the single address built
        // above.
        DashBoardMainActivity activity = launch();
        shadowOf((Geocoder) field(field(CustomApplication.getInstance().getComponents(), "locationService"), "mGeocoder"))
                .setFromLocation(Collections.singletonList(address));
        return activity;
    }

    @Test
    public void placeFromTheDevicesLocationFillsTheStateCityAndTimeZone() {
        // Admin area "Ohio" fills the state picker, the time zone follows as Eastern Standard
        // Time, and the saved place stores the state as "OH".
        DashBoardMainActivity activity = launchAt(39.96, -83.0, "Columbus", "Ohio");
        firstSteps(activity, 0, 0, 1, 8);

        click(activity.findViewById(R.id.ll_location));
        CustomStatePickerView state = activity.findViewById(R.id.cspv_state);
        CustomStatePickerView timeZone = activity.findViewById(R.id.cspv_time_zone);
        waitUntil("the place is filled in", () -> state.llAnswerView.getVisibility() == View.VISIBLE
                && timeZone.llAnswerView.getVisibility() == View.VISIBLE);
        assertEquals("Ohio", state.mAnswerTextView.getText().toString());
        assertEquals("Eastern Standard Time", timeZone.mAnswerTextView.getText().toString());
        click(activity.findViewById(R.id.btn_continue));

        waitForScreen(activity, ClaimsFragment.class);
        JsonObject place = newestClaim().getAsJsonObject("draft").getAsJsonArray("lossLocationAddress").get(0).getAsJsonObject();
        assertEquals("Columbus, OH", place.get("city").getAsString() + ", " + place.get("state").getAsString());
    }

    @Test
    public void locationOutsideTheStatesAndZonesKeepsThePickedOnes() {
        // State and zone are picked first; a location abroad fills only the city, so the saved
        // place reads "London, OH".
        DashBoardMainActivity activity = launchAt(51.5, -0.12, "London", "England");
        firstSteps(activity, 0, 0, 1, 8);
        pick(activity.findViewById(R.id.cspv_state), "OH - Ohio");
        pick(activity.findViewById(R.id.cspv_time_zone), "EST - Eastern Standard Time");

        click(activity.findViewById(R.id.ll_location));
        waitUntil("the city is filled in", () -> "London".equals(((CustomTextInputLayoutView) activity.findViewById(R.id.ctil_city))
                .etView.getText().toString()));
        click(activity.findViewById(R.id.btn_continue));

        waitForScreen(activity, ClaimsFragment.class);
        JsonObject place = newestClaim().getAsJsonObject("draft").getAsJsonArray("lossLocationAddress").get(0).getAsJsonObject();
        assertEquals("London, OH", place.get("city").getAsString() + ", " + place.get("state").getAsString());
    }
}
