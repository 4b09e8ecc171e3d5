/*
 * Parses the date in the device's default time zone, takes the whole seconds elapsed on the device
 * clock and reports the largest unit reached, rounding down. Text that fails to parse is returned
 * unchanged.
 */
package com.telvelin.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Turns a "yyyy-MM-dd HH:mm:ss" date into text like "5 minutes ago". */
public class TimeAgo {

    public static String getTimeAgo(String publishDate) {
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(publishDate);
        } catch (Exception e) {
            return publishDate;
        }
        // For example, 7,500 s gives 125 minutes, then 2 hours, so "2 hours ago". A date in the
        // future gives negative seconds and so "just now".
        long seconds = (System.currentTimeMillis() - date.getTime()) / 1000;
        if (seconds < 60) {
            return "just now";
        }
        long minutes = seconds / 60;
        if (minutes < 60) {
            return minutes == 1 ? "1 minute ago" : minutes + " minutes ago";
        }
        long hours = minutes / 60;
        if (hours < 24) {
            return hours == 1 ? "1 hour ago" : hours + " hours ago";
        }
        long days = hours / 24;
        return days == 1 ? "1 day ago" : days + " days ago";
    }
}
