package com.brarira.general.droid.model.pojo.claims;

import java.util.ArrayList;

/**
 * The policy's claims, as the claims list shows them.
 */
public class FnolDashboardResponse {
    public FnolDashboardData data;

    public class FnolDashboardData {
        private ArrayList<ClaimSummaries> claims;

        public ArrayList<ClaimSummaries> getClaims() {
            return claims;
        }
    }
}
