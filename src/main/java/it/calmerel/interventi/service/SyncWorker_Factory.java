/*
 * Builds a SyncWorker in two steps. The worker is first constructed from the caller's context and
 * parameters, and then its rep field is set from the repository provider through
 * SyncWorker_MembersInjector.
 */
package it.calmerel.interventi.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

public final class SyncWorker_Factory {
  private final Provider<AppRepository> repProvider;

  public SyncWorker_Factory(Provider<AppRepository> repProvider) {
    this.repProvider = repProvider;
  }

  public SyncWorker get(Context appContext, WorkerParameters workerParams) {
    // Injection needs an existing instance, so rep is still unset while the SyncWorker constructor
    // runs.
    SyncWorker instance = newInstance(appContext, workerParams);
    SyncWorker_MembersInjector.injectRep(instance, repProvider.get());
    return instance;
  }

  public static SyncWorker_Factory create(Provider<AppRepository> repProvider) {
    return new SyncWorker_Factory(repProvider);
  }

  public static SyncWorker newInstance(Context appContext, WorkerParameters workerParams) {
    return new SyncWorker(appContext, workerParams);
  }
}
