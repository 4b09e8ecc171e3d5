/*
 * Parses the members of one team level into a status and entries, each with a name, a phone and an
 * isactive string.
 */
package com.telvelin.app.model;

import java.util.List;

/** Gson model of the team members of one level (type 1013). */
public class TeamBuLevelModel {
    private StatusModel status;
    private List<Data> data;

    public StatusModel getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String name;
        private String phone;
        private String isactive;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getIsactive() {
            return isactive;
        }
    }
}
