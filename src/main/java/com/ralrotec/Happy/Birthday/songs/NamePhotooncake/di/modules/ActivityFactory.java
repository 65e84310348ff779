/*
 * Supplies the activity held by a UiModule as a Provider, throwing NullPointerException if the
 * module holds null. The activity is fetched on every get(), with no caching.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.modules;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<AppCompatActivity> {
  private final UiModule module;

  public ActivityFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    return Preconditions.checkNotNull(
        module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppCompatActivity> create(UiModule module) {
    return new ActivityFactory(module);
  }
}
