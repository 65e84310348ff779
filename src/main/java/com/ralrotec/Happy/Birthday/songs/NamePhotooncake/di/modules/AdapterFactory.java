/*
 * Supplies the record adapter by asking a UiModule to turn a record source into an adapter. Every
 * get() pulls a source from the given provider and calls the module again, so any reuse depends on
 * caching by the caller, as UiComponentImpl does with DoubleCheck.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.modules;

import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records.RecordItem;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records.RecordAdapter;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records.RecordSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdapterFactory implements Factory<RecordAdapter<RecordItem>> {
  private final UiModule module;
  private final Provider<RecordSource<RecordItem>> recordSourceProvider;

  public AdapterFactory(
      UiModule module, Provider<RecordSource<RecordItem>> recordSourceProvider) {
    this.module = module;
    this.recordSourceProvider = recordSourceProvider;
  }

  @Override
  public RecordAdapter<RecordItem> get() {
    // The source provider is read first. A null adapter from the module ends in a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRecordAdapter(recordSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordAdapter<RecordItem>> create(
      UiModule module, Provider<RecordSource<RecordItem>> recordSourceProvider) {
    return new AdapterFactory(module, recordSourceProvider);
  }
}
