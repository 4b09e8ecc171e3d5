/*
 * Forwards the results of Kiip session starts and ends to a single Listener, and keeps a Kiip
 * fragment attached to the activity. Each session call gives the Kiip singleton its own callback,
 * which passes this helper along with either a poptart or an exception, never both. A listener can
 * therefore tell failure by a non-null exception. getKiipFragment returns null until onCreate has
 * run.
 */
package com.telvelin.app.utils;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import me.kiip.sdk.Kiip;
import me.kiip.sdk.KiipFragmentCompat;
import me.kiip.sdk.Poptart;

/**
 * Kiip session for the offers screen: onStart()/onStop() start and end the session and report
 * through the Listener; onCreate() puts the Kiip fragment (which shows poptarts) in the activity.
 */
public class KiipHelper {
    /**
     * The fragment is found again only by this tag, so changing the tag would let onCreate add a
     * second fragment next to one the manager already holds.
     */
    private static final String KIIP_FRAGMENT_TAG = "kiip_fragment_tag";
    private final Listener listener;
    /**
     * Set only by onCreate, either to the fragment found under the tag or to a newly added one.
     */
    private KiipFragmentCompat kiipFragment;

    public interface Listener {
        void onStartSession(KiipHelper helper, Poptart poptart, Exception exception);

        void onEndSession(KiipHelper helper, Exception exception);
    }

    public KiipHelper(Context context, Listener listener) {
        this.listener = listener;
    }

    /** Reuses the fragment an earlier helper added, so repeated calls add it only once. */
    public void onCreate(Activity activity) {
        // The cast throws ClassCastException unless the activity is a FragmentActivity.
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        kiipFragment = (KiipFragmentCompat) manager.findFragmentByTag(KIIP_FRAGMENT_TAG);
        if (kiipFragment == null) {
            kiipFragment = new KiipFragmentCompat();
            // commit() schedules the add rather than running it at once, so the fragment may not
            // be attached yet when this method returns.
            manager.beginTransaction().add(kiipFragment, KIIP_FRAGMENT_TAG).commit();
        }
    }

    public void onStart() {
        Kiip.getInstance().startSession(new Kiip.Callback() {
            @Override
            public void onFinished(Kiip kiip, Poptart poptart) {
                // On success the exception argument is null; on failure the poptart argument is
                // null.
                listener.onStartSession(KiipHelper.this, poptart, null);
            }

            @Override
            public void onFailed(Kiip kiip, Exception exception) {
                listener.onStartSession(KiipHelper.this, null, exception);
            }
        });
    }

    public void onStop() {
        Kiip.getInstance().endSession(new Kiip.Callback() {
            @Override
            public void onFinished(Kiip kiip, Poptart poptart) {
                listener.onEndSession(KiipHelper.this, null);
            }

            @Override
            public void onFailed(Kiip kiip, Exception exception) {
                listener.onEndSession(KiipHelper.this, exception);
            }
        });
    }

    public KiipFragmentCompat getKiipFragment() {
        return kiipFragment;
    }
}
