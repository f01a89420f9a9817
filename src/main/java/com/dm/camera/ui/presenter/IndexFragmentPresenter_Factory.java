/*
 * Dagger factory for IndexFragmentPresenter. The presenter has no constructor arguments, so one
 * stateless shared factory instance is reused.
 */
package com.dm.camera.ui.presenter;

import dagger.internal.Factory;

public final class IndexFragmentPresenter_Factory implements Factory<IndexFragmentPresenter> {
  private static final IndexFragmentPresenter_Factory INSTANCE =
      new IndexFragmentPresenter_Factory();

  @Override
  public IndexFragmentPresenter get() {
    // Returns a new presenter on each call; nothing is cached.
    return provideInstance();
  }

  public static IndexFragmentPresenter provideInstance() {
    return new IndexFragmentPresenter();
  }

  public static IndexFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static IndexFragmentPresenter newIndexFragmentPresenter() {
    return new IndexFragmentPresenter();
  }
}
