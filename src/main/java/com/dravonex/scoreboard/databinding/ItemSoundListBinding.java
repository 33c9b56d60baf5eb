/*
 * Gives typed access to the item_sound_list layout: a Button and a TextView in a LinearLayout
 * root. inflate creates the tree and passes it to bind. bind requires both children and otherwise
 * throws a NullPointerException naming the missing ID. The holder then exposes them as final
 * fields.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class ItemSoundListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSoundDownload;

  @NonNull
  public final TextView tvSoundName;

  private ItemSoundListBinding(@NonNull LinearLayout rootView, @NonNull Button btnSoundDownload,
      @NonNull TextView tvSoundName) {
    this.rootView = rootView;
    this.btnSoundDownload = btnSoundDownload;
    this.tvSoundName = tvSoundName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching sets the root's layout params from the parent
    // and returns the root itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sound_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoundListBinding bind(@NonNull View rootView) {
    int id;
    // btn_sound_download is checked first, so a row missing both children reports that ID.
    // tv_sound_name is reported only when the Button exists.
    missingId: {
      id = R.id.btn_sound_download;
      Button btnSoundDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnSoundDownload == null) {
        break missingId;
      }

      id = R.id.tv_sound_name;
      TextView tvSoundName = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundName == null) {
        break missingId;
      }

      return new ItemSoundListBinding((LinearLayout) rootView, btnSoundDownload, tvSoundName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
