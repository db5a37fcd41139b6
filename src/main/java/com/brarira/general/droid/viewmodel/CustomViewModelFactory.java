/*
 * Creates any requested view model by calling its public no-argument constructor through
 * reflection.
 */
package com.brarira.general.droid.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes the app's view models, each through its no-argument constructor.
 */
public class CustomViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            return modelClass.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            // An abstract class, or one without an accessible no-argument constructor, ends up
            // here, wrapped with the class name.
            throw new RuntimeException("Cannot create " + modelClass, e);
        }
    }
}
