/*
 * Parses the redeem history into a status and entries, each with an amount, a date, a detail and a
 * status string of its own.
 */
package com.telvelin.app.model;

import java.util.List;

/** Gson model of the redeem history (type 1007). */
public class RedeemHistoryModel {
    private StatusModel status;
    private List<DataBean> data;

    public StatusModel getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String amount;
        private String created_date;
        private String detail;
        /**
         * A plain String for each entry, separate from the outer StatusModel of the whole answer.
         */
        private String status;

        public String getAmount() {
            return amount;
        }

        public String getCreated_date() {
            return created_date;
        }

        public String getDetail() {
            return detail;
        }

        public String getStatus() {
            return status;
        }
    }
}
