/*
 * Keeps one process-wide reference to the running application and loads three Open Sans typefaces
 * from the assets once at start. It also builds the injection component that other classes reach
 * through getInstance().getComponents(). getInstance returns null until onCreate has run, so
 * classes that inject themselves in their constructors depend on the application having been
 * created first.
 */
package com.brarira.general.droid;

import android.app.Application;
import android.graphics.Typeface;

import com.brarira.general.droid.di.DaggerAppComponent;

/**
 * The application: holds the injection component and the Open Sans typefaces the widgets use.
 */
public class CustomApplication extends Application {

    private static CustomApplication sInstance;

    private DaggerAppComponent mComponents;

    private Typeface mRegularTypeface;
    private Typeface mBoldTypeface;
    private Typeface mSemiBoldTypeface;

    public static CustomApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the component is built below, so code run while building it can already reach
        // getInstance.
        sInstance = this;
        mRegularTypeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
        mBoldTypeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Bold.ttf");
        mSemiBoldTypeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Semibold.ttf");
        mComponents = new DaggerAppComponent(this);
    }

    public DaggerAppComponent getComponents() {
        return mComponents;
    }

    public Typeface getRegularTypeface() {
        return mRegularTypeface;
    }

    public Typeface getBoldTypeface() {
        return mBoldTypeface;
    }

    public Typeface getSemiBoldTypeface() {
        return mSemiBoldTypeface;
    }
}
