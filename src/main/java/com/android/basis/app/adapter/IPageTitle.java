/*
 * Supplies the title text shown for the page at a given position.
 */
package com.android.basis.app.adapter;

public interface IPageTitle {
    CharSequence getPageTitle(int position);
}
