/*
 * Static setters that write ListFragment's package-private fields, so the component can fill the
 * fragment during injectFragment without the fragment exposing setters.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.items;

import android.support.v7.app.AppCompatActivity;

/**
 * Sets the fields of ListFragment for UiComponentImpl.
 */
public final class FragmentBinder {

    private FragmentBinder() {
    }

    public static void bind(ListFragment fragment, AppCompatActivity activity) {
        fragment.activity = activity;
    }

    public static void bind(ListFragment fragment, ItemSink<Notification> itemSink) {
        fragment.itemSink = itemSink;
    }
}
