/*
 * Holds three values in public final fields; equals is not overridden, so instances compare by
 * identity.
 */
package com.android.basis.util;

/**
 * 三个值的组合，同 {@link android.util.Pair}
 */
public class Part3<X, Y, Z> {
    public final X first;
    public final Y second;
    public final Z third;

    public Part3(X first, Y second, Z third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
