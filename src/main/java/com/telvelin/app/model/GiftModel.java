package com.telvelin.app.model;

/** Gson model of the gift box answer (type 1019). */
public class GiftModel {
    private StatusModel status;
    private Data data;

    public StatusModel getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * The amount arrives as a string and is kept unparsed.
         */
        private String amount;

        public String getAmount() {
            return amount;
        }
    }
}
