/*
 * Parses the offer list into a status and a list of offers, each with display fields, a link, a
 * package name, two string flags and a button label.
 */
package com.telvelin.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Gson model of the offer list (type 1004). */
public class OfferModel {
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
        private String detail;
        private String amount;
        private String icon;
        private String link;
        /**
         * package is a Java keyword, so the JSON key is mapped onto packageName and exposed
         * through getPackage.
         */
        @SerializedName("package")
        private String packageName;
        /**
         * Kept as Strings, so any check on these flags compares text, not booleans.
         */
        private String is_reward;
        private String is_share;
        private String button;

        public String getName() {
            return name;
        }

        public String getDetail() {
            return detail;
        }

        public String getAmount() {
            return amount;
        }

        public String getIcon() {
            return icon;
        }

        public String getLink() {
            return link;
        }

        public String getPackage() {
            return packageName;
        }

        public String getIs_reward() {
            return is_reward;
        }

        public String getIs_share() {
            return is_share;
        }

        public String getButton() {
            return button;
        }
    }
}
