/*
 * Shows each third party's contact name in a row_item_persons row and reports edit taps through
 * AdapterCallback. The adapter holds the caller's list itself. Every row reports its own
 * ThirdPartyData together with the same question id given at construction.
 */
package com.brarira.general.droid.claims.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarira.general.droid.R;
import com.brarira.general.droid.model.pojo.claims.ThirdPartyContactData;
import com.brarira.general.droid.model.pojo.claims.ThirdPartyData;

import java.util.ArrayList;

/**
 * The other parties of the claim's review, by name; the edit button reopens their question.
 */
public class ClaimReviewThirdPartyContactAdapter
        extends RecyclerView.Adapter<ClaimReviewThirdPartyContactAdapter.ThirdPartyViewHolder> {

    public interface AdapterCallback {
        void onClickCallback(ThirdPartyData data, String questionID);
    }

    /**
     * The list is not copied, so changes the caller makes show up only after the adapter is
     * notified.
     */
    private final ArrayList<ThirdPartyData> mThirdParties;
    private final AdapterCallback mCallback;
    private final String mQuestionId;

    public ClaimReviewThirdPartyContactAdapter(ArrayList<ThirdPartyData> thirdParties, AdapterCallback callback, String questionId) {
        mThirdParties = thirdParties;
        mCallback = callback;
        mQuestionId = questionId;
    }

    @NonNull
    @Override
    public ThirdPartyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ThirdPartyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_persons, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ThirdPartyViewHolder holder, int position) {
        ThirdPartyData data = mThirdParties.get(position);
        // Each entry must carry a claim contact, and that claim contact must carry a contact, for
        // this chain to resolve.
        ThirdPartyContactData contact = data.getClaimContact().getContact();
        // Trim removes the space when the first name is empty: first "" and last "X" give " X",
        // which is shown as "X".
        holder.mNameTextView.setText(String.format("%s %s", contact.getFirstName(), contact.getLastName()).trim());
        // Set on every bind, so a recycled holder reports the data of its current row, not of a
        // previous one.
        holder.mEditView.setOnClickListener(view -> mCallback.onClickCallback(data, mQuestionId));
    }

    @Override
    public int getItemCount() {
        return mThirdParties.size();
    }

    static class ThirdPartyViewHolder extends RecyclerView.ViewHolder {
        final TextView mNameTextView;
        final View mEditView;

        ThirdPartyViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so each bind reuses these views without searching again.
            mNameTextView = itemView.findViewById(R.id.item_title);
            mEditView = itemView.findViewById(R.id.viewMoreBtn);
        }
    }
}
