/*
 * Turns a row position into playback: it looks up the RecordItem in the adapter, builds a file URI
 * from its path and starts a MediaPlayer for it.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records;

import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;

import java.io.File;

/**
 * Plays the recording of a clicked row.
 */
public class ItemClickListener {

    private final AppCompatActivity activity;
    private final RecordAdapter<RecordItem> recordAdapter;

    public ItemClickListener(AppCompatActivity activity, RecordAdapter<RecordItem> recordAdapter) {
        this.activity = activity;
        this.recordAdapter = recordAdapter;
    }

    public void onItemClick(int position) {
        Uri uri = Uri.fromFile(new File(recordAdapter.getItem(position).getPath()));
        // Null where the file is gone or cannot be read: then nothing is played.
        MediaPlayer player = MediaPlayer.create(activity, uri);
        if (player != null) {
            // Releases the player when playback ends; the player is kept nowhere else, so this is
            // its only release.
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }
}
