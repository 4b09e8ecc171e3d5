package com.telvelin.app.model;

import java.util.List;

/** Gson model of the notification list (type 1009). */
public class NotificationModel {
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
        private String title;
        private String created_date;
        private String text;

        public String getTitle() {
            return title;
        }

        public String getCreated_date() {
            return created_date;
        }

        public String getText() {
            return text;
        }
    }
}
