/*
 * Declares the single call that supplies dependencies to a BackupFragment.
 */
package it.calmerel.interventi.ui.fragment;

public interface BackupFragment_GeneratedInjector {
  void injectBackupFragment(BackupFragment backupFragment);
}
