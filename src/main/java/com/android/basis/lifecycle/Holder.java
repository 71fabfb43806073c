/*
 * Stores a source's latest value with a flag that setData raises and setInitialState clears.
 */
package com.android.basis.lifecycle;

class Holder<T> {
    T data;
    private boolean update = false;

    public void setData(T data) {
        this.data = data;
        update = true;
    }

    public void setInitialState() {
        update = false;
    }

    public boolean isUpdate() {
        return update;
    }

}
