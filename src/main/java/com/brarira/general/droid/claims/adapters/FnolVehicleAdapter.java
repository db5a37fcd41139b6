/*
 * Shows the policy's vehicles as a single-choice list and reports the chosen vehicle to a
 * listener. The selected index lives in the adapter. Each bind fills the name and VIN lines and
 * paints the row green and checked when its index matches, or gray and unchecked otherwise.
 * Tapping the row container or its radio button moves the selection, redraws the old and new rows
 * and calls vehicleClicked. A vehicle whose description matches the other-vehicle text is labelled
 * as not on the policy instead of showing a VIN.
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
import com.brarira.general.droid.common.utils.StringUtils;
import com.brarira.general.droid.model.pojo.policy.PolicyVehicle;

import java.util.List;

public class FnolVehicleAdapter extends RecyclerView.Adapter<FnolVehicleAdapter.FnolVehicleViewholder> {

    private List<PolicyVehicle> mPolicyVehicles;

    FnolVehicleAdapterListener fnolVehicleAdapterListener;
    private Context mContext;
    /**
     * Selected row index, -1 for none; both click handlers read and replace it.
     */
    private int lastSelectedPosition = -1;

    public interface FnolVehicleAdapterListener {
        void vehicleClicked(PolicyVehicle policyVehicle, int position);
    }

    /**
     * selectedPosition restores an earlier pick, e.g. 2 checks the third vehicle on first draw.
     */
    public FnolVehicleAdapter(Context context, List<PolicyVehicle> policyVehicles,
                              FnolVehicleAdapterListener fnolVehicleAdapterListener, int selectedPosition) {

        this.mPolicyVehicles = policyVehicles;
        this.fnolVehicleAdapterListener = fnolVehicleAdapterListener;
        this.mContext = context;
        this.lastSelectedPosition = selectedPosition;
    }

    @Override
    public FnolVehicleViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This layout adds tv_vin to the name, radio and container views.
        return new FnolVehicleViewholder(
                LayoutInflater.from(mContext).inflate(R.layout.adapter_fnol_select_vehicle, parent, false));
    }

    @Override
    public void onBindViewHolder(FnolVehicleViewholder holder, final int position) {
        // Looks the vehicle up by the holder's adapter position, equal to position during a normal
        // bind.
        holder.populateViews(mPolicyVehicles.get(holder.getAdapterPosition()));
        // Reset on every bind so a recycled row does not keep an old check.
        holder.rbSelect.setChecked(position == lastSelectedPosition);

        if (position == lastSelectedPosition) {
            holder.llMain.setBackgroundResource(R.drawable.background_rounded_corners_green);
        } else {
            holder.llMain.setBackgroundResource(R.drawable.background_rounded_corners_gray);
        }
    }

    @Override
    public int getItemCount() {
        if (mPolicyVehicles != null) {
            return mPolicyVehicles.size();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int i) {
        // The id is the row index, so it shifts when rows move.
        return i;
    }

    class FnolVehicleViewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        protected TextView mNameTextView;

        @BindView(R.id.tv_vin)
        protected TextView mVINTextView;

        @BindView(R.id.rb_select)
        protected RadioButton rbSelect;

        @BindView(R.id.ll_main)
        LinearLayout llMain;

        public FnolVehicleViewholder(View itemView) {
            super(itemView);
            // Binding must come first, since both listeners use bound fields.
            ButterKnife.bind(this, itemView);

            llMain.setOnClickListener(view -> {

                int mlastSelectedPosition = lastSelectedPosition;
                // Example: with vehicle 1 selected, a tap on vehicle 4 saves 1 and sets 4. Rows 1
                // and 4 are redrawn, 1 gray and unchecked, 4 green and checked.
                lastSelectedPosition = getAdapterPosition();

                // refresh both the previously and the newly selected rows
                notifyItemChanged(mlastSelectedPosition);
                notifyItemChanged(lastSelectedPosition);

                // The listener is told after the redraw requests, with the vehicle at the tapped
                // row.
                fnolVehicleAdapterListener.vehicleClicked(mPolicyVehicles.get(getAdapterPosition()), getAdapterPosition());
            });

            // Mirrors the row click so that a tap on the button selects the same way.
            rbSelect.setOnClickListener(view -> {
                int mlastSelectedPosition = lastSelectedPosition;
                lastSelectedPosition = getAdapterPosition();

                // refresh both the previously and the newly selected rows
                notifyItemChanged(mlastSelectedPosition);
                notifyItemChanged(lastSelectedPosition);
                fnolVehicleAdapterListener.vehicleClicked(mPolicyVehicles.get(getAdapterPosition()), getAdapterPosition());
            });
        }

        /**
         * Sets both lines on every call, because holders are reused across vehicles.
         */
        public void populateViews(PolicyVehicle policyVehicle) {

            // A policy vehicle may have no description.
            if (mContext.getResources().getString(R.string.other_vehicle).equalsIgnoreCase(policyVehicle.description)) {
                // Compares the description with the other_vehicle string ignoring case, so any
                // capitalization of that text shows the vehicle as not on the policy.
                mNameTextView.setText(policyVehicle.description);
                // Shown again, since a recycled row may come from a vehicle whose VIN line was GONE.
                mVINTextView.setText(mContext.getResources().getString(R.string.not_on_policy));
                mVINTextView.setVisibility(View.VISIBLE);
            } else {
                // A null description reaches this branch, since equalsIgnoreCase returns false for
                // null. Year and description are joined by a space, e.g. 2018 and "Sedan" give
                // "2018 Sedan".
                mNameTextView.setText(String.format("%s %s", policyVehicle.year, policyVehicle.description));
                if (!StringUtils.isNullOrEmpty(policyVehicle.vin)) {
                    // The VIN passes through StringUtils.getMaskedVin and is shown after a "VIN: "
                    // prefix.
                    mVINTextView.setText(String.format("VIN: %s", StringUtils.getMaskedVin(policyVehicle.vin)));
                    mVINTextView.setVisibility(View.VISIBLE);
                } else {
                    // GONE removes the line and its space from the row when there is no VIN.
                    mVINTextView.setVisibility(View.GONE);
                }
            }
        }
    }
}
