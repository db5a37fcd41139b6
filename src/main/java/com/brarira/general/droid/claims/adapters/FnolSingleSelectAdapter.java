/*
 * Lists claim answers as a single-choice list and reports the picked answer to a listener. The
 * adapter keeps the answers and the selected index. Each bind shows the answer's display text and
 * marks the row checked on green when its index is the selection, or unchecked on gray when it is
 * not. A tap on the row container or on the radio button stores the new index, redraws the
 * previous and new rows, and calls singleSelectClicked with that answer and its position.
 */
package com.brarira.general.droid.claims.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarira.general.droid.R;
import com.brarira.general.droid.model.pojo.claims.ClaimAnswerResponse;

import java.util.List;

public class FnolSingleSelectAdapter extends RecyclerView.Adapter<FnolSingleSelectAdapter.FnolSingleSelectViewholder> {

    private List<ClaimAnswerResponse> mClaimAnswersList;

    FnolSingleSelectAdapterListener fnolSingleSelectAdapterListener;
    private Context mContext;
    /**
     * Selected row index, -1 meaning none is checked; it is shared by every holder through the
     * enclosing adapter.
     */
    private int lastSelectedPosition = -1;

    public interface FnolSingleSelectAdapterListener {
        void singleSelectClicked(ClaimAnswerResponse person, int position);
    }

    /**
     * selectedPosition, e.g. 0, checks the first answer when the list first draws.
     */
    public FnolSingleSelectAdapter(Context context, List<ClaimAnswerResponse> claimAnswersList,
                                   FnolSingleSelectAdapterListener fnolSingleSelectAdapterListener, int selectedPosition) {

        this.mClaimAnswersList = claimAnswersList;
        this.fnolSingleSelectAdapterListener = fnolSingleSelectAdapterListener;
        this.mContext = context;
        this.lastSelectedPosition = selectedPosition;
    }

    @Override
    public FnolSingleSelectViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the person row layout, so the holder binds the same three view ids as the driver
        // row.
        return new FnolSingleSelectViewholder(
                LayoutInflater.from(mContext).inflate(R.layout.adapter_fnol_select_person, parent, false));
    }

    @Override
    public void onBindViewHolder(FnolSingleSelectViewholder holder, final int position) {
        // Fetched by the holder's adapter position, which equals position during a normal bind.
        holder.populateViews(mClaimAnswersList.get(holder.getAdapterPosition()));
        // Set on each bind so a reused holder drops the check of its previous row.
        holder.rbSelect.setChecked(position == lastSelectedPosition);

        if (position == lastSelectedPosition) {
            holder.llMain.setBackgroundResource(R.drawable.background_rounded_corners_green);
        } else {
            holder.llMain.setBackgroundResource(R.drawable.background_rounded_corners_gray);
        }
    }

    @Override
    public int getItemCount() {
        // A null answer list shows an empty list instead of failing.
        if (mClaimAnswersList != null) {
            return mClaimAnswersList.size();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int i) {
        // The id is the row index, so it follows position rather than the answer itself.
        return i;
    }

    class FnolSingleSelectViewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        protected TextView mNameTextView;

        @BindView(R.id.rb_select)
        protected RadioButton rbSelect;

        @BindView(R.id.ll_main)
        LinearLayout llMain;

        public FnolSingleSelectViewholder(View itemView) {
            super(itemView);
            // Views are bound first, because the listeners are attached to llMain and rbSelect.
            ButterKnife.bind(this, itemView);

            llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int mlastSelectedPosition = lastSelectedPosition;
                    // Example: with answer 0 selected, a tap on answer 3 keeps 0 aside and makes 3
                    // the selection. Both rows are then rebound, 0 to gray and unchecked, 3 to
                    // green and checked.
                    lastSelectedPosition = getAdapterPosition();

                    // refresh both the previously and the newly selected rows
                    notifyItemChanged(mlastSelectedPosition);
                    notifyItemChanged(lastSelectedPosition);

                    // Called only after the redraw requests, with the answer at the tapped
                    // position.
                    fnolSingleSelectAdapterListener.singleSelectClicked(mClaimAnswersList.get(getAdapterPosition()), getAdapterPosition());
                }
            });

            // Same steps for the radio button, so the row and the button select alike.
            rbSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int mlastSelectedPosition = lastSelectedPosition;
                    lastSelectedPosition = getAdapterPosition();

                    // refresh both the previously and the newly selected rows
                    notifyItemChanged(mlastSelectedPosition);
                    notifyItemChanged(lastSelectedPosition);
                    fnolSingleSelectAdapterListener.singleSelectClicked(mClaimAnswersList.get(getAdapterPosition()), getAdapterPosition());
                }
            });
        }

        /**
         * With null display text the TextView is emptied, so a recycled view keeps no old text.
         */
        public void populateViews(ClaimAnswerResponse claimAnswerResponse) {

            if (claimAnswerResponse.getDisplayText() != null) {
                mNameTextView.setText(claimAnswerResponse.getDisplayText());
            } else {
                mNameTextView.setText(null);
            }
        }
    }
}
