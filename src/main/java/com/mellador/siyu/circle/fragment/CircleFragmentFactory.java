package com.mellador.siyu.circle.fragment;

import android.os.Bundle;

import com.mellador.siyu.circle.attention.CircleFeedFragment;

/** The moments feed of one user's home page (type 5 my own, 6 another's); isHideChart shows them expanded. */
public class CircleFragmentFactory extends CircleFeedFragment {

    public static CircleFragmentFactory newInstance(int tagType, long uid, boolean isHideChart) {
        CircleFragmentFactory fragment = new CircleFragmentFactory();
        Bundle bundle = new Bundle();
        bundle.putInt("type", tagType);
        bundle.putLong("uid", uid);
        bundle.putBoolean("isHideChart", isHideChart);
        fragment.setArguments(bundle);
        return fragment;
    }
}
