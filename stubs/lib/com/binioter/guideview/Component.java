/*
 * Stand-in for GuideView's Component (com.binioter.guideview): the hint view a Guide shows next
 * to its highlighted target.
 */
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    int ANCHOR_TOP = 1;
    int ANCHOR_BOTTOM = 2;

    View getView(LayoutInflater inflater);

    /** ANCHOR_TOP or ANCHOR_BOTTOM: which side of the target the view goes. */
    int getAnchor();
}
