package com.telvelin.app.model;

/** Gson model of the add-coin answer (type 1005), status only. */
public class CoinInfoModel {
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
