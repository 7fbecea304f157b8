/*
 * Holds only the splash layout's root FrameLayout; no child view is looked up by id.
 */
package com.obverio.regulation.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.obverio.regulation.R;

/**
 * View binding for layout/splash_screen.xml.
 */
public final class SplashScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SplashScreenBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated view is cast straight to FrameLayout, so the layout's root must be one, or a
    // ClassCastException is thrown.
    return new SplashScreenBinding(
        (FrameLayout) inflater.inflate(R.layout.splash_screen, null, false));
  }
}
