package com.brarira.general.droid.model.pojo.claims;

/**
 * The server's status for a request that returns no data.
 */
public class MessageResponse {
    private Status status;

    public Status getStatus() {
        return status;
    }

    public class Status {
        private String code;
        private String message;

        public String getCode() {
            return code;
        }
    }
}
