package com.brarira.general.droid.model.pojo.policy;

/**
 * Whether the policy covers glass damage: "T" for yes.
 */
public class ComprehensiveCoverageResponse {
    private CoverageData data;

    public CoverageData getData() {
        return data;
    }

    public class CoverageData {
        private String hasComprehensiveCoverage;

        public String getHasComprehensiveCoverage() {
            return hasComprehensiveCoverage;
        }
    }
}
