/*
 * Inflates the error dialog's layout without a parent. It holds the root LinearLayout with a
 * cancel button, an icon, a message text and a title text, each found once by id. MainActivityTest
 * reads the message from tvMessage and closes the dialog with btnCancel.
 */
package com.obverio.regulation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.obverio.regulation.R;

/**
 * View binding for layout/dialog_error_message_layout.xml.
 */
public final class DialogErrorMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogErrorMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull ImageView ivIcon, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_error_message_layout, null, false);
    // The lookups search only the inflated root, so these ids need not be unique across other
    // layouts. Each cast must match the layout's view type.
    return new DialogErrorMessageLayoutBinding((LinearLayout) root,
        (Button) root.findViewById(R.id.btnCancel),
        (ImageView) root.findViewById(R.id.ivIcon),
        (TextView) root.findViewById(R.id.tvMessage),
        (TextView) root.findViewById(R.id.tvTitle));
  }
}
