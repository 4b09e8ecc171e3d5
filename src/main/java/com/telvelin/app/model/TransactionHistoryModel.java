/*
 * Parses the transaction history into a status and entries with amount, creation date and title
 * strings.
 */
package com.telvelin.app.model;

import java.util.List;

/** Gson model of the transaction history (type 1006). */
public class TransactionHistoryModel {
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
         * amount stays a String, so it is shown as sent and never summed here.
         */
        private String amount;
        private String created_date;
        private String title;

        public String getAmount() {
            return amount;
        }

        public String getCreated_date() {
            return created_date;
        }

        public String getTitle() {
            return title;
        }
    }
}
