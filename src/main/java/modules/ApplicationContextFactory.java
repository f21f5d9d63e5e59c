package modules;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brinelio.cache.db.CachedWordsDatabase;

/**
 * Provides the app database, opened through CachedWordsDatabase.getDatabase on the application.
 */
public final class ApplicationContextFactory implements Factory<CachedWordsDatabase> {
  private final Provider<Application> applicationProvider;

  public ApplicationContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ApplicationContextFactory create(Provider<Application> applicationProvider) {
    return new ApplicationContextFactory(applicationProvider);
  }

  public static CachedWordsDatabase newInstance(Provider<Application> applicationProvider) {
    return CachedWordsDatabase.Companion.getDatabase(applicationProvider.get());
  }

  @Override
  public CachedWordsDatabase get() {
    return newInstance(applicationProvider);
  }
}
