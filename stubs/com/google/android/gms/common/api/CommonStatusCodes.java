// Stand-in for Google Play services: status codes and their names for logging.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int DEVELOPER_ERROR = 10;

    public static String getStatusCodeString(int statusCode) {
        // Only DEVELOPER_ERROR gets a name here, unlike Play services.
        return statusCode == DEVELOPER_ERROR ? "DEVELOPER_ERROR" : "unknown status code: " + statusCode;
    }
}
