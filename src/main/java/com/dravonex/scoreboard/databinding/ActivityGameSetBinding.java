/*
 * Binds twenty views of the activity_game_set layout, whose root is a ScrollView, to typed public
 * fields. inflate creates the tree and hands its root to bind. bind looks up each child in a fixed
 * order and calls the private constructor only after every lookup has returned a view. A missing
 * child ends binding with a NullPointerException that names its resource ID, so a constructed
 * instance always has every field set. The fields are final, and the object keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.widget.CommonTopBar;
import com.dravonex.scoreboard.widget.SmartisianSwitchLayout;
import com.dravonex.scoreboard.widget.ValueChangeLayout;

/**
 * Exposes the settings screen's views as final fields, so callers never repeat the ID lookups.
 * getRoot is the only accessor.
 */
public final class ActivityGameSetBinding implements ViewBinding {
  /**
   * bind casts to ScrollView, so the layout's top element must be a ScrollView. Otherwise binding
   * fails with ClassCastException after all the lookups have passed.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field below is non-null once constructed, because the private constructor is
   * called only after bind has checked each one.
   */
  @NonNull
  public final CommonTopBar commontopbar;

  @NonNull
  public final ImageView ivColorLeft;

  @NonNull
  public final ImageView ivColorRight;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Five SmartisianSwitchLayout fields follow. Each is a distinct view found by its own ID, so
   * they must be told apart by name, not by type.
   */
  @NonNull
  public final SmartisianSwitchLayout switchLayoutBall;

  @NonNull
  public final SmartisianSwitchLayout switchLayoutPooint;

  @NonNull
  public final SmartisianSwitchLayout switchLayoutScoreVoice;

  @NonNull
  public final SmartisianSwitchLayout switchLayoutShowTeamname;

  @NonNull
  public final SmartisianSwitchLayout switchLayoutVetical;

  @NonNull
  public final TextView tvHomeButton;

  @NonNull
  public final TextView tvRight;

  /**
   * Typed as LinearLayout despite its tv prefix. The field's type follows the view declared in the
   * layout, not the name.
   */
  @NonNull
  public final LinearLayout tvSuggest;

  /**
   * Eight ValueChangeLayout fields follow. Because they share a type, a mix-up in the
   * constructor's argument order would compile but bind the wrong view to a name.
   */
  @NonNull
  public final ValueChangeLayout valuBoardBasket;

  @NonNull
  public final ValueChangeLayout valuFoulBasket;

  @NonNull
  public final ValueChangeLayout valueFontSize;

  @NonNull
  public final ValueChangeLayout valueSoundSpeed;

  @NonNull
  public final ValueChangeLayout valuechangelayout;

  @NonNull
  public final ValueChangeLayout valuechangelayoutFoot;

  @NonNull
  public final ValueChangeLayout valuechangelayoutPingpong;

  @NonNull
  public final ValueChangeLayout valuechangelayoutbadminton;

  /**
   * Private so that only bind can build an instance, after every lookup has been checked.
   */
  private ActivityGameSetBinding(@NonNull ScrollView rootView,
      @NonNull CommonTopBar commontopbar, @NonNull ImageView ivColorLeft,
      @NonNull ImageView ivColorRight, @NonNull RecyclerView recyclerview,
      @NonNull SmartisianSwitchLayout switchLayoutBall,
      @NonNull SmartisianSwitchLayout switchLayoutPooint,
      @NonNull SmartisianSwitchLayout switchLayoutScoreVoice,
      @NonNull SmartisianSwitchLayout switchLayoutShowTeamname,
      @NonNull SmartisianSwitchLayout switchLayoutVetical, @NonNull TextView tvHomeButton,
      @NonNull TextView tvRight, @NonNull LinearLayout tvSuggest,
      @NonNull ValueChangeLayout valuBoardBasket, @NonNull ValueChangeLayout valuFoulBasket,
      @NonNull ValueChangeLayout valueFontSize, @NonNull ValueChangeLayout valueSoundSpeed,
      @NonNull ValueChangeLayout valuechangelayout,
      @NonNull ValueChangeLayout valuechangelayoutFoot,
      @NonNull ValueChangeLayout valuechangelayoutPingpong,
      @NonNull ValueChangeLayout valuechangelayoutbadminton) {
    this.rootView = rootView;
    this.commontopbar = commontopbar;
    this.ivColorLeft = ivColorLeft;
    this.ivColorRight = ivColorRight;
    this.recyclerview = recyclerview;
    this.switchLayoutBall = switchLayoutBall;
    this.switchLayoutPooint = switchLayoutPooint;
    this.switchLayoutScoreVoice = switchLayoutScoreVoice;
    this.switchLayoutShowTeamname = switchLayoutShowTeamname;
    this.switchLayoutVetical = switchLayoutVetical;
    this.tvHomeButton = tvHomeButton;
    this.tvRight = tvRight;
    this.tvSuggest = tvSuggest;
    this.valuBoardBasket = valuBoardBasket;
    this.valuFoulBasket = valuFoulBasket;
    this.valueFontSize = valueFontSize;
    this.valueSoundSpeed = valueSoundSpeed;
    this.valuechangelayout = valuechangelayout;
    this.valuechangelayoutFoot = valuechangelayoutFoot;
    this.valuechangelayoutPingpong = valuechangelayoutPingpong;
    this.valuechangelayoutbadminton = valuechangelayoutbadminton;
  }

  /**
   * Returns the ScrollView at the top of the tree. All the child fields lie inside it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes cannot be turned into LayoutParams and are
   * ignored.
   */
  @NonNull
  public static ActivityGameSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the returned view is the layout's own root. Passing
    // true would return the parent, and bind would search and cast that instead. The parent is
    // still given so LayoutParams are generated for it.
    View root = inflater.inflate(R.layout.activity_game_set, parent, false);
    // When the flag is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated. Lookups search below rootView, not rootView itself, and
   * run in the order written here, which decides which ID is reported when several views are
   * absent.
   */
  @NonNull
  public static ActivityGameSetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    // On break, control jumps past the block, and id keeps the ID whose lookup just returned null.
    // For example, if recyclerview is missing, the first three lookups succeed and id =
    // R.id.recyclerview when the exception is built.
    missingId: {
      id = R.id.commontopbar;
      CommonTopBar commontopbar = ViewBindings.findChildViewById(rootView, id);
      if (commontopbar == null) {
        break missingId;
      }

      // Layout IDs use underscores, such as iv_color_left, while the fields use camelCase, such as
      // ivColorLeft.
      id = R.id.iv_color_left;
      ImageView ivColorLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivColorLeft == null) {
        break missingId;
      }

      id = R.id.iv_color_right;
      ImageView ivColorRight = ViewBindings.findChildViewById(rootView, id);
      if (ivColorRight == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.switchLayoutBall;
      SmartisianSwitchLayout switchLayoutBall = ViewBindings.findChildViewById(rootView, id);
      if (switchLayoutBall == null) {
        break missingId;
      }

      id = R.id.switchLayoutPooint;
      SmartisianSwitchLayout switchLayoutPooint = ViewBindings.findChildViewById(rootView, id);
      if (switchLayoutPooint == null) {
        break missingId;
      }

      id = R.id.switchLayoutScoreVoice;
      SmartisianSwitchLayout switchLayoutScoreVoice = ViewBindings.findChildViewById(rootView, id);
      if (switchLayoutScoreVoice == null) {
        break missingId;
      }

      id = R.id.switchLayoutShowTeamname;
      SmartisianSwitchLayout switchLayoutShowTeamname = ViewBindings.findChildViewById(rootView, id);
      if (switchLayoutShowTeamname == null) {
        break missingId;
      }

      id = R.id.switchLayoutVetical;
      SmartisianSwitchLayout switchLayoutVetical = ViewBindings.findChildViewById(rootView, id);
      if (switchLayoutVetical == null) {
        break missingId;
      }

      id = R.id.tv_home_button;
      TextView tvHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeButton == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The result is cast to LinearLayout at the assignment. If the layout ever declares a
      // different view type under this ID, binding fails here with ClassCastException rather than
      // with the missing-view message.
      id = R.id.tv_suggest;
      LinearLayout tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.valuBoardBasket;
      ValueChangeLayout valuBoardBasket = ViewBindings.findChildViewById(rootView, id);
      if (valuBoardBasket == null) {
        break missingId;
      }

      id = R.id.valuFoulBasket;
      ValueChangeLayout valuFoulBasket = ViewBindings.findChildViewById(rootView, id);
      if (valuFoulBasket == null) {
        break missingId;
      }

      id = R.id.valueFontSize;
      ValueChangeLayout valueFontSize = ViewBindings.findChildViewById(rootView, id);
      if (valueFontSize == null) {
        break missingId;
      }

      id = R.id.valueSoundSpeed;
      ValueChangeLayout valueSoundSpeed = ViewBindings.findChildViewById(rootView, id);
      if (valueSoundSpeed == null) {
        break missingId;
      }

      id = R.id.valuechangelayout;
      ValueChangeLayout valuechangelayout = ViewBindings.findChildViewById(rootView, id);
      if (valuechangelayout == null) {
        break missingId;
      }

      id = R.id.valuechangelayoutFoot;
      ValueChangeLayout valuechangelayoutFoot = ViewBindings.findChildViewById(rootView, id);
      if (valuechangelayoutFoot == null) {
        break missingId;
      }

      id = R.id.valuechangelayoutPingpong;
      ValueChangeLayout valuechangelayoutPingpong = ViewBindings.findChildViewById(rootView, id);
      if (valuechangelayoutPingpong == null) {
        break missingId;
      }

      id = R.id.valuechangelayoutbadminton;
      ValueChangeLayout valuechangelayoutbadminton = ViewBindings.findChildViewById(rootView, id);
      if (valuechangelayoutbadminton == null) {
        break missingId;
      }

      // Only reached when all twenty lookups returned views. The arguments follow the
      // constructor's parameter order one-for-one.
      return new ActivityGameSetBinding((ScrollView) rootView, commontopbar, ivColorLeft,
          ivColorRight, recyclerview, switchLayoutBall, switchLayoutPooint, switchLayoutScoreVoice,
          switchLayoutShowTeamname, switchLayoutVetical, tvHomeButton, tvRight, tvSuggest,
          valuBoardBasket, valuFoulBasket, valueFontSize, valueSoundSpeed, valuechangelayout,
          valuechangelayoutFoot, valuechangelayoutPingpong, valuechangelayoutbadminton);
    }
    // Converts the numeric ID into its package:type/entry resource name, so the message names the
    // layout ID that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
