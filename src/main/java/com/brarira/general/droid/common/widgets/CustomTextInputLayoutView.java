/*
 * Compound text input that inflates a layout holding a hinted text field and a placeholder
 * "select" row into this frame, and swaps between the two. ButterKnife fills the view fields in
 * onFinishInflate, clears them on detach and binds them again on attach, so they are null while
 * the view is detached. setupView must run before the user interacts: it sets the hints and the
 * input type and installs the key, focus and click listeners. A tap on the frame shows the field
 * and the keyboard, and losing focus with empty text brings the placeholder back; setData and
 * clearText switch the two states from code.
 */
package com.brarira.general.droid.common.widgets;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.brarira.general.droid.R;

public class CustomTextInputLayoutView extends FrameLayout {
    /**
     * Set only by setupView and used for the keyboard service and the hint strings, so the
     * listeners that read it exist only after it is set.
     */
    private Context mContext;

    @BindView(R.id.parent_view)

    FrameLayout parentView;

    @BindView(R.id.et_view)

    public OpenSansTextInputEditText etView;

    @BindView(R.id.til_view)

    TextInputLayout tilView;

    @BindView(R.id.select_hint_view)

    OpenSansTextView selectHintView;

    @BindView(R.id.ll_select_view)
    LinearLayout llSelectView;

    @BindView(R.id.tv_error)
    public OpenSansTextView tvError;

    /**
     * Root returned by inflate; with this view passed as root it is this view itself, so binding
     * it uses this class's generated binding.
     */
    private View mView;

    private Unbinder mUnBinder;

    /**
     * Receives focus when the back key leaves the text field.
     */
    private View mParent;

    public CustomTextInputLayoutView(Context context) {
        super(context);
        inflate();
    }

    public CustomTextInputLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public CustomTextInputLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    public CustomTextInputLayoutView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate();
    }

    private void inflate() {
        mView = inflate(getContext(), R.layout.custom_text_input_layout_view, this);
    }

    /**
     * Shows the field in place of the placeholder; focus and the keyboard are left as they are.
     */
    public void setData(String data) {
        tilView.setVisibility(VISIBLE);
        llSelectView.setVisibility(GONE);
        etView.setText(data);
    }

    public void clearText() {
        // INVISIBLE keeps the field's space in the layout while the placeholder is shown.
        tilView.setVisibility(INVISIBLE);
        llSelectView.setVisibility(VISIBLE);
        etView.setText("");
    }

    /**
     * Calling again replaces all three listeners. The type is compared below by exact value, so a
     * type that combines a class flag with the email variation does not match the email case.
     */
    public void setupView(Context context, final int type, String hint, final boolean isPhone, View parent) {
        mContext = context;
        selectHintView.setText(hint);
        tilView.setHint(hint);
        etView.setInputType(type);
        mParent = parent;

        // Back key moves focus from the text field to the parent view
        etView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the press is consumed; the release returns false and goes on through normal
                // key handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && (keyCode == KeyEvent.KEYCODE_BACK)) {
                    // Clearing focus runs the focus listener below, which restores the placeholder
                    // when the text is empty.
                    etView.clearFocus();
                    // Without focusable-in-touch-mode the parent's requestFocus fails in touch
                    // mode, and focus could land on another view.
                    mParent.setFocusableInTouchMode(true);
                    mParent.requestFocus();
                    return true;
                }
                return false;
            }
        });

        etView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // On losing focus an empty field hands back to the placeholder and drops the
                // example hint shown while editing.
                if (!hasFocus) {
                    parentView.setBackgroundResource(R.drawable.background_rounded_corners_gray);
                    if (etView.getText().length() == 0) {
                        tilView.setVisibility(INVISIBLE);
                        llSelectView.setVisibility(VISIBLE);
                        if (type == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
                            etView.setHint("");
                        }
                        if (isPhone) {
                            etView.setHint("");
                        }
                    }
                } else {
                    parentView.setBackgroundResource(R.drawable.background_rounded_corners_green);
                    if (type == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
                        etView.setHint(mContext.getString(R.string.email_example));
                    }
                    if (isPhone) {
                        etView.setHint(mContext.getString(R.string.phone_format));
                        // setFilters replaces the whole filter array, and nothing removes it, so
                        // the 14-character limit stays after focus is lost; a fifteenth typed
                        // character is rejected.
                        etView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // A plain number field that is not a phone gets a 5-character limit instead.
                    if (!isPhone && type == InputType.TYPE_CLASS_NUMBER) {
                        etView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                    }
                }
            }
        });

        parentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tilView.setVisibility(VISIBLE);
                llSelectView.setVisibility(GONE);
                etView.requestFocus();
                // SHOW_IMPLICIT asks for the keyboard without forcing it.
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etView, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    private boolean hasBoundView() {
        // True while any one binding is still set.
        return parentView != null || etView != null || tilView != null || selectHintView != null || llSelectView != null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mUnBinder = ButterKnife.bind(mView);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unbinding twice throws, so the Unbinder is cleared; the next attach binds again.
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
}
