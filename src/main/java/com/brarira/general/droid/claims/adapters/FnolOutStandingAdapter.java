package com.brarira.general.droid.claims.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.utils.ClaimStatusUtils;
import com.brarira.general.droid.common.utils.StringUtils;
import com.brarira.general.droid.model.pojo.claims.ClaimSummaries;

import java.util.ArrayList;

/**
 * Provides population of {@link RecyclerView} cells with {@link ClaimSummaries}.
 * Additionally, provide the population with {@link ClaimSummaries#lossCause},
 * {@link ClaimSummaries#nextStepDescription}
 * and {@link ClaimSummaries#dateOfLoss} in fnol.
 */
public class FnolOutStandingAdapter extends RecyclerView.Adapter<FnolOutStandingAdapter.FnolOutStandingViewholder> {

    /**
     * Inflation and every string and drawable lookup go through this context.
     */
    private Context mContext;
    /**
     * Despite the name, this holds the outstanding claims for this adapter and is not copied.
     */
    private ArrayList<ClaimSummaries> mfnolDraftList;
    FnolOutStandingAdapterListener fnolOutStandingAdapterListener;

    /**
     * Interface used to allow the activity to respond to the callbacks from the recycler
     */
    public interface FnolOutStandingAdapterListener {
        /**
         * Passes only the claim number, which may be null for claims that have none.
         */
        void outStandingClicked(String claimNumber, int position);
        /**
         * Sent from the call-to-action text, which is visible only when
         * getRemoteCallToActionString returns text.
         */
        void contactAdjusterClicked(ClaimSummaries claim);
    }

    public FnolOutStandingAdapter(Context mContext,
                                  ArrayList<ClaimSummaries> mFnolDraftList,
                                  FnolOutStandingAdapterListener listener) {
        this.mfnolDraftList = mFnolDraftList;
        this.fnolOutStandingAdapterListener = listener;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public FnolOutStandingViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Shares the draft row layout, so both adapters depend on the same set of view ids.
        return new FnolOutStandingViewholder(inflater.inflate(R.layout.adapter_fnol_draft, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FnolOutStandingViewholder holder, int position) {
        // Indexes by the position being bound, which is valid even while updates are pending.
        holder.populateViews(mfnolDraftList.get(position));
    }

    @Override
    public int getItemCount() {
        return (mfnolDraftList != null ? mfnolDraftList.size() : 0);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, not claims.
        return position;
    }

    /**
     * Returns the contact-adjuster label for middle steps only; step 1 and the final step give
     * null, which hides the button. For example, with 4 total steps, steps 2 and 3 show it.
     */
    private String getRemoteCallToActionString(Context context, ClaimSummaries claimSummaries) {

        // No call to action on the first or the last step
        if (claimSummaries.nextStepNumber == 1 || claimSummaries.nextStepNumber == claimSummaries.totalSteps) {
            return null;
        }

        return context.getString(R.string.contact_adjuster);
    }

    /**
     * The ViewHolder to manage the populating of cells
     */
    public class FnolOutStandingViewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_claim_number) public TextView claimNumberTextView;

        /**
         * If no accident type is set, show {@link R.string#no_accident_type_provided_yet}
         */
        @BindView(R.id.tv_title) public TextView titleTextView;

        /**
         * Optional date based on whether we have it
         */
        @BindView(R.id.tv_date) public TextView dateTextView;
        @BindView(R.id.tv_no_date) public TextView noDateProvidedTextView;

        /**
         * Populated according to the {@link ClaimStatusUtils#getRemoteClaimStatusDrawable(ClaimSummaries)}
         */
        @BindView(R.id.iv_status) public ImageView statusImageView;

        /**
         * Populated with {@link ClaimSummaries#nextStepTitle}
         */
        @BindView(R.id.tv_status) public TextView statusTextView;

        /**
         * Populated with {@link ClaimSummaries#nextStepDescription}
         */
        @BindView(R.id.tv_status_details) public TextView statusDetailsTextView;

        /**
         * Optional next step
         */
        @BindView(R.id.ll_next_step) public LinearLayout nextStepLinearLayout;
        @BindView(R.id.tv_next_step) public TextView nextStepTextView;

        /**
         * Optional cta
         */
        @BindView(R.id.tv_cta) public TextView callToActionTextView;

        public FnolOutStandingViewholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(FnolOutStandingViewholder.this, itemView);
        }

        @OnClick ({R.id.cv_main, R.id.tv_cta})
        public void onClick(View view) {
            // Read once so that the range check and the list lookup use the same value.
            int position = getAdapterPosition();

            // Invalid position then ignore
            if (position < 0) {
                return;
            }

            ClaimSummaries summaries = mfnolDraftList.get(position);

            switch (view.getId()) {
                case R.id.cv_main:
                    // A null listener is allowed for card taps and silently ignored.
                    if (fnolOutStandingAdapterListener != null) {
                        fnolOutStandingAdapterListener.outStandingClicked(summaries.claimNumber, position);
                    }
                    break;
                case R.id.tv_cta:
                    // Unlike the card tap, this path does not check for a null listener.
                    fnolOutStandingAdapterListener.contactAdjusterClicked(summaries);
                    break;
            }
        }

        /**
         * Populate the cell with the claim given
         * <p>
         * Read the complete guide for {@link ClaimSummaries}
         * <p>Algorithm:</p>
         * <ol>
         * <li>If claim number is provided, show it</li>
         * <li>Populate the title with the given</li>
         * <ol>
         * <li>Accident type</li>
         * <li>City / State</li>
         * </ol>
         * <li>Populate the date based on if it's given</li>
         * <li>Populate the claim status</li>
         * <ol>
         * <li>According to {@link ClaimStatusUtils#getRemoteClaimStatusDrawable(ClaimSummaries)}</li>
         * <li>According to {@link ClaimSummaries#nextStepTitle}</li>
         * <li>According to {@link ClaimSummaries#nextStepDescription}</li>
         * </ol>
         * <li>Population the next step (aka next step)</li>
         * <li>Show the cta, if any</li>
         * </ol>
         */
        public void populateViews(ClaimSummaries claim) {

            // Claim number label check, is there one or not?
            String claimNumber = claim.getClaimNumber();
            if (claimNumber != null) {
                claimNumberTextView.setVisibility(View.VISIBLE);
                claimNumberTextView.setText(mContext.getString(R.string.format_claim_number, claimNumber));

            } else {
                claimNumberTextView.setVisibility(View.GONE);
            }

            // Is our title correct, show it
            String title = claim.lossCause;
            // "City, ST", or the one of them that is given, or empty when both are missing.
            String cityState = StringUtils.createDisplayableAddress(null, null, null, claim.lossCity, claim.lossState, null, null);
            String date = claim.dateOfLoss;
            if (!StringUtils.isNullOrEmpty(title)) {
                if (!StringUtils.isNullOrEmpty(cityState)) {
                    title = mContext.getString(R.string.concatenate_in, title, cityState);
                }
            } else {
                title = null;
            }
            // Always writes text, falling back to the placeholder, so recycled rows never keep a
            // stale title.
            titleTextView.setText(title != null ? title : mContext.getString(R.string.no_accident_type_provided_yet));

            // Date handling
            if (date != null) {
                dateTextView.setText(date);
                dateTextView.setVisibility(View.VISIBLE);
                noDateProvidedTextView.setVisibility(View.GONE);
            } else {
                dateTextView.setVisibility(View.GONE);
                noDateProvidedTextView.setVisibility(View.VISIBLE);
            }

            // Use claim status to figure out which icon we need
            @DrawableRes int drawable = ClaimStatusUtils.getInstance().getRemoteClaimStatusDrawable(claim);
            // An id of 0 means there is no icon, so nothing is loaded and the image is hidden.
            if (drawable != 0) {
                statusImageView.setVisibility(View.VISIBLE);
                statusImageView.setImageDrawable(
                        ContextCompat.getDrawable(mContext, drawable));
            } else {
                statusImageView.setVisibility(View.GONE);
            }

            // Claim status handling, that is the title of the next step
            statusTextView.setText(claim.nextStepTitle);
            String statusSummaryText = claim.nextStepDescription;
            if (statusSummaryText != null) {
                statusDetailsTextView.setVisibility(View.VISIBLE);
                statusDetailsTextView.setText(statusSummaryText);
            } else {
                statusDetailsTextView.setVisibility(View.GONE);
            }

            // Show the next step if any
            String nextStepDescription = claim.nextStep;
            // Only null hides the row; an empty string still shows an empty next-step row.
            if (nextStepDescription != null) {
                nextStepLinearLayout.setVisibility(View.VISIBLE);
                nextStepTextView.setText(nextStepDescription);
            } else {
                nextStepLinearLayout.setVisibility(View.GONE);
            }

            // Determine whether to show the call to action. now it's just contact adjuster
            String cta = getRemoteCallToActionString(mContext, claim);
            if (cta != null) {
                callToActionTextView.setVisibility(View.VISIBLE);
                callToActionTextView.setText(cta);
            } else {
                callToActionTextView.setVisibility(View.GONE);
            }
        }
    }
}
