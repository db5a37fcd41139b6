/*
 * Shows an array of claim adjusters in a RecyclerView, one row per adjuster, with a title, a name
 * and optional phone, extension and email rows. Rows are inflated in onCreateViewHolder and filled
 * by the holder's setupViews. setupViews reads the adjuster at the holder's adapter position, not
 * the position passed to onBindViewHolder. Taps on the phone number or email go through the
 * holder's onClick to an optional listener set with setListener. That listener receives the
 * adjuster's raw phone or email string. A null array shows as an empty list.
 */
package com.brarira.general.droid.claims.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.utils.StringUtils;
import com.brarira.general.droid.model.pojo.claims.ClaimAdjuster;

public class ClaimDetailsAdjusterAdapter extends RecyclerView.Adapter<ClaimDetailsAdjusterAdapter.AdjusterViewHolder> {

    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Context mContext;
    /**
     * Stored as given; the row count and every lookup by adapter position index straight into this
     * array.
     */
    private ClaimAdjuster[] mClaimAdjusters;
    /**
     * Null until setListener is called, and taps are ignored while it is null.
     */
    private ClaimDetailsAdjusterAdapterListener mListener;

    /**
     * Callbacks for the two tappable rows; each gets the string stored on the adjuster, not the
     * text shown in the view.
     */
    public interface ClaimDetailsAdjusterAdapterListener {

        void phoneNumberTapped(String phoneNumber);
        void emailTapped(String email);

    }

    public ClaimDetailsAdjusterAdapter(Context context, ClaimAdjuster[] adjusters) {
        mContext = context;
        mClaimAdjusters = adjusters;
        // Must be set before the adapter is attached to a RecyclerView; getItemId below supplies
        // the ids.
        setHasStableIds(true);
    }

    public void setListener(ClaimDetailsAdjusterAdapterListener listener) {
        mListener = listener;
    }

    @Override
    public AdjusterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because RecyclerView attaches the row itself.
        View listItemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_claim_details_adjuster, parent, false);
        return new AdjusterViewHolder(listItemView);
    }

    @Override
    public void onBindViewHolder(AdjusterViewHolder holder, int position) {
        // The position is not passed on; setupViews looks up the holder's adapter position itself.
        holder.setupViews();
    }

    @Override
    public long getItemId(int position) {
        // Stable ids: each row is the item at its position.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null array gives zero rows; for example, three adjusters give 3.
        return mClaimAdjusters != null ? mClaimAdjusters.length : 0;
    }

    /**
     * An inner, non-static class, so it reads the adapter's mClaimAdjusters and mListener
     * directly.
     */
    class AdjusterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        protected TextView mTitleTextView;

        @BindView(R.id.tv_name)
        protected TextView mNameTextView;

        @BindView(R.id.ll_phone_number)
        protected LinearLayout mPhoneNumberLinearLayout;
        @BindView(R.id.tv_phone_number)
        protected TextView mPhoneNumberTextView;

        @BindView(R.id.ll_extension)
        protected LinearLayout mExtensionLinearLayout;
        @BindView(R.id.tv_extension)
        protected TextView mExtensionTextView;

        @BindView(R.id.ll_email)
        protected LinearLayout mEmailLinearLayout;
        @BindView(R.id.tv_email)
        protected TextView mEmailTextView;

        public AdjusterViewHolder(View itemView) {
            super(itemView);

            // Butterknife binding
            ButterKnife.bind(this, itemView);
        }

        /**
         * Every field is set on every bind, visible or gone, because a recycled holder still shows
         * whatever the previous adjuster left in it.
         */
        public void setupViews() {

            // For example, a holder at adapter position 2 shows mClaimAdjusters[2].
            ClaimAdjuster adjuster = mClaimAdjusters[getAdapterPosition()];

            // Title
            mTitleTextView.setText(adjuster.coverageType);

            // Name
            mNameTextView.setText(adjuster.name);

            // Phone Number
            String phoneNumber = adjuster.phoneNumber;

            // The row is shown for a phone number and hidden without one, so a recycled holder
            // keeps no old number.
            if (!StringUtils.isNullOrEmpty(phoneNumber)) {
                mPhoneNumberLinearLayout.setVisibility(View.VISIBLE);
                mPhoneNumberTextView.setText(phoneNumber);
            } else {
                mPhoneNumberLinearLayout.setVisibility(View.GONE);
            }

            // Extension
            String extension = adjuster.extension;

            // Same rule as the phone row.
            if (!StringUtils.isNullOrEmpty(extension)) {
                mExtensionLinearLayout.setVisibility(View.VISIBLE);
                mExtensionTextView.setText(extension);
            } else {
                mExtensionLinearLayout.setVisibility(View.GONE);
            }

            // Email
            String email = adjuster.emailAddress;

            // The email row follows the same rule.
            if (!StringUtils.isNullOrEmpty(email)) {
                mEmailLinearLayout.setVisibility(View.VISIBLE);
                mEmailTextView.setText(email);
            } else {
                mEmailLinearLayout.setVisibility(View.GONE);
            }

        }

        /**
         * The adjuster is looked up again at tap time by adapter position, so the callback gets
         * the value of the item the row currently shows.
         */
        @OnClick({R.id.tv_phone_number, R.id.tv_email})
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.tv_phone_number:

                    if (mListener != null) {
                        mListener.phoneNumberTapped(mClaimAdjusters[getAdapterPosition()].phoneNumber);
                    }
                    break;

                case R.id.tv_email:

                    if (mListener != null) {
                        mListener.emailTapped(mClaimAdjusters[getAdapterPosition()].emailAddress);
                    }
                    break;
            }

        }

    }

}
