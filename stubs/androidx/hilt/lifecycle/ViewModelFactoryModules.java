// Stand-in for ViewModelFactoryModules of androidx.hilt:hilt-lifecycle-viewmodel, which the
// registry does not serve. The committed Hilt component lists its ActivityModule and FragmentModule;
// they contribute no bindings here, because the app's view models are served by Hilt's own
// HiltViewModelFactory.
package androidx.hilt.lifecycle;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;

public final class ViewModelFactoryModules {
  private ViewModelFactoryModules() {
  }

  @Module
  @InstallIn(ActivityComponent.class)
  public abstract static class ActivityModule {
    private ActivityModule() {
    }
  }

  @Module
  @InstallIn(FragmentComponent.class)
  public abstract static class FragmentModule {
    private FragmentModule() {
    }
  }
}
