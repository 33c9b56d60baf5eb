/*
 * Binds the fragment_mine layout, whose root is a ScrollView, to sixteen typed fields: a
 * DiversionLayout, two ImageViews, two LinearLayouts and eleven TextViews. Both inflate overloads
 * inflate the layout and forward the root to bind. bind checks every id in order and only then
 * calls the private constructor, so an instance exists only when the full set of views is present.
 * The fields are final, so the binding keeps pointing at the same views for its whole life.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.DiversionLayout;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Found by id like the other fields and cast to DiversionLayout, so the view in the layout under
   * this id must be of that class.
   */
  @NonNull
  public final DiversionLayout diversionlayout;

  @NonNull
  public final ImageView ivAvater;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llAvater;

  @NonNull
  public final LinearLayout llIntroduceOther;

  @NonNull
  public final TextView tvAboutApp;

  @NonNull
  public final TextView tvDenglu;

  @NonNull
  public final TextView tvFadeBack;

  @NonNull
  public final TextView tvHomeButton;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvRateApp;

  @NonNull
  public final TextView tvSecurity;

  @NonNull
  public final TextView tvTitlePrivaccy;

  @NonNull
  public final TextView tvUseXieyi;

  @NonNull
  public final TextView tvVip;

  private FragmentMineBinding(@NonNull ScrollView rootView,
      @NonNull DiversionLayout diversionlayout, @NonNull ImageView ivAvater,
      @NonNull ImageView ivVip, @NonNull LinearLayout llAvater,
      @NonNull LinearLayout llIntroduceOther, @NonNull TextView tvAboutApp,
      @NonNull TextView tvDenglu, @NonNull TextView tvFadeBack, @NonNull TextView tvHomeButton,
      @NonNull TextView tvJoin, @NonNull TextView tvLogout, @NonNull TextView tvRateApp,
      @NonNull TextView tvSecurity, @NonNull TextView tvTitlePrivaccy, @NonNull TextView tvUseXieyi,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.diversionlayout = diversionlayout;
    this.ivAvater = ivAvater;
    this.ivVip = ivVip;
    this.llAvater = llAvater;
    this.llIntroduceOther = llIntroduceOther;
    this.tvAboutApp = tvAboutApp;
    this.tvDenglu = tvDenglu;
    this.tvFadeBack = tvFadeBack;
    this.tvHomeButton = tvHomeButton;
    this.tvJoin = tvJoin;
    this.tvLogout = tvLogout;
    this.tvRateApp = tvRateApp;
    this.tvSecurity = tvSecurity;
    this.tvTitlePrivaccy = tvTitlePrivaccy;
    this.tvUseXieyi = tvUseXieyi;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The returned root has no container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching is done separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id, which is reported.
    int id;
    // The sixteen lookups run top to bottom and stop at the first absent view. If tv_logout and
    // tv_vip are both missing, only tv_logout is reported.
    missingId: {
      id = R.id.diversionlayout;
      DiversionLayout diversionlayout = ViewBindings.findChildViewById(rootView, id);
      if (diversionlayout == null) {
        break missingId;
      }

      id = R.id.ivAvater;
      ImageView ivAvater = ViewBindings.findChildViewById(rootView, id);
      if (ivAvater == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_avater;
      // The view under this id must be a LinearLayout; another class throws ClassCastException
      // here instead of reaching the missing-id path.
      LinearLayout llAvater = ViewBindings.findChildViewById(rootView, id);
      if (llAvater == null) {
        break missingId;
      }

      id = R.id.llIntroduceOther;
      LinearLayout llIntroduceOther = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduceOther == null) {
        break missingId;
      }

      id = R.id.tv_about_app;
      TextView tvAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutApp == null) {
        break missingId;
      }

      id = R.id.tv_denglu;
      TextView tvDenglu = ViewBindings.findChildViewById(rootView, id);
      if (tvDenglu == null) {
        break missingId;
      }

      id = R.id.tv_fade_back;
      TextView tvFadeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFadeBack == null) {
        break missingId;
      }

      // tv_home_button is resolved only within this fragment's root, so the same id in
      // fragment_home binds separately.
      id = R.id.tv_home_button;
      TextView tvHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeButton == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_rate_app;
      TextView tvRateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateApp == null) {
        break missingId;
      }

      id = R.id.tv_security;
      TextView tvSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurity == null) {
        break missingId;
      }

      id = R.id.tv_title_privaccy;
      TextView tvTitlePrivaccy = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrivaccy == null) {
        break missingId;
      }

      id = R.id.tv_use_xieyi;
      TextView tvUseXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvUseXieyi == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed.
      return new FragmentMineBinding((ScrollView) rootView, diversionlayout, ivAvater, ivVip,
          llAvater, llIntroduceOther, tvAboutApp, tvDenglu, tvFadeBack, tvHomeButton, tvJoin,
          tvLogout, tvRateApp, tvSecurity, tvTitlePrivaccy, tvUseXieyi, tvVip);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
