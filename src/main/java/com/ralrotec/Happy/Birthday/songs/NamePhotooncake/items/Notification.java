/*
 * Immutable wrapper for one message; toString returns the text, which is what ItemSource shows in
 * its toast.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.items;

/**
 * A notice for the user.
 */
public class Notification {

    private final String text;

    public Notification(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
