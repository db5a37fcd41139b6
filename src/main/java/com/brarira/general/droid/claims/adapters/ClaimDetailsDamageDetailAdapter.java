/*
 * Lists a claim vehicle's damage details as question-and-answer rows in a RecyclerView, one row
 * per detail. onCreateViewHolder inflates a row, and the holder's setupViews fills the question
 * and answer from the detail at its adapter position. A null list gives zero rows, so the adapter
 * works before any details are supplied.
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
import com.brarira.general.droid.model.pojo.claims.ClaimVehicle;

import java.util.List;

public class ClaimDetailsDamageDetailAdapter extends RecyclerView.Adapter<ClaimDetailsDamageDetailAdapter.DamageDetailViewHolder> {

    private Context mContext;
    /**
     * Kept by reference; both the count and each row's lookup read this list.
     */
    private List<ClaimVehicle.DamageDetail> mDamageDetails;

    public ClaimDetailsDamageDetailAdapter(Context context, List<ClaimVehicle.DamageDetail> details) {
        mContext = context;
        mDamageDetails = details;
        // Declared before attachment; getItemId provides the position as the id.
        setHasStableIds(true);
    }

    @Override
    public DamageDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View listItemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_claim_details_damage_detail, parent, false);
        return new DamageDetailViewHolder(listItemView);
    }

    @Override
    public void onBindViewHolder(DamageDetailViewHolder holder, int position) {
        holder.setupViews();
    }

    @Override
    public long getItemId(int position) {
        // Stable ids: each row is the item at its position.
        return position;
    }

    @Override
    public int getItemCount() {
        // Null means no rows; for example, five details give 5.
        return mDamageDetails != null ? mDamageDetails.size() : 0;
    }

    /**
     * Non-static inner class so setupViews can reach mDamageDetails.
     */
    class DamageDetailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_question)
        public TextView questionTextView;
        @BindView(R.id.tv_answer)
        public TextView answerTextView;

        public DamageDetailViewHolder(View itemView) {
            super(itemView);

            // Butterknife binding
            ButterKnife.bind(this, itemView);
        }

        /**
         * Question and answer come from the same detail, since the adapter position stays the same
         * within one bind.
         */
        public void setupViews() {
            questionTextView.setText(mDamageDetails.get(getAdapterPosition()).getQuestion());
            answerTextView.setText(mDamageDetails.get(getAdapterPosition()).getAnswer());
        }

    }

}
