/*
 * Lists claim summaries as tappable cards showing the claim number, a cause-and-place title and
 * the loss date. Binding reads each summary by the holder's adapter position, and a card tap sends
 * that summary's claim number and position to the listener given at construction. The card click
 * wiring and field lookups are done by the matching ViewBinding classes invoked through
 * ButterKnife.bind.
 */
package com.brarira.general.droid.claims.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.utils.StringUtils;
import com.brarira.general.droid.model.pojo.claims.ClaimSummaries;

import java.util.ArrayList;

public class FnolClaimAdapter extends RecyclerView.Adapter<FnolClaimAdapter.FnolClaimViewholder> {

    private ArrayList<ClaimSummaries> mfnolClaimList;
    /**
     * Package-visible, unlike the other fields; the card click handler calls it directly.
     */
    FnolClaimtAdapterListener fnolClaimAdapterListener;
    private Context mContext;

    public FnolClaimAdapter(Context context, ArrayList<ClaimSummaries> mfnolClaimList, FnolClaimtAdapterListener fnolClaimAdapterListener) {
        this.mfnolClaimList = mfnolClaimList;
        this.fnolClaimAdapterListener = fnolClaimAdapterListener;
        mContext = context;
    }

    @Override
    public FnolClaimViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context; attachToRoot is false because RecyclerView attaches
        // the row itself.
        return new FnolClaimAdapter.FnolClaimViewholder(LayoutInflater.from(
                mContext).inflate(R.layout.adapter_fnol_claim, parent, false));
    }



    @Override
    public void onBindViewHolder(FnolClaimViewholder holder, int position) {
        // getItemCount returns 0 for a null list, so a bind only happens when the list exists.
        ClaimSummaries claimSummaries = mfnolClaimList.get(holder.getAdapterPosition());
        holder.populateViews(claimSummaries);
    }

    public class FnolClaimViewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_claim_number)
        public TextView claimNumberTextView;

        @BindView(R.id.tv_title)
        public TextView titleTextView;

        @BindView(R.id.tv_date)
        public TextView dateTextView;

        @BindView(R.id.cv_main)
        CardView cvMain;

        public FnolClaimViewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.cv_main)
        public void onClick(View view) {
            // A tap while the row is being removed has no position and is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            ClaimSummaries claimSummaries = mfnolClaimList.get(getAdapterPosition());
            // The position passed on is the row's current adapter position, read after the guard
            // above.
            fnolClaimAdapterListener.claimClicked(claimSummaries.claimNumber, getAdapterPosition());
        }

        public void populateViews(ClaimSummaries claimSummaries) {

            String claimNumber = claimSummaries.claimNumber;
            if(null != claimNumber) {
                claimNumberTextView.setVisibility(View.VISIBLE);
                // The claim number fills the placeholder of the claim_number_symbol string; a null
                // number hides the view so a recycled row shows no stale value.
                claimNumberTextView.setText(mContext.getString(R.string.claim_number_symbol, claimNumber));
            } else {
                claimNumberTextView.setVisibility(View.GONE);
            }

            String title;
            // The place is "City, ST", or the part that is given; without one the cause stands alone.
            String place = StringUtils.createDisplayableAddress(null, null, null, claimSummaries.lossCity, claimSummaries.lossState, null, null);
            // With lossCity "Austin" and lossState "TX", place is "Austin, TX" and the title is
            // format_cause_location filled with the cause and that place; with neither, the title
            // is the cause alone.
            title = place.isEmpty() ? claimSummaries.lossCause : mContext.getString(R.string.format_cause_location,
                    claimSummaries.lossCause, place);
            titleTextView.setText(title);

            // The date is shown exactly as stored in the summary.
            dateTextView.setText(claimSummaries.dateOfLoss);
        }
    }

    /**
     *
     * Interface extending to send the callbacks of claims clicks
     */

    public interface FnolClaimtAdapterListener{
        void claimClicked(String claimNumber, int position);
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows, which keeps onBindViewHolder from reading it.
        return mfnolClaimList != null ? mfnolClaimList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Runs on taps of the tv_cta view that FnolClaimAdapter_ViewBinding finds in its source.
     */
    @OnClick(R.id.tv_cta)
    public void onViewClicked() {

    }
}
