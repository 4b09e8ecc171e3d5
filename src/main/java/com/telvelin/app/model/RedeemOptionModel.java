package com.telvelin.app.model;

import java.util.List;

/** Gson model of the redeem options (type 1010). */
public class RedeemOptionModel {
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
