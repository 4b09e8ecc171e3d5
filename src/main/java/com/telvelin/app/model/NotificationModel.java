/*
 * Parses the notification list into a status and entries, each holding a title, a text and a
 * creation date as strings.
 */
package com.telvelin.app.model;

import java.util.List;

/** Gson model of the notification list (type 1009). */
public class NotificationModel {
    private StatusModel status;
    private List<DataBean> data;

    public StatusModel getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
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
