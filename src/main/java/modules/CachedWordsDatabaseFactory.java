/*
 * Dagger factory in which get delegates to newInstance, which reads the Application from its
 * provider and passes it to the companion's getDatabase. Whether calls share one database depends
 * on getDatabase.
 */
package modules;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brinelio.cache.db.CachedWordsDatabase;

/**
 * Provides the app database, opened through CachedWordsDatabase.getDatabase on the application.
 */
public final class CachedWordsDatabaseFactory implements Factory<CachedWordsDatabase> {
  private final Provider<Application> applicationProvider;

  public CachedWordsDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static CachedWordsDatabaseFactory create(Provider<Application> applicationProvider) {
    return new CachedWordsDatabaseFactory(applicationProvider);
  }

  public static CachedWordsDatabase newInstance(Provider<Application> applicationProvider) {
    // The Application is read when a database is requested, not when the factory is built.
    return CachedWordsDatabase.Companion.getDatabase(applicationProvider.get());
  }

  @Override
  public CachedWordsDatabase get() {
    return newInstance(applicationProvider);
  }
}
