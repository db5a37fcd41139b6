/*
 * Shows a number of vehicles as clickable title rows and reports the tapped row's index to a
 * listener. The adapter holds no vehicle data, only the row count. Each title comes from the row
 * position, and the first row is labelled as the user's own vehicle. Clicks on a title pass
 * through the ButterKnife binding to the holder's onClick, then to the listener given at
 * construction.
 */
package com.brarira.general.droid.claims.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarira.general.droid.R;

public class ClaimDetailsVehicleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private ClaimDetailsVehicleAdapterListener mListener;
    /**
     * The row count, which is the only data this adapter keeps.
     */
    private Integer mNumberOfVehicles;

    class VehicleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView titleTextView;

        public VehicleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The position is read when the click happens, so the index matches the row's current
         * place. With a null listener the click does nothing.
         */
        @OnClick(R.id.tv_title)
        public void onClick(View view) {
            if (mListener != null) {
                mListener.onVehicleSelected(getAdapterPosition());
            }
        }
    }

    public interface ClaimDetailsVehicleAdapterListener {
        void onVehicleSelected(int index);
    }

    public ClaimDetailsVehicleAdapter(Context context, ClaimDetailsVehicleAdapterListener listener, int numberOfVehicles) {
        mContext = context;
        mListener = listener;
        mNumberOfVehicles = numberOfVehicles;

        setHasStableIds(true);
    }

    /**
     * Changing the count redraws every row, since each title depends only on its position.
     */
    public void setNumberOfVehicles(int numberOfVehicles) {
        mNumberOfVehicles = numberOfVehicles;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VehicleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_claim_details_vehicle, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VehicleViewHolder vehicleHolder = (VehicleViewHolder) holder;
        // The position is taken from the holder rather than from the position parameter.
        int adapterPosition = vehicleHolder.getAdapterPosition();

        // Position 0 shows the my-vehicle text. Later rows format position + 1 into the vehicle
        // string: position 1 shows "2" and position 2 shows "3", so numbering starts at 2.
        if (adapterPosition == 0) {
            vehicleHolder.titleTextView.setText(R.string.my_vehicle_information);
        } else {
            vehicleHolder.titleTextView.setText(String.format(mContext.getString(R.string.vehicle_information), String.valueOf(adapterPosition + 1)));
        }

    }

    @Override
    public int getItemCount() {
        if (mNumberOfVehicles != null) {
            return mNumberOfVehicles;
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        // Stable ids: each row is the vehicle at its position.
        return position;
    }
}
