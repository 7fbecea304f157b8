/*
 * Inflates the PDF screen's layout and holds its root LinearLayout, the included toolbar as a
 * nested TempleToolbarBinding, and the PDFView.
 */
package com.obverio.regulation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.github.barteksc.pdfviewer.PDFView;
import com.obverio.regulation.R;

/**
 * View binding for layout/view_pdf_activity.xml.
 */
public final class ViewPdfActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TempleToolbarBinding header;

  @NonNull
  public final PDFView pdfView;

  private ViewPdfActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TempleToolbarBinding header, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.header = header;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPdfActivityBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.view_pdf_activity, null, false);
    // The include is found by R.id.header and handed to TempleToolbarBinding.bind. bind treats
    // that view as the toolbar and finds the title and right icon inside it, so the nested binding
    // shares its views with this one.
    return new ViewPdfActivityBinding((LinearLayout) root,
        TempleToolbarBinding.bind(root.findViewById(R.id.header)),
        (PDFView) root.findViewById(R.id.pdfView));
  }
}
