package com.bumptech.glide;

import support.InstanceFactory;

/** Stand-in for an R8-merged class (not Glide): p is a Play Core Dagger factory. */
public final class c_2 {
    /**
     * Always yields null, unlike a Dagger factory.
     */
    public static final InstanceFactory p = () -> null;
}
