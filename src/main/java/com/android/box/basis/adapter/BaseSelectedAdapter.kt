/*
 * RecyclerView adapter base that keeps item check state in a SparseBooleanArray and copies it into
 * each item view's isSelected on bind. Single mode stores one position plus its flag under key 0;
 * multiple mode stores one flag per position.
 */
package com.android.box.basis.adapter

import android.util.SparseBooleanArray
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class BaseSelectedAdapter<T, K : BaseViewHolder> : BaseQuickAdapter<T, K> {
    constructor(layoutResId: Int) : this(layoutResId, ArrayList())

    constructor(data: List<T>) : this(0, data)

    constructor(layoutResId: Int, data: List<T>) : super(layoutResId, data)

    // In single-choice mode key 0 holds the checked state of singleCheckedPosition.
    private val checkStates = SparseBooleanArray()
    /**
     * Switching from single to multiple moves the flag to its position key when the position is
     * above 0. For example, position 3 checked gives key 3 true and key 0 false. Switching back
     * clears all flags. Both paths reset the single position and rebind every item.
     */
    var choiceMode = CHOICE_MODE_SINGLE
        set(model) {
            if (model == field) return
            if (field == CHOICE_MODE_SINGLE) {
                val position = singleCheckedPosition
                if (position > 0) {
                    checkStates.put(position, checkStates[0, false])
                    checkStates.put(0, false)
                }
            } else {
                checkStates.clear()
            }
            field = model
            singleCheckedPosition = -1
            notifyDataSetChanged()
        }
    private var singleCheckedPosition = -1

    override fun onBindViewHolder(holder: K, position: Int) {
        // Set before super binds, so subclass binding code already sees the current selection.
        holder.itemView.isSelected = isItemChecked(position)
        super.onBindViewHolder(holder, position)
    }

    fun setItemChecked(position: Int, value: Boolean) {
        if (choiceMode == CHOICE_MODE_SINGLE) {
            // Checking 5 after 2 sets key 0 true, redraws items 5 and 2, and stores 5.
            if (checkStates[0, false] != value || singleCheckedPosition != position) {
                checkStates.put(0, value)
                notifyItemChanged(position)
                notifyItemChanged(singleCheckedPosition)
                singleCheckedPosition = position
            }
        } else {
            if (checkStates[position, false] != value) {
                checkStates.put(position, value)
                notifyItemChanged(position)
            }
        }
    }

    fun isItemChecked(position: Int): Boolean {
        return if (choiceMode == CHOICE_MODE_SINGLE) {
            singleCheckedPosition == position && checkStates[0, false]
        } else {
            checkStates[position, false]
        }
    }

    /**
     * Clears state for both modes and rebinds all items.
     */
    fun clearChoices() {
        singleCheckedPosition = -1
        checkStates.clear()
        notifyDataSetChanged()
    }

    companion object {
        const val CHOICE_MODE_SINGLE = 1
        const val CHOICE_MODE_MULTIPLE = 2
    }
}
