/*
 * Binds the dialog_voice_delete layout, whose LinearLayout root holds two text views, tvDismiss
 * and tvSure, exposed as final fields. Both inflate overloads delegate to bind, which finds the
 * two children, throws if either is missing, and otherwise returns an instance whose fields stay
 * fixed for its lifetime.
 */
package com.evraria.module_audio_text_hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_audio_text_hw.R;

public final class DialogVoiceDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvSure;

  private DialogVoiceDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDismiss,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvDismiss = tvDismiss;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so bind always receives the layout's
    // own root whether or not it was added; parent is then required when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_voice_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // tvDismiss is checked before tvSure, so when both are absent the exception names tvDismiss
    // and tvSure is never searched.
    missingId: {
      id = R.id.tvDismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The LinearLayout cast requires the root passed to bind to be of that class.
      return new DialogVoiceDeleteBinding((LinearLayout) rootView, tvDismiss, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
