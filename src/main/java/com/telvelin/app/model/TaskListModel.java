/*
 * Parses a task list into a status and a list of tasks, each with a type, title, icon, button
 * label, package name and link.
 */
package com.telvelin.app.model;

import java.util.List;

/** Gson model of the task lists (types 1015 and 1018). */
public class TaskListModel {
    private StatusModel status;
    private List<Data> data;

    public StatusModel getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String type;
        private String title;
        private String icon;
        private String button;
        private String package_name;
        private String link;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getButton() {
            return button;
        }

        /**
         * The only setter, so the button label is the one field that can change after parsing.
         */
        public void setButton(String button) {
            this.button = button;
        }

        public String getPackage_name() {
            return package_name;
        }

        public String getLink() {
            return link;
        }
    }
}
