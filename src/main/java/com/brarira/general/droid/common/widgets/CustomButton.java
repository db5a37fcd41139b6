package com.brarira.general.droid.common.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.brarira.general.droid.CustomApplication;

/**
 * A Button in Open Sans: bold where the layout asks for a bold text style, semi-bold otherwise.
 */
public class CustomButton extends AppCompatButton {

    public CustomButton(Context context) {
        this(context, null);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        CustomApplication app = CustomApplication.getInstance();
        setTypeface(getTypeface() != null && getTypeface().isBold() ? app.getBoldTypeface() : app.getSemiBoldTypeface());
    }
}
