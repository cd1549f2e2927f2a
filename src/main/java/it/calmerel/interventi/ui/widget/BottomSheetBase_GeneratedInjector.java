package it.calmerel.interventi.ui.widget;

/**
 * Component entry point used to inject a BottomSheetBase; its subclasses are injected through it.
 */
public interface BottomSheetBase_GeneratedInjector {
  /**
   * Called at most once per instance, from Hilt_BottomSheetBase.inject on attach.
   */
  void injectBottomSheetBase(BottomSheetBase bottomSheetBase);
}
