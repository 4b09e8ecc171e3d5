/*
 * Parses the news list into a status and a list of items. Each item is Parcelable so it can travel
 * in an Intent. writeToParcel writes its ten string fields in one fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.telvelin.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Gson model of the news list (type 1022). */
public class NewsModel {
    private StatusModel status;
    private List<DataBean> data;

    public StatusModel getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** One news item; passed to NewsDetailActivity as the "NEWS_RESPONSE" extra. */
    public static class DataBean implements Parcelable {
        private String id;
        private String title;
        private String description;
        private String category;
        private String source;
        private String comments;
        private String channel_name;
        private String image;
        private String avatar;
        private String publish_date;

        /**
         * Reads fields in exactly the order writeToParcel writes them; reordering one side alone
         * shifts every later value into the wrong field.
         */
        protected DataBean(Parcel in) {
            id = in.readString();
            title = in.readString();
            description = in.readString();
            category = in.readString();
            source = in.readString();
            comments = in.readString();
            channel_name = in.readString();
            image = in.readString();
            avatar = in.readString();
            publish_date = in.readString();
        }

        /**
         * Android finds this by its exact name, CREATOR, when it rebuilds an item from a Parcel.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of nulls of the requested size, as the Parcelable contract
                // expects.
                return new DataBean[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null and readString returns it as null, so absent fields survive
            // the round trip.
            dest.writeString(id);
            dest.writeString(title);
            dest.writeString(description);
            dest.writeString(category);
            dest.writeString(source);
            dest.writeString(comments);
            dest.writeString(channel_name);
            dest.writeString(image);
            dest.writeString(avatar);
            dest.writeString(publish_date);
        }

        @Override
        public int describeContents() {
            // 0 because the item holds no file descriptors.
            return 0;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getCategory() {
            return category;
        }

        public String getSource() {
            return source;
        }

        public String getComments() {
            return comments;
        }

        public String getChannel_name() {
            return channel_name;
        }

        public String getImage() {
            return image;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPublish_date() {
            return publish_date;
        }
    }
}
