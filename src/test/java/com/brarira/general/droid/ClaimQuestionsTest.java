/*
 * Drives the question flow of the seeded draft claim CLM2002 from the dashboard. The tests resume
 * it and answer one question of each kind: a vehicle row, damaged areas, free text, other parties'
 * contacts and contact details. They then review and edit the answers and submit. A question
 * counts as shown only when its text matches and the progress bar is gone, so every step waits
 * with waitForQuestion before acting. Other tests cover record numbers after a delete, submit
 * outcomes the server is made to produce, the glass-damage redirect, and opening and deleting a
 * draft from the list.
 */
package com.brarira.general.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarira.general.droid.claims.ClaimsFragment;
import com.brarira.general.droid.claims.FnolDraftFragment;
import com.brarira.general.droid.claims.FnolDraftViewFragment;
import com.brarira.general.droid.claims.FnolMaintenanceFragment;
import com.brarira.general.droid.claims.FnolSubmittedFragment;
import com.brarira.general.droid.claims.FnolSuccessFragment;
import com.brarira.general.droid.claims.FnolTimeOutFragment;
import com.brarira.general.droid.claims.RedirectFnolFragment;
import com.brarira.general.droid.claims.ReviewClaimFragment;
import com.brarira.general.droid.common.widgets.CustomContactFormView;
import com.brarira.general.droid.model.pojo.claims.PersonData;
import com.brarira.general.droid.common.widgets.CustomFreeFormView;
import com.brarira.general.droid.common.widgets.CustomTextInputLayoutView;
import com.brarira.general.droid.dashboard.DashBoardMainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

public class ClaimQuestionsTest extends AppTestCase {

    /** The newest draft, CLM2002, whose questions are answered below. */
    private static final String DRAFT = "CLM2002";

    /**
     * Set by launch in each test's first helper; every other helper finds the shown screen through
     * it.
     */
    private DashBoardMainActivity activity;

    private ClaimsFragment questions() {
        return (ClaimsFragment) shown(activity);
    }

    private void waitForQuestion(String text) {
        // Requires the questions fragment with its view, the matching question text, and
        // pb_progress gone, so the next action does not hit a half-loaded question.
        waitUntil("the question '" + text + "' is shown", () -> shown(activity) instanceof ClaimsFragment
                && questions().getView() != null && text.equals(questions().mQuestionTextView.getText().toString())
                && questions().getView().findViewById(R.id.pb_progress).getVisibility() == View.GONE);
    }

    private void next() {
        click(questions().llButtonLayout.findViewById(R.id.btn_continue));
    }

    private void back() {
        click(questions().llButtonLayout.findViewById(R.id.btn_back));
    }

    private void resumeDraft() {
        activity = launch();
        // Tapping the call-to-action of drafts row 0 resumes its questions.
        tapRow(activity, R.id.rv_draft_claims, 0, R.id.tv_cta);
        waitForQuestion("What happened?");
    }

    /** Answers the draft's questions up to the other parties' contact form. */
    private CustomContactFormView answerUpToTheOthersInvolved() {
        resumeDraft();
        // Vehicle row 0 continues to the damage question, while row 2 leads to the glass redirect
        // instead.
        tapRow(activity, R.id.rv_vehicles, 0, R.id.ll_main);
        next();
        waitForQuestion("Where is your vehicle damaged?");
        click(activity.findViewById(R.id.ll_some_damage));
        click(activity.findViewById(R.id.ll_front_bumper));
        next();
        waitForQuestion("Tell us what happened");
        ((CustomFreeFormView) activity.findViewById(R.id.parent_free_form).getParent()).setData("Rear-ended at a light");
        next();
        waitForQuestion("Who else was involved?");
        return (CustomContactFormView) activity.findViewById(R.id.parent_contact_form).getParent();
    }

    private void typeName(String first, String last) {
        ((CustomTextInputLayoutView) activity.findViewById(R.id.ctil_first_name)).setData(first);
        ((CustomTextInputLayoutView) activity.findViewById(R.id.ctil_last_name)).setData(last);
    }

    /** Answers every question of the draft, one of each type, and waits for the review. */
    private ReviewClaimFragment answerAll() {
        CustomContactFormView form = answerUpToTheOthersInvolved();
        typeName("Pat", "Lee");
        // The contact form's own continue button saves the typed person and moves on, not the
        // question screen's button.
        click(form.findViewById(R.id.btn_continue));
        waitForQuestion("How can we reach you?");
        // The contact question is answered with whatever it already shows.
        next();
        waitForScreen(activity, ReviewClaimFragment.class);
        // The review fills in after it is shown, and pb_progress going away marks the end of that.
        waitUntil("the review is filled", () -> activity.findViewById(R.id.pb_progress).getVisibility() == View.GONE);
        return (ReviewClaimFragment) shown(activity);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String answerRow(int position) {
        RecyclerView answers = activity.findViewById(R.id.rv_answers);
        // Throws NullPointerException if the row has no bound holder; the review rows are expected
        // to be laid out once answerAll returns.
        return text(answers.findViewHolderForAdapterPosition(position).itemView, R.id.tv_claim_answer);
    }

    @Test
    public void answersOfEachTypeComeBackInTheReviewAndBackReturnsToThem() {
        answerAll();

        // The review lists the free text before the damaged area, although the free text was asked
        // after it.
        assertEquals("I hit another vehicle", answerRow(0));
        assertEquals("Rear-ended at a light", answerRow(1));
        assertEquals("Front Bumper", answerRow(2));
        assertEquals("(555) 010-1234", text(activity.getWindow().getDecorView(), R.id.tv_phone));
        assertEquals("jane.doe@example.com", text(activity.getWindow().getDecorView(), R.id.tv_mail));
        assertEquals("Jane Doe", text(activity.getWindow().getDecorView(), R.id.tv_reporter));
        RecyclerView others = activity.findViewById(R.id.rv_answers_third_party);
        assertEquals("Pat Lee", text(others.findViewHolderForAdapterPosition(0).itemView, R.id.item_title));

        // Going back from the review, and then from each question, must show the earlier answers
        // still there.
        click(activity.findViewById(R.id.btn_back));
        waitForQuestion("How can we reach you?");
        back();
        waitForQuestion("Who else was involved?");
        RecyclerView people = activity.findViewById(R.id.rv_person_detail);
        // trim allows for spaces around the name in the row title.
        assertEquals("Pat Lee", text(people.findViewHolderForAdapterPosition(0).itemView, R.id.item_title).trim());
        back();
        waitForQuestion("Tell us what happened");
        assertEquals("Rear-ended at a light", ((TextView) activity.findViewById(R.id.et_free_form)).getText().toString());
    }

    @Test
    public void otherPartiesKeepContinuousRecordNumbersAfterADelete() {
        CustomContactFormView form = answerUpToTheOthersInvolved();
        typeName("Pat", "Lee");
        // Save-and-add stores the typed person and clears the form for the next one, so three
        // people are entered in all.
        click(form.findViewById(R.id.ll_save_and_add));
        typeName("Sam", "Roe");
        click(form.findViewById(R.id.ll_save_and_add));
        typeName("Kim", "Poe");
        click(form.findViewById(R.id.btn_continue));
        RecyclerView people = activity.findViewById(R.id.rv_person_detail);
        waitUntil("three people are listed", () -> people.getAdapter().getItemCount() == 3 && people.findViewHolderForAdapterPosition(0) != null);

        // viewMoreBtn on row 0 opens the first person in the form, and delete_contact removes that
        // person before a fourth is added.
        click(people.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.viewMoreBtn));
        click(form.findViewById(R.id.delete_contact));
        click(form.findViewById(R.id.ll_add_another_contact));
        typeName("Lou", "Doe");
        click(form.findViewById(R.id.btn_continue));

        StringBuilder records = new StringBuilder();
        for (PersonData person : form.mPersonList) {
            records.append(person.getPersonRecord()).append(person.getFirstName()).append(' ');
        }
        // Records are numbered again from 1 in list order after the first person is removed: 1, 2,
        // 3 rather than 2, 3, 4.
        assertEquals("1Sam 2Kim 3Lou ", records.toString());
    }

    @Test
    public void editFromTheReviewReopensThatQuestion() {
        answerAll();

        RecyclerView answers = activity.findViewById(R.id.rv_answers);
        // Row 1 is the free-text answer, so its edit icon must reopen that question with the text
        // kept.
        click(answers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_edit));

        waitForQuestion("Tell us what happened");
        assertEquals("Rear-ended at a light", ((TextView) activity.findViewById(R.id.et_free_form)).getText().toString());
    }

    @Test
    public void submitSucceedsOnceThenSaysAlreadySubmitted() {
        ReviewClaimFragment review = answerAll();
        // Kept so the same review can be rebuilt after the first submit.
        Bundle arguments = review.getArguments();

        click(activity.findViewById(R.id.btn_continue));
        waitForScreen(activity, FnolSuccessFragment.class);
        assertEquals(DRAFT, text(shown(activity).getView(), R.id.tv_claim_number));
        // The server's stored status must change from Draft to Open.
        assertEquals("Open", server.claim(DRAFT).get("status").getAsString());

        // A new fragment with the same arguments submits the same draft again, which must end on
        // the already-submitted screen.
        ReviewClaimFragment again = new ReviewClaimFragment();
        again.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment_frame, again).commit();
        waitForScreen(activity, ReviewClaimFragment.class);
        waitUntil("the review is filled", () -> activity.findViewById(R.id.pb_progress).getVisibility() == View.GONE);
        click(activity.findViewById(R.id.btn_continue));
        waitForScreen(activity, FnolSubmittedFragment.class);
        assertEquals(DRAFT, text(shown(activity).getView(), R.id.tv_claim_number));

        click(activity.findViewById(R.id.btn_claims));
        waitForScreen(activity, FnolDraftFragment.class);
        // Of the two seeded drafts, only one is still listed after this one is submitted.
        waitUntil("one draft is left", () -> {
            RecyclerView drafts = activity.findViewById(R.id.rv_draft_claims);
            return drafts.getAdapter() != null && drafts.getAdapter().getItemCount() == 1;
        });
    }

    @Test
    public void reviewOfADraftWithoutAVehicleSaysItIsUnknown() {
        ReviewClaimFragment review = answerAll();
        ((com.brarira.general.droid.model.pojo.claims.ClaimResponse.Response) review.getArguments()
                .getSerializable(ReviewClaimFragment.KEY_CLAIM_REVIEW_RESPONSE)).getDraftClaimInfo().getVehicleDetails().clear();

        ReviewClaimFragment again = new ReviewClaimFragment();
        again.setArguments(review.getArguments());
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment_frame, again).commit();
        waitForScreen(activity, ReviewClaimFragment.class);
        // Checking that shown(activity) is the new fragment keeps the old review's finished state
        // from passing this wait.
        waitUntil("the review is filled", () -> shown(activity) == again
                && activity.findViewById(R.id.pb_progress).getVisibility() == View.GONE);

        assertEquals(activity.getString(R.string.unknown), text(activity.getWindow().getDecorView(), R.id.tv_vehicle));
        assertEquals("Jane Doe", text(activity.getWindow().getDecorView(), R.id.tv_reporter));
    }

    @Test
    public void submitTimingOutOrFailingShowsItsOutcome() {
        answerAll();
        // Setting backEndTimesOut on the draft's server data must make the submit end on the
        // time-out screen.
        server.claim(DRAFT).addProperty("backEndTimesOut", true);
        click(activity.findViewById(R.id.btn_continue));
        waitForScreen(activity, FnolTimeOutFragment.class);
        assertEquals(DRAFT, text(shown(activity).getView(), R.id.tv_claim_number));

        click(activity.findViewById(R.id.tv_claims_dashboard));
        waitForScreen(activity, FnolDraftFragment.class);
        waitUntil("the list has loaded", () -> activity.findViewById(R.id.ll_list_loading_claims).getVisibility() == View.GONE);
        server.claim(DRAFT).remove("backEndTimesOut");
        // The test expects each removal at index 4 of the draft's path array to change the
        // outcome. After the first, resuming opens at the contact question. After the second,
        // submitting shows the maintenance screen and the status stays Draft.
        server.claim(DRAFT).getAsJsonArray("path").remove(4);
        tapRow(activity, R.id.rv_draft_claims, 0, R.id.tv_cta);
        waitForQuestion("How can we reach you?");
        next();
        waitForScreen(activity, ReviewClaimFragment.class);
        waitUntil("the review is filled", () -> activity.findViewById(R.id.pb_progress).getVisibility() == View.GONE);
        server.claim(DRAFT).getAsJsonArray("path").remove(4);
        click(activity.findViewById(R.id.btn_continue));
        waitForScreen(activity, FnolMaintenanceFragment.class);
        assertEquals("Draft", server.claim(DRAFT).get("status").getAsString());
    }

    @Test
    public void glassDamageRedirectsToTheGlassPartnerOrSaysThereIsNoCoverage() {
        resumeDraft();
        // Vehicle row 2 leads to the redirect screen rather than to the next question.
        tapRow(activity, R.id.rv_vehicles, 2, R.id.ll_main);
        next();
        waitForScreen(activity, RedirectFnolFragment.class);
        waitUntil("coverage has arrived", () -> activity.findViewById(R.id.pb_progress).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_safe_lite).getVisibility());
        assertEquals("AU1234567", text(activity.getWindow().getDecorView(), R.id.tv_policy_number));

        // Changing the policy's comprehensiveCoverage to "F" on the server must turn the same
        // screen to the no-coverage panel.
        server.policy("AU1234567").addProperty("comprehensiveCoverage", "F");
        click(activity.findViewById(R.id.btn_claims));
        waitForScreen(activity, FnolDraftFragment.class);
        tapRow(activity, R.id.rv_draft_claims, 0, R.id.tv_cta);
        waitForScreen(activity, RedirectFnolFragment.class);
        waitUntil("coverage has arrived", () -> activity.findViewById(R.id.pb_progress).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_no_coverage).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_safe_lite).getVisibility());
    }

    @Test
    public void draftOpenedFromTheListResumesAndDeletes() {
        activity = launch();
        // Row 1 is draft CLM2001; tapping its card opens the draft view.
        tapRow(activity, R.id.rv_draft_claims, 1, R.id.cv_main);
        waitForScreen(activity, FnolDraftViewFragment.class);
        assertEquals("03/02/2026", text(shown(activity).getView(), R.id.tv_date));

        click(activity.findViewById(R.id.tv_cta));
        waitForQuestion("What happened?");
        // The resumed questions carry the claim number in the key_claim_number argument.
        assertEquals("CLM2001", questions().getArguments().getString("key_claim_number"));
        back();
        waitForScreen(activity, FnolDraftFragment.class);

        tapRow(activity, R.id.rv_draft_claims, 1, R.id.cv_main);
        waitForScreen(activity, FnolDraftViewFragment.class);
        click(activity.findViewById(R.id.tv_delete_draft));
        waitForScreen(activity, FnolDraftFragment.class);
        // server.claim must return null once the draft is deleted.
        assertEquals(null, server.claim("CLM2001"));
        waitUntil("one draft is left", () -> {
            RecyclerView drafts = activity.findViewById(R.id.rv_draft_claims);
            return drafts != null && drafts.getAdapter() != null && drafts.getAdapter().getItemCount() == 1;
        });
    }
}
