/*
 * Resolves the backend address. Each byte array holds Base64 DES ciphertext that
 * Security.decryptUrlPart turns into text on every call, with no caching. getMainData joins three
 * of them into the base URL unless a system property overrides it. getEndPoint maps the integer
 * request type used by CallManager to one relative path.
 */
package com.telvelin.app.service;

public class URLManager {

    /**
     * URL_PROTOCOL, URL_DOMAIN and URL_PREFIX make up the base URL in that order. Their decrypted
     * texts are concatenated with no separator added.
     */
    public static final byte[] URL_PROTOCOL = {101, 43, 73, 105, 107, 52, 111, 106, 79, 76, 81, 107, 66, 105, 89, 51, 51, 73, 47, 83, 80, 65, 61, 61, 10};
    public static final byte[] URL_DOMAIN = {108, 86, 55, 50, 121, 51, 49, 118, 104, 74, 104, 110, 77, 122, 113, 51, 55, 101, 121, 77, 75, 103, 61, 61, 10};
    public static final byte[] URL_PREFIX = {119, 99, 53, 98, 77, 116, 48, 102, 116, 99, 53, 51, 78, 116, 122, 100, 118, 68, 72, 109, 67, 103, 101, 104, 111, 57, 101, 111, 85, 43, 50, 119, 74, 65, 89, 109, 78, 57, 121, 80, 48, 106, 119, 61, 10};
    /**
     * The endpoint constants from here on are chosen in getEndPoint by type code, and field order
     * does not follow code order. For example, URL_COMPLETE_PROFILE is 1001 and URL_SETTING is
     * 1002.
     */
    public static final byte[] URL_LOGIN = {74, 79, 78, 55, 121, 86, 109, 108, 100, 77, 56, 57, 111, 115, 51, 113, 103, 77, 79, 75, 90, 81, 61, 61, 10};
    public static final byte[] URL_SETTING = {114, 88, 89, 108, 113, 83, 70, 117, 53, 73, 84, 78, 119, 90, 88, 107, 112, 66, 81, 68, 53, 119, 61, 61, 10};
    public static final byte[] URL_COMPLETE_PROFILE = {76, 103, 106, 72, 65, 56, 109, 80, 54, 82, 43, 83, 47, 76, 110, 98, 83, 72, 79, 53, 53, 99, 86, 50, 70, 100, 81, 106, 119, 90, 83, 98, 10};
    public static final byte[] URL_BALANCE = {70, 110, 82, 110, 81, 116, 82, 84, 78, 88, 116, 66, 82, 118, 70, 88, 98, 115, 115, 114, 89, 119, 61, 61, 10};
    public static final byte[] URL_APP_OFFER = {105, 68, 106, 84, 103, 116, 121, 77, 97, 89, 79, 119, 84, 97, 105, 100, 112, 117, 88, 86, 112, 68, 50, 105, 122, 101, 113, 65, 119, 52, 112, 108, 10};
    public static final byte[] URL_ADD_COIN = {101, 84, 88, 113, 97, 85, 90, 85, 49, 72, 68, 70, 100, 104, 88, 85, 73, 56, 71, 85, 109, 119, 61, 61, 10};
    public static final byte[] URL_TRANSACTION = {107, 50, 49, 71, 71, 54, 98, 56, 120, 49, 109, 90, 47, 78, 72, 77, 88, 107, 108, 113, 70, 56, 86, 50, 70, 100, 81, 106, 119, 90, 83, 98, 10};
    public static final byte[] URL_REDEEM_HISTORY = {113, 101, 99, 105, 105, 66, 54, 55, 48, 48, 81, 106, 53, 105, 111, 115, 68, 110, 70, 115, 52, 53, 51, 121, 54, 75, 102, 116, 68, 102, 87, 76, 10};
    public static final byte[] URL_MAKE_REQ = {54, 117, 75, 116, 100, 76, 87, 90, 84, 89, 65, 112, 82, 121, 109, 105, 73, 55, 65, 77, 72, 67, 81, 71, 74, 106, 102, 99, 106, 57, 73, 56, 10};
    public static final byte[] URL_NOTIFICATION = {88, 78, 74, 67, 83, 103, 110, 98, 50, 76, 119, 122, 74, 114, 122, 65, 97, 111, 103, 116, 117, 99, 86, 50, 70, 100, 81, 106, 119, 90, 83, 98, 10};
    public static final byte[] URL_REDEEM_OPTIONS = {113, 101, 99, 105, 105, 66, 54, 55, 48, 48, 84, 77, 114, 80, 76, 111, 114, 80, 47, 101, 89, 56, 53, 103, 109, 69, 86, 72, 100, 54, 116, 43, 10};
    public static final byte[] URL_REDEEM_AMOUNT = {113, 101, 99, 105, 105, 66, 54, 55, 48, 48, 81, 88, 108, 67, 52, 119, 97, 100, 51, 87, 43, 89, 65, 112, 114, 100, 48, 122, 56, 54, 88, 89, 10};
    public static final byte[] URL_NEWS = {70, 118, 114, 88, 88, 103, 67, 73, 53, 89, 102, 70, 100, 104, 88, 85, 73, 56, 71, 85, 109, 119, 61, 61, 10};
    public static final byte[] URL_TEAM_BY_LEVEL = {73, 107, 48, 106, 48, 65, 50, 71, 89, 87, 50, 66, 97, 113, 43, 77, 107, 106, 65, 108, 71, 111, 54, 66, 90, 48, 82, 118, 88, 117, 79, 86, 10};
    public static final byte[] URL_ACTIVATION_TASK = {113, 78, 84, 116, 54, 89, 121, 105, 55, 68, 56, 76, 69, 83, 43, 118, 105, 115, 79, 101, 70, 70, 115, 76, 100, 69, 85, 53, 110, 77, 54, 55, 10};
    public static final byte[] URL_ACTIVE_ACCOUNT = {73, 111, 82, 50, 48, 76, 118, 83, 87, 82, 122, 67, 121, 70, 57, 49, 43, 74, 67, 67, 84, 89, 119, 79, 101, 73, 85, 110, 66, 76, 118, 97, 10};
    public static final byte[] URL_MY_NETWORK = {70, 107, 108, 76, 118, 81, 105, 56, 54, 66, 119, 109, 57, 100, 116, 90, 100, 66, 105, 101, 112, 111, 119, 79, 101, 73, 85, 110, 66, 76, 118, 97, 10};
    public static final byte[] URL_TEAM_INCOME_TASK = {105, 104, 65, 105, 101, 120, 79, 119, 47, 85, 73, 79, 54, 81, 80, 79, 43, 98, 100, 78, 54, 99, 100, 79, 75, 82, 71, 78, 85, 115, 110, 97, 74, 65, 89, 109, 78, 57, 121, 80, 48, 106, 119, 61, 10};
    public static final byte[] URL_GET_GIFT_BOX = {52, 70, 86, 110, 54, 106, 111, 84, 67, 54, 103, 78, 54, 82, 79, 116, 52, 89, 97, 101, 105, 105, 81, 71, 74, 106, 102, 99, 106, 57, 73, 56, 10};
    public static final byte[] URL_GET_COMMENTS = {53, 71, 115, 110, 67, 71, 118, 66, 102, 66, 110, 100, 99, 74, 110, 81, 86, 117, 69, 86, 82, 121, 81, 71, 74, 106, 102, 99, 106, 57, 73, 56, 10};
    public static final byte[] URL_POST_COMMENTS = {74, 97, 81, 87, 98, 112, 56, 118, 100, 86, 102, 82, 88, 75, 109, 70, 109, 51, 122, 111, 65, 105, 81, 71, 74, 106, 102, 99, 106, 57, 73, 56, 10};
    public static final byte[] URL_GET_NEWS_BY_LANGUAGE = {111, 118, 122, 97, 102, 84, 70, 75, 53, 87, 90, 106, 86, 98, 52, 55, 102, 87, 53, 70, 68, 81, 106, 43, 85, 53, 85, 86, 57, 55, 81, 102, 10};
    public static final byte[] URL_GET_LANGUAGE = {105, 53, 77, 73, 54, 105, 84, 101, 106, 53, 89, 87, 53, 121, 71, 43, 121, 87, 50, 48, 108, 83, 81, 71, 74, 106, 102, 99, 106, 57, 73, 56, 10};
    public static final byte[] URL_REPORT_NEWS = {70, 72, 111, 90, 67, 51, 119, 118, 119, 114, 83, 105, 67, 74, 50, 85, 79, 74, 49, 67, 114, 81, 61, 61, 10};


    /**
     * If the system property telvelin.backend.url is set, it replaces the whole base URL. The
     * default argument is still evaluated, so all three parts are decrypted on every call.
     * Retrofit rejects a base URL whose path does not end in a slash, so an override must end in
     * one too.
     */
    public static String getMainData() {
        return System.getProperty("telvelin.backend.url", Security.decryptUrlPart(URL_PROTOCOL) + Security.decryptUrlPart(URL_DOMAIN) + Security.decryptUrlPart(URL_PREFIX));
    }

    /**
     * A plain if-chain over type codes, where each match decrypts its constant anew. Any code with
     * no match, such as 999, returns the empty string.
     */
    public static String getEndPoint(int type) {
        // 1000 is also the type CallManager sends without a token header.
        if (type == 1000) {
            return Security.decryptUrlPart(URL_LOGIN);
        } else if (type == 1001) {
            return Security.decryptUrlPart(URL_COMPLETE_PROFILE);
        } else if (type == 1002) {
            return Security.decryptUrlPart(URL_SETTING);
        } else if (type == 1003) {
            return Security.decryptUrlPart(URL_BALANCE);
        } else if (type == 1004) {
            return Security.decryptUrlPart(URL_APP_OFFER);
        } else if (type == 1005) {
            return Security.decryptUrlPart(URL_ADD_COIN);
        } else if (type == 1006) {
            return Security.decryptUrlPart(URL_TRANSACTION);
        } else if (type == 1007) {
            return Security.decryptUrlPart(URL_REDEEM_HISTORY);
        } else if (type == 1008) {
            return Security.decryptUrlPart(URL_MAKE_REQ);
        } else if (type == 1009) {
            return Security.decryptUrlPart(URL_NOTIFICATION);
        } else if (type == 1010) {
            return Security.decryptUrlPart(URL_REDEEM_OPTIONS);
        } else if (type == 1011) {
            return Security.decryptUrlPart(URL_REDEEM_AMOUNT);
        } else if (type == 1012) {
            return Security.decryptUrlPart(URL_NEWS);
        } else if (type == 1013) {
            return Security.decryptUrlPart(URL_TEAM_BY_LEVEL);
        } else if (type == 1015) {
            return Security.decryptUrlPart(URL_ACTIVATION_TASK);
        } else if (type == 1016) {
            return Security.decryptUrlPart(URL_ACTIVE_ACCOUNT);
        } else if (type == 10017) {
            return Security.decryptUrlPart(URL_MY_NETWORK);
        } else if (type == 1018) {
            return Security.decryptUrlPart(URL_TEAM_INCOME_TASK);
        } else if (type == 1019) {
            return Security.decryptUrlPart(URL_GET_GIFT_BOX);
        } else if (type == 1020) {
            return Security.decryptUrlPart(URL_GET_COMMENTS);
        } else if (type == 1021) {
            return Security.decryptUrlPart(URL_POST_COMMENTS);
        } else if (type == 1022) {
            return Security.decryptUrlPart(URL_GET_NEWS_BY_LANGUAGE);
        } else if (type == 1023) {
            return Security.decryptUrlPart(URL_GET_LANGUAGE);
        } else if (type == 1024) {
            return Security.decryptUrlPart(URL_REPORT_NEWS);
        }
        // Reached for any type not matched above, and CallManager passes this empty path on
        // unchanged.
        return "";
    }


}
