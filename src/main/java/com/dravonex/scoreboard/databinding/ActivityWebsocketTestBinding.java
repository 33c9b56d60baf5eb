/*
 * Binds the activity_websocket_test layout, whose root is a ScrollView, and holds its four
 * buttons, seven text inputs, three switches and three text views as final fields. inflate creates
 * the view tree and forwards its root to bind, and bind may also be called on a tree inflated
 * elsewhere. bind resolves all seventeen children one by one in a fixed order and stops at the
 * first absent one with a NullPointerException naming its id, so no field of a returned instance
 * is ever null. The class sets no listeners or text on the views itself.
 */
package com.dravonex.scoreboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.dravonex.scoreboard.R;

public final class ActivityWebsocketTestBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; typed as ScrollView, so bind only accepts a tree
   * whose root is one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnDisconnect;

  @NonNull
  public final Button btnSendScoreApi;

  @NonNull
  public final Button btnSendScoreWs;

  @NonNull
  public final TextInputEditText etGameId;

  @NonNull
  public final TextInputEditText etInput;

  @NonNull
  public final TextInputEditText etPid;

  @NonNull
  public final TextInputEditText etRole;

  @NonNull
  public final TextInputEditText etScore;

  @NonNull
  public final TextInputEditText etServerUrl;

  @NonNull
  public final TextInputEditText etTeam;

  @NonNull
  public final SwitchCompat switchAutoConnect;

  @NonNull
  public final SwitchCompat switchRestApi;

  @NonNull
  public final SwitchCompat switchWebsocket;

  @NonNull
  public final TextView tvConnectionStatus;

  @NonNull
  public final TextView tvGameInfo;

  @NonNull
  public final TextView tvLog;

  private ActivityWebsocketTestBinding(@NonNull ScrollView rootView, @NonNull Button btnConnect,
      @NonNull Button btnDisconnect, @NonNull Button btnSendScoreApi,
      @NonNull Button btnSendScoreWs, @NonNull TextInputEditText etGameId,
      @NonNull TextInputEditText etInput, @NonNull TextInputEditText etPid,
      @NonNull TextInputEditText etRole, @NonNull TextInputEditText etScore,
      @NonNull TextInputEditText etServerUrl, @NonNull TextInputEditText etTeam,
      @NonNull SwitchCompat switchAutoConnect, @NonNull SwitchCompat switchRestApi,
      @NonNull SwitchCompat switchWebsocket, @NonNull TextView tvConnectionStatus,
      @NonNull TextView tvGameInfo, @NonNull TextView tvLog) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnDisconnect = btnDisconnect;
    this.btnSendScoreApi = btnSendScoreApi;
    this.btnSendScoreWs = btnSendScoreWs;
    this.etGameId = etGameId;
    this.etInput = etInput;
    this.etPid = etPid;
    this.etRole = etRole;
    this.etScore = etScore;
    this.etServerUrl = etServerUrl;
    this.etTeam = etTeam;
    this.switchAutoConnect = switchAutoConnect;
    this.switchRestApi = switchRestApi;
    this.switchWebsocket = switchWebsocket;
    this.tvConnectionStatus = tvConnectionStatus;
    this.tvGameInfo = tvGameInfo;
    this.tvLog = tvLog;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebsocketTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebsocketTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; keeping it false makes inflate return the
    // ScrollView itself instead of parent, and the manual addView afterwards gives the same
    // attached result.
    View root = inflater.inflate(R.layout.activity_websocket_test, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebsocketTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each step stores the id before the lookup so that, on a miss, the shared id names the view
      // that failed; views later in the list are not looked up at all.
      id = R.id.btn_connect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_disconnect;
      Button btnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.btn_send_score_api;
      Button btnSendScoreApi = ViewBindings.findChildViewById(rootView, id);
      if (btnSendScoreApi == null) {
        break missingId;
      }

      id = R.id.btn_send_score_ws;
      Button btnSendScoreWs = ViewBindings.findChildViewById(rootView, id);
      if (btnSendScoreWs == null) {
        break missingId;
      }

      id = R.id.et_game_id;
      TextInputEditText etGameId = ViewBindings.findChildViewById(rootView, id);
      if (etGameId == null) {
        break missingId;
      }

      id = R.id.et_input;
      TextInputEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_pid;
      TextInputEditText etPid = ViewBindings.findChildViewById(rootView, id);
      if (etPid == null) {
        break missingId;
      }

      id = R.id.et_role;
      TextInputEditText etRole = ViewBindings.findChildViewById(rootView, id);
      if (etRole == null) {
        break missingId;
      }

      id = R.id.et_score;
      TextInputEditText etScore = ViewBindings.findChildViewById(rootView, id);
      if (etScore == null) {
        break missingId;
      }

      id = R.id.et_server_url;
      TextInputEditText etServerUrl = ViewBindings.findChildViewById(rootView, id);
      if (etServerUrl == null) {
        break missingId;
      }

      id = R.id.et_team;
      TextInputEditText etTeam = ViewBindings.findChildViewById(rootView, id);
      if (etTeam == null) {
        break missingId;
      }

      // The lookup result is cast to SwitchCompat at this assignment, so a different widget type
      // under this id would throw ClassCastException rather than be caught by the null check.
      id = R.id.switch_auto_connect;
      SwitchCompat switchAutoConnect = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoConnect == null) {
        break missingId;
      }

      id = R.id.switch_rest_api;
      SwitchCompat switchRestApi = ViewBindings.findChildViewById(rootView, id);
      if (switchRestApi == null) {
        break missingId;
      }

      id = R.id.switch_websocket;
      SwitchCompat switchWebsocket = ViewBindings.findChildViewById(rootView, id);
      if (switchWebsocket == null) {
        break missingId;
      }

      id = R.id.tv_connection_status;
      TextView tvConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionStatus == null) {
        break missingId;
      }

      id = R.id.tv_game_info;
      TextView tvGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGameInfo == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the ScrollView cast throws
      // ClassCastException if the root is any other view type.
      return new ActivityWebsocketTestBinding((ScrollView) rootView, btnConnect, btnDisconnect,
          btnSendScoreApi, btnSendScoreWs, etGameId, etInput, etPid, etRole, etScore,
          etServerUrl, etTeam, switchAutoConnect, switchRestApi, switchWebsocket,
          tvConnectionStatus, tvGameInfo, tvLog);
    }
    // Example: with et_pid absent, the block exits right after etInput is found, id holds
    // R.id.et_pid, and the message ends with its resource name, id/et_pid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
