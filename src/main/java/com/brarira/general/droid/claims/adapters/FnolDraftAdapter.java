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
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
public class FnolDraftAdapter extends RecyclerView.Adapter<FnolDraftAdapter.FnolDraftViewholder> {

    /**
     * Inflation and every string and drawable lookup go through this context, so it must be able
     * to resolve this app's resources.
     */
    private Context mContext;
    /**
     * Held by reference rather than copied, so the owner must call the adapter's notify methods
     * after changing the list.
     */
    private ArrayList<ClaimSummaries> mfnolDraftList;
    FnolDraftAdapterListener fnolDraftAdapterListener;

    /**
     * Interface used to allow the activity to respond to the callbacks from the recycler
     */
    public interface FnolDraftAdapterListener {
        /**
         * Fired by a tap anywhere on the card; the position passed is the adapter position at the
         * time of the tap.
         */
        void draftViewClicked(ClaimSummaries claimSummaries, int position);
        /**
         * Fired only by the call-to-action text, which is hidden when there is no call to action
         * to show.
         */
        void draftClicked(ClaimSummaries claimSummaries, int position);
    }

    public FnolDraftAdapter(Context mContext,
                            ArrayList<ClaimSummaries> mFnolDraftList,
                            FnolDraftAdapterListener listener) {
        this.mfnolDraftList = mFnolDraftList;
        this.fnolDraftAdapterListener = listener;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public FnolDraftViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        return new FnolDraftViewholder(inflater.inflate(R.layout.adapter_fnol_draft, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FnolDraftViewholder holder, int position) {
        // Indexes by the holder's adapter position rather than the position argument; the two
        // agree while no change is still pending.
        holder.populateViews(mfnolDraftList.get(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the owner may pass null instead of an empty list.
        return (mfnolDraftList != null ? mfnolDraftList.size() : 0);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the slot and not the claim; stable ids would not
        // survive inserts or removals.
        return position;
    }

    /**
     * The ViewHolder to manage the populating of cells
     */
    public class FnolDraftViewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_claim_number) public TextView claimNumberTextView;

        /**
         * Loss cause and location, or else the next step description
         */
        @BindView(R.id.tv_title) public TextView titleTextView;

        /**
         * Optional date based on whether we have it
         */
        @BindView(R.id.tv_date) public TextView dateTextView;
        @BindView(R.id.tv_no_date) public TextView noDateProvidedTextView;

        /**
         * Populated according to the {@link ClaimStatusUtils#getStatusDrawable(ClaimSummaries)}
         */
        @BindView(R.id.iv_status) public ImageView statusImageView;

        /**
         * Populated according to the {@link ClaimStatusUtils#getStatusTitle(Context, ClaimSummaries)}
         */
        @BindView(R.id.tv_status) public TextView statusTextView;

        /**
         * Populated according to the {@link ClaimStatusUtils#getStatusSummaryText(Context, ClaimSummaries)}
         */
        @BindView(R.id.tv_status_details) public TextView statusDetailsTextView;

        /**
         * Optional next step
         */
        @BindView(R.id.ll_next_step) public LinearLayout nextStepLinearLayout;
        @BindView(R.id.tv_next_step) public TextView nextStepTextView;

        /**
         * Optional cta as dictated by {@link ClaimStatusUtils#getCallToActionString(Context, ClaimSummaries)}
         */
        @BindView(R.id.tv_cta) public TextView callToActionTextView;
        @BindView(R.id.cv_main) public CardView cvMain;

        public FnolDraftViewholder(@NonNull View itemView) {
            super(itemView);
            // Binding must run before the listeners are set below, because those listeners attach
            // to the bound fields.
            ButterKnife.bind(FnolDraftViewholder.this, itemView);

            callToActionTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // getAdapterPosition() returns NO_POSITION (-1) while the item is being
                    // removed; such a tap is ignored. The listener is called without a null
                    // check.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    fnolDraftAdapterListener.draftClicked(
                            // get element according to the view position
                            mfnolDraftList.get(getAdapterPosition()),

                            // adapter position, not layout position
                            getAdapterPosition());
                }
            });

            cvMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same lookup as the call-to-action tap, so the same -1 position rule applies
                    // here.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    fnolDraftAdapterListener.draftViewClicked(
                            // Get element according to the view position
                            mfnolDraftList.get(getAdapterPosition()),

                            // adapter position, not layout position
                            getAdapterPosition());
                }
            });
        }

        /**
         * Populate the cell with the claim given
         * <p>
         * Read the complete guide for {@link ClaimSummaries}
         * <p>Algorithm:</p>
         * <ol>
         * <li>If claim number is provided, show the draft label</li>
         * <li>Populate the title with the given</li>
         * <ol>
         * <li>Accident type</li>
         * <li>City / State</li>
         * </ol>
         * <li>Populate the date based on if it's given</li>
         * <li>Populate the claim status</li>
         * <ol>
         * <li>According to {@link ClaimStatusUtils#getStatusDrawable(ClaimSummaries)}</li>
         * <li>According to {@link ClaimStatusUtils#getStatusTitle(Context, ClaimSummaries)}</li>
         * <li>According to {@link ClaimStatusUtils#getStatusSummaryText(Context, ClaimSummaries)}</li>
         * </ol>
         * <li>Population the next step (aka next step)</li>
         * <li>Show the cta, if any</li>
         * </ol>
         */
        public void populateViews(ClaimSummaries claim) {

            // Claim number label check, is there one or not?
            if (claim.getClaimNumber() != null) {
                // Draft rows show the draft label inside the claim-number format instead of the
                // number itself.
                claimNumberTextView.setVisibility(View.VISIBLE);
                claimNumberTextView.setText(
                        mContext.getString(
                                R.string.format_claim_number,
                                mContext.getString(R.string.draft_claims)));
            } else {
                claimNumberTextView.setVisibility(View.GONE);
            }

            // Is our title correct, show it
            String title = claim.lossCause;
            // "City, ST", or the one of them that is given, or empty when both are missing.
            String cityState = StringUtils.createDisplayableAddress(null, null, null, claim.lossCity, claim.lossState, null, null);
            String date = claim.dateOfLoss;
            String statusTitle = claim.nextStepDescription;
            if (!StringUtils.isNullOrEmpty(title)) {
                // With a non-empty cause and location this adds the location, for example
                // "Collision" becomes the concatenate_in text with "Collision" and "Austin, TX".
                if (!StringUtils.isNullOrEmpty(cityState))
                    title = mContext.getString(R.string.concatenate_in, title, cityState);
            } else {
                // else it's null
                title = null;
            }
            // The title is always written, so a recycled row keeps no text from the claim it
            // showed before.
            titleTextView.setText(title != null ? title : statusTitle);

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
            @DrawableRes int drawable = ClaimStatusUtils.getInstance().getStatusDrawable(claim);
            // A resource id of 0 means there is no icon for this status, so the image is hidden
            // and not loaded.
            if (drawable != 0) {
                statusImageView.setVisibility(View.VISIBLE);
                statusImageView.setImageDrawable(
                        ContextCompat.getDrawable(mContext, drawable));
            } else {
                statusImageView.setVisibility(View.GONE);
            }

            // Claim status handling
            statusTextView.setText(ClaimStatusUtils.getInstance().getStatusTitle(mContext, claim));
            // A null summary hides the details row, and every branch sets visibility so recycled
            // rows are fully reset.
            String statusSummaryText = ClaimStatusUtils.getInstance().getStatusSummaryText(mContext, claim);
            if (statusSummaryText != null) {
                statusDetailsTextView.setVisibility(View.VISIBLE);
                statusDetailsTextView.setText(statusSummaryText);
            } else {
                statusDetailsTextView.setVisibility(View.GONE);
            }

            // Show the next step if any
            String nextStepDescription = ClaimStatusUtils.getInstance().getNextStepDescription(mContext, claim);
            if (nextStepDescription != null) {
                nextStepLinearLayout.setVisibility(View.VISIBLE);
                nextStepTextView.setText(nextStepDescription);
            } else {
                nextStepLinearLayout.setVisibility(View.GONE);
            }

            // Determine whether to show the call to action
            String callToAction = ClaimStatusUtils.getInstance().getCallToActionString(
                    itemView.getContext(),
                    claim
            );
            if (callToAction != null) {
                callToActionTextView.setVisibility(View.VISIBLE);
                callToActionTextView.setText(callToAction);
            } else {
                callToActionTextView.setVisibility(View.GONE);
            }
        }
    }
}
