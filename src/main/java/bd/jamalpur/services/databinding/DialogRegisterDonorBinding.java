/*
 * Binds the seven child views of the dialog_register_donor layout to final fields of a single
 * object rooted at a LinearLayout: one AutoCompleteTextView, two Buttons and four
 * TextInputEditTexts. inflate inflates the layout, optionally adds it to a parent, and hands the
 * root to bind; bind can also be called directly on a view inflated elsewhere. Lookups run in
 * field order, and the first absent id stops construction with a NullPointerException that names
 * it. A returned instance therefore always has every field set.
 */
package bd.jamalpur.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.jamalpur.services.R;

import com.google.android.material.textfield.TextInputEditText;

public final class DialogRegisterDonorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvBloodGroup;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final TextInputEditText etDonorAddress;

  @NonNull
  public final TextInputEditText etDonorName;

  @NonNull
  public final TextInputEditText etDonorPhone;

  @NonNull
  public final TextInputEditText etLastDonation;

  private DialogRegisterDonorBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView actvBloodGroup, @NonNull Button btnCancel,
      @NonNull Button btnRegister, @NonNull TextInputEditText etDonorAddress,
      @NonNull TextInputEditText etDonorName, @NonNull TextInputEditText etDonorPhone,
      @NonNull TextInputEditText etLastDonation) {
    this.rootView = rootView;
    this.actvBloodGroup = actvBloodGroup;
    this.btnCancel = btnCancel;
    this.btnRegister = btnRegister;
    this.etDonorAddress = etDonorAddress;
    this.etDonorName = etDonorName;
    this.etDonorPhone = etDonorPhone;
    this.etLastDonation = etLastDonation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterDonorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterDonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach means the inflater returns the layout's own root rather than the
    // parent, which is what bind needs. If attachToParent is true, parent must be non-null because
    // the branch below dereferences it.
    View root = inflater.inflate(R.layout.dialog_register_donor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterDonorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.actvBloodGroup;
      AutoCompleteTextView actvBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (actvBloodGroup == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.etDonorAddress;
      TextInputEditText etDonorAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDonorAddress == null) {
        break missingId;
      }

      id = R.id.etDonorName;
      TextInputEditText etDonorName = ViewBindings.findChildViewById(rootView, id);
      if (etDonorName == null) {
        break missingId;
      }

      id = R.id.etDonorPhone;
      TextInputEditText etDonorPhone = ViewBindings.findChildViewById(rootView, id);
      if (etDonorPhone == null) {
        break missingId;
      }

      id = R.id.etLastDonation;
      TextInputEditText etLastDonation = ViewBindings.findChildViewById(rootView, id);
      if (etLastDonation == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new DialogRegisterDonorBinding((LinearLayout) rootView, actvBloodGroup, btnCancel,
          btnRegister, etDonorAddress, etDonorName, etDonorPhone, etLastDonation);
    }
    // For example, if etDonorPhone is absent but the five earlier views exist, id holds
    // R.id.etDonorPhone and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
