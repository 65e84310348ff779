/*
 * Builds the application-level object graph from an AppModule and hands out the record DAO. The
 * builder must receive a non-null module before build() runs. The constructor then wires two
 * lazily created providers: a Context, and a RecordDao that depends on it. Both are wrapped in
 * DoubleCheck, so each value is created on first use and then reused for the life of this
 * component instance.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.components;

import android.content.Context;

import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.AudioRecorderApp;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.db.RecordDao;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.modules.AppModule;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.modules.ContextFactory;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.modules.RecordDaoFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {
  private Provider<Context> contextProvider;
  private Provider<RecordDao> recordDaoProvider;

  private AppComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.appModule));

    // The context provider must already be assigned here because it is passed straight into the
    // DAO factory. Wrapping the DAO provider means repeated recordDao() calls return the same DAO.
    this.recordDaoProvider = DoubleCheck.provider(RecordDaoFactory.create(builder.appModule, contextProvider));
  }

  @Override
  public void injectApp(AudioRecorderApp app) {}

  @Override
  public RecordDao recordDao() {
    return recordDaoProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    /**
     * Throws IllegalStateException when setAppModule was never called, so the graph is never built
     * with a null module.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }

    /**
     * Passing null fails immediately with a NullPointerException from checkNotNull instead of
     * failing later in build().
     */
    public Builder setAppModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
