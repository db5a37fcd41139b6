package com.brarira.general.droid.policy.details.esign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarira.general.droid.R;

/**
 * Contains the eSign CTA button.
 */
public class EsignView extends LinearLayout {

    /**
     * VIEW REFS
     */
    private Context mContext;
    private View mView;
    private Unbinder mUnBinder;

    /**
     * OTHER REFS
     */
    private String    mEsignUrlAppend;
    private EsignViewListener mListener;



    /**
     * CONSTRUCTORS
     */
    public EsignView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public EsignView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public EsignView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        // Inflates with attachToRoot true, so the layout is added as a child of this view and
        // mView is this view itself.
        mView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_policy_esign, this, true);
    }


    /**
     * VIEW LIFECYCLE
     */

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens here, not in init(), for a view inflated from XML. Views made in code are
        // bound when they are first attached.
        mUnBinder = ButterKnife.bind(mView);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // This check is needed because onFinishInflate may never have run, which leaves mUnBinder
        // null.
        if (mUnBinder != null) {
            // Unbind throws if it is called twice, so the Unbinder is cleared; a re-attach binds
            // again.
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
     * SETTERS/GETTERS/UI
     */

    public void setListener(EsignViewListener listener) {
        mListener = listener;
    }

    public void setEsignUrlAppend(String esignUrlAppend) {
        mEsignUrlAppend = esignUrlAppend;
    }


    /**
     * Listener for events that happen inside this view
     */
    public interface EsignViewListener {
        void esignCTAPressed(String esignUrlAppend);
    }


    /**
     * LISTENERS
     */
    @OnClick(R.id.tv_esign_cta)
    public void onClick(View v) {
        // Clicks made before setListener is called are dropped without any effect. The URL suffix
        // may still be null if it was never set.
        if (mListener != null) {
            mListener.esignCTAPressed(mEsignUrlAppend);
        }
    }

}
