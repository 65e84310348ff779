/*
 * Creates a LinearLayoutManager for the activity taken from the given provider, through UiModule.
 * A new manager is built on every get(), so a caller that needs one shared manager has to cache
 * this factory, as UiComponentImpl does.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.modules;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final UiModule module;
  private final Provider<AppCompatActivity> activityProvider;

  public LayoutManagerFactory(UiModule module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The activity must be available before the manager can exist, because the manager is
    // constructed with it as its context.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(
      UiModule module, Provider<AppCompatActivity> activityProvider) {
    return new LayoutManagerFactory(module, activityProvider);
  }
}
