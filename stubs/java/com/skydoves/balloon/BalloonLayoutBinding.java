package com.skydoves.balloon;

/** Stand-in for Balloon's layout binding (a = root). */
public class BalloonLayoutBinding {
    public android.widget.RelativeLayout a;
}
