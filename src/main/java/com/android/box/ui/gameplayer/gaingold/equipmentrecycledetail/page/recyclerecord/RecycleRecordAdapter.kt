/*
 * Declares an empty class that has no members or behavior.
 */
package com.android.box.ui.gameplayer.gaingold.equipmentrecycledetail.page.recyclerecord

class RecycleRecordAdapter
