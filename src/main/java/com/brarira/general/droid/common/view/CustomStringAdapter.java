package com.brarira.general.droid.common.view;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * A picker's rows, each shown in the given row layout.
 */
public class CustomStringAdapter extends ArrayAdapter<String> {

    public CustomStringAdapter(Context context, int resource, String[] objects) {
        super(context, resource, objects);
    }

    /**
     * The position of the row showing the number, such as a year.
     */
    public int getPosition(int value) {
        return getPosition(String.valueOf(value));
    }
}
