package com.brarira.general.droid.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarira.general.droid.R;
import com.brarira.general.droid.model.pojo.claims.ThirdPartyData;

/**
 * Row showing one third-party person's name.
 */
public class CustomPersonsView extends LinearLayout {

    @BindView(R.id.person_parent_layout)
    protected LinearLayout mParentLayout;

    @BindView(R.id.tv_name)
    OpenSansTextView tvName;

    @BindView(R.id.iv_edit)
    ImageView ivEdit;

    /**
     * Starts with an empty object; the code constructor replaces it with the given person.
     */
    public ThirdPartyData mPerson = new ThirdPartyData();

    private boolean mHasNoBackground = false;

    private Context mContext;





    /**
     * {@inheritDoc}
     */
    public CustomPersonsView(final Context context, final AttributeSet atts) {
        super(context, atts);
        initView(context, atts);
        inflate();
    }

    /**
     * {@inheritDoc}
     */
    public CustomPersonsView(final Context context, final AttributeSet atts, final int defStyle) {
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
     * Binding runs right after inflate because onFinishInflate is not called for code-built views,
     * and bind needs tvName.
     */
    public CustomPersonsView(Context context, ThirdPartyData person) {
        super(context);
        mContext = context;

        mPerson = person;
        inflate();
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        bind(mPerson);
    }

    private void bind(ThirdPartyData person) {
        // The person, its claim contact and contact must all be non-null. A null name is formatted
        // as the text null.
        tvName.setText(String.format("%s %s", person.getClaimContact().getContact().getFirstName(), person.getClaimContact().getContact().getLastName()));
    }

    private void initView(Context context, AttributeSet atts) {
        if (atts == null) {
            mHasNoBackground = false;
        } else {
            // Reads index 0 of the CustomTimePickView styleable as the no-background flag.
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
        mView = inflate(getContext(), R.layout.row_item_persons_claims, this);
    }

    /**
     * Does this view have a mBound view, used to prevent memory leaks in ButterKnife
     *
     * @return - True is bound view is active, false otherwise
     */
    private boolean hasBoundView() {
        return mParentLayout != null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Bind view
        mUnBinder = ButterKnife.bind(mView);

        if (mHasNoBackground) {
            mParentLayout.setBackground(null);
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
}
