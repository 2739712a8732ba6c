/*
 * Collects the submit-info form's views into one typed holder. inflate() builds
 * R.layout.activity_submit_info and passes its root to bind(), which finds the submit button, six
 * text inputs, the category spinner and the toolbar. bind() returns only when all nine are
 * present; otherwise it throws, naming the first missing id. The fields are public and final, so
 * callers reach each input directly and cannot replace one after bind().
 */
package bd.jamalpur.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.jamalpur.services.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Typed view holder for R.layout.activity_submit_info: the category spinner, the six form
 * fields and the submit button.
 */
public final class ActivitySubmitInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared alphabetically by id name, and bind() checks them in this same order.
   */
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etAdditionalInfo;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etSubmitterName;

  @NonNull
  public final TextInputEditText etSubmitterPhone;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Takes the nine views that bind() has already checked; it is private, so no instance can hold a
   * view that was not found.
   */
  private ActivitySubmitInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull TextInputEditText etAdditionalInfo,
      @NonNull TextInputEditText etAddress, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etPhone, @NonNull TextInputEditText etSubmitterName,
      @NonNull TextInputEditText etSubmitterPhone, @NonNull Spinner spinnerCategory,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAdditionalInfo = etAdditionalInfo;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSubmitterName = etSubmitterName;
    this.etSubmitterPhone = etSubmitterPhone;
    this.spinnerCategory = spinnerCategory;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view the form lives in; bind() found all nine fields beneath it.
    return rootView;
  }

  @NonNull
  public static ActivitySubmitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without a parent's layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() always gets the layout root; a requested attach follows.
    View root = inflater.inflate(R.layout.activity_submit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null; id then names the missing view.
    missingId: {
      // Because the checks run alphabetically, a layout missing both etName and btnSubmit reports
      // btnSubmit, the first in this order.
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAdditionalInfo;
      TextInputEditText etAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (etAdditionalInfo == null) {
        break missingId;
      }

      // Example: if etAddress is absent, btnSubmit and etAdditionalInfo are found and id becomes
      // R.id.etAddress. The null check then breaks out, and the message ends with the name
      // getResourceName returns, in the form bd.jamalpur.services:id/etAddress.
      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etSubmitterName;
      TextInputEditText etSubmitterName = ViewBindings.findChildViewById(rootView, id);
      if (etSubmitterName == null) {
        break missingId;
      }

      id = R.id.etSubmitterPhone;
      TextInputEditText etSubmitterPhone = ViewBindings.findChildViewById(rootView, id);
      if (etSubmitterPhone == null) {
        break missingId;
      }

      id = R.id.spinnerCategory;
      // If the view with this id is not a Spinner, the assignment fails with ClassCastException
      // rather than the missing-view error.
      Spinner spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      // R.id.toolbar is shared with other layouts; the lookup searches only under rootView.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, matching the return type of getRoot().
      return new ActivitySubmitInfoBinding((LinearLayout) rootView, btnSubmit, etAdditionalInfo,
          etAddress, etName, etPhone, etSubmitterName, etSubmitterPhone, spinnerCategory, toolbar);
    }
    // Only a break reaches this point, and id is then the first view that could not be found. The
    // local name missingId does not clash with the block label, because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
