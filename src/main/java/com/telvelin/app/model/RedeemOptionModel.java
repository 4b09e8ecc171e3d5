/*
 * Parses the redeem options into a status and a list of option names with their icons.
 */
package com.telvelin.app.model;

import java.util.List;

/** Gson model of the redeem options (type 1010). */
public class RedeemOptionModel {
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
         * Field names match the JSON keys directly; a key that is absent leaves its field null.
         */
        private String option;
        private String icon;

        public String getOption() {
            return option;
        }

        public String getIcon() {
            return icon;
        }
    }
}
