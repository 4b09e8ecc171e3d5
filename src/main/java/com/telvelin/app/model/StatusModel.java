package com.telvelin.app.model;

/** The status of an answer whose code is a String: "1" done, "0" refused (message), "2" session gone. */
public class StatusModel {
    /**
     * The code is a string, so callers compare it with equals("1"); == would compare references.
     */
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
