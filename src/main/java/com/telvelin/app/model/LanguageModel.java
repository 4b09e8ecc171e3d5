/*
 * Parses the language list into a status with its own int code and a list of entries, each holding
 * id, name and code strings.
 */
package com.telvelin.app.model;

import java.util.List;

/** Gson model of the language list (type 1023); status code is an int here. */
public class LanguageModel {
    private Status status;
    private List<DataBean> data;

    public Status getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class Status {
        /**
         * Gson reads this as an int, so an absent code becomes 0, and it is compared as a number
         * rather than as the String code that StatusModel uses.
         */
        private int code;
        private String message;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    public static class DataBean {
        private String id;
        private String name;
        private String code;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
