package com.brarira.general.droid.support;

import android.content.Context;
import android.content.Intent;

import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.dashboard.DashBoardMainActivity;
import com.brarira.general.droid.policy.details.modifypolicy.ModifyPolicyActivity;

/**
 * The support screen: call us, chat, email us and callbacks, as ModifyPolicyActivity shows them.
 */
public class SupportActivity extends ModifyPolicyActivity {

    public SupportActivity() {
        CustomApplication.getInstance().getComponents().inject(this);
    }

    /**
     * Opens support with the dashboard as the screen to go back up to.
     */
    public static Intent createDashboardParentIntent(Context context) {
        return new Intent(context, SupportActivity.class)
                .putExtra("alternative_parent", DashBoardMainActivity.class.getName());
    }
}
