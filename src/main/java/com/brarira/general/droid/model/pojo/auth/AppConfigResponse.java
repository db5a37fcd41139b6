/*
 * Server app configuration: one text field read as sent, plus Response's message.
 */
package com.brarira.general.droid.model.pojo.auth;

import com.brarira.general.droid.model.pojo.dashboard.Response;

public class AppConfigResponse extends Response {
    public AppConfigData data;

    public class AppConfigData {
        public String minimumEnableVersionForFnol;
    }
}
