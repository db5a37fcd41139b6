package com.brarira.general.droid.model.pojo.claims;

import com.brarira.general.droid.model.pojo.dashboard.Response;

/**
 * The policy holder's quotes; the app reads none of their fields.
 */
public class QuoteListResponse extends Response {
}
