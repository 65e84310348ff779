/*
 * Dagger-style factory: get() asks its two providers for a CompositeDisposable and the activity on
 * every call and passes them to a new ItemSource, which subscribes at once. create only wraps the
 * constructor.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.items;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new item source on every get(). Sharing comes only from the component's cached sink.
 */
public final class ItemSourceFactory implements Factory<ItemSource<Notification>> {
  private final Provider<CompositeDisposable> disposableProvider;
  private final Provider<AppCompatActivity> activityProvider;

  public ItemSourceFactory(
      Provider<CompositeDisposable> disposableProvider, Provider<AppCompatActivity> activityProvider) {
    this.disposableProvider = disposableProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ItemSource<Notification> get() {
    // Each call adds one more subscription to the disposable it receives, so two get() calls give
    // two independent toast streams.
    return new ItemSource<>(disposableProvider.get(), activityProvider.get());
  }

  public static Factory<ItemSource<Notification>> create(
      Provider<CompositeDisposable> disposableProvider, Provider<AppCompatActivity> activityProvider) {
    return new ItemSourceFactory(disposableProvider, activityProvider);
  }
}
