/*
 * Binds one comment per list row: it loads the avatar with Glide and fills the name, time,
 * like-count and content text views of the shared item layout.
 */
package com.android.box.ui.common.comment.comments

import android.widget.ImageView
import com.android.box.R
import com.android.box.basis.ktfunc.crossFade
import com.android.box.bean.CommentBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CommentAdapter : BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.common_comment_item) {

    override fun convert(holder: BaseViewHolder, item: CommentBean?) {
        // A null item binds nothing, so the row keeps whatever a recycled holder last showed.
        item?.let { model ->
            Glide.with(mContext).load(model.avatar_url)
                    .crossFade()
                    .placeholder(R.drawable.ic_default_game_logo)
                    .error(R.drawable.ic_default_game_logo)
                    .into(holder.getView<ImageView>(R.id.iv_avatar))
            // The child-comment layout is visible only when child_comments is non-empty; otherwise
            // setGone hides it.
            holder.setText(R.id.tv_username, model.username)
                    .setText(R.id.tv_time, model.time.toString())
                    .setText(R.id.tv_favour, model.favour.toString())
                    .setText(R.id.tv_content, model.content)
                    .setGone(R.id.layout_child, model.child_comments.isNotEmpty())
        }
    }
}
