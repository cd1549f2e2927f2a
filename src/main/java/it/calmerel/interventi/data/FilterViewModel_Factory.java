package it.calmerel.interventi.data;

import dagger.internal.Factory;

/**
 * FilterViewModel takes no dependencies, so one shared factory serves every caller; each get()
 * still builds a fresh ViewModel.
 */
public final class FilterViewModel_Factory implements Factory<FilterViewModel> {
  @Override
  public FilterViewModel get() {
    return newInstance();
  }

  public static FilterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterViewModel newInstance() {
    return new FilterViewModel();
  }

  private static final class InstanceHolder {
    private static final FilterViewModel_Factory INSTANCE = new FilterViewModel_Factory();
  }
}
