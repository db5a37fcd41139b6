/*
 * A vertical form that inflates a phone input and an email input into itself, fills them from
 * saved contact data and checks them on request. ButterKnife binds the inputs in one of two
 * places: onFinishInflate when the form is built from XML, or the fragment constructor when it is
 * built in code. The attach and detach callbacks then release and remake those bindings. Callers
 * fill the inputs with setData and check them with validInputFields. The last-error methods share
 * one field that keeps the first failing view until resetLastErrorView clears it.
 */
package com.brarira.general.droid.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarira.general.droid.R;
import com.brarira.general.droid.claims.ClaimsFragment;
import com.brarira.general.droid.common.utils.PhoneNumberTextWatcher;
import com.brarira.general.droid.common.utils.StringUtils;

public class CustomInsuredContactFormView extends LinearLayout {

    @BindView(R.id.parent_contact_form)
    protected LinearLayout mContactFormParentLayout;




    @BindView(R.id.ctil_phone)
    public CustomTextInputLayoutView mCtilPhone;

    @BindView(R.id.ctil_email)
    public CustomTextInputLayoutView mCtilEmail;

    @BindView(R.id.nsv_content)
    NestedScrollView nsvContent;


    private ClaimsFragment parentFragment;

    /**
     * Read from index 0 of the CustomTimePickView styleable; when true, onFinishInflate removes
     * the parent layout's background.
     */
    private boolean mHasNoBackground = false;

    private Context mContext;


    /**
     * {@inheritDoc}
     */
    public CustomInsuredContactFormView(final Context context, final AttributeSet atts) {
        super(context, atts);
        // Attributes are read before inflation, while binding waits for onFinishInflate.
        initView(context, atts);
        inflate();
    }

    /**
     * {@inheritDoc}
     */
    public CustomInsuredContactFormView(final Context context, final AttributeSet atts, final int defStyle) {
        super(context, atts, defStyle);
        initView(context, atts);
        inflate();
    }

    /**
     * Unbound View reference
     */
    private View mView;

    /**
     * Unbinder used for ButterKnife view binding, which much be unbound on view detach to prevent memory leaks
     */
    private Unbinder mUnBinder;

    /**
     * The fragment must be non-null, because init reads its parent field.
     */
    public CustomInsuredContactFormView(Context context, ClaimsFragment parentFragment) {
        super(context);
        mContext = context;

        inflate();
        // Binding happens here because onFinishInflate is not called for a view built in code. The
        // returned Unbinder is not kept, so mUnBinder stays null and onAttachedToWindow binds
        // again on first attach.
        ButterKnife.bind(this);
        // The fragment has to be stored before init runs, since init passes parentFragment.parent
        // to both inputs.
        this.parentFragment = parentFragment;

        init();
    }

    private void init() {
        // Phone gets a numeric input type and true for the boolean flag; email gets the email
        // variation and false.
        mCtilPhone.setupView(mContext, InputType.TYPE_CLASS_NUMBER, mContext.getString(R.string.phone_number_text), true, parentFragment.parent);
        mCtilEmail.setupView(mContext, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, mContext.getString(R.string.email_address), false, parentFragment.parent);
        mCtilPhone.etView.addTextChangedListener(new PhoneNumberTextWatcher(mCtilPhone.etView));

    }

    public void setData(String phoneWithCountryCode, String email) {
        // The stored number carries a country code, which StringUtils strips before display; the
        // email is shown as given.
        mCtilPhone.setData(StringUtils.getFormattedPhoneNumberWithOutCountryCode(phoneWithCountryCode));

        mCtilEmail.setData(email);
    }


    private View mLastErrorView;

    public void resetLastErrorView() {
        mLastErrorView = null;
    }

    public void setLastErrorView(View lastErrorView) {
        // Only the first view reported since the last reset is kept, so later failures do not
        // replace it.
        if (mLastErrorView == null) {
            mLastErrorView = lastErrorView;
        }
    }

    public View getLastErrorView() {
        return mLastErrorView;
    }


    /**
     * Checks phone, then email, and returns false at the first failure, which leaves the other
     * field's error text as it was. It returns true only when both pass.
     */
    public boolean validInputFields() {
        // The blank check trims, so "   " shows required_field; the format check below uses the
        // untrimmed text.
        if (StringUtils.isNullOrEmpty(mCtilPhone.etView.getText().toString().trim())) {
            mCtilPhone.tvError.setVisibility(View.VISIBLE);
            mCtilPhone.tvError.setText(mContext.getString(R.string.required_field));
            return false;
        } else {
            mCtilPhone.tvError.setVisibility(View.GONE);

            // A null result from the parser without country code marks the number as invalid.
            if(StringUtils.getValidPhoneNumberWithOutCountryCode(mCtilPhone.etView.getText().toString())==null){
                mCtilPhone.tvError.setVisibility(View.VISIBLE);
                mCtilPhone.tvError.setText(mContext.getString(R.string.invalid_phone));
                return false;
            }  else {
                mCtilPhone.tvError.setVisibility(View.GONE);
            }



        }


        if (StringUtils.isNullOrEmpty(mCtilEmail.etView.getText().toString().trim())) {
            mCtilEmail.tvError.setVisibility(View.VISIBLE);
            mCtilEmail.tvError.setText(mContext.getString(R.string.required_field));
            return false;
        } else {
            mCtilEmail.tvError.setVisibility(View.GONE);

            // Reached only when the email is non-blank after trimming.
            if(!StringUtils.isValidEmail(mCtilEmail.etView.getText().toString())){
                mCtilEmail.tvError.setVisibility(View.VISIBLE);
                mCtilEmail.tvError.setText(mContext.getString(R.string.invalid_email));
                return false;
            } else {
                mCtilEmail.tvError.setVisibility(View.GONE);
            }

        }



        return true;
    }




    private void initView(Context context, AttributeSet atts) {
        mContext = context;
        if (atts == null) {
            mHasNoBackground = false;
        } else {
            // Index 0 of that styleable is read as a boolean; the TypedArray is recycled in
            // finally even if reading throws.
            TypedArray a = context.obtainStyledAttributes(atts, R.styleable.CustomTimePickView);
            try {
                // Are we showing the background
                mHasNoBackground = a.getBoolean(0, false);
            } finally {
                a.recycle();
            }
        }
    }


    /**
     * Inflate the view from its layout resource
     */
    private void inflate() {
        // With a non-null root, View.inflate returns the root, so mView is this form itself and
        // ButterKnife binds the form's own fields.
        mView = inflate(getContext(), R.layout.view_insured_contact_form, this);
    }

    /**
     * Does this view have a mBound view, used to prevent memory leaks in ButterKnife
     *
     * @return - True is bound view is active, false otherwise
     */
    private boolean hasBoundView() {
        // Only the parent layout is checked; unbind nulls all four bound fields together.
        return mContactFormParentLayout != null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Bind view
        mUnBinder = ButterKnife.bind(mView);

        if (mHasNoBackground) {
            mContactFormParentLayout.setBackground(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Unbind View
        if (hasBoundView() && mUnBinder != null) {
            // Unbinding nulls the bound fields, so validation and setData must not run while the
            // form is detached.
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
}
