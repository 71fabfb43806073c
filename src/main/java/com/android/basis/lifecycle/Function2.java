/*
 * Two-argument function returning O; the combiner for two-source zips.
 */
package com.android.basis.lifecycle;

public interface Function2<X, Y, O> {
    O apply(X x, Y y);
}
