/*
 * Wraps the views of the dialog_add_shortcut layout in one object with typed fields, so callers
 * reach the two text inputs without doing their own lookups. Both inflate overloads end in bind,
 * which looks up each view by id under the root and then builds the object through the private
 * constructor. Every field is therefore set once and is never null. A missing view stops the
 * lookups at once with a NullPointerException that names its resource.
 */
package bd.jamalpur.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.jamalpur.services.R;

import com.google.android.material.textfield.TextInputEditText;

public final class DialogAddShortcutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etShortcutTitle;

  @NonNull
  public final TextInputEditText etShortcutUrl;

  private DialogAddShortcutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etShortcutTitle, @NonNull TextInputEditText etShortcutUrl) {
    this.rootView = rootView;
    this.etShortcutTitle = etShortcutTitle;
    this.etShortcutUrl = etShortcutUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching is
    // left to the flag below. Because that branch calls addView on parent, attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_add_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddShortcutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.etShortcutTitle;
      TextInputEditText etShortcutTitle = ViewBindings.findChildViewById(rootView, id);
      if (etShortcutTitle == null) {
        break missingId;
      }

      id = R.id.etShortcutUrl;
      TextInputEditText etShortcutUrl = ViewBindings.findChildViewById(rootView, id);
      if (etShortcutUrl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogAddShortcutBinding((LinearLayout) rootView, etShortcutTitle, etShortcutUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
