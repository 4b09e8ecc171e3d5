package com.telvelin.app.model;

import java.util.List;

/** Gson model of the amounts of one redeem option (type 1011). */
public class RedeemOptionAmountModel {
    private Status status;
    private List<DataBean> data;

    public Status getStatus() {
        return status;
    }

    public List<DataBean> getData() {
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

    public static class DataBean {
        private String amountCoins;
        private String amount;

        public String getAmountCoins() {
            return amountCoins;
        }

        public String getAmount() {
            return amount;
        }
    }
}
