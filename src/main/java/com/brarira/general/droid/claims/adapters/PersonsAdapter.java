/*
 * Lists people from claim data, each row showing a title and a view-more button. Each bind sets
 * the title from the person's names. It also attaches a fresh click listener to the button, which
 * passes the person and the row index to AdapterCallback.onClickCallback. A null list gives zero
 * rows.
 */
package com.brarira.general.droid.claims.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarira.general.droid.R;
import com.brarira.general.droid.model.pojo.claims.PersonData;

import java.util.List;

public class PersonsAdapter extends RecyclerView.Adapter<PersonsAdapter.RecViewHolder> {
    private List<PersonData> list;
    private AdapterCallback onClickListener;

    public PersonsAdapter(List<PersonData> list, AdapterCallback onClickListener) {
        this.list = list;
        this.onClickListener = onClickListener;
    }

    @Override
    public RecViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_persons, viewGroup, false);
        return new RecViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecViewHolder holder, int i) {
        PersonData data = list.get(i);
        holder.bind(data);
        // The lambda captures the index from bind time. Each bind replaces the previous listener,
        // so a recycled holder reports its current person.
        holder.imgButton.setOnClickListener(v -> onClickListener.onClickCallback(data, i));
    }

    @Override
    public int getItemCount() {
        // Null list means no rows.
        return list == null ? 0 : list.size();
    }

    public class RecViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.parent)
        protected LinearLayout mParentLayout;

        @BindView(R.id.item_title)
        protected TextView title;

        @BindView(R.id.viewMoreBtn)
        protected ImageButton imgButton;

        public RecViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bind(PersonData data) {
            // "Unknown" appears only when both names are empty. With one empty name the format
            // still runs, e.g. "Ann" and "" give "Ann " with a trailing space.
            if (data.getFirstName().equalsIgnoreCase("") && data.getLastName().equalsIgnoreCase("")) {
                title.setText("Unknown");
            } else {
                title.setText(String.format("%s %s", data.getFirstName(), data.getLastName()));
            }
        }
    }

    /**
     * The owner of the list implements this; the adapter itself calls only onClickCallback.
     */
    public interface AdapterCallback {
        void onClickCallback(PersonData data, int position);
        void OnDeleteCallback(PersonData data, int position);
    }

}
