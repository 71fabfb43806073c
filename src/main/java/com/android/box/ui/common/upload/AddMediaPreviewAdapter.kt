/*
 * Backs a preview list of picked images and videos that ends with an add tile while there is room.
 * Every public mutator calls checkAddMediaItemChange afterwards, which appends or drops that tile
 * by comparing the item count with maxPreviewSize. mediaData filters the tile back out for
 * callers. Child clicks go to the listener: the add tile opens the picker, the remove button
 * deletes the item and then reports it, and any other registered child reports a preview.
 */
package com.android.box.ui.common.upload

import android.widget.ImageView

import com.android.box.R
import com.android.box.basis.ktfunc.crossFade
import com.android.box.ui.common.vo.MediaVO
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AddMediaPreviewAdapter(maxPreviewSize: Int) :
    BaseMultiItemQuickAdapter<MediaVO, BaseViewHolder>(ArrayList()) {

    companion object {
        const val TYPE_ADD = 0
    }

    private var mAdapterListener: OnAdapterListener? = null
    /**
     * Shadows the constructor parameter and is filled in init before the first tile check.
     */
    private var maxPreviewSize = 0

    init {
        // Item types: TYPE_ADD, 1 = image, 2 = video
        addItemType(TYPE_ADD, R.layout.game_breakrules_report_item_add)
        addItemType(
            MediaVO.TYPE_IMAGE,
            R.layout.game_breakrules_report_item_image_preview
        )
        addItemType(
            MediaVO.TYPE_VIDEO,
            R.layout.game_breakrules_report_item_video_preview
        )
        this.maxPreviewSize = maxPreviewSize
        // The list is still empty here, so this adds the add tile as the first item.
        checkAddMediaItemChange()
        super.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.layout_add -> {
                    mAdapterListener?.onShowPictureSelector()
                }
                R.id.ibtn_remove -> {
                    removeMedia(i)
                    // The listener hears about the removal after it has happened, so position i
                    // now points at whatever item moved into that slot.
                    mAdapterListener?.onRemoveItem(position = i)
                }
                else -> {
                    mAdapterListener?.onMediaPreview(i)
                }
            }
        }
    }

    private fun addAddMediaItem() {
        addData(MediaVO(TYPE_ADD, null))
    }

    private fun removeAddMediaItem() {
        if (itemCount > 0) {
            // Assumes the add tile is always last, which the mutators keep by inserting ahead of
            // it.
            remove(itemCount - 1)
        }
    }

    /**
     * With maxPreviewSize 3, [img, img, add] has count 3 and is left alone; adding a third image
     * gives [img, img, img, add], count 4, so the tile is dropped; removing one image leaves count
     * 2 with an image last, so the tile comes back.
     */
    private fun checkAddMediaItemChange() {
        if (itemCount == 0) {
            addAddMediaItem()
        } else if (itemCount < maxPreviewSize) {
            val lastItem = getItem(itemCount - 1)
            if (lastItem?.media_type != TYPE_ADD) {
                addAddMediaItem()
            }
        } else if (itemCount > maxPreviewSize) {
            val lastItem = getItem(itemCount - 1)
            if (lastItem?.media_type == TYPE_ADD) {
                removeAddMediaItem()
            }
        }
    }

    val mediaData: List<MediaVO>
        get() {
            val allData = data
            val mediaData: MutableList<MediaVO> = ArrayList()
            for (item in allData) {
                if (item.media_type == MediaVO.TYPE_IMAGE
                    || item.media_type == MediaVO.TYPE_VIDEO
                ) {
                    mediaData.add(item)
                }
            }
            return mediaData
        }

    fun setNewMedia(medias: List<MediaVO>) {
        setNewData(medias)
        checkAddMediaItemChange()
    }

    fun addMedia(media: MediaVO) {
        // Inserting at itemCount - 1 places the new media just ahead of the trailing add tile.
        addData(itemCount - 1, media)
        checkAddMediaItemChange()
    }

    fun addMedia(medias: List<MediaVO>) {
        addData(itemCount - 1, medias)
        checkAddMediaItemChange()
    }

    fun addMedia(position: Int, media: MediaVO) {
        // Only positions ahead of the last item are accepted; others are skipped silently, but the
        // tile check still runs.
        if (position < itemCount - 1 && position >= 0) {
            addData(position, media)
        }
        checkAddMediaItemChange()
    }

    fun removeMedia(position: Int) {
        if (position < itemCount) {
            remove(position)
        }
        checkAddMediaItemChange()
    }

    fun setOnAdapterListener(listener: OnAdapterListener) {
        mAdapterListener = listener
    }

    /**
     * The view type chosen in init decides the binding; the add tile falls to the else branch.
     */
    override fun convert(holder: BaseViewHolder, item: MediaVO) {
        when (holder.itemViewType) {
            MediaVO.TYPE_IMAGE -> {
                showImagePreview(holder, item)
            }
            MediaVO.TYPE_VIDEO -> {
                showVideoPreview(holder, item)
            }
            else -> {
                // The add tile registers only its own layout for clicks, which routes to
                // onShowPictureSelector.
                holder.addOnClickListener(R.id.layout_add)
            }
        }
    }

    private fun showImagePreview(holder: BaseViewHolder, item: MediaVO) {
        Glide.with(mContext)
            .load(item.media_uri)
            .crossFade()
            .into(holder.getView<ImageView>(R.id.iv_preview))
        holder.addOnClickListener(R.id.iv_preview)
        holder.addOnClickListener(R.id.ibtn_remove)
    }

    private fun showVideoPreview(holder: BaseViewHolder, item: MediaVO) {
        Glide.with(mContext)
            .load(item.media_uri)
            .crossFade()
            .into(holder.getView<ImageView>(R.id.iv_preview))
        holder.addOnClickListener(R.id.iv_preview)
        holder.addOnClickListener(R.id.ibtn_remove)
    }

    interface OnAdapterListener {
        fun onShowPictureSelector()
        fun onMediaPreview(position: Int)
        fun onRemoveItem(position: Int)
    }
}
