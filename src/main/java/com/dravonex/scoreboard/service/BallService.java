/*
 * Runs a foreground service that floats a draggable score overlay above other apps for one game.
 * onCreate builds the window layout params, posts the ongoing notification and adds the inflated
 * overlay; onStartCommand then stores the game id and type and, for the ball action, wires the
 * views. Tapping a team swatch sends one point through SwitchNetManager, then collapses the
 * overlay and fetches the score again. The touch listener moves the overlay by rewriting
 * paramViewRoot in place, and gameid is the state that score and refreshScore share. Views must
 * exist before onActionView runs, which holds because Android calls onCreate before
 * onStartCommand.
 */
package com.dravonex.scoreboard.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.dravonex.scoreboard.DataManager;
import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.base.BaseBean;
import com.dravonex.scoreboard.base.BaseView;
import com.dravonex.scoreboard.base.BaseYObserver;
import com.dravonex.scoreboard.service.manager.GameTypeManager;
import com.dravonex.scoreboard.service.request.RequestScore;
import com.dravonex.scoreboard.service.response.IGameResponse;
import com.dravonex.scoreboard.ui.HistoryGameActivity;
import com.dravonex.scoreboard.widget.RoundedImagView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BallService extends Service implements BaseView {
    /**
     * Only start intents carrying this action wire up the overlay's views and listeners.
     */
    public static final String ACTION_GAME_BALL = "itent_game_ball";
    public static final String PARAM_GAME_ID = "param_game_id";
    public static final String PARAM_GAME_TYPE = "param_game_type";
    private ImageView mImgHome;
    private ImageView mImgRec;
    private RoundedImagView mImgTeam1;
    private RoundedImagView mImgTeam2;
    private int mScreenHeight;
    /**
     * Width in pixels, read once in onCreate; on release the overlay snaps to x = 0 or x =
     * mScreenWidth depending on which half of it the finger is in.
     */
    private int mScreenWidth;
    private TextView mTvRecord;
    private View mViewCountdown;
    // Views
    private View mViewRoot;
    private WindowManager mWindowManager;
    // Intent data
    private Intent mScreenCaptureIntent = null;

    /**
     * Only paramViewRoot is passed to the window manager here; the touch listener mutates its x
     * and y and pushes them with updateViewLayout.
     */
    WindowManager.LayoutParams paramViewRoot, paramCam, paramCountdown;
    /**
     * Overwritten by every start intent, so a later start with another id sends later scores and
     * refreshes to that game.
     */
    String gameid = "";
    /**
     * Falls back to 99 when the extra is missing, and is used as the key into the drawable map.
     */
    int gametype = 99;
    /**
     * Records which screen edge the overlay was last snapped to.
     */
    boolean isInLeft = true;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no game id, so the service returns without touching the overlay.
        if (intent == null) return START_NOT_STICKY;

        String action = intent.getAction();
        gameid = intent.getStringExtra(PARAM_GAME_ID);
        gametype = intent.getIntExtra(PARAM_GAME_TYPE, 99);
        // A missing or empty id stops the service, and onDestroy then removes the overlay window.
        if (TextUtils.isEmpty(gameid)) {
            stopSelf();
            return START_NOT_STICKY;
        }

        // Other actions with a valid id only update gameid and gametype and leave the listeners as
        // they were.
        if (action != null && TextUtils.equals(action, ACTION_GAME_BALL)) {
            onActionView();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse, and gametype
     * must have an entry in the map, since the lookup is unboxed into an int.
     */
    void onActionView() {
        ColorDrawable color1 = new ColorDrawable(Color.parseColor(DataManager.Companion.getInstance().getColorOne()));
        ColorDrawable color2 = new ColorDrawable(Color.parseColor(DataManager.Companion.getInstance().getColorTwo()));
        int drawable = GameTypeManager.Companion.newInstance().getDrawableMap().get(gametype);
        mImgRec.setImageResource(drawable);

        mImgTeam1.setImageDrawable(color1);
        mImgTeam2.setImageDrawable(color2);

        // Each swatch sends one point: team 1 here, team 2 below.
        mImgTeam1.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             score(1, 1);
                                         }
                                     }
        );
        mImgTeam2.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             score(1, 2);
                                         }
                                     }
        );
        mImgHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a
                // service context, not from an activity.
                Intent intent = new Intent(v.getContext(), HistoryGameActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });


        // The overlay starts collapsed, with only the record icon showing, and the score known.
        toggleNavigationButton(View.GONE);
        refreshScore();

        mViewRoot
                .findViewById(R.id.root_container)
                .setOnTouchListener(
                        new View.OnTouchListener() {
                            // Window position and raw finger position captured at ACTION_DOWN;
                            // later events add the finger's displacement to the captured window
                            // position.
                            private int initialX;
                            private int initialY;
                            private float initialTouchX;
                            private float initialTouchY;

                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                int action = event.getAction();
                                switch (action) {
                                    case MotionEvent.ACTION_DOWN:
                                        initialX = paramViewRoot.x;
                                        initialY = paramViewRoot.y;
                                        initialTouchX = event.getRawX();
                                        initialTouchY = event.getRawY();
                                        return true;
                                    case MotionEvent.ACTION_UP:
                                        // Example: with a 1080 px wide screen, a release at raw x
                                        // 700 is not below 540, so x becomes 1080 and isInLeft is
                                        // false.
                                        if (event.getRawX() < mScreenWidth / 2) {
                                            paramViewRoot.x = 0;
                                            isInLeft = true;
                                        } else {
                                            paramViewRoot.x = mScreenWidth;
                                            isInLeft = false;
                                        }
                                        // Vertical position follows the finger's total
                                        // displacement since the press, e.g. press at y 500 with
                                        // window y 100, release at y 560, gives y 160.
                                        paramViewRoot.y =
                                                initialY + (int) (event.getRawY() - initialTouchY);
                                        mWindowManager.updateViewLayout(mViewRoot, paramViewRoot);
                                        // Differences are measured from the press point, not from
                                        // the snapped position, so the snap does not affect tap
                                        // detection.
                                        int Xdiff = (int) (event.getRawX() - initialTouchX);
                                        int Ydiff = (int) (event.getRawY() - initialTouchY);
                                        // A small movement counts as a tap
                                        if (Math.abs(Xdiff) < 20 && Math.abs(Ydiff) < 20) {
                                            // Example: a release at (+5, -12) from the press
                                            // toggles between expanded and collapsed, while a drag
                                            // of (+30, 0) leaves the state unchanged.
                                            if (isViewCollapsed()) {
                                                toggleNavigationButton(View.VISIBLE);
                                            } else {
                                                toggleNavigationButton(View.GONE);
                                            }
                                        }
                                        return true;
                                    case MotionEvent.ACTION_MOVE:
                                        // Example: press at raw (300, 500) with the window at (0,
                                        // 100), then a move to (350, 560), puts the window at (50,
                                        // 160).
                                        paramViewRoot.x =
                                                initialX + (int) (event.getRawX() - initialTouchX);
                                        paramViewRoot.y =
                                                initialY + (int) (event.getRawY() - initialTouchY);
                                        mWindowManager.updateViewLayout(mViewRoot, paramViewRoot);
                                        return true;
                                }
                                // Other actions, such as ACTION_CANCEL, are not consumed.
                                return false;
                            }
                        });
    }

    /**
     * Passing VISIBLE expands the overlay: the record icon is hidden and the score text, both
     * swatches and the home icon are shown. Any other value shows the record icon and applies that
     * value to the rest.
     */
    void toggleNavigationButton(int viewMode) {
        mImgRec.setVisibility(viewMode == View.VISIBLE ? View.GONE : View.VISIBLE);
        mTvRecord.setVisibility(viewMode);
        mImgTeam1.setVisibility(viewMode);
        mImgTeam2.setVisibility(viewMode);
        mImgHome.setVisibility(viewMode);
    }

    /**
     * The state is read from the team 1 swatch, which toggleNavigationButton always sets, so the
     * two stay in step; a missing root counts as collapsed.
     */
    private boolean isViewCollapsed() {
        return mViewRoot == null
                || mViewRoot.findViewById(R.id.imgTeam1).getVisibility() == View.GONE;
    }

    /**
     * All three params match: wrap-content size, the application-overlay window type (API 26+,
     * needs the draw-over-apps permission) and FLAG_NOT_FOCUSABLE, so key input keeps going to the
     * app underneath.
     */
    private void initParam() {
        int LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;

        paramViewRoot =
                new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        LAYOUT_FLAG,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT);

        paramCam =
                new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        LAYOUT_FLAG,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT);

        paramCountdown =
                new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        LAYOUT_FLAG,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        updateScreenSize();
        // The null check limits params and notification setup to the first onCreate of this
        // instance.
        if (paramViewRoot == null) {
            initParam();

            RemoteViews collapsedView = new RemoteViews(getPackageName(), R.layout.layout_notification);


            // The channel must exist before a notification built with the same channel id is
            // posted on API 26+.
            NotificationChannel chan = new NotificationChannel("com.sampledev.recorder", "Zecorder Service", NotificationManager.IMPORTANCE_HIGH);
            chan.setLightColor(Color.BLUE);
            chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(chan);


            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.sampledev.recorder");

            Notification notification = builder.setOngoing(true)
                    //below line is use to display small icon for your app
                    .setSmallIcon(R.drawable.icon)

                    //not using default title and content and build custom view using remote view
                    .setCustomContentView(collapsedView)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .setAutoCancel(true)
                    .build();

            notification.flags |= Notification.FLAG_AUTO_CANCEL;

            // startForeground needs a nonzero id and moves the service to the foreground so the
            // overlay can keep running.
            startForeground(2, notification);


        }

        // Must run after initParam, since initializeViews writes the gravity and offsets of
        // paramViewRoot.
        if (mViewRoot == null) {
            initializeViews();
        }

    }

    private void updateScreenSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        mScreenWidth = metrics.widthPixels;
        mScreenHeight = metrics.heightPixels;
    }

    void initializeViews() {
        // Inflated with no parent because the window manager hosts it; every view field that
        // onActionView uses is bound here.
        mViewRoot =
                LayoutInflater.from(this).inflate(R.layout.layout_recording, null);


        mImgRec = mViewRoot.findViewById(R.id.imgRec);
        mImgTeam1 = mViewRoot.findViewById(R.id.imgTeam1);
        mTvRecord = mViewRoot.findViewById(R.id.tvRec);
        mImgTeam2 = mViewRoot.findViewById(R.id.imgTeam2);
        mImgHome = mViewRoot.findViewById(R.id.imgHome);


        // With TOP|START gravity, x and y are offsets from the top-left corner, so the overlay
        // starts at the left edge 100 px down.
        paramViewRoot.gravity = Gravity.TOP | Gravity.START;
        paramViewRoot.x = 0;
        paramViewRoot.y = 100;
        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        //Add the view to the window
        mWindowManager.addView(mViewRoot, paramViewRoot);

    }

    @Override
    public void onDestroy() {
        if (mViewRoot != null) {
            // mWindowManager is assigned together with mViewRoot in initializeViews, so it is set
            // whenever this branch runs; the removal is synchronous, so the window does not
            // outlive the service.
            mWindowManager.removeViewImmediate(mViewRoot);
        }
        super.onDestroy();
    }

    /**
     * BaseView hooks are empty; the service shows no progress UI, and request errors appear only
     * through the observers' toasts.
     */
    @Override
    public void showProgressDialog() {

    }

    /**
     * Builds a request from the current gameid, the team (1 or 2) and the points. The call runs on
     * a new thread and its result arrives on the main thread, where views and toasts can be
     * touched.
     */
    void score(int score, int team) {
        RequestScore socreRequest = new RequestScore();
        socreRequest.setGameid(gameid);
        socreRequest.setTeam(team);
        socreRequest.setSocre(score);

        // Local and online games alike: SwitchNetManager sends it where the current game lives.
        SwitchNetManager.Companion.getInstance().score(socreRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseYObserver<BaseBean<Boolean>>(this) {
            @Override
            public void onSuccess(BaseBean<Boolean> response) {
                // On success the overlay collapses and the score is fetched again rather than
                // changed locally; on error it stays expanded.
                toggleNavigationButton(View.GONE);
                Toast.makeText(getBaseContext(), getString(R.string.success_score), Toast.LENGTH_SHORT).show();
                refreshScore();

            }

            @Override
            public void onError(String msg) {
                Toast.makeText(getBaseContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    void refreshScore() {
        RequestScore requestScore = new RequestScore();
        requestScore.setGameid(gameid);
        // Fetches game info by gameid on a new thread and writes the two team scores to the text
        // view on the main thread.
        SwitchNetManager.Companion.getInstance().requestGameINfo(gameid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseYObserver<BaseBean<IGameResponse>>(this) {
            @Override
            public void onSuccess(BaseBean<IGameResponse> response) {
                int team1 = response.data.getTeam1();
                int team2 = response.data.getTeam2();
                // Example: team scores 3 and 1 are shown as "3:1".
                String result = "" + team1 + ":" + team2;
                mTvRecord.setText(result);
            }

            @Override
            public void onError(String msg) {
                Toast.makeText(getBaseContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Errors passed as a BaseBean are ignored here.
     */
    @Override
    public void onError(BaseBean<Object> result) {

    }

    @Override
    public void hideProgressDialog() {

    }
}
