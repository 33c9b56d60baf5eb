/*
 * Builds a reusable top bar that inflates its layout into itself, with title, left, right, divider
 * and image views. The constructor's order matters: the XML attributes are read first because they
 * choose the layout to inflate, and the child views are found before the default events are set
 * because the back handler goes on the left view. The public setters then adjust text, visibility
 * and click handlers on the views found once at construction.
 */
package com.dravonex.scoreboard.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravonex.scoreboard.R;

public class CommonTopBar extends RelativeLayout {
    private View mDividerView;
    private TextView mLeftTv,mRightTv,mTitleTv;
    private ImageView mRightImg;
    /**
     * Overwritten by getString in readAttrs, which returns null when RightText is absent. The
     * TextUtils.isEmpty check in findViews covers that case.
     */
    private String mRightText = "";
    private int titleTextResource;
    private boolean mLeftVisibility = true;
    private int mContentView; //顶部栏使用的布局资源

    /**
     * Both shorter constructors chain to the three-argument one, passing null attrs and style 0.
     */
    public CommonTopBar(Context context) {
        this(context, null);
    }

    public CommonTopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttrs(attrs);

        // With attachToRoot set to true, the inflated views become direct children of this
        // RelativeLayout.
        LayoutInflater.from(context).inflate(mContentView,this, true);

        findViews();

        setDefaultEvents();
    }

    private void findViews() {
        mTitleTv = findViewById(R.id.tv_title);
        mRightTv = findViewById(R.id.tv_right);
        mLeftTv = findViewById(R.id.tv_left);
        mDividerView = findViewById(R.id.view_divider);
        mRightImg = findViewById(R.id.iv_right);

        // A resource id of 0 means no TitleText attribute was given, so the layout's own title
        // stays.
        if (titleTextResource != 0) {
            mTitleTv.setText(getResources().getString(titleTextResource));
        }
        if (!mLeftVisibility) {
            mLeftTv.setVisibility(GONE);
        }
        // The right text view is made visible only when the attribute gives non-empty text.
        // Otherwise its visibility is whatever the layout sets.
        if (!TextUtils.isEmpty(mRightText)) {
            mRightTv.setVisibility(VISIBLE);
            mRightTv.setText(mRightText);
        }
    }

    private void readAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CommonTopBar);

        // Falls back to common_top_bar. A custom layout needs views with the ids looked up in
        // findViews, or the setters that use them throw NullPointerException.
        mContentView = typedArray.getResourceId(R.styleable.CommonTopBar_CustomLayout, R.layout.common_top_bar);

        titleTextResource = typedArray.getResourceId(R.styleable.CommonTopBar_TitleText, 0);

        mLeftVisibility = typedArray.getBoolean(R.styleable.CommonTopBar_BackVisiblity, true);

        mRightText = typedArray.getString(R.styleable.CommonTopBar_RightText);

        // Every attribute is read before recycling, because the TypedArray must not be used after
        // recycle.
        typedArray.recycle();
    }

    /**
     * 设置左边返回的点击事件
     */
    private void setDefaultEvents() {
        setOnLeftClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only goes back when the bar's context is an Activity. In any other
                // context it does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
            }
        });
    }

    public void setOnRightClickListener(OnClickListener rightClick) {
        mRightTv.setOnClickListener(rightClick);
    }

    /**
     * Calling this replaces the default back-press handler set in the constructor.
     */
    public void setOnLeftClickListener(OnClickListener leftClick) {
        mLeftTv.setOnClickListener(leftClick);
    }

    /**
     * Takes a plain string, while setTitleText takes a string resource id.
     */
    public void setTitleTextResource(String title) {
        mTitleTv.setText(title);
    }

    public void setTitleText(int name) {
        mTitleTv.setText(name);
    }

    /**
     * Forces the left view visible, even if the BackVisiblity attribute hid it.
     */
    public void setLeftText(String text) {
        mLeftTv.setVisibility(VISIBLE);
        mLeftTv.setText(text);
    }

    public void setLeftText(int name) {
        mLeftTv.setVisibility(VISIBLE);
        mLeftTv.setText(name);
    }

    public void setRightText(String text) {
        mRightTv.setVisibility(VISIBLE);
        mRightTv.setText(text);
    }

    public void setRightText(int name) {
        mRightTv.setVisibility(VISIBLE);
        mRightTv.setText(name);
    }

    /**
     * Returns whatever title text is currently shown, whether it came from the attribute or from a
     * setter.
     */
    public String getTitleTextResource() {
        return mTitleTv.getText().toString();
    }

    public void setLeftVisibility(int visibility){
        mLeftTv.setVisibility(visibility);
    }

    public void setRightVisibility(int visibility){
        mRightTv.setVisibility(visibility);
    }



    public void setShowDivider(boolean isShow) {
        mDividerView.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Clears the compound drawables on all four sides and keeps the text.
     */
    public void hiddeLeftDrawable() {
        mLeftTv.setCompoundDrawables(null,null,null,null);
    }

    public void hiddeRightDrawable() {
        mRightTv.setCompoundDrawables(null,null,null,null);
    }

    /**
     * Exposes the view itself so callers can change it beyond what the setters offer.
     */
    public TextView getmRightTv() {
        return mRightTv;
    }

    public ImageView getmRightImg() {
        return mRightImg;
    }
}
