/*
 * Holds typed references to the four required views of the voice-to-text layout under a
 * LinearLayout root. Inflate builds the tree, and bind checks each id in turn, throwing a
 * NullPointerException that names the first view not found.
 */
package com.evraria.module_audio_text_hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_audio_text_hw.R;
import com.hjq.bar.TitleBar;

/**
 * Binding for activity_voice_text: the title bar, the recognised text, the record button and the ad
 * slot, each looked up once by id in bind.
 */
public final class ActivityVoiceTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Record button; the voice tests click it and expect its image to come from ic_voice_recording
   * once the sentence has been shown.
   */
  @NonNull
  public final ImageView btnRecording;

  @NonNull
  public final FrameLayout flAd;

  /**
   * A click on its left view reaches the screen's listener, which the screen tests expect to
   * finish the activity.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Recognised text; the voice tests expect it to grow word by word and to keep earlier text when
   * the service fails.
   */
  @NonNull
  public final TextView tvText;

  private ActivityVoiceTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnRecording,
      @NonNull FrameLayout flAd, @NonNull TitleBar titleBar, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnRecording = btnRecording;
    this.flAd = flAd;
    this.titleBar = titleBar;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_voice_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first absent id in this order is the one reported, for example btnRecording when the
      // layout lacks both it and tvText.
      id = R.id.btnRecording;
      ImageView btnRecording = ViewBindings.findChildViewById(rootView, id);
      if (btnRecording == null) {
        break missingId;
      }

      id = R.id.flAd;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityVoiceTextBinding((LinearLayout) rootView, btnRecording, flAd, titleBar,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
