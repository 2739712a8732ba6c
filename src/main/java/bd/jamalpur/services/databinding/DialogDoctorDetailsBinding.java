/*
 * Holds typed references to thirteen views of the dialog_doctor_details layout, plus its
 * RelativeLayout root. Callers get an instance from one of the inflate overloads, which always end
 * in bind, or from bind on a view inflated elsewhere. bind looks up each id in a fixed order and
 * stops at the first one that is absent, so only one missing view is reported even if several are
 * gone. The constructor is private and is reached only after every lookup has succeeded, so each
 * public field holds a non-null view for the instance's lifetime.
 */
package bd.jamalpur.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.jamalpur.services.R;

import com.google.android.material.card.MaterialCardView;

public final class DialogDoctorDetailsBinding implements ViewBinding {
  /**
   * The root is private and is exposed only through getRoot, which narrows the ViewBinding return
   * type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnCall;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LinearLayout btnWhatsApp;

  @NonNull
  public final MaterialCardView cardDegree;

  @NonNull
  public final MaterialCardView cardHospital;

  @NonNull
  public final ImageView ivDoctorPhoto;

  @NonNull
  public final LinearLayout layoutSchedule;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvSpecialization;

  private DialogDoctorDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnCall, @NonNull ImageButton btnClose,
      @NonNull LinearLayout btnWhatsApp, @NonNull MaterialCardView cardDegree,
      @NonNull MaterialCardView cardHospital, @NonNull ImageView ivDoctorPhoto,
      @NonNull LinearLayout layoutSchedule, @NonNull TextView tvDegree,
      @NonNull TextView tvDoctorName, @NonNull TextView tvHospital, @NonNull TextView tvPhone,
      @NonNull TextView tvSchedule, @NonNull TextView tvSpecialization) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnClose = btnClose;
    this.btnWhatsApp = btnWhatsApp;
    this.cardDegree = cardDegree;
    this.cardHospital = cardHospital;
    this.ivDoctorPhoto = ivDoctorPhoto;
    this.layoutSchedule = layoutSchedule;
    this.tvDegree = tvDegree;
    this.tvDoctorName = tvDoctorName;
    this.tvHospital = tvHospital;
    this.tvPhone = tvPhone;
    this.tvSchedule = tvSchedule;
    this.tvSpecialization = tvSpecialization;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build LayoutParams, so the root's layout_ attributes from
    // the XML are dropped until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater returns the layout's own root rather than the parent,
    // which is the view that bind needs.
    View root = inflater.inflate(R.layout.dialog_doctor_details, parent, false);
    // Attaching here, rather than through the inflater, means bind runs on the same root either
    // way. This branch dereferences parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoctorDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in declaration order, so if btnCall and tvPhone were both absent, the
      // exception would name btnCall only.
      id = R.id.btnCall;
      LinearLayout btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnClose;
      // The result's type is taken from the variable. If the view under this id is not an
      // ImageButton, the assignment throws ClassCastException instead of breaking to the
      // missing-id path.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnWhatsApp;
      LinearLayout btnWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsApp == null) {
        break missingId;
      }

      id = R.id.cardDegree;
      MaterialCardView cardDegree = ViewBindings.findChildViewById(rootView, id);
      if (cardDegree == null) {
        break missingId;
      }

      id = R.id.cardHospital;
      MaterialCardView cardHospital = ViewBindings.findChildViewById(rootView, id);
      if (cardHospital == null) {
        break missingId;
      }

      id = R.id.ivDoctorPhoto;
      ImageView ivDoctorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorPhoto == null) {
        break missingId;
      }

      id = R.id.layoutSchedule;
      LinearLayout layoutSchedule = ViewBindings.findChildViewById(rootView, id);
      if (layoutSchedule == null) {
        break missingId;
      }

      id = R.id.tvDegree;
      TextView tvDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvHospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSchedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tvSpecialization;
      TextView tvSpecialization = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialization == null) {
        break missingId;
      }

      // This line is reached only when every lookup has found a view; the cast requires the root
      // to be a RelativeLayout.
      return new DialogDoctorDetailsBinding((RelativeLayout) rootView, btnCall, btnClose,
          btnWhatsApp, cardDegree, cardHospital, ivDoctorPhoto, layoutSchedule, tvDegree,
          tvDoctorName, tvHospital, tvPhone, tvSchedule, tvSpecialization);
    }
    // Here id still holds the id of the lookup that failed, and getResourceName turns it into a
    // readable name. For example, if the tvSchedule lookup fails, the message ends in
    // id/tvSchedule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
