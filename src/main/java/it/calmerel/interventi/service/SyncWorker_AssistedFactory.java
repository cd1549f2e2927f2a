/*
 * Names a SyncWorker factory type that adds nothing to WorkerAssistedFactory; Dagger supplies its
 * implementation.
 */
package it.calmerel.interventi.service;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncWorker_AssistedFactory extends
    WorkerAssistedFactory<SyncWorker> {
}
