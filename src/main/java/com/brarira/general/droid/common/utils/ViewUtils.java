package com.brarira.general.droid.common.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.brarira.general.droid.R;
import com.brarira.general.droid.support.SupportWebViewActivity;

public class ViewUtils {

    /**
     * Gives a shown dialog's buttons the app's green.
     */
    public static void colorAlertDialogButtons(Context context, AlertDialog dialog) {
        int color = ContextCompat.getColor(context, R.color.darkGreen);
        for (int button : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
            if (dialog.getButton(button) != null) {
                dialog.getButton(button).setTextColor(color);
            }
        }
    }

    /**
     * Opens the support chat as the signed-in policy holder.
     */
    public static void authenticatedBrowserRedirect(Context context, String policyNumber, String insuredName, String phoneNumber) {
        context.startActivity(SupportWebViewActivity.createPolicyHolderUserChatBrowserIntent(policyNumber, insuredName, phoneNumber));
    }

    /**
     * Opens the support chat for a visitor who isn't signed in.
     */
    public static void unAuthenticatedBrowserRedirect(Context context) {
        context.startActivity(SupportWebViewActivity.createUnauthenticatedUserChatBrowserIntent());
    }
}
