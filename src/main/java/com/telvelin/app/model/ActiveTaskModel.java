package com.telvelin.app.model;

/** Gson model of status-only answers (types 1016 and 1021). */
public class ActiveTaskModel {
    /**
     * Gson fills this from the "status" key and leaves it null when the answer has none.
     */
    private StatusModel status;

    public StatusModel getStatus() {
        return status;
    }
}
