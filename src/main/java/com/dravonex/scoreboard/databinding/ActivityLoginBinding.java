/*
 * Holds the views of the activity_login layout. inflate inflates the layout and passes its root to
 * bind, which finds twelve child views by id and keeps them in final fields alongside the root.
 * bind checks them one by one and throws a NullPointerException naming the first missing id, so a
 * returned binding never holds a null view.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the ids in camel case, so et_password becomes etPassword, while btnLogin keeps
   * its id unchanged.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llLoginOther;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvReigster;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseXieyi;

  /**
   * Private, so instances come only from bind after all twelve lookups succeed.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin, @NonNull CheckBox checkbox, @NonNull EditText etPassword, @NonNull EditText etUsername, @NonNull ImageView ivWeixin, @NonNull LinearLayout llCheck, @NonNull LinearLayout llLoginOther, @NonNull TextView tvAnd, @NonNull TextView tvPrivacy, @NonNull TextView tvReigster, @NonNull TextView tvTitle, @NonNull TextView tvUseXieyi) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivWeixin = ivWeixin;
    this.llCheck = llCheck;
    this.llLoginOther = llLoginOther;
    this.tvAnd = tvAnd;
    this.tvPrivacy = tvPrivacy;
    this.tvReigster = tvReigster;
    this.tvTitle = tvTitle;
    this.tvUseXieyi = tvUseXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes from XML are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand, because attaching inside inflate would
    // return the parent instead of the root that bind needs. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks to the throw below, and the return inside runs only
    // when all twelve views are found.
    missingId: {
      id = R.id.btnLogin;
      // Lookups follow field order, so if both btnLogin and checkbox are absent the error names
      // btnLogin.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_weixin;
      ImageView ivWeixin = ViewBindings.findChildViewById(rootView, id);
      if (ivWeixin == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_login_other;
      LinearLayout llLoginOther = ViewBindings.findChildViewById(rootView, id);
      if (llLoginOther == null) {
        break missingId;
      }

      id = R.id.tv_and;
      TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_reigster;
      TextView tvReigster = ViewBindings.findChildViewById(rootView, id);
      if (tvReigster == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_xieyi;
      TextView tvUseXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvUseXieyi == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // ClassCastException rather than the exception below.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, checkbox, etPassword, etUsername, ivWeixin, llCheck, llLoginOther, tvAnd, tvPrivacy, tvReigster, tvTitle, tvUseXieyi);
    }
    // getResourceName gives the full name in package:type/entry form, for example ending in
    // id/et_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
