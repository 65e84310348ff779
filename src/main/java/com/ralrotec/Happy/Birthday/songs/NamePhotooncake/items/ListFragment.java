/*
 * Hosts the record toggle. onAttach fills activity and itemSink from RecordActivity's UI
 * component, and onCreateView wires the toggle. Each click starts or stops AudioRecordService
 * according to the toggle's new state and posts a notice through the sink. If the microphone
 * permission is missing, a click unchecks the toggle and asks for the permission instead.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.items;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.R;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.recordingservice.AudioRecordService;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records.RecordActivity;

/**
 * The record control: starts and stops the recording service and tells the user.
 */
public class ListFragment extends Fragment {

    /**
     * Both fields are set by FragmentBinder during injectFragment in onAttach, before any view or
     * click exists.
     */
    AppCompatActivity activity;
    ItemSink<Notification> itemSink;

    @Override
    public void onAttach(Context context) {
        // The cast means this fragment can only attach to a RecordActivity. That activity builds
        // its component before super.onCreate, so getUiComponent is set even for a restored
        // fragment.
        super.onAttach(context);
        ((RecordActivity) context).getUiComponent().injectFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        ToggleButton record = view.findViewById(R.id.record);
        record.setOnClickListener(button -> onRecordClicked(record));
        return view;
    }

    private void onRecordClicked(ToggleButton record) {
        Intent intent = new Intent(activity, AudioRecordService.class);
        // isChecked already holds the state after the click, so unchecked means the user turned
        // recording off.
        if (!record.isChecked()) {
            activity.stopService(intent);
            itemSink.add(new Notification(getString(R.string.recording_saved)));
        } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            // Undoes the toggle so it keeps matching the service, which was not started; the user
            // has to tap again after granting.
            record.setChecked(false);
            ActivityCompat.requestPermissions(
                    activity, new String[] {Manifest.permission.RECORD_AUDIO}, 0);
        } else {
            activity.startService(intent);
            itemSink.add(new Notification(getString(R.string.recording)));
        }
    }
}
