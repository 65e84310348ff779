/*
 * Holds one activity and supplies screen-level objects built around it. The adapter and item-sink
 * methods return their argument unchanged, so the record source doubles as the adapter and the
 * item source doubles as the sink.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.modules;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.items.ItemSink;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.items.ItemSource;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.items.Notification;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records.RecordItem;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records.RecordAdapter;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records.RecordSource;

import io.reactivex.disposables.CompositeDisposable;

public class UiModule {

    private AppCompatActivity activity;

    public UiModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    AppCompatActivity getActivity(){
        return activity;
    }

    /**
     * Returns a new container on every call; sharing one depends on the caller caching the result.
     */
    CompositeDisposable provideDisposable(){
        return new CompositeDisposable();
    }

    /**
     * No wrapping happens: the repository object itself is the adapter.
     */
    RecordAdapter<RecordItem> provideRecordAdapter(RecordSource<RecordItem> repository){
        return repository;
    }

    LinearLayoutManager provideLayoutManager(AppCompatActivity context){
        return new LinearLayoutManager(context);
    }


    /**
     * Returns the source itself, so notifications go into and come from one object.
     */
    ItemSink<Notification> provideItemSink(ItemSource<Notification> source){
        return source;
    }
}
