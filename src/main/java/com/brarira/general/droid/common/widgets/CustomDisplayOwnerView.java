/*
 * Displays the owner picked for one claim field and reports taps on its container to a listener.
 * It shows a completed label, the owner's name, and an asterisk only for required fields. setField
 * must come before setInitialValues or setOwner, because both read the field's label and required
 * flag. Views are bound by ButterKnife, released on detach and bound again on attach.
 */
package com.brarira.general.droid.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarira.general.droid.R;
import com.brarira.general.droid.model.pojo.claims.Field;
import com.brarira.general.droid.model.pojo.claims.Person;

public class CustomDisplayOwnerView extends FrameLayout {
    protected   @BindView(R.id.tv_owner_completed) TextView mOwnerCompletedTextView;
    protected   @BindView(R.id.tv_owner_name) TextView mOwnerNameTextView;
    protected   @BindView(R.id.tv_asterisk) TextView mAsteriskTextView;

    private CustomDisplayOwnerViewListener mListener;
    private Unbinder mUnBinder;
    private View mView;

    private Field mField;

    /**
     * No bind here, unlike the XML path: an instance built in code gets its views only when it is
     * first attached, so setters called before then find null fields.
     */
    public CustomDisplayOwnerView(Context context) {
        super(context);
        inflate();
    }

    public CustomDisplayOwnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public CustomDisplayOwnerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate();
    }

    public CustomDisplayOwnerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate();
    }

    private void inflate() {
        mView = inflate(getContext(), R.layout.custom_display_owner_view, this);
    }

    /**
     * True while at least one field is bound; detach uses it to skip unbinding when nothing is
     * bound.
     */
    private boolean hasBoundView() {
        return mOwnerCompletedTextView != null
                || mOwnerNameTextView != null
                || mAsteriskTextView != null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mUnBinder = ButterKnife.bind(mView);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Unbinding nulls the fields and removes the container's click binding; the next attach
        // binds them again.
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

    public void setField(Field value) { mField = value; }
    public void setListener(CustomDisplayOwnerViewListener listener) { mListener = listener; }

    public void setInitialValues() {
        mOwnerCompletedTextView.setVisibility(GONE);
        mOwnerNameTextView.setText(mField.getLabel());
        // Required fields show the asterisk; optional ones drop it from the layout with GONE.
        mAsteriskTextView.setVisibility(mField.isRequired() ? VISIBLE : GONE);
    }

    public void setOwner(Person owner) {
        mOwnerCompletedTextView.setText(mField.getLabel());
        mOwnerCompletedTextView.setVisibility(VISIBLE);
        // With info, first and last name are joined by one space, so first "A" and last "B" give
        // "A B"; otherwise the alternate name is shown.
        String ownerName = owner.hasInfo() ? String.format("%s %s", owner.getFirstName(), owner.getLastName()) : owner.getAlternateName();
        mOwnerNameTextView.setText(ownerName);

        mAsteriskTextView.setVisibility(mField.isRequired() ? VISIBLE : GONE);
    }

    /**
     * A tap is ignored when no listener has been set; the listener receives only the event, with
     * no view or owner.
     */
    @OnClick(R.id.ll_display_owner_container)
    public void onClick(View view) {
        if (mListener != null) mListener.onOwnerViewClicked();
    }

    public interface CustomDisplayOwnerViewListener {
        void onOwnerViewClicked();
    }
}
