/*
 * Custom LinearLayout that draws a claim's progress as a row of segments ending in a final circle.
 * The two-argument constructor inflates the layout into this view and keeps the segment container,
 * the circle, the context and the inflater. setupProgressStatus then rebuilds the segments for
 * given step counts. Only that constructor sets these fields, so setupProgressStatus relies on the
 * view having been built through it, as happens with XML inflation.
 */
package com.brarira.general.droid.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.brarira.general.droid.R;

/**
 * Segmented Progress bar view which indicates the progress of a claim is being filed by the user
 */
public class ClaimDetailsProgressView extends LinearLayout {

    private Context mContext;

    private LayoutInflater mLayoutInflater;

    private LinearLayout mSegmentsLinearLayout;

    private View mFinalSegmentCircle;

    public ClaimDetailsProgressView(Context context) {
        super(context);
    }

    public ClaimDetailsProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot true adds the inflated layout as a child of this view, so lookups on the
        // result find the container and the circle.
        View view = mLayoutInflater.inflate(R.layout.view_claim_details_progress, this, true);

        mSegmentsLinearLayout = view.findViewById(R.id.ll_segments);
        mFinalSegmentCircle = view.findViewById(R.id.v_segment_final_circle);
    }

    public ClaimDetailsProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ClaimDetailsProgressView(Context context, AttributeSet attrs, int defStyleAttr,
                                    int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * @param currentStep Current step the claim is at
     * @param totalSteps  Total steps available for the claim
     */
    public void setupProgressStatus(Integer currentStep, Integer totalSteps) {
        // Clear current steps that are already present
        mSegmentsLinearLayout.removeAllViews();

        // Pass 0 adds no segment, so totalSteps yields totalSteps - 1 segments. For example, step
        // 3 of 5 yields segments 1 and 2 completed, 3 active and 4 pending. The circle is active
        // only when all steps are complete.
        for (int i = 0; i < totalSteps; i++) {
            if (i == 0) {
                if (currentStep == totalSteps) {
                    // Make the circle active if all steps are complete
                    mFinalSegmentCircle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.background_claim_detail_progress_segment_circle_active));
                } else {
                    mFinalSegmentCircle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.background_claim_detail_progress_segment_circle));
                }
            } else {
                // Unboxes currentStep; the segment at the current step is active, and the lower
                // ones are completed.
                if (i == currentStep) {
                    mLayoutInflater.inflate(R.layout.view_claim_details_progress_segment_active, mSegmentsLinearLayout, true);
                } else if (i < currentStep) {
                    mLayoutInflater.inflate(R.layout.view_claim_details_progress_segment_completed, mSegmentsLinearLayout, true);
                } else {
                    mLayoutInflater.inflate(R.layout.view_claim_details_progress_segment, mSegmentsLinearLayout, true);
                }
            }
        }
    }
}
