/*
 * Hilt base activity for SplashScreen. The constructor registers a context-available listener, so
 * inject runs inside ComponentActivity's onCreate, and the fields are set once SplashScreen's
 * super.onCreate returns. The component manager is created lazily under double-checked locking.
 * View models come from Hilt's factory.
 */
package io.oblavo.deals.view.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of the @AndroidEntryPoint SplashScreen, in the form Hilt's processor generates
 * (no processor runs here). It injects the activity once its context is available and serves its
 * view models through the Hilt view model factory.
 */
public abstract class Hilt_SplashScreen extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked null check in componentManager sees a fully built manager from any
   * thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes injection a one-time step even if inject is called again, such as by a subclass.
   */
  private boolean injected = false;

  public Hilt_SplashScreen() {
    super();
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
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Called under the lock, and only while no manager exists yet.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before the call, so a second inject during injection returns without injecting twice.
      injected = true;
      ((SplashScreen_GeneratedInjector) this.generatedComponent()).injectSplashScreen(UnsafeCasts.<SplashScreen>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt factory builds Hilt-annotated view models and passes any other class to the default
    // factory given here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
