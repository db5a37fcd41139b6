/*
 * Shows saved draft claims as RecyclerView rows: onCreateViewHolder inflates a draft row, the
 * holder's constructor binds its views and wires two tap handlers, and onBindViewHolder fills the
 * row from the ClaimSummaries at that position. The adapter keeps the caller's list by reference
 * and the holder indexes it again on every tap, so any change to that list must be followed by the
 * matching notify call. Taps go to a FnolDraftAdapterListener with the claim and its current
 * adapter position, and most status text, icons and the call-to-action label come from
 * ClaimStatusUtils.
 */
package com.brarira.general.droid.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.utils.ClaimStatusUtils;
import com.brarira.general.droid.common.utils.StringUtils;
import com.brarira.general.droid.model.pojo.claims.ClaimSummaries;

import java.util.ArrayList;

public class DashBoardFnolDraftAdapter extends RecyclerView.Adapter<DashBoardFnolDraftAdapter.DashBoardFnolDraftViewholder> {


    /**
     * Used to inflate rows, read string resources and load status drawables.
     */
    private Context mContext;

    /**
     * The caller's own list, not a copy; a null list counts as zero rows, so it is never indexed.
     */
    private ArrayList<ClaimSummaries> mfnolDraftList;
    /**
     * Package-visible so the inner holder can call it from its tap handlers.
     */
    FnolDraftAdapterListener fnolDraftAdapterListener;

    public DashBoardFnolDraftAdapter(Context mContext, ArrayList<ClaimSummaries> mfnolDraftList, FnolDraftAdapterListener fnolDraftAdapterListener) {
        this.mfnolDraftList = mfnolDraftList;
        this.fnolDraftAdapterListener = fnolDraftAdapterListener;
        this.mContext = mContext;
    }

    @Override
    public DashBoardFnolDraftViewholder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving attachment to RecyclerView.
        View itemView = inflater.inflate(R.layout.adapter_fnol_dashboard_draft, parent, false);
        return new DashBoardFnolDraftViewholder(itemView);

    }

    @Override
    public void onBindViewHolder(DashBoardFnolDraftViewholder holder, int position) {

        // Reads the holder's adapter position, which equals position during a normal bind.
        holder.populateViews(mfnolDraftList.get(holder.getAdapterPosition()));

    }

    @Override
    public int getItemCount() {
        return mfnolDraftList != null ? mfnolDraftList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when rows before it are added or
        // removed.
        return position;
    }


    /**
     * Non-static so it can read its adapter's context, list and listener.
     */
    public class DashBoardFnolDraftViewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_claim_number)
        public TextView claimNumberTextView;

        @BindView(R.id.tv_title)
        public TextView titleTextView;

        @BindView(R.id.tv_date)
        public TextView dateTextView;

        @BindView(R.id.tv_no_date)
        public TextView noDateProvidedTextView;

        @BindView(R.id.iv_status)
        public ImageView statusImageView;

        @BindView(R.id.tv_status)
        public TextView statusTextView;

        @BindView(R.id.tv_status_details)
        public TextView statusDetailsTextView;

        @BindView(R.id.ll_next_step)
        public LinearLayout nextStepLinearLayout;

        @BindView(R.id.tv_next_step)
        public TextView nextStepTextView;

        @BindView(R.id.tv_cta)
        public TextView callToActionTextView;

        @BindView(R.id.ll_main)
        public LinearLayout llMain;



        public DashBoardFnolDraftViewholder(View itemView) {
            super(itemView);
            // Must run before the listeners below are set, because it assigns the views they are
            // attached to.
            ButterKnife.bind(this, itemView);
            // The listener is called without a null check; a tap during a removal animation has no
            // adapter position and is ignored.
            callToActionTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The position is read at tap time, so a row that moved since binding still
                    // reports the claim now at its place.
                    fnolDraftAdapterListener.draftClicked(mfnolDraftList.get(getAdapterPosition()), getAdapterPosition());
                }
            });
            // Taps on the row body go to draftViewClicked, while taps on the call-to-action label
            // go to draftClicked.
            llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    fnolDraftAdapterListener.draftViewClicked(mfnolDraftList.get(getAdapterPosition()), getAdapterPosition());
                }
            });
        }

        /**
         * Every view is set or hidden in both branches on each bind, because a recycled row still
         * carries the previous claim's text and visibility.
         */
        public void populateViews(ClaimSummaries model) {
            if (model.getClaimNumber() != null) {
                claimNumberTextView.setVisibility(View.VISIBLE);
                // Only the presence of a claim number is tested; the text shown is the draft label
                // put into the claim-number format, not the number itself.
                claimNumberTextView.setText(mContext.getString(R.string.format_claim_number, mContext.getString(R.string.draft_claims)));
            } else {
                claimNumberTextView.setVisibility(View.GONE);
            }

            String clauseForLoss = model.lossCause;
            // "City, ST", or the one of them that is given, or empty when both are missing, so
            // the loss cause is joined only with an address that exists.
            String clauseForAddress = StringUtils.createDisplayableAddress(null, null, null, model.lossCity, model.lossState, null, null);
            String date = model.dateOfLoss;
            // Used as the title when there is no loss cause.
            String accidentType = model.nextStepDescription;

            // an empty loss cause counts as none
            if (StringUtils.isNullOrEmpty(clauseForLoss)) {
                clauseForLoss = null;
            } else if (!StringUtils.isNullOrEmpty(clauseForAddress)) {
                // Example: a cause with a city and state gives the concatenate_in format filled
                // with both; a cause with no address stays the bare cause.
                clauseForLoss = mContext.getString(R.string.concatenate_in, clauseForLoss, clauseForAddress);
            }
            // The title is always set, so a recycled row keeps no title from its previous claim.
            titleTextView.setText(clauseForLoss != null ? clauseForLoss : accidentType);

            // An empty but non-null date still takes this branch and shows an empty date field.
            if (date != null) {
                dateTextView.setText(date);
                dateTextView.setVisibility(View.VISIBLE);
                noDateProvidedTextView.setVisibility(View.GONE);

            } else {
                dateTextView.setVisibility(View.GONE);
                noDateProvidedTextView.setVisibility(View.VISIBLE);
            }

            int iconid = ClaimStatusUtils.getInstance().getStatusDrawable(model);
            // An id of 0 means this claim has no status icon, so the image view is hidden.
            if (iconid != 0) {
                statusImageView.setVisibility(View.VISIBLE);
                statusImageView.setImageDrawable(ContextCompat.getDrawable(mContext, iconid));
            } else {
                statusImageView.setVisibility(View.GONE);
            }
            statusTextView.setText(ClaimStatusUtils.getInstance().getStatusTitle(mContext, model));

            String statusDetails = ClaimStatusUtils.getInstance().getStatusSummaryText(mContext, model);
            // Only null hides the details line; an empty string shows it empty.
            if (statusDetails != null) {
                statusDetailsTextView.setVisibility(View.VISIBLE);
                statusDetailsTextView.setText(statusDetails);
            } else {
                statusDetailsTextView.setVisibility(View.GONE);
            }

            String nextStepDescriptionText = ClaimStatusUtils.getInstance().getNextStepDescription(mContext, model);
            if (nextStepDescriptionText != null) {
                nextStepLinearLayout.setVisibility(View.VISIBLE);
                nextStepTextView.setText(nextStepDescriptionText);
            } else {
                nextStepLinearLayout.setVisibility(View.GONE);
            }

            // Uses the row view's own context here rather than mContext.
            String callToActionText = ClaimStatusUtils.getInstance().getCallToActionString(itemView.getContext(), model);
            if (callToActionText != null) {
                callToActionTextView.setVisibility(View.VISIBLE);
                callToActionTextView.setText(callToActionText);
            } else {
                callToActionTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * draftClicked is for the call-to-action label and draftViewClicked for the row body; both
     * receive the adapter position at tap time.
     */
    public interface FnolDraftAdapterListener {
        void draftClicked(ClaimSummaries model, int adapterPosition);

        void draftViewClicked(ClaimSummaries model, int adapterPosition);
    }
}
