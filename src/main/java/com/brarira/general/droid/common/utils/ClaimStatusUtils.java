/*
 * Maps a claim summary to the icon, title, summary, next-step text and call-to-action label that a
 * claims screen shows. Local claims are mapped by their submission state, and remote claims by
 * their next step number. For the Pending, ReferenceNumberReceived and ClaimSubmitted states, most
 * choices depend on the live connection reported by the injected NetworkService. Wi-Fi always
 * counts as able to upload, while any other connection counts only when the claim's
 * sendOverAnyNetwork flag is set. One shared instance is built lazily by getInstance, and its
 * constructor asks the application's components to fill the injected fields, so those components
 * must exist before the first call. The public claim-based methods read the ClaimSummaries fields
 * and hand only the values they need to overloads.
 */
package com.brarira.general.droid.common.utils;

import android.content.Context;

import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.R;
import com.brarira.general.droid.model.pojo.claims.ClaimSubmissionState;
import com.brarira.general.droid.model.pojo.claims.ClaimSummaries;
import com.brarira.general.droid.model.services.AuthenticationService;
import com.brarira.general.droid.model.services.NetworkService;
import com.brarira.general.droid.model.services.SettingsService;

import javax.inject.Inject;

/**
 * Helpers for presenting a claim's status
 *
 */
public class ClaimStatusUtils {

    /**
     * The single shared instance, created on the first getInstance call and reused by every later
     * call.
     */
    private static ClaimStatusUtils mInstance;

    @Inject
    protected SettingsService mSettingsService;

    @Inject
    protected AuthenticationService mAuthenticationService;

    /**
     * Queried on each status call, so every result reflects connectivity at that moment; two calls
     * made on either side of a network change can disagree.
     */
    @Inject
    protected NetworkService mNetworkService;

    private ClaimStatusUtils() {
        // Fills the @Inject fields; until this returns, mNetworkService and mSettingsService are
        // null and the status methods that read them cannot work.
        CustomApplication.getInstance().getComponents().inject(this);
    }

    /**
     * Returns the shared instance, constructing it and running injection only when none exists
     * yet.
     */
    public static ClaimStatusUtils getInstance() {
        if (mInstance == null) {
            mInstance = new ClaimStatusUtils();
        }

        return mInstance;
    }

    /**
     * Return appropriate drawable for the claim's current status
     *
     * @param claim Claim being viewed
     * @return Drawable ID
     */
    public int getStatusDrawable(ClaimSummaries claim) {
        // Returns 0 for a null claim, a null state, or a state with no case here (such as
        // Accepted), so callers must treat 0 as no icon.
        if (claim != null && claim.state != null) {
            switch (claim.state) {
                case WaitingForCompletion:
                    return R.drawable.ic_claim_draft_saved_24;
                case Pending:
                    // Picks the uploading icon when Wi-Fi is connected, or when the claim allows
                    // any network and some network is up. For example, on mobile data with
                    // sendOverAnyNetwork false it returns the no-Wi-Fi icon. The next two states
                    // repeat the same test.
                    if (mNetworkService.isWifiConnected() || (claim.sendOverAnyNetwork && mNetworkService.isNetworkConnected())) {
                        return R.drawable.ic_claim_uploading_24;
                    }
                    return R.drawable.ic_no_wifi_24;
                case ReferenceNumberReceived:
                    if (mNetworkService.isWifiConnected() || (claim.sendOverAnyNetwork && mNetworkService.isNetworkConnected())) {
                        return R.drawable.ic_claim_uploading_24;
                    }
                    return R.drawable.ic_no_wifi_24;
                case ClaimSubmitted:
                    if (mNetworkService.isWifiConnected() || (claim.sendOverAnyNetwork && mNetworkService.isNetworkConnected())) {
                        return R.drawable.ic_claim_uploading_24;
                    }
                    return R.drawable.ic_no_wifi_24;
                case PhotosUploaded:
                    return R.drawable.ic_claim_sent_24;
                case AnswersUploadError:
                case PhotosUploadError:
                    return R.drawable.ic_warning_red_24;
            }
        }

        return 0;
    }

    /**
     * Return appropriate drawable for the remote claim's current status
     *
     * @param claim Claim being viewed
     * @return Drawable ID
     */
    public int getRemoteClaimStatusDrawable(ClaimSummaries claim) {

        if (claim == null) {
            return 0;
        }

        // Chooses the icon from the next step number, and for steps 4 and 5 also from the track
        // length. With totalSteps 6, step 4 gives the issue-reported icon and step 5 gives pending
        // processing; with any other total they give the warning and appraisal-requested icons.
        // Step 1 and any number outside 2 to 8 fall through to the sent icon.
        switch (claim.nextStepNumber) {
            case 2:
                return R.drawable.ic_claim_established_24;
            case 3:
                return R.drawable.ic_call_24;
            case 4:
                return claim.totalSteps != 6? R.drawable.ic_warning_24 : R.drawable.ic_issue_reported_24;
            case 5:
                return claim.totalSteps != 6? R.drawable.ic_appraisal_requested_24 : R.drawable.ic_pending_processing_24;
            case 6:
                return R.drawable.ic_inspection_complete_24;
            case 7:
                return R.drawable.ic_claim_payment_issued_24;
            case 8:
                return R.drawable.ic_pending_processing_24;
            default:
                return R.drawable.ic_claim_sent_24;
        }
    }

    /**
     * Return appropriate status title for current state
     *
     * @param claim Claim being viewed
     * @return Claim title
     */
    public String getStatusTitle(Context context, ClaimSummaries claim) {

        // Returns null for a null claim; a claim whose state is null also ends up as null through
        // the overload.
        if (claim == null) {
            return null;
        }

        // hasPhotos is true only for a positive totalPhotoCount, so a count of 0 is treated as no
        // photos.
        return getStatusTitle(context, claim.state, claim.totalPhotoCount > 0, claim.sendOverAnyNetwork);
    }

    /**
     * Return appropriate status title for current state
     *
     * @param context Context the claim state is being viewed from
     * @param state   Sub state of the claim (pending, uploading...)
     * @return Title text
     */
    private String getStatusTitle(Context context, ClaimSubmissionState state, boolean hasPhotos, boolean sendOverAnyNetwork) {
        if (state == null) {
            return null;
        }

        switch (state) {
            case WaitingForCompletion:
                return context.getString(R.string.draft_saved_title);
            case Pending:
            case ReferenceNumberReceived:
                // Shows the saved title when disconnected, and also when connected on a network
                // the claim may not use; only an uploadable connection shows uploading. For
                // example, mobile data with sendOverAnyNetwork true gives the uploading title.
                if (!mNetworkService.isNetworkConnected()) {
                    return context.getString(R.string.claim_saved_title);
                } else if (mNetworkService.isWifiConnected() || (sendOverAnyNetwork && mNetworkService.isNetworkConnected())) {
                    return context.getString(R.string.claim_uploading);
                }
                return context.getString(R.string.claim_saved_title);
            case ClaimSubmitted:
                if (!mNetworkService.isNetworkConnected()) {
                    return context.getString(R.string.claim_saved_title);
                } else if (mNetworkService.isWifiConnected() || (sendOverAnyNetwork && mNetworkService.isNetworkConnected())) {
                    // While an upload can proceed, a claim with photos names the photo upload
                    // instead of the generic uploading text.
                    if (hasPhotos) {
                        return context.getString(R.string.sending_your_photos);
                    } else {
                        return context.getString(R.string.claim_uploading);
                    }
                }
                return context.getString(R.string.claim_saved_title);
            case PhotosUploaded:
                return context.getString(R.string.claim_sent_title);
            case AnswersUploadError:
            case PhotosUploadError:
                return context.getString(R.string.error_uploading_claim);
        }

        // States with no case above, such as Accepted, fall back to the draft-saved title.
        return context.getString(R.string.draft_saved_title);
    }

    /**
     * Return summary text for current state
     *
     * @param context Context the claim state is being viewed from
     * @param claim   Claim being viewed
     * @return Summary text
     */
    public String getStatusSummaryText(Context context, ClaimSummaries claim) {
        // Returns null when the claim or its state is null, so this path never passes a null state
        // to the overload.
        if (claim != null && claim.state != null) {
            return getStatusSummaryText(context, claim.state, claim.status, claim.totalPhotoCount > 0, claim.sendOverAnyNetwork);
        }
        return null;
    }

    /**
     * Return summary text for current state
     *
     * @param context Context the claim state is being viewed from
     * @param state   Substate of claim (uploading photos, sending answers...)
     * @param status  Description of claim status
     * @return Summary text
     */
    public String getStatusSummaryText(Context context, ClaimSubmissionState state, String status, boolean hasPhotos, boolean sendOverAnyNetwork) {
        // Returns null for WaitingForCompletion, both error states and Accepted. Unlike the title
        // logic, the branches here test sendOverAnyNetwork without rechecking the connection. The
        // outcome is the same, because those branches are reached only after a connected network
        // is confirmed.
        switch (state) {
            case WaitingForCompletion:
                break;
            // The Pending text ignores sendOverAnyNetwork: being disconnected, being connected
            // without Wi-Fi, and being on Wi-Fi each give their own message.
            case Pending:
                if (!mNetworkService.isNetworkConnected()) {
                    return context.getString(R.string.sent_automatically_connection_available);
                } else if (!mNetworkService.isWifiConnected()) {
                    return context.getString(R.string.your_claim_was_saved);
                }
                return context.getString(R.string.claim_saved_description);
            case ReferenceNumberReceived:
                if (!mNetworkService.isNetworkConnected()) {
                    return context.getString(R.string.sent_automatically_connection_available);
                } else if (mNetworkService.isWifiConnected() || sendOverAnyNetwork) {
                    return context.getString(R.string.claim_uploading);
                } else {
                    return context.getString(R.string.send_claim_use_wifi);
                }
            case ClaimSubmitted:
                if (hasPhotos) {
                    // A non-empty status string takes priority over connectivity; it is appended
                    // to the uploading text through the concatenate format string.
                    if (!StringUtils.isNullOrEmpty(status)) {
                        return context.getString(R.string.concatenate, context.getString(R.string.claim_uploading), status);
                    } else if (!mNetworkService.isNetworkConnected()) {
                        return context.getString(R.string.sent_automatically_connection_available);
                    } else if (mNetworkService.isWifiConnected() || sendOverAnyNetwork) {
                        return context.getString(R.string.sending_your_photos);
                    } else {
                        return context.getString(R.string.send_claim_use_wifi);
                    }
                } else if (!mNetworkService.isNetworkConnected()) {
                    return context.getString(R.string.sent_automatically_connection_available);
                } else if (mNetworkService.isWifiConnected() || sendOverAnyNetwork) {
                    return context.getString(R.string.claim_uploading);
                } else {
                    return context.getString(R.string.send_claim_use_wifi);
                }
            case PhotosUploaded:
                return context.getString(R.string.claim_sent_description);
            case AnswersUploadError:
            case PhotosUploadError:
                break;
            case Accepted:
                break;
        }
        return null;
    }

    /**
     * Return next step description for current state
     *
     * @param context Application context
     * @param claim   Claim being viewed
     * @return Next step description text
     */
    public String getNextStepDescription(Context context, ClaimSummaries claim) {

        if (claim == null) {
            return null;
        }

        // Returns null for a null claim, and through the overload also for a null state.
        return getNextStepDescription(context, claim.state, claim.sendOverAnyNetwork);
    }

    /**
     * Return next step description for current state
     *
     * @param context Context the claim state is being viewed from
     * @param state   Substate of claim (uploading photos, sending answers...)
     * @return Next step description text
     */
    private String getNextStepDescription(Context context, ClaimSubmissionState state, boolean sendOverAnyNetwork) {
        if (state == null) {
            return null;
        }

        // For the three in-progress states, null means the upload can proceed now, so no next-step
        // line is shown. Without a usable connection the user is told the claim can be sent later.
        // The error states and any unlisted state give null.
        switch (state) {
            case WaitingForCompletion:
                return context.getString(R.string.your_claim_not_completed);
            case Pending:
            case ReferenceNumberReceived:
            case ClaimSubmitted:
                if (!mNetworkService.isNetworkConnected()) {
                    return context.getString(R.string.you_can_send_your_claim_later);
                } else if (mNetworkService.isWifiConnected() || sendOverAnyNetwork) {
                    return null;
                }
                return context.getString(R.string.you_can_send_your_claim_later);
            case PhotosUploaded:
                return context.getString(R.string.next_step_check_back);
            case AnswersUploadError:
            case PhotosUploadError:
                break;
        }
        return null;
    }

    /**
     * Return text displayed to the user for a given step
     *
     * @param context Application context
     * @param claim   Claim being viewed
     * @return Call to action string appropriate for the current state
     */
    public String getCallToActionString(Context context, ClaimSummaries claim) {
        // Returns null for a null claim or state; inside the switch, null is also the result
        // whenever no action applies.
        if (claim != null && claim.state != null) {
            String callToActionString = null;
            switch (claim.state) {
                case WaitingForCompletion:
                    callToActionString = context.getString(R.string.continue_claim);
                    break;
                case Pending:
                case ReferenceNumberReceived:
                case ClaimSubmitted:
                    // Send now is offered only when a network is connected, Wi-Fi is not, and the
                    // claim may not go over other networks, so the user can start the upload on
                    // that connection.
                    if (!mNetworkService.isNetworkConnected()) {
                        // Show nothing
                    } else if (mNetworkService.isWifiConnected() || claim.sendOverAnyNetwork) {
                        // Show nothing
                    } else {
                        callToActionString = context.getString(R.string.send_now);
                    }
                    break;
                case PhotosUploaded:
                    // Each link is guarded down to the claim-updates and allow-emails values; if
                    // any link is null the label stays null and nothing is offered.
                    if (mSettingsService != null
                            && mSettingsService.userPreferences() != null
                            && mSettingsService.userPreferences().emailOptions() != null
                            && mSettingsService.userPreferences().emailOptions().getAllowClaimUpdates() != null
                            && mSettingsService.userPreferences().emailOptions().getAllowClaimUpdates().getValue() != null
                            && mSettingsService.userPreferences().emailOptions().getAllowEmails() != null
                            && mSettingsService.userPreferences().emailOptions().getAllowEmails().getValue() != null) {

                        // The enroll prompt appears unless both emails and claim updates are
                        // enabled; either one being false is enough to show it.
                        if (mSettingsService.userPreferences().emailOptions().getAllowEmails().getValue()
                                && mSettingsService.userPreferences().emailOptions().getAllowClaimUpdates().getValue()) {
                            // Show nothing
                        } else {
                            callToActionString = context.getString(R.string.enroll_in_email_updates);
                        }
                    }
                    break;
                case AnswersUploadError:
                case PhotosUploadError:
                    callToActionString = context.getString(R.string.resend_claim);
                    break;
                case Accepted:
                    callToActionString = context.getString(R.string.contact_adjuster);
                    break;
            }

            return callToActionString;
        }

        return null;
    }

    /**
     * Return text displayed to the user for a given step
     *
     * @param context Application context
     * @param claim   Claim being viewed
     * @return Call to action string appropriate for the current state
     */
    public String getRemoteCallToActionString(Context context, ClaimSummaries claim) {
        if (claim == null) {
            return null;
        }

        String callToActionString = null;
        // Step 1 offers email enrollment, any later step short of the last offers contacting the
        // adjuster, and the final step gets null. For example, step 3 of 6 gives contact adjuster
        // and step 6 of 6 gives null.
        if (claim.nextStepNumber == 1) {
            callToActionString = context.getString(R.string.enroll_in_email_updates);
        } else if (claim.nextStepNumber != claim.totalSteps) {
            callToActionString = context.getString(R.string.contact_adjuster);
        }

        return callToActionString;
    }
}
