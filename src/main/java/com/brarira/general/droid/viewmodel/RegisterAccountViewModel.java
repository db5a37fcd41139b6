/*
 * Builds the account registration page's address from the server URL saved in the settings and the
 * register page string.
 */
package com.brarira.general.droid.viewmodel;

import androidx.lifecycle.ViewModel;

import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.R;
import com.brarira.general.droid.common.sharedpreferences.SharedPreferencesRepository;

public class RegisterAccountViewModel extends ViewModel {

    /**
     * The account registration page, on the server named in the settings.
     */
    public String getRegisterUrl() {
        CustomApplication app = CustomApplication.getInstance();
        // Plain concatenation adds no slash between the parts, so one of the two must carry it.
        return SharedPreferencesRepository.getServerUrl(app) + app.getString(R.string.register_page);
    }
}
