/*
 * Shows the people of a claim in a RecyclerView, one row per ClaimPerson in an array. The adapter
 * holds the context, the array and an in-vehicle flag. onCreateViewHolder inflates the row layout,
 * and onBindViewHolder hands off to the holder's setupViews. setupViews reads the adapter's array
 * at the holder's adapter position and fills or hides each row. The in-vehicle flag picks
 * driver/passenger titles over numbered person titles and hides the witness-only row. Replacing
 * the array through setClaimPeople refreshes every row.
 */
package com.brarira.general.droid.claims.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.utils.StringUtils;
import com.brarira.general.droid.model.pojo.claims.ClaimPerson;

public class ClaimDetailsPersonAdapter extends RecyclerView.Adapter<ClaimDetailsPersonAdapter.PersonViewHolder> {

    /**
     * Used for string resources and for the layout inflater.
     */
    private Context mContext;
    /**
     * Kept as given, not copied. A null array shows no rows.
     */
    private ClaimPerson[] mPeople;
    /**
     * Set only in the constructor. It changes both the title text and whether the witness-only row
     * can appear.
     */
    private boolean mInVehicle;

    /**
     * An inner (non-static) class, so setupViews can read mPeople, mContext and mInVehicle from
     * the adapter that created it.
     */
    class PersonViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView titleTextView;

        @BindView(R.id.tv_name)
        public TextView nameTextView;

        @BindView(R.id.ll_address)
        public LinearLayout addressLinearLayout;

        @BindView(R.id.tv_address)
        public TextView addressTextView;

        @BindView(R.id.ll_phone_number)
        public LinearLayout phoneNumberLinearLayout;

        @BindView(R.id.tv_phone_number)
        public TextView phoneNumberTextView;

        @BindView(R.id.ll_injured)
        public LinearLayout injuredLinearLayout;

        @BindView(R.id.tv_injured)
        public TextView injuredTextView;

        @BindView(R.id.ll_transported)
        public LinearLayout transportedLinearLayout;

        @BindView(R.id.tv_transported)
        public TextView transportedTextView;

        @BindView(R.id.ll_injury_type)
        public LinearLayout injuryTypeLinearLayout;

        @BindView(R.id.tv_injury_type)
        public TextView injuryTypeTextView;

        @BindView(R.id.ll_injury_details)
        public LinearLayout injuryDetailsLinearLayout;

        @BindView(R.id.tv_injury_details)
        public TextView injuryDetailsTextView;

        @BindView(R.id.ll_witness_only)
        public LinearLayout witnessOnlyLinearLayout;

        @BindView(R.id.tv_witness_only)
        public TextView witnessOnlyTextView;

        @BindView(R.id.ll_identification)
        public LinearLayout identificationLayout;

        @BindView(R.id.tv_id_title)
        public TextView idTitleTextView;

        @BindView(R.id.tv_id)
        public TextView idTextView;




        /**
         * ButterKnife.bind must run before setupViews, because every field below stays null until
         * then. It throws if the inflated layout lacks any bound id.
         */
        public PersonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills the row from mPeople at the holder's current adapter position. A null field hides
         * its row, with two exceptions. The name falls back to the information-unavailable text,
         * and the ID row is hidden for an empty string as well as for null.
         */
        public void setupViews() {
            ClaimPerson person = mPeople[getAdapterPosition()];

            // Set the title
            if (mInVehicle) {
                // Any type other than DRIVER is labelled as a passenger here. A null type
                // throws.
                this.titleTextView.setText(person.type.equals(ClaimPerson.DRIVER) ? mContext.getString(R.string.driver) : mContext.getString(R.string.passenger));
            } else {
                // The number is one-based and is formatted into the person string resource.
                // Position 0 gives "1", and position 2 gives "3".
                this.titleTextView.setText(String.format(mContext.getString(R.string.person), String.valueOf(getAdapterPosition()+1)));
            }

            // Set the name
            this.nameTextView.setText(person.name != null ? person.name : mContext.getString(R.string.information_unavailable));

            // Set the person's address, or hide it if all fields are null
            if (person.address1 == null && person.address2 == null && person.city == null && person.state == null && person.postalCode == null) {
                // Each row is hidden for a missing value and shown again for a present one, since
                // holders are recycled between people.
                this.addressLinearLayout.setVisibility(View.GONE);
            } else {
                this.addressLinearLayout.setVisibility(View.VISIBLE);
                // address2 is passed only when address1 is null; city, state and postal code are
                // always passed, and the first and last arguments are null. Example: address1 "12
                // Main St" with address2 "Apt 4" passes only "12 Main St" for the street. With
                // address1 null, "Apt 4" is passed in its place.
                String address = StringUtils.createDisplayableAddress(null, person.address1, person.address1 == null ? person.address2 : null, person.city, person.state, person.postalCode, null);
                this.addressTextView.setText(address);
            }

            // Set the person's phone number if available
            if (person.phoneNumber != null) {
                this.phoneNumberLinearLayout.setVisibility(View.VISIBLE);
                this.phoneNumberTextView.setText(person.phoneNumber);
            } else {
                this.phoneNumberLinearLayout.setVisibility(View.GONE);
            }

            // Set the personal ID, if available
            if (StringUtils.isNullOrEmpty(person.id)) {
                // Checked with isNullOrEmpty rather than a null test, so an empty ID string also
                // hides the row.
                identificationLayout.setVisibility(View.GONE);
            } else {
                identificationLayout.setVisibility(View.VISIBLE);
                idTextView.setText(person.id);
                // Here there is a three-way choice: DRIVER, PASSENGER, and a generic person label
                // for any other type. The title only splits driver from everyone else.
                if (person.type.equals(ClaimPerson.DRIVER)) {
                    idTitleTextView.setText(mContext.getString(R.string.drivers_id));
                } else if (person.type.equals(ClaimPerson.PASSENGER)) {
                    idTitleTextView.setText(mContext.getString(R.string.passengers_id));
                } else {
                    idTitleTextView.setText(mContext.getString(R.string.persons_id));
                }
            }

            // Set whether the person was injured, or hide the view if it's null
            if (person.injured != null) {
                this.injuredLinearLayout.setVisibility(View.VISIBLE);
                this.injuredTextView.setText(person.injured);
            } else {
                this.injuredLinearLayout.setVisibility(View.GONE);
            }

            // Set whether the person was transported, or hide the view if it's null
            if (person.transportedFromScene != null) {
                this.transportedLinearLayout.setVisibility(View.VISIBLE);
                this.transportedTextView.setText(person.transportedFromScene);
            } else {
                this.transportedLinearLayout.setVisibility(View.GONE);
            }

            // Set the injury type, or hide the view if it's null

            if (person.injuryType != null) {
                this.injuryTypeLinearLayout.setVisibility(View.VISIBLE);
                this.injuryTypeTextView.setText(person.injuryType);
            } else {
                this.injuryTypeLinearLayout.setVisibility(View.GONE);
            }

            // Set the injury details, or hide the view if it's null

            if (person.injuryDetails != null) {
                this.injuryDetailsLinearLayout.setVisibility(View.VISIBLE);
                this.injuryDetailsTextView.setText(person.injuryDetails);
            } else {
                this.injuryDetailsLinearLayout.setVisibility(View.GONE);
            }

            // Set whether or not the person was witness only, or hide if it's null. Also, hide
            // it if the person was in a vehicle.
            if (!mInVehicle) {
                if (person.witnessOnly != null) {
                    this.witnessOnlyLinearLayout.setVisibility(View.VISIBLE);
                    this.witnessOnlyTextView.setText(person.witnessOnly);
                } else {
                    this.witnessOnlyLinearLayout.setVisibility(View.GONE);
                }
            } else {
                this.witnessOnlyLinearLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * RecyclerView throws if setHasStableIds is called once the adapter has observers, so it is
     * set here, before the adapter can be attached.
     */
    public ClaimDetailsPersonAdapter(Context context, ClaimPerson[] people, boolean inVehicle) {
        mContext = context;
        mPeople = people;
        mInVehicle = inVehicle;

        setHasStableIds(true);
    }

    /**
     * Swaps in the new array and redraws every row. Since ids equal positions, holders are matched
     * to rows by index.
     */
    public void setClaimPeople(ClaimPerson[] people) {
        mPeople = people;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PersonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false: parent supplies only layout params, and RecyclerView adds the
        // view itself.
        return new PersonViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_claim_details_person, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PersonViewHolder holder, int position) {
        // setupViews takes both the position and the data from the holder and the adapter's
        // fields.
        holder.setupViews();
    }

    @Override
    public long getItemId(int position) {
        // Stable ids: each row is the item at its position.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null array counts as zero rows, so setupViews is never asked to index into it.
        if (mPeople != null) {
            return mPeople.length;
        } else {
            return 0;
        }
    }
}
