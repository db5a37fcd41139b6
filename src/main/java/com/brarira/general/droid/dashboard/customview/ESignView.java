/*
 * Wraps an inflated layout holding one e-sign button, and a click passes the stored URL suffix to
 * the registered listener. The button field and its click handler come from a ButterKnife binding
 * made in onFinishInflate or on attach, dropped on detach and made again on the next attach.
 * Clicks therefore reach onClick only while the view is bound. setListener and setEsignUrlAppend
 * only store values, which are read when the click happens.
 */
package com.brarira.general.droid.dashboard.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.widgets.CustomButton;

public class ESignView extends LinearLayout {

    /**
     * Receives whatever setEsignUrlAppend last stored, or null if it was never called.
     */
    public interface EsignViewListener {
        void esignCTAPressed(String urlAppend );
    }

    @BindView(R.id.btn_eSign)
    protected CustomButton btnEsign;

    private Unbinder mUnBinder;
    private View mView;
    private String mEsignUrlAppend;

    private EsignViewListener mListener;

    public ESignView(Context context) {
        super(context);
        init();
    }

    public ESignView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ESignView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with attachToRoot true adds the layout under this LinearLayout and returns
        // this view, which the bindings then search.
        final LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.view_esign, this, true);
    }

    /**
     * btnEsign is non-null only between bind and unbind.
     */
    private boolean hasBoundView() {
        return btnEsign != null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only views inflated from XML reach onFinishInflate; a view built in code is bound when it
        // is first attached.
        mUnBinder = ButterKnife.bind(mView);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Unbinding twice would throw, so both checks must hold before unbind runs.
        if (hasBoundView()) {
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
            mUnBinder = ButterKnife.bind(mView);
        }
    }

    public void setListener(EsignViewListener listener){
        mListener = listener;
    }

    public void setEsignUrlAppend(String esignUrlAppend) {
        mEsignUrlAppend  = esignUrlAppend;
    }

    /**
     * Wired up by the binding's click listener; with no listener set, the click is dropped.
     */
    @OnClick(R.id.btn_eSign)
    public void onClick(View view){
        if(mListener != null){
            mListener.esignCTAPressed(mEsignUrlAppend);
        }
    }
}
