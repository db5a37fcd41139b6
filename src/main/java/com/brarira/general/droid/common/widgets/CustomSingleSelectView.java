/*
 * A reusable list widget that shows ClaimAnswerResponse items in a vertical RecyclerView through
 * FnolSingleSelectAdapter and passes each selection back out to a FnolSingleSelectListener. The
 * two XML constructors read a background flag and inflate the layout, and binding then happens in
 * onFinishInflate. The list constructor stores the answers, the listener and the starting index,
 * then inflates, binds and builds the adapter, in that order. Views are released on detach and
 * bound again on attach, and hasBoundView and mUnBinder together keep unbind from running twice.
 */
package com.brarira.general.droid.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarira.general.droid.R;
import com.brarira.general.droid.claims.adapters.FnolSingleSelectAdapter;
import com.brarira.general.droid.model.pojo.claims.ClaimAnswerResponse;

import java.util.List;

public class CustomSingleSelectView extends LinearLayout  implements FnolSingleSelectAdapter.FnolSingleSelectAdapterListener
{
    /**
     * Only the list constructor sets this; the XML constructors leave it null, and only the list
     * constructor goes on to call init().
     */
    private Context mContext;
    private List<ClaimAnswerResponse> mClaimAnswersList;
    private Unbinder mUnBinder;
    private View mView;
    // saved values from xml
    private boolean mHasNoBackground = false;
    /**
     * Stored only so it can be passed unchanged to the adapter in init().
     */
    private int mSelectedIndex;

    @BindView(R.id.tv_error_message) public OpenSansTextView tvErrorMessage;
    @BindView(R.id.parent_view) protected LinearLayout mParentLayout;
    @BindView(R.id.rv_vehicles) RecyclerView rvVehicles;

    FnolSingleSelectListener fnolSingleSelectListener;

    public CustomSingleSelectView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context, attrs);
        inflate();
    }

    public CustomSingleSelectView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
        inflate();
    }

    public CustomSingleSelectView(Context context, List<ClaimAnswerResponse> claimAnswers, FnolSingleSelectListener fnolSingleSelectListener, int selectedIndex)
    {
        super(context);
        mContext = context;
        mClaimAnswersList = claimAnswers;
        this.fnolSingleSelectListener = fnolSingleSelectListener;
        mSelectedIndex = selectedIndex;

        inflate();
        // Binding must follow inflate() so the ids exist, and must come before init(), which reads
        // rvVehicles.
        ButterKnife.bind(this);
        init();
    }

    private void initView(Context context, AttributeSet attrs)
    {
        if(attrs == null)
        {
            mHasNoBackground = false;
            return;
        }

        // Reads the background flag from index 0 of the CustomTimePickView styleable, and uses
        // false when the attribute is not set.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTimePickView);
        try
        {
            mHasNoBackground = a.getBoolean(0, false);
        }
        finally
        {
            // Recycling in finally returns the TypedArray even if getBoolean throws.
            a.recycle();
        }
    }

    /**
     * UTILITY
     */
    private void inflate()
    {
        // Passing this as the root attaches the layout's children to this view and returns this
        // view, so mView refers to the widget itself.
        mView = inflate(getContext(), R.layout.view_single_select, this);
    }

    /**
     * CHECKERS
     */
    private boolean hasBoundView()
    {
        return mParentLayout != null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // This runs only for instances inflated from XML; mParentLayout has to be bound before the
        // background can be cleared below.
        mUnBinder = ButterKnife.bind(mView);

        if(mHasNoBackground)
        {
            mParentLayout.setBackground(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unbinds only when views are bound and an Unbinder exists; views created in code get
        // their Unbinder on the first attach.
        if(hasBoundView() && mUnBinder != null)
        {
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

    private void init()
    {
        // The adapter gets this view as its listener, so item clicks come back through
        // singleSelectClicked.
        FnolSingleSelectAdapter adapter = new FnolSingleSelectAdapter(mContext, mClaimAnswersList, this, mSelectedIndex);

        rvVehicles.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvVehicles.setAdapter(adapter);
    }

    @Override
    public void singleSelectClicked(ClaimAnswerResponse claimAnswerResponse, int selectedIndex)
    {
        // Only the list constructor sets this listener and the adapter, so clicks arrive only on
        // instances built that way.
        fnolSingleSelectListener.singleSelectClicked(claimAnswerResponse, selectedIndex);
    }

    public interface FnolSingleSelectListener
    {
        public void singleSelectClicked(ClaimAnswerResponse claimAnswerResponse, int selectedIndex);
    }
}
