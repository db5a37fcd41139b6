/*
 * Dashboard data, cached whole as JSON by OfflineApiCacheRepository. getData returns null when the
 * server sent no data.
 */
package com.brarira.general.droid.model.pojo.dashboard;

public class DashboardInfoResponse extends Response {
    private DashboardInfoData data;

    public DashboardInfoData getData() {
        return data;
    }

    public static class DashboardInfoData {
        /**
         * Stays false when the server omits it.
         */
        private boolean hasroadsideAssistanceFlag;
        private String roadsideAssistancePhone;

        public boolean isHasroadsideAssistanceFlag() {
            return hasroadsideAssistanceFlag;
        }

        public String getRoadsideAssistancePhone() {
            return roadsideAssistancePhone;
        }
    }
}
