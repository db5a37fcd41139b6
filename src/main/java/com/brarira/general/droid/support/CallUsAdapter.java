/*
 * Shows each string of the options array as one row. A tap reports the option to the listener
 * along with the row's current position and the call flag given at construction.
 */
package com.brarira.general.droid.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarira.general.droid.R;

/**
 * The call options of the call-us dialog; a tap hands the option on to the listener.
 */
public class CallUsAdapter extends RecyclerView.Adapter<CallUsAdapter.CallUsViewHolder> {

    public interface CallUsOnClickListners {
        void callUsClicked(String option, int position, boolean call);
    }

    private final Context mContext;
    private final String[] mOptions;
    private final CallUsOnClickListners mListener;
    /**
     * Passed unchanged as the third argument of every callUsClicked, so a shared listener can tell
     * adapters built with different flags apart.
     */
    private final boolean mCall;

    public CallUsAdapter(Context context, String[] options, CallUsOnClickListners listener, boolean call) {
        mContext = context;
        mOptions = options;
        mListener = listener;
        mCall = call;
    }

    @NonNull
    @Override
    public CallUsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CallUsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_call_us, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CallUsViewHolder holder, int position) {
        holder.mOptionTextView.setText(mOptions[position]);
        // The position is read from the holder when the row is tapped, not taken from the bind
        // argument, so a row that has moved since binding reports its current index and option.
        holder.itemView.setOnClickListener(view ->
                mListener.callUsClicked(mOptions[holder.getAdapterPosition()], holder.getAdapterPosition(), mCall));
    }

    @Override
    public int getItemCount() {
        return mOptions.length;
    }

    static class CallUsViewHolder extends RecyclerView.ViewHolder {
        final TextView mOptionTextView;

        CallUsViewHolder(View itemView) {
            super(itemView);
            mOptionTextView = itemView.findViewById(R.id.tv_option);
        }
    }
}
