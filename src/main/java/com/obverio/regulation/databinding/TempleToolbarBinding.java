package com.obverio.regulation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.obverio.regulation.R;

/**
 * View binding for layout/temple_toolbar.xml. The root is the toolbar itself; when the layout is
 * included with its own id, that id replaces R.id.toolbar on the root, so bind takes the root
 * view rather than looking the toolbar up.
 */
public final class TempleToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarIconRight;

  @NonNull
  public final TextView toolbarTitle;

  private TempleToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarIconRight, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarIconRight = toolbarIconRight;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TempleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.temple_toolbar, null, false));
  }

  @NonNull
  public static TempleToolbarBinding bind(@NonNull View rootView) {
    Toolbar toolbar = (Toolbar) rootView;
    return new TempleToolbarBinding(toolbar, toolbar,
        (ImageView) rootView.findViewById(R.id.toolbar_icon_right),
        (TextView) rootView.findViewById(R.id.toolbar_title));
  }
}
