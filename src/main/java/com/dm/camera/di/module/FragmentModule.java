/*
 * Supplies a fragment's host activity as both an Activity-qualified Context and an Activity,
 * scoped PerFragment; each binding reads Fragment.getActivity when made, which is null while the
 * fragment is detached.
 */
package com.dm.camera.di.module;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import android.content.Context;

import com.dm.camera.di.scope.ContextLife;
import com.dm.camera.di.scope.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        mFragment = fragment;
    }

    @Provides
    @PerFragment
    @ContextLife("Activity")
    public Context provideActivityContext() {
        return mFragment.getActivity();
    }

    @Provides
    @PerFragment
    public Activity provideActivity() {
        return mFragment.getActivity();
    }
}
