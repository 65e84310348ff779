/*
 * Static setters for RecordActivity's package-private fields, one overload per injected type. They
 * let the UI component fill the activity during injectActivity, before onCreate uses the fields to
 * set up the list.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records;

import android.support.v7.widget.LinearLayoutManager;

/**
 * Sets the fields of RecordActivity for UiComponentImpl.
 */
public final class ViewInjector {

    private ViewInjector() {
    }

    public static void inject(RecordActivity activity, ItemClickListener itemClickListener) {
        activity.itemClickListener = itemClickListener;
    }

    public static void inject(RecordActivity activity, LinearLayoutManager layoutManager) {
        activity.layoutManager = layoutManager;
    }

    public static void inject(RecordActivity activity, RecordAdapter<RecordItem> recordAdapter) {
        activity.recordAdapter = recordAdapter;
    }
}
