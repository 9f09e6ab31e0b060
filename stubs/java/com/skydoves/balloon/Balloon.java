package com.skydoves.balloon;

import android.widget.PopupWindow;
import tips.TipBalloonBuilder;

/** Stand-in for Balloon's Balloon (obfuscated members: C builder, x body window, w binding, g/h/i sizes). */
public class Balloon {
    public TipBalloonBuilder C;
    public PopupWindow x;
    public BalloonLayoutBinding w;

    public int g() {
        return 0;
    }

    public int h() {
        return 0;
    }

    public int i() {
        return 0;
    }
}
