/*
 * Binds the activity_cretea_game layout, a LinearLayout root with 27 typed child views, to public
 * final fields. The children are one top bar, five EditTexts, thirteen TextViews, six
 * LinearLayouts, one ImageView and one RecyclerView. inflate builds the tree and passes its root
 * to bind, which looks up each child in the same order as the constructor parameters. The binding
 * is built only when all 27 lookups succeed, so every field is non-null, and callers read the
 * fields directly after creating it through inflate or bind.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.CommonTopBar;

public final class ActivityCreteaGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four btn_history_team fields are TextViews, not Button instances, so only TextView methods
   * are available on them without a cast.
   */
  @NonNull
  public final TextView btnHistoryTeam1;

  @NonNull
  public final TextView btnHistoryTeam2;

  @NonNull
  public final TextView btnHistoryTeam3;

  @NonNull
  public final TextView btnHistoryTeam4;

  @NonNull
  public final CommonTopBar commontopbar;

  @NonNull
  public final EditText etName;

  /**
   * etTeam1 to etTeam4 map to et_team1 to et_team4; all four must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final EditText etTeam1;

  @NonNull
  public final EditText etTeam2;

  @NonNull
  public final EditText etTeam3;

  @NonNull
  public final EditText etTeam4;

  /**
   * The only ImageView in this layout, found by iv_help_isNetwork.
   */
  @NonNull
  public final ImageView ivHelpIsNetwork;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llGameNumber;

  @NonNull
  public final LinearLayout llInputTeamName;

  @NonNull
  public final LinearLayout llIsNetwork;

  /**
   * llTeam3 and llTeam4 are LinearLayouts separate from etTeam3 and etTeam4, found by their own
   * ll_team3 and ll_team4 IDs.
   */
  @NonNull
  public final LinearLayout llTeam3;

  @NonNull
  public final LinearLayout llTeam4;

  /**
   * The only RecyclerView here; like any RecyclerView, it shows nothing until a layout manager and
   * an adapter are attached to it.
   */
  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvChangeNetwork;

  @NonNull
  public final TextView tvChangeTotal;

  @NonNull
  public final TextView tvGameNumber;

  @NonNull
  public final TextView tvGameTotal;

  @NonNull
  public final TextView tvHistoryGamea;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvNetworkMode;

  @NonNull
  public final TextView tvTitleType;

  /**
   * Stores the 27 found views in parameter order. Its only caller is bind, which passes them in
   * the same order as its lookups.
   */
  private ActivityCreteaGameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnHistoryTeam1, @NonNull TextView btnHistoryTeam2,
      @NonNull TextView btnHistoryTeam3, @NonNull TextView btnHistoryTeam4,
      @NonNull CommonTopBar commontopbar, @NonNull EditText etName, @NonNull EditText etTeam1,
      @NonNull EditText etTeam2, @NonNull EditText etTeam3, @NonNull EditText etTeam4,
      @NonNull ImageView ivHelpIsNetwork, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llGameNumber, @NonNull LinearLayout llInputTeamName,
      @NonNull LinearLayout llIsNetwork, @NonNull LinearLayout llTeam3,
      @NonNull LinearLayout llTeam4, @NonNull RecyclerView rvGame, @NonNull TextView textTitle,
      @NonNull TextView tvChangeNetwork, @NonNull TextView tvChangeTotal,
      @NonNull TextView tvGameNumber, @NonNull TextView tvGameTotal,
      @NonNull TextView tvHistoryGamea, @NonNull TextView tvIntroduce,
      @NonNull TextView tvNetworkMode, @NonNull TextView tvTitleType) {
    this.rootView = rootView;
    this.btnHistoryTeam1 = btnHistoryTeam1;
    this.btnHistoryTeam2 = btnHistoryTeam2;
    this.btnHistoryTeam3 = btnHistoryTeam3;
    this.btnHistoryTeam4 = btnHistoryTeam4;
    this.commontopbar = commontopbar;
    this.etName = etName;
    this.etTeam1 = etTeam1;
    this.etTeam2 = etTeam2;
    this.etTeam3 = etTeam3;
    this.etTeam4 = etTeam4;
    this.ivHelpIsNetwork = ivHelpIsNetwork;
    this.llContainer = llContainer;
    this.llGameNumber = llGameNumber;
    this.llInputTeamName = llInputTeamName;
    this.llIsNetwork = llIsNetwork;
    this.llTeam3 = llTeam3;
    this.llTeam4 = llTeam4;
    this.rvGame = rvGame;
    this.textTitle = textTitle;
    this.tvChangeNetwork = tvChangeNetwork;
    this.tvChangeTotal = tvChangeTotal;
    this.tvGameNumber = tvGameNumber;
    this.tvGameTotal = tvGameTotal;
    this.tvHistoryGamea = tvHistoryGamea;
    this.tvIntroduce = tvIntroduce;
    this.tvNetworkMode = tvNetworkMode;
    this.tvTitleType = tvTitleType;
  }

  /**
   * Returns the LinearLayout root that bind received, narrowed from View so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreteaGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is created without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreteaGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of this call, so the parent only supplies layout params. The
    // addView below does the attaching and requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_cretea_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then runs all 27 lookups, so a layout missing any listed ID fails here rather than on
    // first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityCreteaGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving the labeled block with break skips the constructor call and lands on the error path,
    // while id keeps the ID that was set last.
    missingId: {
      // Each step sets id before its lookup, so the value left in id after a break names the view
      // that was not found.
      id = R.id.btn_history_team1;
      TextView btnHistoryTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryTeam1 == null) {
        break missingId;
      }

      id = R.id.btn_history_team2;
      TextView btnHistoryTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryTeam2 == null) {
        break missingId;
      }

      id = R.id.btn_history_team3;
      TextView btnHistoryTeam3 = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryTeam3 == null) {
        break missingId;
      }

      id = R.id.btn_history_team4;
      TextView btnHistoryTeam4 = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryTeam4 == null) {
        break missingId;
      }

      id = R.id.commontopbar;
      CommonTopBar commontopbar = ViewBindings.findChildViewById(rootView, id);
      if (commontopbar == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_team1;
      EditText etTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (etTeam1 == null) {
        break missingId;
      }

      id = R.id.et_team2;
      EditText etTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (etTeam2 == null) {
        break missingId;
      }

      id = R.id.et_team3;
      EditText etTeam3 = ViewBindings.findChildViewById(rootView, id);
      if (etTeam3 == null) {
        break missingId;
      }

      id = R.id.et_team4;
      EditText etTeam4 = ViewBindings.findChildViewById(rootView, id);
      if (etTeam4 == null) {
        break missingId;
      }

      // The IDs mix naming styles, such as iv_help_isNetwork, llInputTeamName and rvGame, and each
      // R.id constant must match the layout's ID exactly as written.
      id = R.id.iv_help_isNetwork;
      ImageView ivHelpIsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpIsNetwork == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_game_number;
      LinearLayout llGameNumber = ViewBindings.findChildViewById(rootView, id);
      if (llGameNumber == null) {
        break missingId;
      }

      // Lookups follow the field declaration order, so this step runs after ll_game_number and
      // before ll_isNetwork, wherever the views sit in the tree.
      id = R.id.llInputTeamName;
      LinearLayout llInputTeamName = ViewBindings.findChildViewById(rootView, id);
      if (llInputTeamName == null) {
        break missingId;
      }

      id = R.id.ll_isNetwork;
      LinearLayout llIsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llIsNetwork == null) {
        break missingId;
      }

      id = R.id.ll_team3;
      LinearLayout llTeam3 = ViewBindings.findChildViewById(rootView, id);
      if (llTeam3 == null) {
        break missingId;
      }

      id = R.id.ll_team4;
      LinearLayout llTeam4 = ViewBindings.findChildViewById(rootView, id);
      if (llTeam4 == null) {
        break missingId;
      }

      id = R.id.rvGame;
      RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_change_network;
      TextView tvChangeNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeNetwork == null) {
        break missingId;
      }

      id = R.id.tv_change_total;
      TextView tvChangeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTotal == null) {
        break missingId;
      }

      id = R.id.tv_game_number;
      TextView tvGameNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGameNumber == null) {
        break missingId;
      }

      id = R.id.tv_game_total;
      TextView tvGameTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTotal == null) {
        break missingId;
      }

      id = R.id.tv_history_gamea;
      TextView tvHistoryGamea = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryGamea == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_network_mode;
      TextView tvNetworkMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkMode == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, the type getRoot returns; a different
      // root type throws ClassCastException.
      return new ActivityCreteaGameBinding((LinearLayout) rootView, btnHistoryTeam1, btnHistoryTeam2,
          btnHistoryTeam3, btnHistoryTeam4, commontopbar, etName, etTeam1, etTeam2, etTeam3, etTeam4,
          ivHelpIsNetwork, llContainer, llGameNumber, llInputTeamName, llIsNetwork, llTeam3, llTeam4,
          rvGame, textTitle, tvChangeNetwork, tvChangeTotal, tvGameNumber, tvGameTotal,
          tvHistoryGamea, tvIntroduce, tvNetworkMode, tvTitleType);
    }
    // Only the first absent view in lookup order is named. If et_team3 and tv_introduce are both
    // missing, the lookups stop at et_team3 and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so callers of inflate and bind are not forced to
    // handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
