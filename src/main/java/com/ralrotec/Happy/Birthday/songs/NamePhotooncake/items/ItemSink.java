/*
 * One-method sink that ListFragment writes user notices into; ItemSource is the implementation.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.items;

/**
 * Takes items to show to the user.
 */
public interface ItemSink<T> {

    void add(T item);
}
