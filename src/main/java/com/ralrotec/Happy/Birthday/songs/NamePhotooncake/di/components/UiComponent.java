/*
 * Declares injection entry points for the record-list activity and the list fragment, both served
 * by one UI-scoped graph.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.components;

import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.items.ListFragment;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records.RecordActivity;

public interface UiComponent {

    void injectActivity(RecordActivity activity);

    void injectFragment(ListFragment fragment);

}
