package com.brarira.general.droid.model.pojo.auth;

import com.brarira.general.droid.model.pojo.dashboard.Response;

/**
 * Response object for Keep Alive Service
 */
public class KeepAliveResponse extends Response {
}
