/*
 * Supplies the notification item sink by passing an item source from its provider to
 * UiModule.provideItemSink. Each get() reads the source provider and calls the module again.
 * UiComponentImpl wraps this factory in DoubleCheck so one sink serves the component.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.modules;

import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.items.ItemSink;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.items.ItemSource;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.items.Notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemSinkFactory implements Factory<ItemSink<Notification>> {
  private final UiModule module;
  private final Provider<ItemSource<Notification>> itemSourceProvider;

  public ItemSinkFactory(UiModule module, Provider<ItemSource<Notification>> itemSourceProvider) {
    this.module = module;
    this.itemSourceProvider = itemSourceProvider;
  }

  @Override
  public ItemSink<Notification> get() {
    // With the shown UiModule, the sink returned is the same object as the source, so a null
    // source also ends in this NullPointerException.
    return Preconditions.checkNotNull(
        module.provideItemSink(itemSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ItemSink<Notification>> create(
      UiModule module, Provider<ItemSource<Notification>> itemSourceProvider) {
    return new ItemSinkFactory(module, itemSourceProvider);
  }
}
