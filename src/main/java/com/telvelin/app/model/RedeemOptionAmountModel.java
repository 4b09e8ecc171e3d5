/*
 * Parses the amounts offered for one redeem option into a status and pairs of amountCoins and
 * amount strings.
 */
package com.telvelin.app.model;

import java.util.List;

/** Gson model of the amounts of one redeem option (type 1011). */
public class RedeemOptionAmountModel {
    private StatusModel status;
    private List<DataBean> data;

    public StatusModel getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Written in camel case here, so the JSON key must be exactly amountCoins.
         */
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
