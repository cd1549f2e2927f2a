/*
 * Base for StartActivity that injects its dependencies once the activity has a context. The
 * constructor registers a listener, and the listener calls inject. inject casts this object to a
 * component holder and asks that component to inject it as a StartActivity.
 */
package it.calmerel.interventi.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import it.calmerel.interventi.ui.BaseActivity;

public abstract class Hilt_StartActivity extends BaseActivity {
  /**
   * Set on the first inject call, so any later call, from the listener or from elsewhere, skips a
   * second injection.
   */
  private boolean injected = false;

  Hilt_StartActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StartActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectStartActivity(((StartActivity) UnsafeCasts.<Object>unsafeCast(this)));
    }
  }
}
