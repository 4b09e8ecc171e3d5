package com.telvelin.app.model;

/** Gson model of status-only answers (types 1016 and 1021). */
public class ActiveTaskModel {
    private Status status;

    public Status getStatus() {
        return status;
    }

    public static class Status {
        private String code;
        private String message;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
