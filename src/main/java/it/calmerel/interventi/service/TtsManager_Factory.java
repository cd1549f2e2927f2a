package it.calmerel.interventi.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates TtsManager from the application Context; the singleton scope is kept by the component,
 * not here.
 */
public final class TtsManager_Factory implements Factory<TtsManager> {
  private final Provider<Context> contextProvider;

  public TtsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TtsManager get() {
    // The Context is read on every get(), and each call builds a new TtsManager.
    return newInstance(contextProvider.get());
  }

  public static TtsManager_Factory create(Provider<Context> contextProvider) {
    return new TtsManager_Factory(contextProvider);
  }

  /**
   * Builds a TtsManager directly from a Context, without a provider.
   */
  public static TtsManager newInstance(Context context) {
    return new TtsManager(context);
  }
}
