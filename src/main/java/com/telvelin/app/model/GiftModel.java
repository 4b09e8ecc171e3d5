package com.telvelin.app.model;

/** Gson model of the gift box answer (type 1019). */
public class GiftModel {
    private Status status;
    private Data data;

    public Status getStatus() {
        return status;
    }

    public Data getData() {
        return data;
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

    public static class Data {
        private String amount;

        public String getAmount() {
            return amount;
        }
    }
}
