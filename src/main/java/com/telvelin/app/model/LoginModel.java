/*
 * Parses the login answer into a status with an int code and the user data: id, name, email, token
 * and two flags.
 */
package com.telvelin.app.model;

/** Gson model of the login response (type 1000); status code is an int here. */
public class LoginModel {
    private Status status;
    private Data data;

    public Status getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Status {
        /**
         * An absent code is left at 0 by Gson, not null as with the String code in StatusModel.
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

    public static class Data {
        private String id;
        private String name;
        private String email;
        private String token;
        private int is_singup;
        private String is_active;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getToken() {
            return token;
        }

        public int getIs_singup() {
            return is_singup;
        }

        public String getIs_active() {
            return is_active;
        }
    }
}
