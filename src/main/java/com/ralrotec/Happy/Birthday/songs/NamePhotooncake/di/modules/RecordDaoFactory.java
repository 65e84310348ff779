/*
 * Supplies the record DAO by passing a Context from its provider to AppModule.provideRecordDao. It
 * does no caching itself; AppComponentImpl wraps it in DoubleCheck so the DAO is obtained once per
 * component.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.modules;

import android.content.Context;

import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.db.RecordDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RecordDaoFactory implements Factory<RecordDao> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public RecordDaoFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecordDao get() {
    // The context is resolved first. A null DAO from the module fails here with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRecordDao(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordDao> create(AppModule module, Provider<Context> contextProvider) {
    return new RecordDaoFactory(module, contextProvider);
  }
}
