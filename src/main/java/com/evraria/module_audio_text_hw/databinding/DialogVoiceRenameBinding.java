/*
 * Provides typed access to the dialog_voice_rename layout: an EditText etName plus the text views
 * tvDismiss and tvSure under a LinearLayout root. Callers inflate it or bind an existing root; in
 * both cases bind resolves the three children in order and either returns an instance with every
 * field set or throws naming the first absent one.
 */
package com.evraria.module_audio_text_hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_audio_text_hw.R;

public final class DialogVoiceRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvSure;

  private DialogVoiceRenameBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull TextView tvDismiss, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etName = etName;
    this.tvDismiss = tvDismiss;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is not attached and gets no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView rather than the inflater, which keeps the inflated root as
    // the value handed to bind; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_voice_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceRenameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is etName, tvDismiss, tvSure; if etName is found but tvDismiss is absent, id stays at
    // R.id.tvDismiss and tvSure is not searched.
    missingId: {
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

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

      // The LinearLayout cast requires the root given to bind to be of that class.
      return new DialogVoiceRenameBinding((LinearLayout) rootView, etName, tvDismiss, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
