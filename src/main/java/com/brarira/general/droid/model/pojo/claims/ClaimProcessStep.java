/*
 * Builds the ordered lists of claim progress steps, each step a title paired with a description,
 * both read from Android string resources through the given Context. Two factories exist, one
 * making six steps and one making nine. Both lists begin with the same sent, established and
 * contact-adjuster steps and end with pending processing, then claim closed. Each step is a plain
 * mutable holder, so a caller may change a title or description after the list is built.
 */
package com.brarira.general.droid.model.pojo.claims;

import android.content.Context;

import com.brarira.general.droid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A single claim process step with its title and description.
 */

public class ClaimProcessStep {
    /**
     * Title and description may be null; the closing step of each list is built with a null
     * description.
     */
    private String mTitle;
    private String mDescription;

    public ClaimProcessStep(String title, String description) {
        mTitle = title;
        mDescription = description;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }

    // Makes list of claim process steps.
    public static List<ClaimProcessStep> get6StepList(Context context) {
        List<ClaimProcessStep> processSteps = new ArrayList<>();

        processSteps.add(new ClaimProcessStep(context.getString(R.string.claim_process_sent_title),
                context.getString(R.string.claim_process_sent_description)));
        processSteps.add(new ClaimProcessStep(context.getString(R.string.claim_process_established_title),
                context.getString(R.string.claim_process_established_description_6)));
        processSteps.add(new ClaimProcessStep(context.getString(R.string.claim_process_contact_adjuster_title),
                context.getString(R.string.claim_process_contact_adjuster_description)));
        processSteps.add(new ClaimProcessStep(context.getString(R.string.claim_process_issue_reported_title),
                context.getString(R.string.claim_process_issue_reported_description)));
        processSteps.add(new ClaimProcessStep(context.getString(R.string.claim_process_pending_processing_title),
                context.getString(R.string.claim_process_pending_other_activity_description)));
        // The final step gets no description, so getDescription returns null for it.
        processSteps.add(new ClaimProcessStep(context.getString(R.string.claim_process_claim_closed_title), null));

        return processSteps;
    }

    // Makes list of claim process steps.
    public static List<ClaimProcessStep> get9StepList(Context context) {
        List<ClaimProcessStep> processSteps = new ArrayList<>();

        processSteps.add(new ClaimProcessStep(context.getString(R.string.claim_process_sent_title),
                context.getString(R.string.claim_process_sent_description)));
        processSteps.add(new ClaimProcessStep(context.getString(R.string.claim_process_established_title),
                context.getString(R.string.claim_process_established_description_9)));
        processSteps.add(new ClaimProcessStep(context.getString(R.string.claim_process_contact_adjuster_title),
                context.getString(R.string.claim_process_contact_adjuster_description)));
        // Pairs the error-condition title with the issue-reported description, so title and text
        // come from differently named resources.
        processSteps.add(new ClaimProcessStep(context.getString(R.string.claim_process_error_condition_title),
                context.getString(R.string.claim_process_issue_reported_description)));
        processSteps.add(new ClaimProcessStep(context.getString(R.string.claim_process_appraisal_requested_title),
                context.getString(R.string.claim_process_appraisal_requested_description)));
        // The title and description also come from differently named resources here: inspection
        // complete is paired with estimate received.
        processSteps.add(new ClaimProcessStep(context.getString(R.string.claim_process_inspection_complete_title),
                context.getString(R.string.claim_process_estimate_received_description)));
        processSteps.add(new ClaimProcessStep(context.getString(R.string.claim_process_payment_issued_title),
                context.getString(R.string.claim_process_payment_issued_description)));
        processSteps.add(new ClaimProcessStep(context.getString(R.string.claim_process_pending_processing_title),
                context.getString(R.string.claim_process_pending_other_activity_description)));
        processSteps.add(new ClaimProcessStep(context.getString(R.string.claim_process_claim_closed_title), null));

        return processSteps;
    }
}
