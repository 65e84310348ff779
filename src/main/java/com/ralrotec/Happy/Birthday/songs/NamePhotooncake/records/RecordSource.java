/*
 * Adapter fed by a stream: the constructor subscribes at once, moves each emitted list to the main
 * thread and hands it to setItems. Detaching from the RecyclerView clears the disposable, which
 * stops the updates.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * An adapter that shows every list its stream emits, on the main thread.
 */
public class RecordSource<T> extends RecordAdapter<T> {

    private final CompositeDisposable disposable;

    public RecordSource(CompositeDisposable disposable, Observable<List<T>> items) {
        this.disposable = disposable;
        disposable.add(items.observeOn(AndroidSchedulers.mainThread()).subscribe(this::setItems));
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // clear disposes every subscription in the given container, including any other ones added
        // to it.
        disposable.clear();
    }
}
