/*
 * Adapts FragmentModule.provideActivityContext to Dagger's Factory; get, provideInstance and
 * proxyProvideActivityContext all lead to that method. Because Fragment.getActivity returns null
 * for a detached fragment, asking for the Context then ends in the proxy's NullPointerException.
 * This class caches nothing between calls.
 */
package com.dm.camera.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideActivityContextFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentModule_ProvideActivityContextFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(FragmentModule module) {
    return proxyProvideActivityContext(module);
  }

  public static FragmentModule_ProvideActivityContextFactory create(FragmentModule module) {
    return new FragmentModule_ProvideActivityContextFactory(module);
  }

  public static Context proxyProvideActivityContext(FragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
