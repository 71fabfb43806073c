/*
 * Dialog that lists game version names from GameRepertory in a RecyclerView and passes the tapped
 * name to an OnDialogListener. The chained setters must run before the view is created, because
 * the listener is read at tap time and the all-entry flag is read each time a result arrives. Each
 * loading or successful result replaces the list, while a failed one only shows a toast and keeps
 * the current rows.
 */
package com.android.box.ui.common

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basis.app.dialog.binding.BaseBindingDialogFragment
import com.android.basis.util.ToastUtils
import com.android.box.bean.game.GameNameBean
import com.android.box.data.game.GameRepertory
import com.android.box.databinding.CommonGameVersionDialogCommentBinding
import com.android.box.http.datasource.Result
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * GameVersionDialogFragment
 */
class GameVersionDialogFragment : BaseBindingDialogFragment<CommonGameVersionDialogCommentBinding>() {
    private var dialogListener: OnDialogListener? = null
    private var addQueryAllItem = false

    /**
     * 是否添加 全部 Item
     */
    fun addQueryAllItem(): GameVersionDialogFragment {
        addQueryAllItem = true
        return this
    }

    fun setDialogListener(l: OnDialogListener): GameVersionDialogFragment {
        dialogListener = l
        return this
    }

    /**
     * 版本名称列表, 需要时以 全部 开头
     */
    private fun getVersionNames(data: List<GameNameBean>?): List<String?> {
        val list: MutableList<String?> = ArrayList()

        if (addQueryAllItem) {
            list.add("全部")
        }
        data?.run {
            list.addAll(this.map { it.title })
        }
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val adapter = GameVersionAdapter()
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            dialogListener?.run {
                // With the all entry enabled, position 0 hands the listener that entry's text
                // rather than a game title.
                onSelectVersion(adapter.getItem(position) ?: "")
            }
        }
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        GameRepertory.getGameVersionNames().observe(this) { result: Result<List<GameNameBean>> ->

            if (result.isLoading) {  // show default data
                adapter.setNewData(getVersionNames(result.data))
                return@observe
            }
            if (!result.success()) {
                ToastUtils.showToast(result.message)
                return@observe
            }
            adapter.setNewData(getVersionNames(result.data))
        }
    }

    interface OnDialogListener {
        /**
         * 选择版本
         *
         * @param game 游戏名称
         */
        fun onSelectVersion(game: String?)
    }
}
