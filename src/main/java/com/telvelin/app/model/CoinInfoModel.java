package com.telvelin.app.model;

/** Gson model of the add-coin answer (type 1005), status only. */
public class CoinInfoModel {
    /**
     * Gson fills this from "status"; it stays null when that key is absent.
     */
    private StatusModel status;

    public StatusModel getStatus() {
        return status;
    }
}
