package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;

/**
 * View binding for the layout {@code R.layout.custom_week_bar}.
 *
 * <p>The root of the provided view hierarchy can be accessed via {@link #getRoot()}, though
 * most use-cases should only need to reference the contained views directly.
 */
public final class CustomWeekBarBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  private CustomWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Adds the layout's views straight into parent, which always attaches them. The binding's root
   * is parent itself, not a new view.
   */
  @NonNull
  public static CustomWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check exists because @NonNull is not enforced at runtime. The exception
    // message is just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomWeekBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No children are looked up, so any non-null view is accepted as the root.
    return new CustomWeekBarBinding(rootView);
  }
}
