/*
 * A list adapter that starts with an empty list and writes each string item into the row's
 * tv_title view, one row per item.
 */
package com.android.box.ui.common

import com.android.box.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 游戏版本名称列表 Adapter（[GameVersionDialogFragment] 使用）
 */
class GameVersionAdapter : BaseQuickAdapter<String?, BaseViewHolder>(
    R.layout.game_version_dialog_item, ArrayList()
) {

    override fun convert(holder: BaseViewHolder, item: String?) {
        // A null item is passed to setText as it is.
        holder.setText(R.id.tv_title, item)
    }
}
