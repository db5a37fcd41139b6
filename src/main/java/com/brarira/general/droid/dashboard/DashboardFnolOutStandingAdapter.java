/*
 * Shows outstanding claims as RecyclerView rows using the same row layout as the draft list, but
 * fills most status fields straight from the ClaimSummaries rather than from ClaimStatusUtils.
 * onCreateViewHolder inflates a row, the holder's constructor binds the views and both click
 * handlers, and onBindViewHolder fills the row from the claim at its position. The list is the
 * caller's own and is indexed again on each tap, so it must stay in step with the adapter's notify
 * calls. A tap on the row body reports only the claim number, while a tap on the contact label
 * reports the whole claim.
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
import butterknife.OnClick;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.utils.ClaimStatusUtils;
import com.brarira.general.droid.common.utils.StringUtils;
import com.brarira.general.droid.model.pojo.claims.ClaimSummaries;

import java.util.ArrayList;

public class DashboardFnolOutStandingAdapter extends RecyclerView.Adapter<DashboardFnolOutStandingAdapter.DashboardFnolOutStandingViewholder> {


    private Context mContext;

    /**
     * Holds the outstanding claims despite its name; it is kept by reference, and null counts as
     * zero rows.
     */
    private ArrayList<ClaimSummaries> mfnolDraftList;
    FnolOutStandingAdapterListener fnolOutStandingAdapterListener;

    public DashboardFnolOutStandingAdapter(Context mContext
            , ArrayList<ClaimSummaries> mfnolDraftList,
                                           FnolOutStandingAdapterListener fnolOutStandingAdapterListener) {

        this.mfnolDraftList = mfnolDraftList;
        this.fnolOutStandingAdapterListener = fnolOutStandingAdapterListener;
        this.mContext = mContext;
    }


    /**
     * Shows the contact-adjuster label only between the first and last steps. Example with
     * totalSteps 5: step 1 gives null, step 3 gives the label, and step 5 gives null. A null
     * result hides the label in populateViews.
     */
    private String getRemoteCallToActionString(Context context, ClaimSummaries claimSummaryModel) {

        String callToActionString = null;
        if (claimSummaryModel.nextStepNumber != 1 && claimSummaryModel.nextStepNumber != claimSummaryModel.totalSteps) {
            callToActionString = context.getString(R.string.contact_adjuster);
        }

        return callToActionString;
    }

    @Override
    public DashboardFnolOutStandingViewholder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Reuses the draft row layout, so both lists rely on the same view ids.
        View itemView = inflater.inflate(R.layout.adapter_fnol_dashboard_draft, parent, false);
        return new DashboardFnolOutStandingViewholder(itemView);

    }

    @Override
    public void onBindViewHolder(DashboardFnolOutStandingViewholder holder, int position) {

        holder.populateViews(mfnolDraftList.get(holder.getAdapterPosition()));

    }

    @Override
    public int getItemCount() {


        return mfnolDraftList != null ? mfnolDraftList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Non-static so it can read the adapter's context, list and listener.
     */
    public class DashboardFnolOutStandingViewholder extends RecyclerView.ViewHolder {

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



        public DashboardFnolOutStandingViewholder(View itemView) {
            super(itemView);
            // Binding here also attaches the debounced click handlers for tv_cta and ll_main.
            ButterKnife.bind(this, itemView);

        }

        @OnClick({R.id.tv_cta, R.id.ll_main})
        public void onClick(View v) {

            int adapterPosition = this.getAdapterPosition();
            // A negative value covers NO_POSITION, which a row being removed reports.
            if(adapterPosition < 0 ) {
                return;
            }

            // Looked up by the current position, so a row that moved since binding reports the
            // claim now shown there.
            ClaimSummaries claimSummaryModel = mfnolDraftList.get(adapterPosition);

            switch (v.getId()) {
                case R.id.ll_main:
                    // Row-body taps are dropped when no listener is set.
                    if (fnolOutStandingAdapterListener != null) {
                        fnolOutStandingAdapterListener.outStandingClicked(claimSummaryModel.claimNumber, adapterPosition);
                    }
                    break;
                case R.id.tv_cta:
                    fnolOutStandingAdapterListener.contactAdjusterClicked(claimSummaryModel);
                    break;

            }
        }




        public void populateViews(ClaimSummaries model) {

            String claimno = model.getClaimNumber();
            // Unlike the draft list, the actual claim number is placed into the format.
            if (claimno != null ) {
                claimNumberTextView.setVisibility(View.VISIBLE);
                claimNumberTextView.setText(mContext.getString(R.string.format_claim_number, claimno));
            } else {
                claimNumberTextView.setVisibility(View.GONE);
            }

            String clauseForLoss = model.lossCause;
            // "City, ST", or the one of them that is given, or empty when both are missing, so
            // the loss cause is joined only with an address that exists.
            String clauseForAddress = StringUtils.createDisplayableAddress(null, null, null, model.lossCity, model.lossState, null, null);
            String date = model.dateOfLoss;

            // an empty loss cause counts as none
            if (StringUtils.isNullOrEmpty(clauseForLoss)) {
                clauseForLoss = null;
            } else if (!StringUtils.isNullOrEmpty(clauseForAddress)) {
                clauseForLoss = mContext.getString(R.string.concatenate_in, clauseForLoss, clauseForAddress);
            }

            // A missing or empty loss cause shows the no-accident-type text; a cause with an empty
            // address shows just the cause.
            titleTextView.setText(clauseForLoss == null ? mContext.getString(R.string.no_accident_type_provided_yet) : clauseForLoss);

            // An empty but non-null date still shows the date field, only empty.
            if (date != null) {
                dateTextView.setText(date);
                dateTextView.setVisibility(View.VISIBLE);
                noDateProvidedTextView.setVisibility(View.GONE);

            } else {
                dateTextView.setVisibility(View.GONE);
                noDateProvidedTextView.setVisibility(View.VISIBLE);
            }

            // An id of 0 means there is no icon, so the image view is hidden.
            int iconid = ClaimStatusUtils.getInstance().getRemoteClaimStatusDrawable(model);
            if (iconid != 0) {
                statusImageView.setVisibility(View.VISIBLE);
                statusImageView.setImageDrawable(ContextCompat.getDrawable(mContext, iconid));
            } else {
                statusImageView.setVisibility(View.GONE);
            }

            // A null nextStepTitle is passed through as is, which leaves the status line empty.
            statusTextView.setText(model.nextStepTitle);

            String statusDetails = model.nextStepDescription;
            if (statusDetails != null) {
                statusDetailsTextView.setVisibility(View.VISIBLE);
                statusDetailsTextView.setText(statusDetails);
            } else {
                statusDetailsTextView.setVisibility(View.GONE);
            }

            String nextStepDescriptionText = model.nextStep;
            if (nextStepDescriptionText != null) {
                nextStepLinearLayout.setVisibility(View.VISIBLE);
                nextStepTextView.setText(nextStepDescriptionText);
            } else {
                nextStepLinearLayout.setVisibility(View.GONE);
            }

            // The label is shown only when getRemoteCallToActionString returns text.
            String callToActionText = getRemoteCallToActionString(mContext, model);
            if (callToActionText != null) {
                callToActionTextView.setVisibility(View.VISIBLE);
                callToActionTextView.setText(callToActionText);
            } else {
                callToActionTextView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * outStandingClicked receives only the claim number and position, while contactAdjusterClicked
     * receives the whole claim.
     */
    public interface FnolOutStandingAdapterListener {
        void contactAdjusterClicked(ClaimSummaries model);

        void outStandingClicked(String claimNumber, int adapterPosition);

    }
}
