package com.brarira.general.droid.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarira.general.droid.R;

/**
 * Custom review and submit View, which contains a question
 * and an answer to the question
 */
public class CustomReviewAnswerView extends FrameLayout {

    /**
     * Private Question Field
     */
    @BindView(R.id.tv_question)
    protected TextView mQuestionTextView;

    /**
     * Private Answer Field
     */
    @BindView(R.id.tv_answer)
    protected TextView mAnswerTextView;

    /**
     * Question
     */
    private String mQuestion;

    /**
     * Unbound View reference
     */
    private View mView;

    /**
     * Unbinder used for ButterKnife view binding, which much be unbound on view detach to prevent memory leaks
     */
    private Unbinder mUnBinder;

    /**
     * {@inheritDoc}
     */
    public CustomReviewAnswerView(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * {@inheritDoc}
     */
    public CustomReviewAnswerView(Context context, AttributeSet atts) {
        super(context, atts);
        init(context, atts);
    }

    /**
     * {@inheritDoc}
     */
    public CustomReviewAnswerView(Context context, AttributeSet atts, int defStyle) {
        super(context, atts, defStyle);
        init(context, atts);
    }

    /**
     * {@inheritDoc}
     */
    public CustomReviewAnswerView(Context context, AttributeSet atts, int defStyleAttr, int defStyleRes) {
        super(context, atts, defStyleAttr, defStyleRes);
        init(context, atts);
    }

    /**
     * Initialize this view by pulling any attributes from XML
     *
     * @param context - View Context
     * @param atts    - View Attributes
     */
    private void init(final Context context, final AttributeSet atts) {
        // The question attribute is read before inflate; onFinishInflate applies it once binding
        // is done.
        if (atts == null) {
            mQuestion = null;
        } else {
            TypedArray a = context.obtainStyledAttributes(atts, R.styleable.CustomReviewAnswerView);
            try {
                // Attribute index 0 of the CustomReviewAnswerView styleable; null when absent, in
                // which case no question is set.
                mQuestion = a.getString(0);
            } finally {
                a.recycle();
            }
        }

        // Inflate the view
        inflate();
    }

    /**
     * Inflate the view from its layout resource
     */
    private void inflate() {
        mView = inflate(getContext(), R.layout.custom_review_answer_view, CustomReviewAnswerView.this);
    }

    /**
     * Does this view have a mBound view, used to prevent memory leaks in ButterKnife
     *
     * @return - True is bound view is active, false otherwise
     */
    private boolean hasBoundView() {
        return mQuestionTextView != null || mAnswerTextView != null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Bind view
        mUnBinder = ButterKnife.bind(mView);

        // If the question is populated, set it on the layout
        if (mQuestion != null) {
            setQuestion(mQuestion);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Unbind View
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
     * Set the question text
     *
     * @param text - Question text
     */
    public void setQuestion(final String text) {
        // Only valid while bound; after unbinding on detach the field is null.
        mQuestionTextView.setText(text);
    }

    /**
     * Set the answer data
     *
     * @param text - Answer text
     */
    public void setAnswer(final String text) {
        mAnswerTextView.setText(text);
        // Both texts are invalidated and re-laid out, so a longer answer resizes the whole row.
        mAnswerTextView.invalidate();
        mAnswerTextView.requestLayout();
        mQuestionTextView.invalidate();
        mQuestionTextView.requestLayout();
    }
}
