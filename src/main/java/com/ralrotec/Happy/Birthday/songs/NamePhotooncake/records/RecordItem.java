/*
 * Immutable value for one recording, as stored by RecordDao and shown in the list.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records;

import java.util.Locale;

/**
 * A saved recording: its name, the path of its audio file and its length in ms.
 */
public class RecordItem {

    private final String name;
    private final String path;
    private final long length;

    public RecordItem(String name, String path, long length) {
        this.name = name;
        this.path = path;
        this.length = length;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getLength() {
        return length;
    }

    /**
     * The name and the length as m:ss, as a row shows them.
     */
    @Override
    public String toString() {
        // Minutes are whole minutes and seconds are the remainder, padded to two digits. For
        // example, 61000 ms gives 61000/60000 = 1 and 61000/1000 % 60 = 1, so "first 1:01".
        return String.format(Locale.US, "%s %d:%02d", name, length / 60000, length / 1000 % 60);
    }
}
