/*
 * Robolectric unit tests of the claim model classes, with no server. A Person's second address
 * line survives conversion to ClaimPerson and formatting, and Person and PersonData can be put
 * into a Bundle as parcelables. Enum keys parse back from their own text, and a damage picker
 * holding one damage passes Java serialization.
 */
package com.brarira.general.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import com.brarira.general.droid.model.pojo.claims.ClaimPerson;
import com.brarira.general.droid.model.pojo.claims.Person;
import com.brarira.general.droid.model.pojo.claims.PersonData;
import com.brarira.general.droid.model.pojo.claims.ResponseKey;
import com.brarira.general.droid.model.pojo.claims.VehicleDamage;
import com.brarira.general.droid.model.pojo.claims.VehicleDamagePicker;
import com.brarira.general.droid.model.pojo.policy.PolicyDocumentType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The claim's people, keys and damages as the screens hand them on.
 */
@RunWith(RobolectricTestRunner.class)
public class ClaimModelTest {

    @Test
    public void personKeepsBothAddressLinesAndTravelsInABundle() {
        Person person = new Person();
        person.setLastName("Smith");
        person.setIsDriver(true);
        person.setAddress1("100 High St");
        person.setAddress2("Apt 2");
        person.setCity("Columbus");
        person.setState("OH");
        person.setCountry("USA");

        // fromPerson must carry address2 across, not only the first line.
        assertEquals("Apt 2", ClaimPerson.fromPerson(person).address2);
        // The format is the two address lines joined by a comma, then city and state, then
        // country, each on its own line.
        assertEquals("100 High St, Apt 2\nColumbus, OH\nUSA", person.getFormattedAddress());
        Bundle bundle = new Bundle();
        bundle.putParcelable("person", person);
        bundle.putParcelable("personData", new PersonData());
        // Both objects must go into a Bundle as parcelables and report no file descriptors.
        assertFalse(bundle.hasFileDescriptors());
    }

    @Test
    public void keysAndDocumentTypesReadBackFromTheirText() {
        for (ResponseKey key : new ResponseKey[]{ResponseKey.MyVehicle_Driver_WhoWasDriving, ResponseKey.OtherVehicle_Passenger_DontHaveInfo}) {
            // Round trip: fromString must accept exactly the text toString gives, here for two
            // keys and for the Pdf document type.
            assertEquals(key, ResponseKey.fromString(key.toString()));
        }
        assertEquals(PolicyDocumentType.Pdf, PolicyDocumentType.fromString(PolicyDocumentType.Pdf.toString()));
    }

    @Test
    public void damagePickerWithADamageSerializes() throws Exception {
        VehicleDamagePicker picker = new VehicleDamagePicker();
        picker.setVehicleDamages(new ArrayList<>(Collections.singletonList(new VehicleDamage("hood"))));

        // writeObject throws NotSerializableException if the picker, or anything it holds such as
        // the VehicleDamage in its list, is not Serializable. The bytes are discarded.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(picker);
    }
}
