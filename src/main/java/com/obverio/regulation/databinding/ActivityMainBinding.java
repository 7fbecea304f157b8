/*
 * Inflates the main screen's layout without a parent. It holds the root LinearLayout together with
 * the search button, the inner LinearLayout, the progress bar, the RecyclerView and the empty-list
 * text, each looked up once by id. The constructor is private, so inflate is the only way to get
 * an instance, and the caller must attach getRoot itself.
 */
package com.obverio.regulation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.obverio.regulation.R;

/**
 * View binding for layout/activity_main.xml.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyList;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvEmptyList) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached, and the layout_ attributes on its XML root are
    // ignored.
    View root = inflater.inflate(R.layout.activity_main, null, false);
    // Each cast must match the type of the view with that id in the layout, or a
    // ClassCastException is thrown here.
    return new ActivityMainBinding((LinearLayout) root,
        (Button) root.findViewById(R.id.btnSearch),
        (LinearLayout) root.findViewById(R.id.linearLayout),
        (ProgressBar) root.findViewById(R.id.progressBar),
        (RecyclerView) root.findViewById(R.id.recyclerView),
        (TextView) root.findViewById(R.id.tvEmptyList));
  }
}
