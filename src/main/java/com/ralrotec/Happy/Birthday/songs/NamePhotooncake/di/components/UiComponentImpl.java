/*
 * Builds the per-screen object graph from a UiModule, which holds the activity, plus an
 * AppComponent for the record DAO. It then injects a RecordActivity and a ListFragment.
 * initialize() chains providers so that each dependency is created before the provider that
 * consumes it. The activity, disposable container, adapter, layout manager and item sink are
 * cached for the life of this component. The record source and item source are reached mostly
 * through the cached adapter and sink. Because of this caching, the activity and the fragment
 * receive the same activity instance, and repeated injections reuse the same adapter.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.components;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.db.RecordDao;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.modules.ActivityFactory;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.modules.AdapterFactory;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.modules.DisposableFactory;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.modules.ItemSinkFactory;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.modules.LayoutManagerFactory;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.di.modules.UiModule;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.items.FragmentBinder;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.items.ItemSink;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.items.ItemSource;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.items.ItemSourceFactory;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.items.ListFragment;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.items.Notification;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records.ItemClickListener;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records.RecordActivity;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records.RecordAdapter;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records.RecordItem;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records.RecordSource;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records.RepositoryFactory;
import com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records.ViewInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class UiComponentImpl implements UiComponent {
  private Provider<AppCompatActivity> activityProvider;
  private Provider<RecordAdapter<RecordItem>> recordAdapterProvider;
  private Provider<LinearLayoutManager> layoutManagerProvider;
  private Provider<RecordSource<RecordItem>> recordSourceProvider;
  private Provider<CompositeDisposable> disposableProvider;
  private Provider<RecordDao> recordDaoProvider;
  private Provider<ItemSource<Notification>> itemSourceProvider;
  private Provider<ItemSink<Notification>> itemSinkProvider;

  private UiComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Scoped bindings are wrapped in DoubleCheck so each is created once per component.
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(builder.uiModule));

    // Cached, so both the repository factory and the item-source factory hold one provider that
    // yields a single CompositeDisposable per component, even though UiModule.provideDisposable
    // creates a new one on each call.
    this.disposableProvider = DoubleCheck.provider(DisposableFactory.create(builder.uiModule));

    // Not cached here: each get() asks the app component again. With AppComponentImpl, that call
    // already returns one shared DAO.
    this.recordDaoProvider = new DatabaseProvider(builder.appComponent);

    // Left unwrapped; the adapter provider below caches the first result, so this is read mainly
    // through it.
    this.recordSourceProvider = RepositoryFactory.create(disposableProvider, recordDaoProvider);

    // UiModule returns the source itself as the adapter, so the cached adapter and the record
    // repository are one object.
    this.recordAdapterProvider =
        DoubleCheck.provider(AdapterFactory.create(builder.uiModule, recordSourceProvider));

    this.layoutManagerProvider =
        DoubleCheck.provider(LayoutManagerFactory.create(builder.uiModule, activityProvider));

    // Shares the cached disposable and activity providers with the other bindings.
    this.itemSourceProvider = ItemSourceFactory.create(disposableProvider, activityProvider);

    // The cached sink is the item source itself, because UiModule.provideItemSink returns its
    // argument.
    this.itemSinkProvider =
        DoubleCheck.provider(ItemSinkFactory.create(builder.uiModule, itemSourceProvider));
  }

  @Override
  public void injectActivity(RecordActivity activity) {
    injectActivityMembers(activity);
  }

  @Override
  public void injectFragment(ListFragment fragment) {
    injectFragmentMembers(fragment);
  }

  /**
   * recordAdapterProvider is cached, so the click listener and the activity get the same adapter.
   * A listener built on its own adapter would act on a list the screen does not show.
   */
  private RecordActivity injectActivityMembers(RecordActivity instance) {
    ViewInjector.inject(
        instance, new ItemClickListener(activityProvider.get(), recordAdapterProvider.get()));
    ViewInjector.inject(instance, layoutManagerProvider.get());
    ViewInjector.inject(instance, recordAdapterProvider.get());
    return instance;
  }

  /**
   * The fragment receives the same cached activity as RecordActivity and the single item sink.
   */
  private ListFragment injectFragmentMembers(ListFragment instance) {
    FragmentBinder.bind(instance, activityProvider.get());
    FragmentBinder.bind(instance, itemSinkProvider.get());
    return instance;
  }

  public static final class Builder {
    private UiModule uiModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the UI module and the app component are required; the check order means a missing
     * UiModule is reported first.
     */
    public UiComponent build() {
      if (uiModule == null) {
        throw new IllegalStateException(UiModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new UiComponentImpl(this);
    }

    public Builder setUiModule(UiModule uiModule) {
      this.uiModule = Preconditions.checkNotNull(uiModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.recordDao() to a Provider and rejects a null DAO with a
   * NullPointerException at the point of use.
   */
  private static class DatabaseProvider implements Provider<RecordDao> {
    private final AppComponent appComponent;

    DatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RecordDao get() {
      return Preconditions.checkNotNull(
          appComponent.recordDao(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
