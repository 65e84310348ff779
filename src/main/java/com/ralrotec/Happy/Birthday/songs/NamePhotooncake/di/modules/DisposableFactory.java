/*
 * Supplies a CompositeDisposable from a UiModule. Since the module creates a new container on
 * every call, each get() here yields a new one unless the caller caches the provider.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;

public final class DisposableFactory implements Factory<CompositeDisposable> {
  private final UiModule module;

  public DisposableFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return Preconditions.checkNotNull(
        module.provideDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(UiModule module) {
    return new DisposableFactory(module);
  }
}
