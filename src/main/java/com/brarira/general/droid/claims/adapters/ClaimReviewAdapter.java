/*
 * Shows a claim's review answers as a list, one row per ReviewSheet, with a category header above
 * the first row of each run of equal categories. Each row compares its category with the previous
 * list entry to decide on the header, writes the question and answer, and for damage picker
 * questions rebuilds the answer text from the stored damage ids. The edit icon reports the row's
 * question id to the listener passed in at construction. The list is read by adapter position, so
 * it must not change without notifying the adapter.
 */
package com.brarira.general.droid.claims.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.brarira.general.droid.R;
import com.brarira.general.droid.common.widgets.CustomDamagePickerView;
import com.brarira.general.droid.common.widgets.OpenSansTextView;
import com.brarira.general.droid.model.pojo.claims.DamagePickerDataObject;
import com.brarira.general.droid.model.pojo.claims.DisplayValueData;
import com.brarira.general.droid.model.pojo.claims.QuestionType;
import com.brarira.general.droid.model.pojo.claims.ReviewSheet;
import com.brarira.general.droid.model.pojo.claims.VehicleDamage;
import com.brarira.general.droid.model.pojo.claims.VehicleDamagePicker;

import java.util.ArrayList;

public class ClaimReviewAdapter extends RecyclerView.Adapter<ClaimReviewAdapter.ClaimReviewViewholder> {

    /**
     * Shared by binding, clicks and header checks; getItemCount treats null as an empty list.
     */
    private ArrayList<ReviewSheet> mClaimAnswerList;
    private ReviewEditQuestionAdapterListener reviewEditQuestionAdapterListener;
    /**
     * Used only to resolve the fallback damage strings.
     */
    private Context mContext;

    public ClaimReviewAdapter(ArrayList<ReviewSheet> mClaimAnswerList, ReviewEditQuestionAdapterListener reviewEditQuestionAdapterListener, Context context) {
        this.mClaimAnswerList = mClaimAnswerList;
        this.reviewEditQuestionAdapterListener = reviewEditQuestionAdapterListener;
        this.mContext = context;
    }

    @Override
    public ClaimReviewViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClaimReviewAdapter.ClaimReviewViewholder(LayoutInflater.from(
                parent.getContext()).inflate(R.layout.adapter_claim_answers, parent, false));
    }

    @Override
    public void onBindViewHolder(ClaimReviewViewholder holder, int position) {
        if(holder != null) {
            // A null list or a position past its end leaves the holder with whatever it showed
            // before.
            if (mClaimAnswerList != null && position < mClaimAnswerList.size()) {
                holder.populateViews(mClaimAnswerList.get(position));

            }
        }
    }

    /**
     * Callback fired when the edit icon of a reviewed question is clicked.
     */
    public interface ReviewEditQuestionAdapterListener {
        void vehicleClicked(String questionId);
    }

    @Override
    public int getItemCount() {
        return mClaimAnswerList != null ? mClaimAnswerList.size() : 0 ;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they name list slots, not particular review entries.
        return position;
    }

    class ClaimReviewViewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_claim_question)
        OpenSansTextView tvClaimQuestion;
        @BindView(R.id.tv_claim_answer)
        OpenSansTextView tvClaimAnswer;
        @BindView(R.id.iv_edit)
        ImageView iv_edit;
        @BindView(R.id.tv_information)
        OpenSansTextView tvInformation;
        @BindView(R.id.ll_information_header)
        LinearLayout llInformationHeader;
        @BindView(R.id.ll_answer)
        LinearLayout llAnswer;
        @BindView(R.id.ll_main)
        LinearLayout llMain;

        private String mPreviousCategory;

        public ClaimReviewViewholder(View view) {
            super(view);
            // Fills the annotated fields through
            // ClaimReviewAdapter$ClaimReviewViewholder_ViewBinding before the click listener below
            // uses iv_edit.
            ButterKnife.bind(this, view);

            iv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View v){
                    // The entry is looked up at click time by the holder's current position, so it
                    // reports the question currently shown in that slot.
                    reviewEditQuestionAdapterListener.vehicleClicked(mClaimAnswerList.get(getAdapterPosition()).getQuestionId());
                }
            });
        }

        public void populateViews(ReviewSheet reviewSheet) {
            // Row data is read again from the list by adapter position; headers and damage
            // handling use this entry, while question and answer text use the passed sheet.
            ReviewSheet object = mClaimAnswerList.get(getAdapterPosition());
            // Example with categories Vehicle, Vehicle, Driver: row 0 shows "Vehicle information",
            // row 1 hides its header, row 2 shows "Driver information".
            if (getAdapterPosition() != 0) {
                mPreviousCategory = mClaimAnswerList.get(getAdapterPosition() - 1).getCategoryType();
                // Categories compare case-insensitively, so "vehicle" after "Vehicle" gets no
                // header.
                if (mPreviousCategory.equalsIgnoreCase(object.getCategoryType())) {
                    llInformationHeader.setVisibility(View.GONE);
                } else {
                    llInformationHeader.setVisibility(View.VISIBLE);
                    tvInformation.setText(String.format("%s %s", object.getCategoryType(), "information"));
                }
            } else {
                // At row 0 the "previous" category is the row's own, so the N/A check further down
                // treats an N/A first row as a repeat and hides only its answer, keeping the
                // header.
                mPreviousCategory = mClaimAnswerList.get(getAdapterPosition()).getCategoryType();
                llInformationHeader.setVisibility(View.VISIBLE);
                tvInformation.setText(String.format("%s %s", object.getCategoryType(), "information"));
            }
            tvClaimQuestion.setText(String.format("%s:", reviewSheet.getReviewQuestionDisplay()));

            tvClaimAnswer.setText(reviewSheet.getReviewAnswerDisplay());

            // Only damage picker questions replace the plain answer text set just above.
            if (mClaimAnswerList.get(getAdapterPosition()).getQuestionType().equalsIgnoreCase(QuestionType.VehicleDamagePicker.toString())) {

                // The id-to-label table is parsed from the constant on each bind of such a row.
                DisplayValueData[] damageList = new Gson().fromJson(DamagePickerDataObject.DAMAGE_PICKER_DATA, DisplayValueData[].class);
                Gson gson = new Gson();
                // Converting the answer data to JSON and parsing it back turns it into a typed
                // VehicleDamagePicker whatever object type it is held in.
                VehicleDamagePicker vehicleDamagePicker = gson.fromJson(gson.toJson(mClaimAnswerList.get(getAdapterPosition()).getAnswerData()), VehicleDamagePicker.class);

                ArrayList<VehicleDamage> vehicleDamagesList = vehicleDamagePicker.getVehicleDamages();

                String answerText = "";

                if(vehicleDamagesList.size() > 0) {
                    // Labels follow the order of the stored damages; if ids X and Y map to labels
                    // P and Q, the text becomes "P, Q", and an id with no match adds nothing.
                    for (int position = 0; position < vehicleDamagesList.size(); position++) {
                        for (DisplayValueData data : damageList) {
                            if (vehicleDamagesList.get(position).getVehicleDamage().trim().equalsIgnoreCase(data.getId().trim())) {
                                // An empty text means no label has been added yet, so the first
                                // one gets no separator.
                                if (answerText.equalsIgnoreCase("")) {
                                    answerText = answerText + data.getValue();
                                } else {
                                    answerText = answerText + "," + " " + data.getValue();
                                }
                            }
                        }
                    }
                }

                // With no matched labels the damage type chooses a summary string; a type not
                // listed in the switch leaves the answer empty.
                if(answerText.equalsIgnoreCase("")){
                    switch (vehicleDamagePicker.getDamageType()){
                        case CustomDamagePickerView.NO_DAMAGE:
                            answerText = mContext.getString(R.string.no_damage_to_vehicle);
                            break;
                        case CustomDamagePickerView.TOTAL_LOSS:
                            answerText = mContext.getString(R.string.damage_all_over_vehicle);
                            break;
                        case CustomDamagePickerView.PARTIAL_DAMAGE:
                            answerText = mContext.getString(R.string.some_damage_to_vehicle);
                            break;
                    }
                }
                tvClaimAnswer.setText(answerText);

            }
            // An "N/A" answer hides only the answer row when the category repeats, but the whole
            // row, header too, when it starts a new category. Other answers show both again, since
            // holders are recycled.
            llMain.setVisibility(View.VISIBLE);
            llAnswer.setVisibility(View.VISIBLE);
            // The check reads the displayed text, so it covers both plain answers and rebuilt
            // damage text.
            if (tvClaimAnswer.getText().toString().equalsIgnoreCase("N/A")) {
                if (mPreviousCategory.equalsIgnoreCase(object.getCategoryType())) {
                    llAnswer.setVisibility(View.GONE);
                } else {
                    llMain.setVisibility(View.GONE);
                }
            }
        }
    }
}
