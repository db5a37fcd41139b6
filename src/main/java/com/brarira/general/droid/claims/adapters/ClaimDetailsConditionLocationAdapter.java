/*
 * Lists the condition and location question-and-answer entries of a claim vehicle in a
 * RecyclerView, one row per entry. Each row is inflated in onCreateViewHolder and filled by the
 * holder's setupViews. setupViews shows the question and answer of the entry at the holder's
 * adapter position. A null list gives no rows, so the adapter can be built before any entries
 * exist.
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

public class ClaimDetailsConditionLocationAdapter extends RecyclerView.Adapter<ClaimDetailsConditionLocationAdapter.ConditionLocationViewHolder> {

    private Context mContext;
    /**
     * Stored as passed; the row count and each row's lookup read this list directly.
     */
    private List<ClaimVehicle.ConditionLocationEntry> mConditionLocationEntries;

    public ClaimDetailsConditionLocationAdapter(Context context, List<ClaimVehicle.ConditionLocationEntry> entries) {
        mContext = context;
        mConditionLocationEntries = entries;
        // Stable ids must be declared before the adapter is attached; getItemId returns the
        // position.
        setHasStableIds(true);
    }

    @Override
    public ConditionLocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View listItemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_claim_details_condition_location, parent, false);
        return new ConditionLocationViewHolder(listItemView);
    }

    @Override
    public void onBindViewHolder(ConditionLocationViewHolder holder, int position) {
        holder.setupViews();
    }

    @Override
    public long getItemId(int position) {
        // Stable ids: each row is the item at its position.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; for example, four entries give 4 rows.
        return mConditionLocationEntries != null ? mConditionLocationEntries.size() : 0;
    }

    /**
     * Inner class so setupViews can read the adapter's entry list.
     */
    class ConditionLocationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_question)
        public TextView questionTextView;
        @BindView(R.id.tv_answer)
        public TextView answerTextView;

        public ConditionLocationViewHolder(View itemView) {
            super(itemView);

            // Butterknife binding
            ButterKnife.bind(this, itemView);
        }

        /**
         * Both texts come from the same entry, because the adapter position does not change within
         * one bind.
         */
        public void setupViews() {
            questionTextView.setText(mConditionLocationEntries.get(getAdapterPosition()).getQuestion());
            answerTextView.setText(mConditionLocationEntries.get(getAdapterPosition()).getAnswer());
        }

    }

}
