package com.brarira.general.droid.model.session;

import com.brarira.general.droid.webservices.WebService;

/**
 * The signed-in session: the policy it is for, its holder, and the API groups called on its
 * behalf. It stays active while it is used at least once every SESSION_TIMEOUT_MILLIS.
 */
public class ApiSession {

    static final long SESSION_TIMEOUT_MILLIS = 20 * 60 * 1000;

    private final WebService mWebService;
    private final String mPolicyNumber;
    private final String mInsuredName;
    private long mLastActivity;

    public ApiSession(WebService webService, String policyNumber, String insuredName) {
        mWebService = webService;
        mPolicyNumber = policyNumber;
        mInsuredName = insuredName;
        mLastActivity = System.currentTimeMillis();
    }

    /**
     * A copy of the given session, or null for none.
     */
    public static ApiSession cloneSession(ApiSession session) {
        if (session == null) {
            return null;
        }
        ApiSession clone = new ApiSession(session.mWebService, session.mPolicyNumber, session.mInsuredName);
        clone.mLastActivity = session.mLastActivity;
        return clone;
    }

    public boolean isActive() {
        return System.currentTimeMillis() - mLastActivity < SESSION_TIMEOUT_MILLIS;
    }

    public void resetActivityTimer() {
        mLastActivity = System.currentTimeMillis();
    }

    public String getPolicyNumber() {
        return mPolicyNumber;
    }

    public String getInsuredName() {
        return mInsuredName;
    }

    public WebService getWebService() {
        return mWebService;
    }

    public ClaimsApis claims() {
        return new ClaimsApis(this, mWebService);
    }

    public QuotesApis quotes() {
        return new QuotesApis(this, mWebService);
    }
}
