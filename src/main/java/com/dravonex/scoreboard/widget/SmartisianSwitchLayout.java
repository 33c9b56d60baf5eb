/*
 * Builds a settings row as a card holding a title and a switch, configured from the XML attributes
 * title, isFree and isHelp. Rows that are not free get the vip text colour and are enabled only
 * when the logged-in user has paid. isHelp adds a help icon to the right of the title. Callers
 * then use the getters to reach the inner switch and title.
 */
package com.dravonex.scoreboard.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.dravonex.scoreboard.LoginModel;
import com.dravonex.scoreboard.R;

public class SmartisianSwitchLayout extends CardView {

    private TextView mTitle;
    private SwitchCompat mSwitch;

    public SmartisianSwitchLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }


    /**
     * The layout is inflated with this card as its parent and attached, so the returned view is
     * the card itself and findViewById searches its children. All attribute reads must come before
     * the recycle call further down, because a TypedArray cannot be read after it is recycled.
     */
    public void init(@Nullable AttributeSet attrs) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.layout_smartisian, this);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SmartisianSwitchLayout);
        String title = typedArray.getString(R.styleable.SmartisianSwitchLayout_title);
        mTitle = view.findViewById(R.id.tv_big);
        mTitle.setText(title);
        mSwitch = view.findViewById(R.id.switchButton);
        // If an attribute is missing it defaults to false, so an unconfigured row counts as
        // paid-only and shows no help icon.
        Boolean isFree = typedArray.getBoolean(R.styleable.SmartisianSwitchLayout_isFree, false);
        Boolean isHelp = typedArray.getBoolean(R.styleable.SmartisianSwitchLayout_isHelp, false);
        typedArray.recycle();
        // Non-free switches are only usable for paying users and are shown in the VIP colour
        if (isFree) {
            mSwitch.setEnabled(true);
        } else {
            // Pay status is read only here, when the row is built, and nothing in this class reads
            // it again.
            mSwitch.setEnabled(LoginModel.Companion.get().isPay());
            mTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.vip));
        }

        if (isHelp) {
            mTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.mipmap.ic_help), null);
        } else {
            // The compound drawables are cleared so that nothing from the inflated layout stays
            // next to the title.
            mTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Exposes the inner switch so callers can attach listeners or read its state.
     */
    public SwitchCompat getmSwitch() {
        return mSwitch;
    }

    public TextView getmTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * The Boolean is unboxed here, so passing null throws a NullPointerException.
     */
    public void setChecked(Boolean isCheck) {
        mSwitch.setChecked(isCheck);
    }
}
