/*
 * A contact-entry widget for a claim that shows the persons entered so far as a list, and swaps it
 * for an add or edit form. Tapping a list row or the add-another button opens the form through
 * initPerson. savePerson validates the form and writes it into mPersonList, either at
 * mArrayPosition or as a new entry, and onResult swaps back to the list with a fresh adapter. The
 * year, make and model pickers are chained: a year choice fetches makes in the background, and a
 * make choice fetches models for mSelectedYear and that make. The form also toggles views owned by
 * the parent ClaimsFragment, which only the three-argument constructor sets.
 */
package com.brarira.general.droid.common.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.R;
import com.brarira.general.droid.claims.ClaimsFragment;
import com.brarira.general.droid.claims.adapters.PersonsAdapter;
import com.brarira.general.droid.common.utils.PhoneNumberTextWatcher;
import com.brarira.general.droid.common.utils.StringUtils;
import com.brarira.general.droid.model.pojo.claims.PersonData;
import com.brarira.general.droid.model.pojo.claims.VehicleModelsEnvelope;
import com.brarira.general.droid.model.services.AuthenticationService;
import com.brarira.general.droid.model.session.ApiSession;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Receives row taps and deletes from PersonsAdapter, and year and make choices from the picker
 * views, so list and form events both end up in this class.
 */
public class CustomContactFormView extends LinearLayout implements PersonsAdapter.AdapterCallback, CustomStatePickerView.CustomStatePickerViewListener {

    @BindView(R.id.ll_add_another_contact)
    protected LinearLayout mAddPersonBtn;
    @BindView(R.id.rv_person_detail)
    protected RecyclerView mPersonDetaiilsList;
    @BindView(R.id.parent_contact_form)
    protected LinearLayout mContactFormParentLayout;
    /**
     * The persons the list shows. Several paths reassign it to a new ArrayList copy (init when
     * empty, add-another, delete), so after any of those it is no longer the list handed to the
     * constructor.
     */
    public List<PersonData> mPersonList = new ArrayList<>();
    @Inject
    protected AuthenticationService mAuthenticationService;
    @BindView(R.id.btn_continue)
    CustomButton mBtnContinue;
    @BindView(R.id.ll_save_and_add)
    LinearLayout mAddContact;
    @BindView(R.id.delete_contact)
    OpenSansTextView mDelContact;

    //region Binded UI Elements
    public static final String YES = "YES";
    public String[] mMakeArray;
    /**
     * The model list from the last fetch, trimmed the same way as mMakeArray.
     */
    public String[] mModelArray;
    @BindView(R.id.ctil_first_name)
    public CustomTextInputLayoutView ctilFirstName;
    @BindView(R.id.ctil_last_name)
    public CustomTextInputLayoutView ctilLasttName;
    @BindView(R.id.ctil_phone)
    public CustomTextInputLayoutView ctilPhone;
    @BindView(R.id.ctil_email)
    public CustomTextInputLayoutView ctilEmail;
    @BindView(R.id.ctil_address_one)
    public CustomTextInputLayoutView ctilAddressOne;
    @BindView(R.id.ctil_address_two)
    public CustomTextInputLayoutView ctilAddressTwo;
    @BindView(R.id.ctil_city)
    public CustomTextInputLayoutView ctilCity;
    @BindView(R.id.ctil_zip)
    public CustomTextInputLayoutView ctilZip;
    @BindView(R.id.cspv_state)
    CustomStatePickerView cspvState;
    @BindView(R.id.cspv_year)
    CustomStatePickerView cspvYear;
    @BindView(R.id.cspv_make)
    CustomStatePickerView cspvMake;
    @BindView(R.id.cspv_model)
    CustomStatePickerView cspvModel;
    @BindView(R.id.tv_error_state)
    OpenSansTextView tvErrorState;
    @BindView(R.id.tv_error_year)
    OpenSansTextView tvErrorYear;
    @BindView(R.id.tv_error_make)
    OpenSansTextView tvErrorMake;
    @BindView(R.id.tv_error_model)
    OpenSansTextView tvErrorModel;
    @BindView(R.id.rb_yes_injured)
    OpenSansRadioButton rbYesInjured;
    @BindView(R.id.rb_no_injured)
    OpenSansRadioButton rbNoInjured;
    @BindView(R.id.tv_title_question)
    OpenSansTextView tvTitleQuestion;
    @BindView(R.id.ll_contact_view)
    LinearLayout llContactView;
    @BindView(R.id.ll_add_contact_view)
    LinearLayout llAddContactView;
    @BindView(R.id.nsv_content)
    NestedScrollView nsvContent;
    //endregion


    private PersonData mPerson;
    /**
     * Read from styled attribute index 0 in initView. When true, onFinishInflate removes the
     * form's background.
     */
    private boolean mHasNoBackground = false;
    /**
     * The index in mPersonList of the person being edited, or -1 for a new one. savePerson
     * replaces the entry at this index when it is 0 or more, and appends otherwise.
     */
    private int mArrayPosition = -1;
    private int mSelectedYear = 0;
    private View mView;
    private Unbinder mUnBinder;
    private Context mContext;
    private ClaimsFragment parentFragment;
    private PhoneNumberTextWatcher mPhoneNumberTextWatcher;
    /**
     * Set just before onResult runs, and decides whether the fragment moves on with leftToRight.
     */
    boolean mIsRedirect = false;

    /**
     * Set by PopulateData and cleared by the async tasks once the saved make or model has been
     * reselected from a freshly loaded list.
     */
    public boolean mIsSetMake = false;
    public boolean mIsSetModel = false;
    /**
     * True while the form, not the list, is showing.
     */
    public boolean mIsAddLayout = false;

    /**
     * Used when inflating from XML. It reads attributes and inflates, and binding follows in
     * onFinishInflate. Injection, mContext and parentFragment are set only by the three-argument
     * constructor.
     */
    public CustomContactFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
        inflate();
    }

    public CustomContactFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
        inflate();
    }

    /**
     * Injection comes first so that mAuthenticationService exists for the fetch tasks. The layout
     * is inflated before binding so the bound ids exist, and binding comes before init, which uses
     * mPersonDetaiilsList.
     */
    public CustomContactFormView(Context context, List<PersonData> mAdapterList, ClaimsFragment parentFragment) {
        super(context);
        CustomApplication.getInstance().getComponents().inject(this);
        mContext = context;
        mPersonList = mAdapterList;
        this.parentFragment = parentFragment;
        this.inflate();
        ButterKnife.bind(this);
        init();
    }

    /**
     * Builds the adapter over mPersonList. With no persons yet it skips the empty list and opens
     * the form for a new person, hiding the fragment's button bar.
     */
    private void init() {
        mAdapter = new PersonsAdapter(mPersonList, this);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mPersonDetaiilsList.getItemAnimator();
        // Turns off change animations so that rows updated in place are redrawn without a
        // crossfade.
        itemAnimator.setSupportsChangeAnimations(false);
        mPersonDetaiilsList.setLayoutManager(new LinearLayoutManager(getContext()));
        mPersonDetaiilsList.setAdapter(mAdapter);
        mPersonDetaiilsList.setHasFixedSize(true);
        if (mPersonList.size() == 0) {
            mPersonDetaiilsList.setVisibility(INVISIBLE);
            // From here the field refers to a new list, separate from the one the constructor
            // received.
            mPersonList = new ArrayList<>(mPersonList);
            llContactView.setVisibility(GONE);
            parentFragment.mQuestionTextView.setVisibility(VISIBLE);
            llAddContactView.setVisibility(VISIBLE);
            mIsAddLayout = true;
            parentFragment.llButtonLayout.setVisibility(GONE);
            mArrayPosition = -1;
            initPerson();
        }
    }

    private PersonsAdapter mAdapter;

    /**
     * With no attributes the default of false is kept. The TypedArray is recycled in finally so it
     * is released even if reading fails.
     */
    private void initView(Context context, AttributeSet attrs) {
        if (attrs == null) {
            mHasNoBackground = false;
        } else {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomTimePickView);
            try {

                mHasNoBackground = ta.getBoolean(0, false);
            } finally {
                ta.recycle();
            }
        }

    }

    /**
     * With a non-null root, View.inflate attaches the layout to this view and returns that root,
     * so mView is this view itself.
     */
    private void inflate() {
        mView = inflate(getContext(), R.layout.view_contact_form, this);
    }

    /**
     * Binding has happened once a bound field is non-null.
     */
    private boolean hasBoundView() {
        return mContactFormParentLayout != null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens here for XML-inflated views. The programmatic constructor binds in its
        // body instead, and its Unbinder comes from the first attach.
        mUnBinder = ButterKnife.bind(mView);
        if (mHasNoBackground) {
            mContactFormParentLayout.setBackground(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unbinding is done only when the views were bound and an Unbinder is held. The reference
        // is then cleared so onAttachedToWindow binds again.
        if (hasBoundView() && mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Bindings released on an earlier detach are made again.
        if (mUnBinder == null && mView != null) {
            mUnBinder = ButterKnife.bind(mView);
        }
    }

    /**
     * Each bound button routes here, and the switch picks the action by view id.
     */
    @OnClick({R.id.btn_back, R.id.btn_continue, R.id.ll_save_and_add, R.id.ll_add_another_contact, R.id.delete_contact})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                showDiscardInfoDialog();
                break;
            case R.id.btn_continue:
                // The button's label works as the mode: the "save and continue" label, set by
                // initPerson or SaveAndAdd, asks for a redirect after closing.
                if (mBtnContinue.getText().toString().equalsIgnoreCase(getResources().getString(R.string.btn_save_continue))) {
                    SaveAndClose(true);
                } else {
                    SaveAndClose(false);
                }
                break;
            case R.id.ll_save_and_add:
                SaveAndAdd();
                break;
            case R.id.ll_add_another_contact:
                if (mPersonList.size() == 0) {
                    mPersonList = new ArrayList<>();
                }
                // Works on a new copy, so later edits do not touch the list the adapter was built
                // with until onResult makes a new adapter.
                mPersonList = new ArrayList<>(mPersonList);
                // -1 tells savePerson to append the next save rather than replace an entry.
                mArrayPosition = -1;
                llContactView.setVisibility(GONE);
                parentFragment.mQuestionTextView.setVisibility(VISIBLE);
                llAddContactView.setVisibility(VISIBLE);
                mIsAddLayout = true;
                initPerson();
                parentFragment.llButtonLayout.setVisibility(GONE);
                break;
            case R.id.delete_contact:
                // When editing an existing entry, mPerson is the list element itself (initPerson
                // loads it by index), so remove(Object) finds it. An empty list then leads
                // onResult to call the fragment's buttonBackClick.
                if (mPerson != null) {
                    mPersonList.remove(mPerson);
                    // Record numbers stay continuous, as after a delete from the list.
                    savePersonPosition();
                }
                ClearText();
                ShowAlertDialog(true, false);
                break;
        }
    }

    /**
     * Saves, then keeps the form open for another person. After a save mArrayPosition is -1, so
     * with one or more persons the label becomes "save" and delete is shown. For example, the
     * first save leaves size 1 and takes the second branch.
     */
    private void SaveAndAdd() {
        if (savePerson(mArrayPosition)) {
            if (mPersonList.size() > 1) {
                mDelContact.setVisibility(VISIBLE);
                mBtnContinue.setText(getResources().getString(R.string.btn_save));
            } else if (mPersonList.size() == 1 && mArrayPosition == -1) {
                mDelContact.setVisibility(VISIBLE);
                mBtnContinue.setText(getResources().getString(R.string.btn_save));
            } else {
                mBtnContinue.setText(getResources().getString(R.string.btn_save_continue));
                mDelContact.setVisibility(GONE);
            }
            // isClose false keeps the form open and only resets the edit index and label.
            // ClearText then empties the fields for the next entry.
            ShowAlertDialog(false, false);
            parentFragment.nsvMain.scrollTo(0, 0);
            ClearText();
        }
    }

    /**
     * Saves and returns to the list. The flag passed in is forwarded to onResult as the redirect
     * choice. Nothing happens when validation fails.
     */
    private void SaveAndClose(boolean mIsRedirect) {
        if (savePerson(mArrayPosition)) {
            ClearText();
            parentFragment.nsvMain.scrollTo(0, 0);
            ShowAlertDialog(true, mIsRedirect);
        }
    }

    /**
     * Resets every field and picker. Pickers are set up with 1 for state, 2 for year, 3 for make
     * and 4 for model, the same numbers stateAnswerSet tests.
     */
    private void ClearText() {
        ctilFirstName.clearText();
        ctilLasttName.clearText();
        ctilPhone.clearText();
        ctilEmail.clearText();
        ctilAddressOne.clearText();
        ctilAddressTwo.clearText();
        ctilCity.clearText();
        ctilZip.clearText();
        clearErrorText();
        cspvState.mSpinner.setAdapter(null);
        cspvState.setupView(true, 1, this);
        cspvYear.mSpinner.setAdapter(null);
        cspvYear.setupView(true, 2, this);
        cspvYear.mHintSelect.setText(getResources().getString(R.string.year));
        // Make and model go back to their placeholder text, with the answer row hidden and the
        // select row shown.
        cspvMake.clearView();
        cspvMake.mAnswerTextView.setText(getContext().getString(R.string.spinner_select_state));
        cspvMake.llAnswerView.setVisibility(INVISIBLE);
        cspvMake.llSelectView.setVisibility(VISIBLE);
        cspvMake.mHintSelect.setText(getResources().getString(R.string.make));
        cspvModel.mAnswerTextView.setText(getContext().getString(R.string.spinner_select_state));
        cspvModel.llAnswerView.setVisibility(INVISIBLE);
        cspvModel.llSelectView.setVisibility(VISIBLE);
        cspvModel.clearView();
        // Models depend on a chosen make, so the model picker is given an empty list until a make
        // is picked again.
        cspvModel.mSpinnerDataArray = new String[0];
        cspvModel.mHintSelect.setText(getResources().getString(R.string.model));
        cspvModel.setupView(true, 4, this);
    }

    /**
     * Besides hiding every error label, this also resets the injured answer to no, so every form
     * opening starts from that default.
     */
    public void clearErrorText() {
        ctilFirstName.tvError.setVisibility(GONE);
        ctilLasttName.tvError.setVisibility(GONE);
        ctilPhone.tvError.setVisibility(GONE);
        ctilEmail.tvError.setVisibility(GONE);
        ctilAddressOne.tvError.setVisibility(GONE);
        ctilAddressTwo.tvError.setVisibility(GONE);
        ctilCity.tvError.setVisibility(GONE);
        ctilZip.tvError.setVisibility(GONE);
        tvErrorYear.setVisibility(GONE);
        tvErrorModel.setVisibility(GONE);
        tvErrorMake.setVisibility(GONE);
        tvErrorState.setVisibility(GONE);
        rbNoInjured.setChecked(true);
        rbYesInjured.setChecked(false);
    }

    /**
     * Returns false when validation or parsing fails, and leaves the list untouched. The record
     * number is 1-based: saving over index 2 gives "3", and appending to a list of 3 gives "4".
     */
    private boolean savePerson(int position) {
        if (validInputFields()) {
            try {
                mPerson = new PersonData();
                mPerson.setFirstName(ctilFirstName.etView.getText().toString());
                mPerson.setLastName(ctilLasttName.etView.getText().toString());
                mPerson.setPhoneNumber(ctilPhone.etView.getText().toString());
                mPerson.setEmailAddress(ctilEmail.etView.getText().toString());
                mPerson.setAddress1(ctilAddressOne.etView.getText().toString());
                mPerson.setAddress2(ctilAddressTwo.etView.getText().toString());
                mPerson.setCity(ctilCity.etView.getText().toString());
                mPerson.setState(cspvState.mStateCode);
                mPerson.setPostalCode(ctilZip.etView.getText().toString());
                // Only "YES" or an empty string is stored, which PopulateData reads back as yes or
                // no.
                if (rbYesInjured.isChecked()) {
                    mPerson.setIsInjured(YES);
                } else {
                    mPerson.setIsInjured("");
                }
                if (cspvYear.mAnswerTextView.getText().toString() != null && !cspvYear.mAnswerTextView.getText().toString().isEmpty() && !cspvYear.mAnswerTextView.getText().toString().equalsIgnoreCase(getResources().getString(R.string.i_dont_know)) && !cspvYear.mAnswerTextView.getText().toString().equalsIgnoreCase(getResources().getString(R.string.spinner_select_state))) {
                    mPerson.setYear(Integer.parseInt(cspvYear.mAnswerTextView.getText().toString()));
                } else if (cspvYear.mAnswerTextView.getText().toString().equalsIgnoreCase(getResources().getString(R.string.i_dont_know))) {
                    mPerson.setYear(0);
                } else {
                    mPerson.setYear(-1);
                }
                // A make still showing the shared placeholder text is stored as an empty string,
                // and so is a model below.
                if (!cspvMake.mAnswerTextView.getText().toString().equalsIgnoreCase(getResources().getString(R.string.spinner_select_state))) {
                    mPerson.setMake(cspvMake.mAnswerTextView.getText().toString());
                } else {
                    mPerson.setMake("");
                }
                if (!cspvModel.mAnswerTextView.getText().toString().equalsIgnoreCase(getResources().getString(R.string.spinner_select_state))) {
                    mPerson.setModel(cspvModel.mAnswerTextView.getText().toString());
                } else {
                    mPerson.setModel("");
                }
                mPerson.setExpanded(false);
                // The new object replaces the entry, and mPerson is then reset so later code does
                // not keep a reference to the saved entry.
                if (position >= 0) {
                    mPersonList.set(position, mPerson);
                    mPerson.setPersonRecord(String.valueOf(position+1));
                    mPerson = new PersonData();
                    mArrayPosition = -1;

                } else {
                    // Appended entries take the next number after the current size.
                    int count = mPersonList.size() + 1;
                    mPerson.setPersonRecord(String.valueOf(count));
                    mPersonList.add(mPerson);
                    mPerson = new PersonData();
                    mArrayPosition = -1;

                }
                return true;
            } catch (NumberFormatException | Resources.NotFoundException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * Shows no dialog. With isClose it records the redirect choice and returns to the list.
     * Otherwise it resets the edit index and label and leaves the form open.
     */
    private void ShowAlertDialog(boolean isClose, boolean isRedirect) {
        if (isClose) {
            mIsRedirect = isRedirect;
            onResult();
        } else {
            mArrayPosition = -1;
            mBtnContinue.setText(getResources().getString(R.string.btn_save));
        }
    }

    /**
     * Drops the form's contents without saving and returns to the list without a redirect.
     */
    public void showDiscardInfoDialog() {
        ClearText();
        mIsRedirect = false;
        onResult();
    }

    /**
     * A new adapter is built on the current mPersonList because the field may now be a copy the
     * old adapter never saw. An empty list goes back through the fragment's buttonBackClick
     * instead.
     */
    public void onResult() {
        parentFragment.llButtonLayout.setVisibility(VISIBLE);
        llContactView.setVisibility(VISIBLE);
        parentFragment.mQuestionTextView.setVisibility(GONE);
        llAddContactView.setVisibility(GONE);
        mIsAddLayout = false;
        if (mPersonList != null && mPersonList.size() > 0) {
            mAdapter = new PersonsAdapter(mPersonList, this);
            mPersonDetaiilsList.setLayoutManager(new LinearLayoutManager(getContext()));
            mPersonDetaiilsList.setAdapter(mAdapter);
            mPersonDetaiilsList.setHasFixedSize(true);
            mPersonDetaiilsList.setVisibility(VISIBLE);
        } else {
            parentFragment.buttonBackClick();
        }
        if (mIsRedirect) {
            if (parentFragment != null) {
                parentFragment.leftToRight();
            }
        }
    }

    /**
     * The index comes from indexOf on the current list, not from the position argument. If the
     * person is not found it is -1, and the form opens as a new entry.
     */
    @Override
    public void onClickCallback(PersonData personData, int position) {
        mArrayPosition = mPersonList.indexOf(personData);
        llContactView.setVisibility(GONE);
        parentFragment.mQuestionTextView.setVisibility(VISIBLE);
        llAddContactView.setVisibility(VISIBLE);
        mIsAddLayout = true;
        parentFragment.llButtonLayout.setVisibility(GONE);
        initPerson();
    }

    /**
     * Removes the row view and the list entry by index, then renumbers records. init then rebuilds
     * the adapter on the copy, and if that leaves the list empty, init opens the form for a new
     * person.
     */
    @Override
    public void OnDeleteCallback(PersonData personData, int position) {
        mPersonDetaiilsList.removeViewAt(position);
        mPersonList = new ArrayList<>(mPersonList);
        mPersonList.remove(position);
        savePersonPosition();
        mAdapter.notifyDataSetChanged();
        init();
    }
    /**
     * Renumbers records 1 to n in list order. For example, deleting the second of three persons
     * leaves records "1" and "2".
     */
    public void savePersonPosition() {
        int i = 0;
        for (i = 0; i < mPersonList.size(); i++) {
            int pos = i + 1;
            PersonData personData = mPersonList.get(i);
            personData.setPersonRecord(String.valueOf(pos));
        }
    }
    //region Private,Protected and Public Methods

    private void initPerson() {
        // The numbers passed to setupView are input types used as given. The phone field also gets
        // a formatting watcher, which replaces the one of an earlier opening.
        ctilFirstName.setupView(mContext, 1, mContext.getString(R.string.first_name), false, parentFragment.parent);
        // Each opening of the form sets up every field again from the fragment's parent view.
        ctilLasttName.setupView(mContext, 1, mContext.getString(R.string.last_name), false, parentFragment.parent);
        ctilPhone.setupView(mContext, 2, mContext.getString(R.string.phone_number_text), true, parentFragment.parent);
        ctilPhone.etView.removeTextChangedListener(mPhoneNumberTextWatcher);
        mPhoneNumberTextWatcher = new PhoneNumberTextWatcher(ctilPhone.etView);
        ctilPhone.etView.addTextChangedListener(mPhoneNumberTextWatcher);
        ctilEmail.setupView(mContext, 32, mContext.getString(R.string.email_address), false, parentFragment.parent);
        ctilAddressOne.setupView(mContext, 1, mContext.getString(R.string.address_line_1), false, parentFragment.parent);
        ctilAddressTwo.setupView(mContext, 1, mContext.getString(R.string.address_line_2), false, parentFragment.parent);
        ctilCity.setupView(mContext, 1, mContext.getString(R.string.hint_city), false, parentFragment.parent);
        ctilZip.setupView(mContext, 2, mContext.getString(R.string.hint_zip_code), false, parentFragment.parent);
        // Make and model only get their hints here. Their lists arrive later from the fetch tasks
        // once a year or make is chosen.
        cspvYear.mHintSelect.setText(getResources().getString(R.string.year));
        cspvYear.setupView(true, 2, this);
        cspvMake.mHintSelect.setText(getResources().getString(R.string.make));
        cspvModel.mHintSelect.setText(getResources().getString(R.string.model));
        cspvState.setupView(true, 1, this);
        rbNoInjured.setChecked(true);
        rbYesInjured.setChecked(false);
        clearErrorText();
        // A new entry gets a fresh object. An existing one is loaded as the list element itself,
        // which the delete button relies on.
        mPerson = new PersonData();
        if (mArrayPosition >= 0) {
            mPerson = mPersonList.get(mArrayPosition);
            PopulateData();
        }
        // Editing the only person (size 1, index 0), or adding to an empty list, falls to the last
        // branch: label "save and continue" and delete hidden. Adding with one or more persons
        // already saved shows delete and the "save" label.
        if (mPersonList.size() > 1) {
            mDelContact.setVisibility(VISIBLE);
            mBtnContinue.setText(getResources().getString(R.string.btn_save));
        } else if (mPersonList.size() == 1 && mArrayPosition == -1) {
            mDelContact.setVisibility(VISIBLE);
            mBtnContinue.setText(getResources().getString(R.string.btn_save));
        } else {
            mBtnContinue.setText(getResources().getString(R.string.btn_save_continue));
            mDelContact.setVisibility(GONE);
        }
    }

    /**
     * Fills the form from mPerson. Empty or null text fields are skipped, leaving what initPerson
     * set. The flags set first let the fetch results reselect the saved make and model.
     */
    private void PopulateData() {
        mIsSetMake = true;
        mIsSetModel = true;
        if (mPerson.getFirstName() != null && !mPerson.getFirstName().equalsIgnoreCase("")) {
            ctilFirstName.setData(mPerson.getFirstName());
        }
        if (mPerson.getLastName() != null && !mPerson.getLastName().equalsIgnoreCase("")) {
            ctilLasttName.setData(mPerson.getLastName());
        }
        if (mPerson.getPhoneNumber() != null && !mPerson.getPhoneNumber().equalsIgnoreCase("")) {
            ctilPhone.setData(StringUtils.getFormattedPhoneNumberWithOutCountryCode(mPerson.getPhoneNumber()));
        }
        if (mPerson.getEmailAddress() != null && !mPerson.getEmailAddress().equalsIgnoreCase("")) {
            ctilEmail.setData(mPerson.getEmailAddress());
        }
        if (mPerson.getAddress1() != null && !mPerson.getAddress1().equalsIgnoreCase("")) {
            ctilAddressOne.setData(mPerson.getAddress1());
        }
        if (mPerson.getAddress2() != null && !mPerson.getAddress2().equalsIgnoreCase("")) {
            ctilAddressTwo.setData(mPerson.getAddress2());
        }
        if (mPerson.getCity() != null && !mPerson.getCity().equalsIgnoreCase("")) {
            ctilCity.setData(mPerson.getCity());
        }
        if (mPerson.getPostalCode() != null && !mPerson.getPostalCode().equalsIgnoreCase("")) {
            ctilZip.setData(mPerson.getPostalCode());
        }
        if (mPerson.getState() != null && !mPerson.getState().isEmpty()) {
            // The spinner is positioned by the saved state code, and the display text comes from
            // the code-to-name map.
            int statePosition = cspvState.adapter.getPosition(mPerson.getState());
            cspvState.mSpinner.setSelection(statePosition);
            LinkedHashMap<String, String> stateMap = StringUtils.getStateByStateCode();
            cspvState.mStateCode = mPerson.getState();
            cspvState.setData(stateMap.get(mPerson.getState()));
        }
        if (mPerson.getYear() != 0) {
            if (mPerson.getYear() != -1) {
                int yearPosition = cspvYear.adapter.getPosition(mPerson.getYear());
                cspvYear.mSpinner.setSelection(yearPosition);
                cspvYear.setData(String.valueOf(mPerson.getYear()));
            }
        } else {
            cspvYear.setData(getResources().getString(R.string.i_dont_know));
        }
        if (mPerson.getMake() != null && !mPerson.getMake().isEmpty()) {
            // Fetches makes for the saved year, which also sets mSelectedYear for the model fetch
            // below.
            loadMakeAsync(mPerson.getYear());
        }
        if (mPerson.getModel() != null && !mPerson.getModel().isEmpty()) {
            // Starts the model fetch for the saved make without waiting for the make list to
            // arrive.
            loadModelAsync(mPerson.getMake());

        }
        // Any non-empty injured value counts as yes. savePerson writes only "YES" or an empty
        // string.
        if (mPerson.getIsInjured() != null && !mPerson.getIsInjured().equalsIgnoreCase("")) {
            rbYesInjured.setChecked(true);
            rbNoInjured.setChecked(false);
        } else {
            rbNoInjured.setChecked(true);
            rbYesInjured.setChecked(false);
        }
    }

    @Override
    public void stateAnswerSet(String answer, int position) {
        // 2 = year picker, 3 = make picker
        if (position == 2) {
            if (answer.equalsIgnoreCase(getResources().getString(R.string.i_dont_know))){
                loadMakeAsync(0);
            }else {
                loadMakeAsync(Integer.parseInt(answer));
            }
        }
        if (position == 3)
            loadModelAsync(answer);

    }

    /**
     * mSelectedYear is recorded before the task starts, so a model fetch made right after uses
     * this year.
     */
    public void loadMakeAsync(int year) {
        GetVehicleMakesAsyncTask makesTask = new GetVehicleMakesAsyncTask();
        mSelectedYear = year;
        makesTask.setYear(year);
        makesTask.execute();
    }

    /**
     * Takes its year from mSelectedYear, not from a parameter.
     */
    public void loadModelAsync(String make) {
        GetVehicleModelsAsyncTask modelsTask = new GetVehicleModelsAsyncTask();
        modelsTask.setYear(mSelectedYear);
        modelsTask.setMake(make);
        modelsTask.execute();
    }

    /**
     * Fetches the make list on a background thread and fills the make picker on the main thread in
     * onPostExecute.
     */
    public class GetVehicleMakesAsyncTask extends AsyncTask<Void, Void, String[]> {
        private Integer mYear;

        public void setYear(Integer year) {
            mYear = year;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            setViewsLoading(true);
        }

        @Override
        protected String[] doInBackground(Void... params) {
            String[] makesArray;
            // Works on a clone of the current session. No session, or an inactive one, gives null,
            // and the pickers stay as they were.
            ApiSession session = ApiSession.cloneSession(mAuthenticationService.getCurrentSession());
            if (session != null) {
                if (session.isActive()) {
                    // loadMakeAsync always sets a year, so the yearless call runs only when
                    // setYear was never called.
                    if (mYear != null) {
                        makesArray = session.claims().getVehicleMakes(mYear.intValue());
                    } else {
                        makesArray = session.claims().getVehicleMakes();
                    }
                } else {
                    makesArray = null;
                }
            } else {
                makesArray = null;
            }
            return makesArray;
        }

        @Override
        protected void onPostExecute(String[] result) {

            if ((result != null && result.length > 0)) {
                if (result[result.length-1].equals(getResources().getString(R.string.i_dont_know))) {
                    String[] filteredArray = Arrays.copyOf(result, result.length - 1);
                    mMakeArray = filteredArray;
                    List<String> MakeList = new ArrayList<String>(Arrays.asList(mMakeArray));
                    MakeList.add(0, getContext().getString(R.string.spinner_select_state));
                    MakeList.add(1, getContext().getString(R.string.i_dont_know));
                    String[] stringArray = new String[MakeList.size()];
                    for (int i = 0; i < MakeList.size(); i++) {
                        stringArray[i] = MakeList.get(i);
                    }
                    // A new make list empties the model picker, because the earlier models
                    // belonged to a different make or year.
                    cspvMake.mSpinnerDataArray = stringArray;
                    cspvMake.setupView(true, 3, CustomContactFormView.this);
                    cspvModel.clearView();
                    cspvModel.mSpinnerDataArray = new String[0];
                    cspvModel.setupView(true, 4, CustomContactFormView.this);
                    // The saved make is restored only once per edit. mIsSetMake is set in
                    // PopulateData and cleared here, so later year changes do not reselect the old
                    // make.
                    if (mIsSetMake && mPerson.getMake() != null && !mPerson.getMake().isEmpty()) {
                        int makePosition = cspvMake.adapter.getPosition(mPerson.getMake());
                        cspvMake.mSpinner.setSelection(makePosition);
                        mIsSetMake = false;
                        cspvMake.setData(mPerson.getMake());
                        cspvMake.mHintTextView.setText(getResources().getString(R.string.make));
                    }
                }
            }
            setViewsLoading(false);
        }
    }

    private void setViewsLoading(boolean isLoading) {
    }

    /**
     * Fetches models with a Retrofit call run on the background thread. An IOException gives null,
     * and the model picker stays as it was.
     */
    public class GetVehicleModelsAsyncTask extends AsyncTask<Void, Void, Response<VehicleModelsEnvelope>> {
        private Integer mYear;
        private String mMake;

        public void setYear(Integer year) {
            mYear = year;
        }

        public void setMake(String make) {
            mMake = make;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            setViewsLoading(true);
        }

        @Override
        protected Response<VehicleModelsEnvelope> doInBackground(Void... params) {
            Response<VehicleModelsEnvelope> modelsEnvelopeResponse;
            ApiSession session = ApiSession.cloneSession(mAuthenticationService.getCurrentSession());
            if (session != null) {
                if (session.isActive()) {
                    try {
                        if (mYear != null) {
                            // execute() runs the call on this thread, which is already off the
                            // main thread.
                            modelsEnvelopeResponse = session.claims().mWebService.claims().getVehicleModels(mYear.intValue(), mMake).execute();
                        } else {
                            modelsEnvelopeResponse = session.claims().mWebService.claims().getVehicleModels(mMake).execute();
                        }
                    } catch (IOException ex) {
                        ex.printStackTrace();
                        modelsEnvelopeResponse = null;
                    }
                } else {
                    modelsEnvelopeResponse = null;
                }
            } else {
                modelsEnvelopeResponse = null;
            }
            return modelsEnvelopeResponse;
        }

        @Override
        protected void onPostExecute(Response<VehicleModelsEnvelope> response) {
            // A failed HTTP status or a null body leaves the model picker unchanged.
            if (response != null && response.isSuccessful()) {

                VehicleModelsEnvelope modelsEnvelope = response.body();

                if (modelsEnvelope != null) {
                    String[] modelsArray = modelsEnvelope.response.models;

                    if (modelsArray.length > 0) {

                        if (modelsArray[modelsArray.length-1].equals(getResources().getString(R.string.i_dont_know))) {
                            String[] filteredArray = Arrays.copyOf(modelsArray, modelsArray.length - 1);
                            mModelArray = filteredArray;
                            List<String> MakeList = new ArrayList<String>(Arrays.asList(mModelArray));
                            MakeList.add(0, getContext().getString(R.string.spinner_select_state));
                            MakeList.add(1, getContext().getString(R.string.i_dont_know));
                            String[] stringArray = new String[MakeList.size()];
                            for (int i = 0; i < MakeList.size(); i++) {
                                stringArray[i] = MakeList.get(i);
                            }
                            cspvModel.mSpinnerDataArray = stringArray;
                            cspvModel.setupView(true, 4, CustomContactFormView.this);
                            // The saved model is restored only once per edit, just as the make is.
                            if (mIsSetModel && mPerson.getModel() != null && !mPerson.getModel().isEmpty()) {
                                int modelPosition = cspvModel.adapter.getPosition(mPerson.getModel());
                                cspvModel.mSpinner.setSelection(modelPosition);
                                mIsSetModel = false;
                                cspvModel.setData(mPerson.getModel());
                                cspvModel.mHintTextView.setText(getResources().getString(R.string.model));
                            }
                        }
                    }
                }
            }
            setViewsLoading(false);
        }
    }

    // Validate all Input Fields
    private boolean validInputFields() {
        //Validate phone number value
        if (!StringUtils.isNullOrEmpty(ctilPhone.etView.getText().toString()) && StringUtils.getValidPhoneNumberWithOutCountryCode(ctilPhone.etView.getText().toString()) == null) {
            // Checks run in the order phone, email, zip and stop at the first failure, so errors
            // from later fields shown by an earlier attempt stay visible. An empty phone passes,
            // and a non-empty one fails when the validator returns null.
            ctilPhone.tvError.setVisibility(VISIBLE);
            ctilPhone.tvError.setText(mContext.getString(R.string.invalid_phone));
            return false;
        } else {
            ctilPhone.tvError.setVisibility(GONE);
        }
        //Validate email value
        if (!StringUtils.isNullOrEmpty(ctilEmail.etView.getText().toString()) && !StringUtils.isValidEmail(ctilEmail.etView.getText().toString())) {
            // An empty email passes, and only a non-empty one is checked.
            ctilEmail.tvError.setVisibility(VISIBLE);
            ctilEmail.tvError.setText(mContext.getString(R.string.invalid_email));
            return false;
        } else {
            ctilEmail.tvError.setVisibility(GONE);
        }
        //Validate zipcode value
        if (!StringUtils.isNullOrEmpty(ctilZip.etView.getText().toString()) && ctilZip.etView.getText().toString().trim().length() != 5) {
            // A non-empty zip must be exactly 5 characters after trimming: " 1234 " trims to 4 and
            // fails, while "12345" passes. Characters are not checked.
            ctilZip.tvError.setVisibility(VISIBLE);
            ctilZip.tvError.setText(mContext.getString(R.string.invalid_zip));
            return false;
        } else {
            ctilZip.tvError.setVisibility(GONE);
        }
        // No other field can block a save. Names, address and pickers may all stay empty.
        return true;
    }
}
