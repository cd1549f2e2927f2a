/*
 * Registers the SyncWorker factory in a Dagger map keyed by the worker's fully qualified class
 * name, so that a lookup by that name finds this factory.
 */
package it.calmerel.interventi.service;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SyncWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("it.calmerel.interventi.service.SyncWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SyncWorker_AssistedFactory factory);
}
