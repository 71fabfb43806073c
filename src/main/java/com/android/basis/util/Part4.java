/*
 * Holds four values in public final fields set once by the constructor; equals and hashCode are
 * not overridden, so instances compare by identity.
 */
package com.android.basis.util;

/**
 * 四个值的组合，同 {@link android.util.Pair}
 */
public class Part4<X, Y, Z, S> {
    public final X first;
    public final Y second;
    public final Z third;
    public final S fourth;

    public Part4(X first, Y second, Z third, S fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
