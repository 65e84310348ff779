/*
 * Fills an AudioRecordService with its scheduler and starter, taking the record DAO from an
 * AppComponent that must be supplied through the builder. It keeps no cached providers of its own.
 * Every injectService call builds a fresh RecordingStore, RecordingScheduler and RecordingStarter.
 * Only the DAO can be shared, depending on how the supplied AppComponent provides it.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.components;

import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.recordingservice.AudioRecordService;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.recordingservice.RecordingScheduler;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.recordingservice.RecordingStarter;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.recordingservice.RecordingStore;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.recordingservice.ServiceInjector;

import dagger.internal.Preconditions;

public final class ServiceComponentImpl implements ServiceComponent {
  private AppComponent appComponent;

  private ServiceComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
  }

  @Override
  public void injectService(AudioRecordService service) {
    injectServiceMembers(service);
  }

  /**
   * Builds the chain DAO to RecordingStore to RecordingScheduler and hands the scheduler to the
   * service. A null DAO from the app component stops injection here with a NullPointerException.
   * The RecordingStarter has no dependencies and is created directly.
   */
  private AudioRecordService injectServiceMembers(AudioRecordService instance) {
    ServiceInjector.injectRecordingScheduler(instance,
        RecordingScheduler.create(RecordingStore.create(Preconditions.checkNotNull(
            appComponent.recordDao(), "Cannot return null from a non-@Nullable component method"))));
    ServiceInjector.injectRecordingStarter(instance, new RecordingStarter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException if no AppComponent was set, because injection would
     * otherwise dereference a null component.
     */
    public ServiceComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ServiceComponentImpl(this);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
