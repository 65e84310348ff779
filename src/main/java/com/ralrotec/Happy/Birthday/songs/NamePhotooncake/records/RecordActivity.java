/*
 * Builds the UI component from a UiModule over this activity and the app component. It then
 * injects the click listener, layout manager and adapter and sets them on the records
 * RecyclerView. ListFragment fetches the same component through getUiComponent when it attaches.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.AudioRecorderApp;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.R;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.components.UiComponent;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.components.UiComponentImpl;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.modules.UiModule;

/**
 * The records screen: the record control above the list of saved recordings.
 */
public class RecordActivity extends AppCompatActivity {

    /**
     * Filled by ViewInjector during injectActivity; the fields are package-private so that class
     * can reach them.
     */
    ItemClickListener itemClickListener;
    LinearLayoutManager layoutManager;
    RecordAdapter<RecordItem> recordAdapter;

    private UiComponent uiComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, which may already attach a restored ListFragment.
        uiComponent = UiComponentImpl.builder()
                .setUiModule(new UiModule(this))
                .setAppComponent(((AudioRecorderApp) getApplication()).getAppComponent())
                .build();
        uiComponent.injectActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        // Row clicks call this listener directly, so it is set before any row can exist.
        recordAdapter.setItemClickListener(itemClickListener);
        RecyclerView records = findViewById(R.id.records);
        records.setLayoutManager(layoutManager);
        records.setAdapter(recordAdapter);
    }

    public UiComponent getUiComponent() {
        return uiComponent;
    }
}
