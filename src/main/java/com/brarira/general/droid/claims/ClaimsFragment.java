/*
 * Asks a claim's questions one at a time. The server sends the claim's current question; the
 * widget of its QuestionType collects the answer, which Continue sends as the next-question
 * request, and Back asks for the previous question. When the questions end the server sends the
 * review sheet, which opens ReviewClaimFragment; a question of the glass redirect type opens
 * RedirectFnolFragment instead.
 */
package com.brarira.general.droid.claims;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.R;
import com.brarira.general.droid.common.ui.NavigationDrawerBaseFragment;
import com.brarira.general.droid.common.utils.Constants;
import com.brarira.general.droid.common.utils.StringUtils;
import com.brarira.general.droid.common.widgets.CustomContactFormView;
import com.brarira.general.droid.common.widgets.CustomDamagePickerView;
import com.brarira.general.droid.common.widgets.CustomFreeFormView;
import com.brarira.general.droid.common.widgets.CustomInsuredContactFormView;
import com.brarira.general.droid.common.widgets.CustomSingleSelectView;
import com.brarira.general.droid.common.widgets.OpenSansTextView;
import com.brarira.general.droid.dashboard.DashBoardMainActivity;
import com.brarira.general.droid.di.StringModule;
import com.brarira.general.droid.model.pojo.claims.ClaimAnswerRequest;
import com.brarira.general.droid.model.pojo.claims.ClaimAnswerResponse;
import com.brarira.general.droid.model.pojo.claims.ClaimNextQuestionRequest;
import com.brarira.general.droid.model.pojo.claims.ClaimPrevQuestionRequest;
import com.brarira.general.droid.model.pojo.claims.ClaimPreviousAnswerRequest;
import com.brarira.general.droid.model.pojo.claims.ClaimQuestionResponse;
import com.brarira.general.droid.model.pojo.claims.ClaimResponse;
import com.brarira.general.droid.model.pojo.claims.DisplayValueData;
import com.brarira.general.droid.model.pojo.claims.InsuredContactInfo;
import com.brarira.general.droid.model.pojo.claims.InsuredType;
import com.brarira.general.droid.model.pojo.claims.NewAddress;
import com.brarira.general.droid.model.pojo.claims.NewPrimaryPhoneEmail;
import com.brarira.general.droid.model.pojo.claims.PersonData;
import com.brarira.general.droid.model.pojo.claims.QuestionType;
import com.brarira.general.droid.model.pojo.claims.ThirdPartyContact;
import com.brarira.general.droid.model.pojo.claims.ThirdPartyContactData;
import com.brarira.general.droid.model.pojo.claims.ThirdPartyContactFormObject;
import com.brarira.general.droid.model.pojo.claims.ThirdPartyData;
import com.brarira.general.droid.model.pojo.claims.ThirdPartyVehicle;
import com.brarira.general.droid.model.pojo.claims.VehicleDamage;
import com.brarira.general.droid.model.pojo.claims.VehicleDamagePicker;
import com.brarira.general.droid.model.services.AnalyticsService;
import com.brarira.general.droid.model.services.NotificationService;
import com.brarira.general.droid.viewmodel.ClaimsListViewModel;
import com.brarira.general.droid.viewmodel.CustomViewModelFactory;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Receives each tap in the single-select widget through singleSelectClicked, since it passes
 * itself as the widget's listener when a SingleSelect question is shown.
 */
public class ClaimsFragment extends NavigationDrawerBaseFragment
        implements CustomSingleSelectView.FnolSingleSelectListener {

    /**
     * Argument keys: the claim number, the question id to open at (also handed to the review
     * screen), and the claim response the review or redirect screen reads.
     */
    public static final String KEY_CLAIM_NUMBER = "key_claim_number";
    public static final String KEY_LAST_CLAIM_ID = "key_last_claim_id";
    public static final String KEY_CLAIM_REVIEW_RESPONSE = "key_claim_review_response";
    /**
     * The question types that end the questions: the review sheet, and the glass redirect.
     */
    public static final String QUESTION_TYPE_REVIEW = "REVIEW";
    public static final String QUESTION_TYPE_GLASS_REDIRECT = "GLASS_REDIRECT";

    /**
     * Takes focus in onViewReady so that its key listener sees the hardware Back key.
     */
    @BindView(R.id.parent)
    public RelativeLayout parent;
    @BindView(R.id.nsv_main)
    public NestedScrollView nsvMain;
    @BindView(R.id.tv_question)
    public OpenSansTextView mQuestionTextView;
    @BindView(R.id.ll_question_view)
    LinearLayout llQuestionView;
    @BindView(R.id.ll_button_layout)
    public LinearLayout llButtonLayout;
    /**
     * Its visibility doubles as the busy flag: while a request runs, leftToRight and
     * buttonBackClick return at once, so taps can't start a second request.
     */
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;

    @Inject
    protected NotificationService mNotificationService;
    @Inject
    protected StringModule mStrings;
    @Inject
    protected AnalyticsService mAnalyticsService;

    /**
     * Created in onViewReady; each load observes the LiveData that one of its calls returns.
     */
    private ClaimsListViewModel mClaimViewModel;
    private String mClaimNumber = "";
    /**
     * The question on screen; stays null until a response shows one, and is kept unchanged when a
     * response fails.
     */
    private ClaimQuestionResponse mQuestion;
    /**
     * The widget built for mQuestion; collectAnswer and singleSelectClicked cast it to the class
     * matching the question type, so the two must change together.
     */
    private View mQuestionView;
    /**
     * The chosen single-select answer; cleared on each new question and set again from the earlier
     * answer or from a tap.
     */
    private ClaimAnswerResponse mSelectedAnswer;
    /**
     * Parses the earlier answers, which arrive as JSON strings, for the damage, contact form and
     * insured contact questions.
     */
    private final Gson mGson = new Gson();

    public ClaimsFragment() {
        // Field injection runs in the constructor and reaches the application through getInstance,
        // so the application must have been created first.
        CustomApplication.getInstance().getComponents().inject(this);
    }

    @Override
    protected void onViewReady(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onViewReady(inflater, container, savedInstanceState);
        // Stays null when there are no arguments, so the first request then carries no question
        // id.
        String questionId = null;
        if (getArguments() != null) {
            mClaimNumber = getArguments().getString(KEY_CLAIM_NUMBER, "");
            questionId = getArguments().getString(KEY_LAST_CLAIM_ID);
        }
        mClaimViewModel = ViewModelProviders.of(this, new CustomViewModelFactory()).get(ClaimsListViewModel.class);

        // Back is handled here as well as by the on-screen button, and both go through
        // buttonBackClick.
        parent.setFocusableInTouchMode(true);
        parent.requestFocus();
        parent.setOnKeyListener((v, keyCode, event) -> {
            // Only Back's key-down is consumed; every other event, Back's key-up included, returns
            // false and goes on to the default handling.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                buttonBackClick();
                return true;
            }
            return false;
        });

        // The first question, or the one whose id was passed in, is loaded as soon as the view is
        // ready.
        load(mClaimViewModel.getClaimQuestion(mClaimNumber, questionId));
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_claims;
    }

    @Override
    public int getActionBarTitle() {
        return R.string.activity_title_claims;
    }

    @Override
    public int getMenuId() {
        return R.menu.menu_cancel;
    }

    @OnClick({R.id.btn_back, R.id.btn_continue})
    public void onViewClicked(View view) {
        // Only the Back and Continue buttons are bound to this method, so any view that is not
        // Continue counts as Back.
        if (view.getId() == R.id.btn_continue) {
            leftToRight();
        } else {
            buttonBackClick();
        }
    }

    /**
     * Sends the answer on screen and moves on to the next question.
     */
    public void leftToRight() {
        // Nothing is sent before a question is on screen or while a request is running.
        if (mQuestion == null || pbProgress.getVisibility() == View.VISIBLE) {
            return;
        }
        ClaimAnswerRequest answer = collectAnswer();
        // A null answer means the widget already shows its error, so the user stays on the
        // question.
        if (answer != null) {
            // The answer is tagged here, not in collectAnswer, with the id of the question it
            // answers.
            answer.setQuestionId(mQuestion.getId());
            load(mClaimViewModel.getNextQuestion(mClaimNumber, new ClaimNextQuestionRequest(answer)));
        }
    }

    /**
     * Goes back to the previous question, or out of the claim from the first one.
     */
    public void buttonBackClick() {
        if (pbProgress.getVisibility() == View.VISIBLE) {
            return;
        }
        // With no question on screen, or when the server disables Back for this one, Back leaves
        // the claim instead of asking for a previous question.
        if (mQuestion == null || !mQuestion.getEnableBackButton()) {
            DashBoardMainActivity.clearValues();
            getActivity().getSupportFragmentManager().popBackStack();
            // When the flag is false the draft fragment replaces this screen; when true, the pop
            // alone returns to the screen beneath.
            if (!Constants.mIsDashboardClaim) {
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_fragment_frame, new FnolDraftFragment(), FnolDraftFragment.BACKSTACK_NAME)
                        .addToBackStack(FnolDraftFragment.BACKSTACK_NAME)
                        .commit();
            }
            return;
        }
        // The server finds the previous question from the id of the one on screen; no answer is
        // sent.
        ClaimPrevQuestionRequest request = new ClaimPrevQuestionRequest();
        request.setAnswer(new ClaimPreviousAnswerRequest(mQuestion.getId()));
        load(mClaimViewModel.getPreviousQuestion(mClaimNumber, request));
    }

    private void load(LiveData<ClaimResponse> call) {
        // The question area is hidden until the response arrives, and the visible progress bar
        // blocks the buttons meanwhile.
        pbProgress.setVisibility(View.VISIBLE);
        llQuestionView.setVisibility(View.GONE);
        // The observer is tied to this fragment's lifecycle, so it stops once the fragment is
        // destroyed.
        call.observe(this, response -> {
            // A response that arrives while isActive is false is dropped, and the progress bar
            // stays visible.
            if (!isActive()) {
                return;
            }
            pbProgress.setVisibility(View.GONE);
            llQuestionView.setVisibility(View.VISIBLE);
            // Any missing level gives the error text; the earlier widget and mQuestion are left in
            // place, so Continue sends the earlier answer again.
            if (response == null || response.getResponse() == null || response.getResponse().getQuestion() == null) {
                mQuestionTextView.setText(R.string.claim_question_error);
                return;
            }
            ClaimResponse.Response claim = response.getResponse();
            String type = claim.getQuestion().getQuestionType();
            // The question type picks the outcome: REVIEW and GLASS_REDIRECT leave this screen,
            // and any other type is shown here.
            if (QUESTION_TYPE_REVIEW.equals(type)) {
                Bundle bundle = new Bundle();
                bundle.putString(KEY_CLAIM_NUMBER, mClaimNumber);
                // The review screen gets the id of the last question shown, or an empty string if
                // the first response was already the review.
                bundle.putString(KEY_LAST_CLAIM_ID, mQuestion != null ? mQuestion.getId() : "");
                bundle.putSerializable(KEY_CLAIM_REVIEW_RESPONSE, claim);
                open(new ReviewClaimFragment(), bundle, "review_fragment");
            } else if (QUESTION_TYPE_GLASS_REDIRECT.equals(type)) {
                Bundle bundle = new Bundle();
                bundle.putString(KEY_CLAIM_NUMBER, mClaimNumber);
                // Unlike the review, the redirect screen receives no question id.
                bundle.putSerializable(KEY_CLAIM_REVIEW_RESPONSE, claim);
                open(new RedirectFnolFragment(), bundle, "redirect_fragment");
            } else {
                showQuestion(claim.getQuestion());
            }
        });
    }

    /**
     * The top back stack entry is popped before the new one is added, and the pop is queued first,
     * so the new screen takes its place rather than stacking on it.
     */
    private void open(Fragment fragment, Bundle bundle, String tag) {
        fragment.setArguments(bundle);
        getActivity().getSupportFragmentManager().popBackStack();
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_fragment_frame, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Shows the question with its widget, holding the answer given before, if any.
     */
    private void showQuestion(ClaimQuestionResponse question) {
        // mQuestion and mSelectedAnswer are reset before the widget is built, so a choice from the
        // previous question can't carry over.
        mQuestion = question;
        mSelectedAnswer = null;
        mQuestionTextView.setVisibility(View.VISIBLE);
        mQuestionTextView.setText(question.getDisplayText());
        llButtonLayout.setVisibility(View.VISIBLE);
        // Clears the previous widget before the new one is added at the end.
        llQuestionView.removeAllViews();
        // The earlier answer as the server stored it: an answer id for single select, text for
        // free form, and JSON for the damage, contact form and insured contact types.
        String selected = question.getSelectedAnswer();
        switch (QuestionType.fromString(question.getQuestionType())) {
            case SingleSelect:
                // -1 means nothing is chosen. The loop has no break, so with repeated ids the last
                // match wins. Example: ids A, B, C with "B" selected give index 1 and answer B.
                int selectedIndex = -1;
                List<ClaimAnswerResponse> answers = question.getAnswers();
                for (int i = 0; i < answers.size(); i++) {
                    if (answers.get(i).getAnswerId().equals(selected)) {
                        selectedIndex = i;
                        mSelectedAnswer = answers.get(i);
                    }
                }
                mQuestionView = new CustomSingleSelectView(getContext(), answers, this, selectedIndex);
                break;
            case FreeForm:
                CustomFreeFormView freeFormView = new CustomFreeFormView(getContext());
                // Empty earlier text counts as no answer and leaves the field blank.
                if (!StringUtils.isNullOrEmpty(selected)) {
                    freeFormView.setData(selected);
                }
                mQuestionView = freeFormView;
                break;
            case VehicleDamagePicker:
                // A null earlier answer gives an empty picker with no damage type set.
                VehicleDamagePicker damage = selected == null ? null : mGson.fromJson(selected, VehicleDamagePicker.class);
                List<String> parts = new ArrayList<>();
                // Only the part names reach the widget; the damage type and description are set
                // separately below.
                if (damage != null && damage.getVehicleDamages() != null) {
                    for (VehicleDamage part : damage.getVehicleDamages()) {
                        parts.add(part.getVehicleDamage());
                    }
                }
                CustomDamagePickerView damagePickerView = new CustomDamagePickerView(getContext(), parts);
                if (damage != null) {
                    damagePickerView.setupDamage(damage.getDamageType());
                    if (!StringUtils.isNullOrEmpty(damage.getVehDamageDamageDescription())) {
                        damagePickerView.setData(damage.getVehDamageDamageDescription());
                    }
                }
                mQuestionView = damagePickerView;
                break;
            case ThirdPartyContactForm:
                List<PersonData> people = new ArrayList<>();
                // Each stored contact is turned back into the PersonData the form edits, in the
                // same order.
                ThirdPartyContactFormObject form = selected == null ? null : mGson.fromJson(selected, ThirdPartyContactFormObject.class);
                if (form != null && form.getThirdPartyContactForm() != null) {
                    for (ThirdPartyData data : form.getThirdPartyContactForm()) {
                        people.add(toPersonData(data));
                    }
                }
                mQuestionView = new CustomContactFormView(getContext(), people, this);
                break;
            case InsuredContactType:
                CustomInsuredContactFormView insuredView = new CustomInsuredContactFormView(getContext(), this);
                InsuredType insured = selected == null ? null : mGson.fromJson(selected, InsuredType.class);
                if (insured != null) {
                    // The area code and number are joined back into one string: "555" and
                    // "1234567" become "5551234567", the reverse of the split in collectAnswer.
                    insuredView.setData(insured.getAreaCode() + insured.getPhoneNumber(), insured.getEmail());
                }
                mQuestionView = insuredView;
                break;
            default:
                // An unknown type adds no widget and returns before scrolling. mQuestion stays set
                // and collectAnswer returns null for it, so Continue sends nothing.
                mQuestionView = null;
                return;
        }
        llQuestionView.addView(mQuestionView);
        // Each new question opens scrolled to the top.
        nsvMain.scrollTo(0, 0);
    }

    @Override
    public void singleSelectClicked(ClaimAnswerResponse claimAnswerResponse, int selectedIndex) {
        // The widget's error text, which collectAnswer shows when no choice was made, is hidden as
        // soon as a choice is made.
        mSelectedAnswer = claimAnswerResponse;
        ((CustomSingleSelectView) mQuestionView).tvErrorMessage.setVisibility(View.GONE);
    }

    /**
     * The answer on screen in the field of its question's type, or null, with the widget's error
     * shown, when it isn't given.
     */
    private ClaimAnswerRequest collectAnswer() {
        ClaimAnswerRequest answer = new ClaimAnswerRequest();
        // Each case casts mQuestionView to the widget showQuestion built for the same type.
        switch (QuestionType.fromString(mQuestion.getQuestionType())) {
            case SingleSelect:
                if (mSelectedAnswer == null) {
                    ((CustomSingleSelectView) mQuestionView).tvErrorMessage.setVisibility(View.VISIBLE);
                    return null;
                }
                answer.setSingleSelect(mSelectedAnswer.getAnswerId());
                return answer;
            case FreeForm:
                CustomFreeFormView freeFormView = (CustomFreeFormView) mQuestionView;
                // The text is trimmed, so an answer of only spaces counts as empty.
                String text = freeFormView.etFreeForm.getText().toString().trim();
                if (text.isEmpty()) {
                    freeFormView.errorHint();
                    return null;
                }
                answer.setFreeForm(text);
                return answer;
            case VehicleDamagePicker:
                CustomDamagePickerView damagePickerView = (CustomDamagePickerView) mQuestionView;
                // Only the damage type is required; the description and the parts may be empty.
                if (StringUtils.isNullOrEmpty(damagePickerView.mDamageType)) {
                    damagePickerView.tvDamageErrorMessage.setVisibility(View.VISIBLE);
                    return null;
                }
                VehicleDamagePicker damage = new VehicleDamagePicker();
                // The picker holds the shown label, which is turned back into the server's key.
                damage.setDamageType(damageTypeKey(damagePickerView.mDamageType));
                damage.setVehDamageDamageDescription(damagePickerView.etAdditionalDamage.getText().toString().trim());
                ArrayList<VehicleDamage> parts = new ArrayList<>();
                // Each selected part is sent by its id.
                for (DisplayValueData part : damagePickerView.mSelectedDamageParts) {
                    parts.add(new VehicleDamage(part.getId()));
                }
                damage.setVehicleDamages(parts);
                answer.setVehicleDamagePicker(damage);
                return answer;
            case ThirdPartyContactForm:
                // The contact form is not checked here; an empty list is sent as an empty answer.
                ArrayList<ThirdPartyData> contacts = new ArrayList<>();
                for (PersonData person : ((CustomContactFormView) mQuestionView).mPersonList) {
                    contacts.add(toThirdPartyData(person));
                }
                answer.setThirdPartyContactForm(contacts);
                return answer;
            case InsuredContactType:
                CustomInsuredContactFormView insuredView = (CustomInsuredContactFormView) mQuestionView;
                // validInputFields decides whether the phone and email may be sent.
                if (!insuredView.validInputFields()) {
                    return null;
                }
                String phone = StringUtils.getValidPhoneNumberWithOutCountryCode(insuredView.mCtilPhone.etView.getText().toString());
                InsuredType insured = new InsuredType();
                // The first three digits become the area code and the rest the number:
                // "5551234567" gives "555" and "1234567".
                insured.setAreaCode(phone.substring(0, 3));
                insured.setPhoneNumber(phone.substring(3));
                insured.setEmail(insuredView.mCtilEmail.etView.getText().toString().trim());
                answer.setInsuredContactType(insured);
                return answer;
            // An unknown type has no answer, so it can't be sent.
            default:
                return null;
        }
    }

    /**
     * The key the server takes for the damage type the picker shows.
     */
    private String damageTypeKey(String damageType) {
        // Matches the localized labels; any other text, the no-damage label included, gives
        // NO_DAMAGE.
        if (damageType.equals(getString(R.string.total_loss))) {
            return CustomDamagePickerView.TOTAL_LOSS;
        } else if (damageType.equals(getString(R.string.partial_damage))) {
            return CustomDamagePickerView.PARTIAL_DAMAGE;
        }
        return CustomDamagePickerView.NO_DAMAGE;
    }

    /**
     * The other party the contact form shows, as the claim's answer sends it: contact ids from 3
     * on, after the insured and the driver.
     */
    private ThirdPartyData toThirdPartyData(PersonData person) {
        // A null result leaves the area and number empty instead of splitting.
        String phone = StringUtils.getValidPhoneNumberWithOutCountryCode(person.getPhoneNumber());
        NewPrimaryPhoneEmail phoneEmail = new NewPrimaryPhoneEmail();
        phoneEmail.setArea(phone == null ? "" : phone.substring(0, 3));
        phoneEmail.setNumber(phone == null ? "" : phone.substring(3));
        phoneEmail.setEmailAddress(person.getEmailAddress());
        ArrayList<NewAddress> addresses = new ArrayList<>();
        addresses.add(new NewAddress(person.getAddress1(), person.getAddress2(), person.getCity(),
                person.getState(), person.getPostalCode(), person.getCountry()));
        ThirdPartyContact contact = new ThirdPartyContact();
        // The id is 3 plus the person's place in the form's list, so the first person gets 3 and
        // the second 4; indexOf finds the first equal entry.
        contact.setContact(new ThirdPartyContactData(person.getFirstName(), person.getLastName(), "",
                getString(R.string.yes), 3 + ((CustomContactFormView) mQuestionView).mPersonList.indexOf(person),
                getString(R.string.person_), phoneEmail, addresses));
        ThirdPartyData data = new ThirdPartyData();
        data.setClaimContact(contact);
        // A year of 0 means none and is sent as an empty string; toPersonData reads an empty year
        // back as 0.
        data.setVehicleDetail(new ThirdPartyVehicle(person.getYear() == 0 ? "" : String.valueOf(person.getYear()),
                person.getMake(), person.getModel(), getString(R.string.yes), new InsuredContactInfo("1"), ""));
        data.setIsThirdPartyInjured(person.getIsInjured());
        return data;
    }

    private PersonData toPersonData(ThirdPartyData data) {
        PersonData person = new PersonData();
        // The contact data is read without null checks; the phone, address and vehicle parts below
        // are optional.
        ThirdPartyContactData contact = data.getClaimContact().getContact();
        person.setFirstName(contact.getFirstName());
        person.setLastName(contact.getLastName());
        NewPrimaryPhoneEmail phoneEmail = contact.getNewPrimaryPhoneEmail();
        if (phoneEmail != null) {
            // As in the insured contact case, the stored area code and number are joined before
            // formatting.
            person.setPhoneNumber(StringUtils.getFormattedPhoneNumber(phoneEmail.getArea() + phoneEmail.getNumber()));
            person.setEmailAddress(phoneEmail.getEmailAddress());
        }
        // Only the first address is shown in the form.
        if (contact.getNewAddress() != null && !contact.getNewAddress().isEmpty()) {
            NewAddress address = contact.getNewAddress().get(0);
            person.setAddress1(address.getAddress1());
            person.setAddress2(address.getAddress2());
            person.setCity(address.getCity());
            person.setState(address.getState());
            person.setPostalCode(address.getPostalCode());
            person.setCountry(address.getCountry());
        }
        ThirdPartyVehicle vehicle = data.getVehicleDetail();
        if (vehicle != null) {
            person.setYear(StringUtils.isNullOrEmpty(vehicle.getVehTypeYear()) ? 0 : Integer.parseInt(vehicle.getVehTypeYear()));
            person.setMake(vehicle.getVehTypeMake());
            person.setModel(vehicle.getVehTypeModel());
        }
        person.setIsInjured(data.getIsThirdPartyInjured());
        return person;
    }
}
