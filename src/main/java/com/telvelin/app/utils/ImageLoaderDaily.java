package com.telvelin.app.utils;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

/** Loads the image at a URL off the main thread; the Drawable (null on failure) goes to onRecived. */
public abstract class ImageLoaderDaily extends AsyncTask<Void, Void, Drawable> {
    private final String url;

    public ImageLoaderDaily(String url) {
        this.url = url;
    }

    @Override
    protected Drawable doInBackground(Void... voids) {
        // try-with-resources closes the stream on success and on failure alike.
        try (InputStream in = new URL(url).openStream()) {
            return Drawable.createFromStream(in, "src");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Drawable drawable) {
        onRecived(drawable);
    }

    public abstract void onRecived(Drawable drawable);
}
