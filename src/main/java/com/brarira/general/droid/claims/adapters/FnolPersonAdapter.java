/*
 * Shows the policy's drivers as a single-choice list and reports the chosen driver to a listener.
 * The adapter holds the driver list and the index of the selected row. onBindViewHolder draws a
 * row checked on a green background when its index equals that selection, and unchecked on gray
 * otherwise. Each holder wires clicks on its row container and on its radio button once. Either
 * click moves the selection, asks RecyclerView to redraw the old and new rows, and then calls
 * personClicked with the driver and its position.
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
import com.brarira.general.droid.model.pojo.policy.PolicyDriverResponse;

import java.util.List;

public class FnolPersonAdapter extends RecyclerView.Adapter<FnolPersonAdapter.FnolDriverViewholder> {

    /**
     * Held as given, not copied; a null list gives zero rows.
     */
    private List<PolicyDriverResponse.PolicyDriverInfo> mPolicyDriver;

    FnolDriverAdapterListener fnolDriverAdapterListener;
    private Context mContext;
    /**
     * Index of the checked row, or -1 for none; after construction only the click handlers change
     * it.
     */
    private int lastSelectedPosition = -1;

    public interface FnolDriverAdapterListener {
        void personClicked(PolicyDriverResponse.PolicyDriverInfo policyDriverInfo, int position);
    }

    /**
     * selectedPosition restores an earlier choice, e.g. 1 checks the second driver on first draw;
     * pass -1 to start with nothing checked.
     */
    public FnolPersonAdapter(Context context, List<PolicyDriverResponse.PolicyDriverInfo> policyDriver,
                             FnolDriverAdapterListener fnolDriverAdapterListener, int selectedPosition) {

        this.mPolicyDriver = policyDriver;
        this.fnolDriverAdapterListener = fnolDriverAdapterListener;
        this.mContext = context;
        this.lastSelectedPosition = selectedPosition;
    }

    @Override
    public FnolDriverViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FnolDriverViewholder(
                LayoutInflater.from(mContext).inflate(R.layout.adapter_fnol_select_person, parent, false));
    }

    @Override
    public void onBindViewHolder(FnolDriverViewholder holder, final int position) {
        // Looks the driver up by the holder's adapter position rather than the position argument;
        // during a normal bind the two are equal.
        holder.populateViews(mPolicyDriver.get(holder.getAdapterPosition()));
        // The check is set on every bind, checked or not, because a recycled holder still shows
        // the state of the row it last held.
        holder.rbSelect.setChecked(position == lastSelectedPosition);

        if (position == lastSelectedPosition) {
            holder.llMain.setBackgroundResource(R.drawable.background_rounded_corners_green);
        } else {
            holder.llMain.setBackgroundResource(R.drawable.background_rounded_corners_gray);
        }
    }

    @Override
    public int getItemCount() {
        if (mPolicyDriver != null) {
            return mPolicyDriver.size();
        } else {
            return 0;
        }
    }

    /**
     * Ids equal the row index, so an item's id changes when rows are inserted or removed before
     * it.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    class FnolDriverViewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        protected TextView mNameTextView;

        @BindView(R.id.rb_select)
        protected RadioButton rbSelect;

        @BindView(R.id.ll_main)
        LinearLayout llMain;

        public FnolDriverViewholder(View itemView) {
            super(itemView);
            // The fields must be bound before the listeners below use llMain and rbSelect.
            ButterKnife.bind(this, itemView);

            llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int mlastSelectedPosition = lastSelectedPosition;
                    // Example: with row 2 selected, a tap on row 5 saves 2 and sets the selection
                    // to 5. Rows 2 and 5 are then redrawn, 2 turning gray and unchecked and 5
                    // green and checked.
                    lastSelectedPosition = getAdapterPosition();

                    // refresh both the previously and the newly selected rows
                    notifyItemChanged(mlastSelectedPosition);
                    notifyItemChanged(lastSelectedPosition);

                    // The listener runs after the redraw requests and receives the driver at the
                    // tapped row.
                    fnolDriverAdapterListener.personClicked(mPolicyDriver.get(getAdapterPosition()), getAdapterPosition());
                }
            });

            // Repeats the row click's steps, so a tap on the button and a tap elsewhere on the row
            // give the same result.
            rbSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int mlastSelectedPosition = lastSelectedPosition;
                    lastSelectedPosition = getAdapterPosition();

                    // refresh both the previously and the newly selected rows
                    notifyItemChanged(mlastSelectedPosition);
                    notifyItemChanged(lastSelectedPosition);
                    fnolDriverAdapterListener.personClicked(mPolicyDriver.get(getAdapterPosition()), getAdapterPosition());
                }
            });
        }

        public void populateViews(PolicyDriverResponse.PolicyDriverInfo driverInfo) {

            // With no last name only the first name is shown, e.g. "Ann"; otherwise both are
            // joined by a space, as in "Ann Lee".
            if (driverInfo.lastName != null) {
                mNameTextView.setText(String.format("%s %s", driverInfo.firstName, driverInfo.lastName));
            } else {
                mNameTextView.setText(driverInfo.firstName);
            }
        }
    }
}
