/*
 * Turns add calls into toasts. Each item goes into a serialized subject, and the subscription made
 * in the constructor moves it to the main thread and shows its toString() text.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.items;

import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Shows every item put into it as a short toast on the activity, on the main thread.
 */
public class ItemSource<T> implements ItemSink<T> {

    private final Subject<T> items = PublishSubject.<T>create().toSerialized();

    public ItemSource(CompositeDisposable disposable, AppCompatActivity activity) {
        // The subscription is kept in the given CompositeDisposable, and clearing or disposing
        // that container stops further toasts.
        disposable.add(items.observeOn(AndroidSchedulers.mainThread()).subscribe(
                item -> Toast.makeText(activity, item.toString(), Toast.LENGTH_SHORT).show()));
    }

    @Override
    public void add(T item) {
        items.onNext(item);
    }
}
