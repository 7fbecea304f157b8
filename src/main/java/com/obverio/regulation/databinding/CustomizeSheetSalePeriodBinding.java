/*
 * Inflates the search sheet's layout without a parent. It holds the root LinearLayout with three
 * AutoCompleteTextView dropdowns, a text field, a button and a title, each found once by id.
 * MainActivityTest fills these views in a BottomSheetDialog: the dropdowns take the category,
 * ministry and year choices, and the button sends the search.
 */
package com.obverio.regulation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.obverio.regulation.R;

/**
 * View binding for layout/customize_sheet_sale_period.xml.
 */
public final class CustomizeSheetSalePeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCategory;

  @NonNull
  public final AutoCompleteTextView autoMinistry;

  @NonNull
  public final AutoCompleteTextView autoYear;

  /**
   * The main screen's button has the same id name, btnSearch. Each binding looks it up in its own
   * root, so the two do not clash.
   */
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText editSearchName;

  @NonNull
  public final TextView textTitle;

  private CustomizeSheetSalePeriodBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCategory, @NonNull AutoCompleteTextView autoMinistry,
      @NonNull AutoCompleteTextView autoYear, @NonNull Button btnSearch,
      @NonNull EditText editSearchName, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.autoCategory = autoCategory;
    this.autoMinistry = autoMinistry;
    this.autoYear = autoYear;
    this.btnSearch = btnSearch;
    this.editSearchName = editSearchName;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomizeSheetSalePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.customize_sheet_sale_period, null, false);
    // Field names are the ids in camel case, so R.id.text_title becomes textTitle. A view whose
    // type differs from its cast throws ClassCastException here.
    return new CustomizeSheetSalePeriodBinding((LinearLayout) root,
        (AutoCompleteTextView) root.findViewById(R.id.autoCategory),
        (AutoCompleteTextView) root.findViewById(R.id.autoMinistry),
        (AutoCompleteTextView) root.findViewById(R.id.autoYear),
        (Button) root.findViewById(R.id.btnSearch),
        (EditText) root.findViewById(R.id.editSearchName),
        (TextView) root.findViewById(R.id.text_title));
  }
}
