/*
 * Shows a list of claim process steps, numbering each title by position and hiding the description
 * when a step has none. The adapter keeps the list. Each holder's setValues reads that list at its
 * own adapter position. setClaimProcessSteps swaps the list and redraws all rows.
 */
package com.brarira.general.droid.claims.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarira.general.droid.R;
import com.brarira.general.droid.model.pojo.claims.ClaimProcessStep;

import java.util.List;

public class ClaimProcessStepsAdapter extends RecyclerView.Adapter<ClaimProcessStepsAdapter.ClaimProcessStepViewHolder> {
    private Context mContext;
    /**
     * Kept as passed in, not copied. A null list shows no rows.
     */
    private List<ClaimProcessStep> mClaimProcessSteps;


    public ClaimProcessStepsAdapter(Context context, List<ClaimProcessStep> claimProcessSteps) {
        mContext = context;
        mClaimProcessSteps = claimProcessSteps;
        // Ids are not stable here, so a full data change rebinds rows without matching them by id.
        setHasStableIds(false);
    }

    public void setClaimProcessSteps(List<ClaimProcessStep> claimProcessSteps) {
        mClaimProcessSteps = claimProcessSteps;
        notifyDataSetChanged();
    }

    @Override
    public ClaimProcessStepViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClaimProcessStepViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_claim_process_step, parent, false));
    }

    @Override
    public void onBindViewHolder(ClaimProcessStepViewHolder holder, int position) {
        holder.setValues();
    }

    @Override
    public int getItemCount() {
        if (mClaimProcessSteps != null) {
            return mClaimProcessSteps.size();
        } else {
            return 0;
        }
    }

    /**
     * An inner class, so setValues can read the adapter's step list.
     */
    public class ClaimProcessStepViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView titleTextView;

        @BindView(R.id.tv_description)
        public TextView descriptionTextView;

        public ClaimProcessStepViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setValues() {
            ClaimProcessStep step = mClaimProcessSteps.get(getAdapterPosition());
            // Numbering is one-based. Position 0 with the title "Report" gives "1 - Report", and
            // String.format writes a null title as "null".
            titleTextView.setText(String.format("%s - %s", getAdapterPosition() + 1, step.getTitle()));
            // Visibility is set in both branches because holders are reused between steps.
            if (step.getDescription() != null) {
                descriptionTextView.setVisibility(View.VISIBLE);
                descriptionTextView.setText(step.getDescription());
            } else {
                descriptionTextView.setVisibility(View.GONE);
            }
        }
    }
}
