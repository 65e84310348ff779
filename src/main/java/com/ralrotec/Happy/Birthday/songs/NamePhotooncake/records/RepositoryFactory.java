/*
 * Dagger-style factory for the records list. get() takes a CompositeDisposable and a RecordDao
 * from its providers and builds a RecordSource subscribed to that DAO's getAll stream. create only
 * wraps the constructor.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records;

import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.db.RecordDao;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new record source over the DAO's records on every get().
 */
public final class RepositoryFactory implements Factory<RecordSource<RecordItem>> {
  private final Provider<CompositeDisposable> disposableProvider;
  private final Provider<RecordDao> recordDaoProvider;

  public RepositoryFactory(
      Provider<CompositeDisposable> disposableProvider, Provider<RecordDao> recordDaoProvider) {
    this.disposableProvider = disposableProvider;
    this.recordDaoProvider = recordDaoProvider;
  }

  @Override
  public RecordSource<RecordItem> get() {
    // The source only sees inserts made through this same RecordDao object, since each DAO has its
    // own change subject.
    return new RecordSource<>(disposableProvider.get(), recordDaoProvider.get().getAll());
  }

  public static Factory<RecordSource<RecordItem>> create(
      Provider<CompositeDisposable> disposableProvider, Provider<RecordDao> recordDaoProvider) {
    return new RepositoryFactory(disposableProvider, recordDaoProvider);
  }
}
