/*
 * Contrasts TransformationsCompat.zip with syncZip over the same two sources. Trace: after a=1
 * nothing is zipped; b="x" gives (1,"x") and a=2 gives (2,"x"), so zip re-pairs with the latest
 * value of the other side. syncZip emits (1,"x") but not (2,"x"); it waits for b="y" to emit
 * (2,"y"), a round in which both sides are fresh.
 */
package com.android.basis.lifecycle;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TransformationsCompatTest {

    @Test
    public void zipWaitsForBothAndSyncZipForAFreshRound() {
        MutableLiveData<Integer> a = new MutableLiveData<>();
        MutableLiveData<String> b = new MutableLiveData<>();
        List<Pair<Integer, String>> zipped = new ArrayList<>();
        List<Pair<Integer, String>> synced = new ArrayList<>();
        LiveData<Pair<Integer, String>> zip = TransformationsCompat.zip(a, b);
        LiveData<Pair<Integer, String>> syncZip = TransformationsCompat.syncZip(a, b);
        // observeForever makes both results active without a lifecycle owner, which they need
        // before they react to their sources.
        zip.observeForever(zipped::add);
        syncZip.observeForever(synced::add);

        a.setValue(1);
        assertEquals(0, zipped.size());
        b.setValue("x");
        a.setValue(2);
        assertEquals(2, zipped.size());
        assertEquals(Integer.valueOf(2), zipped.get(1).first);
        // Only (1,"x") so far: a=2 alone does not complete a new round for syncZip.
        assertEquals(1, synced.size());
        b.setValue("y");
        assertEquals(2, synced.size());
        assertEquals("y", synced.get(1).second);
    }
}
