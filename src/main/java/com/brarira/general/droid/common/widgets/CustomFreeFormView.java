/*
 * Free-text input for a claim that starts as a tappable placeholder row and turns into a text
 * field with a live character count. Tapping the frame reveals the field and opens the soft
 * keyboard; losing focus while empty brings the placeholder back. init attaches these listeners
 * and needs the views bound first. The one-argument constructor binds and runs init at once, while
 * XML inflation does both in onFinishInflate. Bindings are released on detach and made again on
 * attach.
 */
package com.brarira.general.droid.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.brarira.general.droid.R;

public class CustomFreeFormView extends LinearLayout {

    /** Class members **/
    @BindView(R.id.parent_free_form)
    protected LinearLayout mFreeFormParentLayout;

    @BindView(R.id.et_free_form)
    public OpenSansEditText etFreeForm;

    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.til_free_form)
    public TextInputLayout tilFreeForm;
    @BindView(R.id.fl_free_form)
    FrameLayout flFreeForm;
    @BindView(R.id.tv_select_view)
    public OpenSansTextView tvSelectView;
    @BindView(R.id.ll_select_view)
    LinearLayout llSelectView;

    /**
     * Root returned by inflate, which is this view itself.
     */
    private View mView;

    private Unbinder mUnBinder;
    /**
     * Needed by the frame click listener to reach the input method service.
     */
    private Context mContext;


    private boolean mHasNoBackground = false;

    /**
     * Constructor to be called programmatically.
     */
    public CustomFreeFormView(Context context) {
        super(context);
        inflate();
        // Only this constructor binds immediately; views inflated from XML bind and run init() in
        // onFinishInflate.
        ButterKnife.bind(this);
        this.mContext = context;
        init();
    }

    public CustomFreeFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
        inflate();
    }

    public CustomFreeFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
        inflate();
    }

    private void init() {
        etFreeForm.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Any back key event, down or up, clears focus and is consumed, so back first
                // leaves the field instead of being passed on.
                if (i == KeyEvent.KEYCODE_BACK) {
                    etFreeForm.clearFocus();
                    return true;
                }
                return false;
            }
        });
        etFreeForm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the length followed by the count_size string; for example, text "cat"
                // gives 3 then that suffix. An empty field shows initial_count instead.
                if (editable.toString().length() > 0) {
                    tvCount.setText(editable.toString().length() + getContext().getResources().getString(R.string.count_size));
                } else {
                    tvCount.setText(R.string.initial_count);
                }
            }
        });
        etFreeForm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // On losing focus the frame turns gray. An empty field is then hidden as
                // INVISIBLE, keeping its space, while the placeholder row returns. Gaining focus
                // turns the frame green.
                if (!b) {
                    flFreeForm.setBackgroundResource(R.drawable.background_rounded_corners_gray);
                    if (etFreeForm.getText().length() == 0) {
                        tilFreeForm.setVisibility(View.INVISIBLE);
                        llSelectView.setVisibility(View.VISIBLE);
                    }
                } else {
                    flFreeForm.setBackgroundResource(R.drawable.background_rounded_corners_green);
                }
            }
        });
        flFreeForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reveals the field and removes the placeholder before requesting focus, so the
                // keyboard opens on a visible view.
                tilFreeForm.setVisibility(View.VISIBLE);
                llSelectView.setVisibility(View.GONE);
                etFreeForm.requestFocus();
                // mContext is set by each constructor before this listener is registered.
                InputMethodManager imm = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etFreeForm, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /**
     * Reveals and focuses the field and shows the claim_edit_text_error_msg hint in red; the hint
     * shows only while the field is empty.
     */
    public void errorHint(){
        tilFreeForm.setVisibility(View.VISIBLE);
        llSelectView.setVisibility(View.GONE);
        etFreeForm.requestFocus();
        etFreeForm.setHint(getResources().getString(R.string.claim_edit_text_error_msg));
        etFreeForm.setHintTextColor(getResources().getColor(R.color.red));
    }

    /**
     * Reveals the field and fills it. Once init has run, setText also fires afterTextChanged, so
     * the count updates.
     */
    public void setData(String animal) {
        tilFreeForm.setVisibility(View.VISIBLE);
        llSelectView.setVisibility(View.GONE);
        etFreeForm.setText(animal);
    }

    /**
     * Checks and retrieves values from XML
     */
    private void initView(Context context, AttributeSet attrs) {
        // Stored here for the XML constructors, which never reach the one-argument constructor's
        // assignment.
        mContext = context;
        if (attrs == null) {
            mHasNoBackground = false;

        } else {
            // Get the values from XML
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomTimePickView);
            // Index 0 of the CustomTimePickView styleable is read as a boolean, false when absent.
            try {
                mHasNoBackground = ta.getBoolean(0, false);

            } finally {
                // Recycle the TypedArray
                ta.recycle();
            }
        }
    }

    /**
     * Inflates the layout for the view
     */
    private void inflate() {
        // Inflate the layout for this view
        mView = inflate(getContext(), R.layout.view_free_form, this);
    }


    /**
     * Checks if has bound views.
     *
     * @return Boolean
     */
    private boolean hasBoundView() {

        // Only the parent layout is checked; unbind nulls it along with the other six fields.
        if (mFreeFormParentLayout != null) {
            return true;
        }

        return false;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // init must follow the bind, since every listener it sets goes on a bound field.
        mUnBinder = ButterKnife.bind(mView);
        init();

        // Cleared after binding because mFreeFormParentLayout is null before it.
        if (mHasNoBackground) {
            mFreeFormParentLayout.setBackground(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (hasBoundView()) {
            // unbind() throws if repeated, so the Unbinder is cleared; the next attach binds again.
            if (mUnBinder != null) {
                mUnBinder.unbind();
                mUnBinder = null;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Bindings released on an earlier detach are made again.
        if (mUnBinder == null && mView != null) {
            // Only the fields are rebound; init is not rerun, and the listeners it set earlier
            // remain on the same child views.
            mUnBinder = ButterKnife.bind(mView);
        }
    }
}
