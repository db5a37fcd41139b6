/*
 * Shows a list of damage-area strings in a RecyclerView, one text row per string. Rows are
 * inflated in onCreateViewHolder, and each holder's setupViews puts the string at its adapter
 * position into the row's text view. A null list gives an empty list.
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

import java.util.List;

public class ClaimDetailsDamageAreaAdapter extends RecyclerView.Adapter<ClaimDetailsDamageAreaAdapter.DamageAreaViewHolder> {

    private Context mContext;
    /**
     * Stored as given; its size is the row count and its index is the adapter position.
     */
    private List<String> mDamageAreas;

    public ClaimDetailsDamageAreaAdapter(Context context, List<String> damageAreas) {
        mContext = context;
        mDamageAreas = damageAreas;
        // Set in the constructor, before the adapter can be attached; ids come from getItemId.
        setHasStableIds(true);
    }

    @Override
    public DamageAreaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View listItemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_claim_details_damage_area, parent, false);
        return new DamageAreaViewHolder(listItemView);
    }

    @Override
    public void onBindViewHolder(DamageAreaViewHolder holder, int position) {
        holder.setupViews();
    }

    @Override
    public long getItemId(int position) {
        // Stable ids: each row is the item at its position.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows; for example, two areas yield 2.
        return mDamageAreas != null ? mDamageAreas.size() : 0;
    }

    class DamageAreaViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_damage_area)
        public TextView damageAreaTextView;

        public DamageAreaViewHolder(View itemView) {
            super(itemView);

            // Butterknife binding
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reads by adapter position, so the row at position 1 shows mDamageAreas.get(1).
         */
        public void setupViews() {
            damageAreaTextView.setText(mDamageAreas.get(getAdapterPosition()));
        }

    }

}
