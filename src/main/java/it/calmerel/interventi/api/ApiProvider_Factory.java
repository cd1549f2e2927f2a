/*
 * Supplies a new ApiProvider on every get(), while one shared factory object serves all callers.
 */
package it.calmerel.interventi.api;

import dagger.internal.Factory;

public final class ApiProvider_Factory implements Factory<ApiProvider> {
  @Override
  public ApiProvider get() {
    return newInstance();
  }

  public static ApiProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiProvider newInstance() {
    return new ApiProvider();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which happens on the first create() call.
     */
    private static final ApiProvider_Factory INSTANCE = new ApiProvider_Factory();
  }
}
