/*
 * Produces AppDao objects. get() fetches an AppDatabase from its provider and passes it, along
 * with the DatabaseModule instance the factory holds, to the module's provideAppDao.
 */
package it.calmerel.interventi.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAppDaoFactory implements Factory<AppDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideAppDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AppDao get() {
    // The database is requested on every get(), so whether it is reused depends on that provider's
    // scope.
    return provideAppDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideAppDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideAppDaoFactory(module, appDatabaseProvider);
  }

  public static AppDao provideAppDao(DatabaseModule instance, AppDatabase appDatabase) {
    // If the module returns null, checkNotNullFromProvides throws here, so the null never reaches
    // the classes that inject the DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDao(appDatabase));
  }
}
