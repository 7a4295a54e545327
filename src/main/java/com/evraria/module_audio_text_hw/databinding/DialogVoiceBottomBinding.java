/*
 * Gives typed access to the dialog_voice_bottom layout: a LinearLayout root, the inner
 * LinearLayout llTool and the text views tvCannot, tvDelete and tvRename. inflate creates the
 * views and forwards them to bind; bind looks up each child, fails fast with the missing view's
 * resource name, and builds the object through the private constructor, so every public field is
 * set once and is non-null.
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

public final class DialogVoiceBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final TextView tvCannot;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRename;

  private DialogVoiceBottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTool,
      @NonNull TextView tvCannot, @NonNull TextView tvDelete, @NonNull TextView tvRename) {
    this.rootView = rootView;
    this.llTool = llTool;
    this.tvCannot = tvCannot;
    this.tvDelete = tvDelete;
    this.tvRename = tvRename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent; the caller must place getRoot into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true and is added to parent
    // afterwards, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_voice_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup of llTool, tvCannot, tvDelete or tvRename leaves here with id still set to
    // that view's id; for instance, a layout lacking tvDelete, after llTool and tvCannot succeed,
    // yields an exception naming tvDelete, and tvRename is never searched.
    missingId: {
      id = R.id.llTool;
      LinearLayout llTool = ViewBindings.findChildViewById(rootView, id);
      if (llTool == null) {
        break missingId;
      }

      id = R.id.tvCannot;
      TextView tvCannot = ViewBindings.findChildViewById(rootView, id);
      if (tvCannot == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvRename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so bind only accepts a root whose class is LinearLayout or
      // a subclass of it.
      return new DialogVoiceBottomBinding((LinearLayout) rootView, llTool, tvCannot, tvDelete,
          tvRename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
