/*
 * A TextInputLayout that gives an OpenSansEditText child a separate size for the expanded hint,
 * read from XML or set in sp before the child is added. addView swaps in that size only while the
 * parent takes in the edit text, then restores the typing size. It also adds a focus listener that
 * switches the layout between green and gray rounded backgrounds and, on blur with text present,
 * turns the hint black. A reflective helper can recolor the floating label.
 */
package com.brarira.general.droid.common.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class CustomTextInputLayout extends TextInputLayout {

    private Context mContext;
    private CustomTextInputLayout layout;

    public CustomTextInputLayout(Context context)
    {
        this(context, null);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextInputLayout);
        // Index 0 of the CustomTextInputLayout styleable is read in pixels. A value of 0 means
        // "not set" and turns off the hint-size swap in addView.
        mainHintTextSize = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params)
    {
        boolean isOpenSansEditText = (child instanceof OpenSansEditText);
        // The swap applies only to OpenSansEditText children and only when a hint size greater
        // than zero has been set.
        boolean shouldAdjustHintSize = isOpenSansEditText && (mainHintTextSize > 0);
        if (shouldAdjustHintSize)
        {
            final OpenSansEditText editText = (OpenSansEditText) child;
            editTextSize = editText.getTextSize();
            // TextInputLayout takes the expanded hint size from the edit text's text size when the
            // child is added, so the hint size is put in place just before super.addView.
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainHintTextSize);

            // This replaces any focus listener set on the edit text earlier.
            editText.setOnFocusChangeListener((v, hasFocus) ->
                    {
                        // Inside a TextInputLayout the edit text sits in an inner frame, so its
                        // grandparent is this layout; the cast fails if it is any other class.
                        layout = (CustomTextInputLayout) editText.getParent().getParent();
                        CustomApplication app = CustomApplication.getInstance();
                        layout.setTypeface(app.getRegularTypeface());

                        if(hasFocus)
                        {
                            layout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_rounded_corners_green));
                        }
                        else
                        {
                            layout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_rounded_corners_gray));

                            // Only a non-empty field gets the black hint and the TextLabel
                            // appearance when it loses focus.
                            if (editText.getText().length() > 0)
                            {
                                editText.setHintTextColor(CustomTextInputLayout.this.getResources().getColor(R.color.black));
                                layout.setHintTextAppearance(R.style.TextLabel);
                            }
                        }
                    }
            );

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                    sequence.length();
                }

                @Override
                public void afterTextChanged(Editable editable) {}

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            });
        }

        super.addView(child, index, params);

        if (shouldAdjustHintSize)
        {
            // Puts back the size the edit text had before the swap, so typed text keeps its own
            // size.
            getEditText().setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);
        }
    }

    private float mainHintTextSize;
    private float editTextSize;

    private void setUpperHintColor(int color, TextInputLayout layout) {
        try {
            // getDeclaredField looks only at the runtime class itself, not its superclasses, so
            // the field and the method must be declared there. Otherwise the exception is caught
            // below and the layout is left as it was.
            Field focusedTextColorField = layout.getClass().getDeclaredField("focusedTextColor");
            focusedTextColorField.setAccessible(true);
            // A single empty state set matches every state, so the label gets one color whatever
            // its state.
            int[][] states = new int[][]{
                    new int[]{}
            };
            int[] colors = new int[]{color};
            ColorStateList colorStateList = new ColorStateList(states, colors);
            focusedTextColorField.set(layout, colorStateList);

            Method updateLabelState = layout.getClass().getDeclaredMethod("updateLabelState", boolean.class);
            updateLabelState.setAccessible(true);
            updateLabelState.invoke(layout, true);

        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public float getMainHintTextSize() {
        return mainHintTextSize;
    }

    public void setMainHintTextSize(float size) {
        if (getEditText() != null) {
            // The hint size is applied only when the edit text is added in addView, so setting it
            // afterwards would have no effect.
            throw new IllegalStateException("Hint text size must be set before EditText is added");
        }
        // Converts sp to pixels with the display's scaled density: 12 sp at a scaled density of
        // 2.0 gives 24 px.
        mainHintTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
    }
}
