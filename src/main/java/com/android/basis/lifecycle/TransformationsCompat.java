package com.android.basis.lifecycle;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.android.basis.util.Part3;
import com.android.basis.util.Part4;

/**
 * Transformations 扩展
 */
public class TransformationsCompat {

    /**
     * Only static factories; not instantiated.
     */
    private TransformationsCompat() {
    }

    /**
     * Emits only once every holder has received a value: since creation for zip, or since the last
     * emission for syncZip. A null from a source still counts as received.
     */
    private static <X, Y, O> void onZip(
            boolean sync,
            Holder<X> xHolder,
            Holder<Y> yHolder,
            Function2<X, Y, O> mapFun,
            MediatorLiveData<O> liveData) {
        // Plain zip never clears the flags. After the first emission, any single source change
        // re-emits with the others' latest values. Example: A=1, B=x gives (1,x); then A=2 gives
        // (2,x).
        if (xHolder.isUpdate() && yHolder.isUpdate()) {
            if (sync) {
                // Flags are cleared before setValue because setValue notifies observers
                // synchronously. If an observer updates a source, this method re-enters with the
                // flags already reset and cannot emit twice for one round.
                xHolder.setInitialState();
                yHolder.setInitialState();
            }
            liveData.setValue(mapFun.apply(xHolder.data, yHolder.data));
        }
    }

    /**
     * zip 两个 LiveData
     *
     * @param liveData1 {@link LiveData}
     * @param liveData2 {@link LiveData}
     * @param mapFun    {@link Function2}
     * @param <X>       liveData1 的类型参数
     * @param <Y>       liveData2 的类型参数
     * @param <O>       目标类型参数
     * @return zip 之后的 {@link LiveData}
     */
    public static <X, Y, O> LiveData<O> zip(
            LiveData<X> liveData1,
            LiveData<Y> liveData2,
            Function2<X, Y, O> mapFun) {
        // Holders are created per call, so each returned LiveData tracks its sources on its own.
        // Sources are observed only while the result has an active observer. A source that already
        // holds a value delivers it on activation, so the first emission can come at once.
        MediatorLiveData<O> zipLiveData = new MediatorLiveData<>();
        Holder<X> xHolder = new Holder<>();
        Holder<Y> yHolder = new Holder<>();
        // Passing the same LiveData for both arguments makes the second addSource throw
        // IllegalArgumentException, because MediatorLiveData refuses one source with two different
        // observers.
        zipLiveData.addSource(liveData1, x -> {
            xHolder.setData(x);
            onZip(false, xHolder, yHolder, mapFun, zipLiveData);
        });
        zipLiveData.addSource(liveData2, y -> {
            yHolder.setData(y);
            onZip(false, xHolder, yHolder, mapFun, zipLiveData);
        });
        return zipLiveData;
    }

    /**
     * 同步 zip 两个 LiveData
     *
     * @param liveData1 {@link LiveData}
     * @param liveData2 {@link LiveData}
     * @param mapFun    {@link Function2}
     * @param <X>       liveData1 的类型参数
     * @param <Y>       liveData2 的类型参数
     * @param <O>       目标类型参数
     * @return zip 之后的 {@link LiveData}
     */
    public static <X, Y, O> LiveData<O> syncZip(
            LiveData<X> liveData1,
            LiveData<Y> liveData2,
            Function2<X, Y, O> mapFun) {
        // Each emission consumes one update from every source. Example: A=1, A=2, B=x emits (2,x)
        // once. A later B=y emits nothing until A emits again. Values in between are overwritten,
        // not queued.
        MediatorLiveData<O> zipLiveData = new MediatorLiveData<>();
        Holder<X> xHolder = new Holder<>();
        Holder<Y> yHolder = new Holder<>();
        zipLiveData.addSource(liveData1, x -> {
            xHolder.setData(x);
            onZip(true, xHolder, yHolder, mapFun, zipLiveData);
        });
        zipLiveData.addSource(liveData2, y -> {
            yHolder.setData(y);
            onZip(true, xHolder, yHolder, mapFun, zipLiveData);
        });
        return zipLiveData;
    }

    /**
     * Three-source form of the check above, with the same emission and reset rules.
     */
    private static <X, Y, Z, O> void onZip(
            boolean sync,
            Holder<X> xHolder,
            Holder<Y> yHolder,
            Holder<Z> zHolder,
            Function3<X, Y, Z, O> mapFun,
            MediatorLiveData<O> liveData) {
        if (xHolder.isUpdate() && yHolder.isUpdate() && zHolder.isUpdate()) {
            if (sync) {
                xHolder.setInitialState();
                yHolder.setInitialState();
                zHolder.setInitialState();
            }
            liveData.setValue(mapFun.apply(xHolder.data, yHolder.data, zHolder.data));
        }
    }

    /**
     * Zip 三个 LiveData
     *
     * @param liveData1 {@link LiveData}
     * @param liveData2 {@link LiveData}
     * @param liveData3 {@link LiveData}
     * @param mapFun    {@link Function3}
     * @param <X>       liveData1 的类型参数
     * @param <Y>       liveData2 的类型参数
     * @param <Z>       liveData3 的类型参数
     * @param <O>       目标类型参数
     * @return zip 之后的 {@link LiveData}
     */
    public static <X, Y, Z, O> LiveData<O> zip(
            LiveData<X> liveData1,
            LiveData<Y> liveData2,
            LiveData<Z> liveData3,
            Function3<X, Y, Z, O> mapFun) {
        // Same wiring as the two-source zip, with one holder per source. Reusing one LiveData for
        // two arguments throws in addSource.
        MediatorLiveData<O> zipLiveData = new MediatorLiveData<>();
        Holder<X> xHolder = new Holder<>();
        Holder<Y> yHolder = new Holder<>();
        Holder<Z> zHolder = new Holder<>();
        zipLiveData.addSource(liveData1, x -> {
            xHolder.setData(x);
            onZip(false, xHolder, yHolder, zHolder, mapFun, zipLiveData);
        });
        zipLiveData.addSource(liveData2, y -> {
            yHolder.setData(y);
            onZip(false, xHolder, yHolder, zHolder, mapFun, zipLiveData);
        });
        zipLiveData.addSource(liveData3, z -> {
            zHolder.setData(z);
            onZip(false, xHolder, yHolder, zHolder, mapFun, zipLiveData);
        });
        return zipLiveData;
    }

    /**
     * 同步 zip 三个 LiveData
     *
     * @param liveData1 {@link LiveData}
     * @param liveData2 {@link LiveData}
     * @param liveData3 {@link LiveData}
     * @param mapFun    {@link Function3}
     * @param <X>       liveData1 的类型参数
     * @param <Y>       liveData2 的类型参数
     * @param <Z>       liveData3 的类型参数
     * @param <O>       目标类型参数
     * @return zip 之后的 {@link LiveData}
     */
    public static <X, Y, Z, O> LiveData<O> syncZip(
            LiveData<X> liveData1,
            LiveData<Y> liveData2,
            LiveData<Z> liveData3,
            Function3<X, Y, Z, O> mapFun) {
        // Sync variant: after each emission, all three sources must emit again before the next
        // one.
        MediatorLiveData<O> zipLiveData = new MediatorLiveData<>();
        Holder<X> xHolder = new Holder<>();
        Holder<Y> yHolder = new Holder<>();
        Holder<Z> zHolder = new Holder<>();
        zipLiveData.addSource(liveData1, x -> {
            xHolder.setData(x);
            onZip(true, xHolder, yHolder, zHolder, mapFun, zipLiveData);
        });
        zipLiveData.addSource(liveData2, y -> {
            yHolder.setData(y);
            onZip(true, xHolder, yHolder, zHolder, mapFun, zipLiveData);
        });
        zipLiveData.addSource(liveData3, z -> {
            zHolder.setData(z);
            onZip(true, xHolder, yHolder, zHolder, mapFun, zipLiveData);
        });
        return zipLiveData;
    }

    /**
     * Four-source form of the check, with the same emission and reset rules.
     */
    private static <X, Y, Z, S, O> void onZip(
            boolean sync,
            Holder<X> xHolder,
            Holder<Y> yHolder,
            Holder<Z> zHolder,
            Holder<S> sHolder,
            Function4<X, Y, Z, S, O> mapFun,
            MediatorLiveData<O> liveData) {
        if (xHolder.isUpdate() && yHolder.isUpdate() && zHolder.isUpdate() && sHolder.isUpdate()) {
            if (sync) {
                xHolder.setInitialState();
                yHolder.setInitialState();
                zHolder.setInitialState();
                sHolder.setInitialState();
            }
            liveData.setValue(mapFun.apply(xHolder.data, yHolder.data, zHolder.data, sHolder.data));
        }
    }

    /**
     * Zip 四个 LiveData
     *
     * @param liveData1 {@link LiveData}
     * @param liveData2 {@link LiveData}
     * @param liveData3 {@link LiveData}
     * @param liveData4 {@link LiveData}
     * @param mapFun    {@link Function4}
     * @param <X>       liveData1 的类型参数
     * @param <Y>       liveData2 的类型参数
     * @param <Z>       liveData3 的类型参数
     * @param <S>       liveData4 的类型参数
     * @return zip 之后的 {@link LiveData}
     */
    public static <X, Y, Z, S, O> LiveData<O> zip(
            LiveData<X> liveData1,
            LiveData<Y> liveData2,
            LiveData<Z> liveData3,
            LiveData<S> liveData4,
            Function4<X, Y, Z, S, O> mapFun) {
        // Same wiring as the two-source zip, with one holder per source.
        MediatorLiveData<O> zipLiveData = new MediatorLiveData<>();
        Holder<X> xHolder = new Holder<>();
        Holder<Y> yHolder = new Holder<>();
        Holder<Z> zHolder = new Holder<>();
        Holder<S> sHolder = new Holder<>();
        zipLiveData.addSource(liveData1, x -> {
            xHolder.setData(x);
            onZip(false, xHolder, yHolder, zHolder, sHolder, mapFun, zipLiveData);
        });
        zipLiveData.addSource(liveData2, y -> {
            yHolder.setData(y);
            onZip(false, xHolder, yHolder, zHolder, sHolder, mapFun, zipLiveData);
        });
        zipLiveData.addSource(liveData3, z -> {
            zHolder.setData(z);
            onZip(false, xHolder, yHolder, zHolder, sHolder, mapFun, zipLiveData);
        });
        zipLiveData.addSource(liveData4, s -> {
            sHolder.setData(s);
            onZip(false, xHolder, yHolder, zHolder, sHolder, mapFun, zipLiveData);
        });
        return zipLiveData;
    }

    /**
     * 同步 zip 四个 LiveData
     *
     * @param liveData1 {@link LiveData}
     * @param liveData2 {@link LiveData}
     * @param liveData3 {@link LiveData}
     * @param liveData4 {@link LiveData}
     * @param mapFun    {@link Function4}
     * @param <X>       liveData1 的类型参数
     * @param <Y>       liveData2 的类型参数
     * @param <Z>       liveData3 的类型参数
     * @param <S>       liveData4 的类型参数
     * @return zip 之后的 {@link LiveData}
     */
    public static <X, Y, Z, S, O> LiveData<O> syncZip(
            LiveData<X> liveData1,
            LiveData<Y> liveData2,
            LiveData<Z> liveData3,
            LiveData<S> liveData4,
            Function4<X, Y, Z, S, O> mapFun) {
        // Sync variant: after each emission, all four sources must emit again.
        MediatorLiveData<O> zipLiveData = new MediatorLiveData<>();
        Holder<X> xHolder = new Holder<>();
        Holder<Y> yHolder = new Holder<>();
        Holder<Z> zHolder = new Holder<>();
        Holder<S> sHolder = new Holder<>();
        zipLiveData.addSource(liveData1, x -> {
            xHolder.setData(x);
            onZip(true, xHolder, yHolder, zHolder, sHolder, mapFun, zipLiveData);
        });
        zipLiveData.addSource(liveData2, y -> {
            yHolder.setData(y);
            onZip(true, xHolder, yHolder, zHolder, sHolder, mapFun, zipLiveData);
        });
        zipLiveData.addSource(liveData3, z -> {
            zHolder.setData(z);
            onZip(true, xHolder, yHolder, zHolder, sHolder, mapFun, zipLiveData);
        });
        zipLiveData.addSource(liveData4, s -> {
            sHolder.setData(s);
            onZip(true, xHolder, yHolder, zHolder, sHolder, mapFun, zipLiveData);
        });
        return zipLiveData;
    }

    /**
     * Zip 两个 LiveData
     *
     * @param liveData1 {@link LiveData}
     * @param liveData2 {@link LiveData}
     * @param <X>       liveData1 的类型参数
     * @param <Y>       liveData2 的类型参数
     * @return zip 之后的 {@link LiveData}
     */
    public static <X, Y> LiveData<Pair<X, Y>> zip(
            LiveData<X> liveData1,
            LiveData<Y> liveData2) {
        // Pairs the latest values as android.util.Pair, first source in first.
        return zip(liveData1, liveData2, Pair::new);
    }

    /**
     * 同步 zip 两个 LiveData
     *
     * @param liveData1 {@link LiveData}
     * @param liveData2 {@link LiveData}
     * @param <X>       liveData1 的类型参数
     * @param <Y>       liveData2 的类型参数
     * @return zip 之后的 {@link LiveData}
     */
    public static <X, Y> LiveData<Pair<X, Y>> syncZip(
            LiveData<X> liveData1,
            LiveData<Y> liveData2) {
        // Same pairing with the sync rule: one pair per round in which both sources updated.
        return syncZip(liveData1, liveData2, Pair::new);
    }

    /**
     * Zip 三个 LiveData
     *
     * @param liveData1 {@link LiveData}
     * @param liveData2 {@link LiveData}
     * @param liveData3 {@link LiveData}
     * @param <X>       liveData1 的类型参数
     * @param <Y>       liveData2 的类型参数
     * @param <Z>       liveData3 的类型参数
     * @return zip 之后的 {@link LiveData}
     */
    public static <X, Y, Z> LiveData<Part3<X, Y, Z>> zip(
            LiveData<X> liveData1,
            LiveData<Y> liveData2,
            LiveData<Z> liveData3) {
        // Part3::new receives the three values in source order.
        return zip(liveData1, liveData2, liveData3, Part3::new);
    }

    /**
     * 同步 Zip 三个 LiveData
     *
     * @param liveData1 {@link LiveData}
     * @param liveData2 {@link LiveData}
     * @param liveData3 {@link LiveData}
     * @param <X>       liveData1 的类型参数
     * @param <Y>       liveData2 的类型参数
     * @param <Z>       liveData3 的类型参数
     * @return zip 之后的 {@link LiveData}
     */
    public static <X, Y, Z> LiveData<Part3<X, Y, Z>> syncZip(
            LiveData<X> liveData1,
            LiveData<Y> liveData2,
            LiveData<Z> liveData3) {
        // Sync rule: one Part3 per round in which all three sources updated.
        return syncZip(liveData1, liveData2, liveData3, Part3::new);
    }

    /**
     * Zip 四个 LiveData
     *
     * @param liveData1 {@link LiveData}
     * @param liveData2 {@link LiveData}
     * @param liveData3 {@link LiveData}
     * @param liveData4 {@link LiveData}
     * @param <X>       liveData1 的类型参数
     * @param <Y>       liveData2 的类型参数
     * @param <Z>       liveData3 的类型参数
     * @param <S>       liveData4 的类型参数
     * @return zip 之后的 {@link LiveData}
     */
    public static <X, Y, Z, S> LiveData<Part4<X, Y, Z, S>> zip(
            LiveData<X> liveData1,
            LiveData<Y> liveData2,
            LiveData<Z> liveData3,
            LiveData<S> liveData4) {
        // Part4::new receives the four values in source order.
        return zip(liveData1, liveData2, liveData3, liveData4, Part4::new);
    }

    /**
     * 同步 Zip 四个 LiveData
     *
     * @param liveData1 {@link LiveData}
     * @param liveData2 {@link LiveData}
     * @param liveData3 {@link LiveData}
     * @param liveData4 {@link LiveData}
     * @param <X>       liveData1 的类型参数
     * @param <Y>       liveData2 的类型参数
     * @param <Z>       liveData3 的类型参数
     * @param <S>       liveData4 的类型参数
     * @return zip 之后的 {@link LiveData}
     */
    public static <X, Y, Z, S> LiveData<Part4<X, Y, Z, S>> syncZip(
            LiveData<X> liveData1,
            LiveData<Y> liveData2,
            LiveData<Z> liveData3,
            LiveData<S> liveData4) {
        // Sync rule: one Part4 per round in which all four sources updated.
        return syncZip(liveData1, liveData2, liveData3, liveData4, Part4::new);
    }

}
