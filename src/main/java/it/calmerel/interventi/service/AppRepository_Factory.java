/*
 * Builds AppRepository objects from five Provider sources. The constructor or create stores the
 * providers. Each get call then asks every provider for a value, in the order application, api,
 * dao, tts, database, and passes all five to newInstance.
 */
package it.calmerel.interventi.service;

import android.app.Application;

import dagger.internal.Factory;

import it.calmerel.interventi.api.ApiProvider;
import it.calmerel.interventi.data.AppDao;
import it.calmerel.interventi.data.AppDatabase;

import javax.inject.Provider;

public final class AppRepository_Factory implements Factory<AppRepository> {
  private final Provider<Application> appProvider;

  private final Provider<ApiProvider> apiProvider;

  private final Provider<AppDao> dbProvider;

  private final Provider<TtsManager> ttsProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppRepository_Factory(Provider<Application> appProvider,
      Provider<ApiProvider> apiProvider, Provider<AppDao> dbProvider,
      Provider<TtsManager> ttsProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.appProvider = appProvider;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.ttsProvider = ttsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AppRepository get() {
    return newInstance(appProvider.get(), apiProvider.get(), dbProvider.get(), ttsProvider.get(), appDatabaseProvider.get());
  }

  public static AppRepository_Factory create(Provider<Application> appProvider,
      Provider<ApiProvider> apiProvider, Provider<AppDao> dbProvider,
      Provider<TtsManager> ttsProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new AppRepository_Factory(appProvider, apiProvider, dbProvider, ttsProvider, appDatabaseProvider);
  }

  /**
   * Passes its arguments to the AppRepository constructor in the same order, so callers that
   * already hold all five objects can build a repository without providers.
   */
  public static AppRepository newInstance(Application app, ApiProvider apiProvider, AppDao db,
      TtsManager tts, AppDatabase appDatabase) {
    return new AppRepository(app, apiProvider, db, tts, appDatabase);
  }
}
