/*
 * Four-argument function returning O; the combiner for four-source zips.
 */
package com.android.basis.lifecycle;

public interface Function4<X, Y, Z, S, O> {
    O apply(X x, Y y, Z z, S s);
}
