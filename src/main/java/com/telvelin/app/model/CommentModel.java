/*
 * Holds one parsed comments answer: a status and a list of entries, each with a name, a comment
 * text and a creation date kept as raw strings.
 */
package com.telvelin.app.model;

import java.util.List;

/** Gson model of the comments of a news item (type 1020). */
public class CommentModel {
    private StatusModel status;
    private List<DataBean> data;

    public StatusModel getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String comment;
        private String created_date;

        public String getName() {
            return name;
        }

        public String getComment() {
            return comment;
        }

        public String getCreated_date() {
            return created_date;
        }
    }
}
