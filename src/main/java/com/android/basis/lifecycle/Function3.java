/*
 * Three-argument function returning O; the combiner for three-source zips.
 */
package com.android.basis.lifecycle;

public interface Function3<X, Y, Z, O> {
    O apply(X x, Y y, Z z);
}
