/*
 * Serves hard-coded comment pages to the list screen instead of loading them. Each call wraps a
 * fresh list in a new LiveData whose value is already set, so an observer gets it as soon as it
 * subscribes. A single flag makes the second page available once and empty afterwards.
 */
package com.android.box.ui.common.comment.comments

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.basis.app.mvvm.BaseViewModel
import com.android.box.bean.BasePageBean
import com.android.box.bean.CommentBean
import com.android.box.http.datasource.Result

class CommentViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Becomes true on the first getNextPageData call and stays true for the lifetime of this view
     * model.
     */
    private var mPageEnd = false

    /**
     * Always returns the same four comments. Each one's arguments are, in order: avatar URL,
     * username, time text, like count and content.
     */
    fun getRefreshData(): LiveData<Result<BasePageBean<CommentBean>>> {
        val list = mutableListOf<CommentBean>(
            CommentBean("https://avatar.example/user-avatar/1.image", "评论者1", "30分钟前", 2866, "为实现一体化高质量发展点赞 [微风][微风]"),
            CommentBean("https://avatar.example/user-avatar/2.image", "评论者2", "40分钟前", 0, "长三角生态绿色一体化发展，构建新发展格局，构建美丽长三角！"),
            CommentBean("https://avatar.example/user-avatar/3.image", "评论者3", "50分钟前", 895, "人与自然和谐共生，提升长三角一体化发展，统筹兼顾科技创新，迈向持续发展为子孙后代着想。"),
            CommentBean("https://avatar.example/user-avatar/4.image", "评论者4", "1小时前", 1593, "一体化，就是要各地要统筹兼顾，不是各搞各的，单打独斗，要有大局观。"),
        )
        return MutableLiveData<Result<BasePageBean<CommentBean>>>().apply {
            value = Result.success(BasePageBean(0, 0, list))
        }
    }

    fun getNextPageData(): LiveData<Result<BasePageBean<CommentBean>>> {
        // Example: the first call flips the flag and returns comments 5 to 8. The second call, and
        // any later one, returns a page with an empty list.
        if (mPageEnd) {
            return MutableLiveData<Result<BasePageBean<CommentBean>>>(Result.success(BasePageBean(1, 1, arrayListOf())))
        } else {
            mPageEnd = true
        }
        val list = mutableListOf<CommentBean>(
                CommentBean("https://avatar.example/user-avatar/5.image", "评论者5", "2天前", 989, "潮起长三角，奋楫一体化，为奋进的长三角点赞！"),
                CommentBean("https://avatar.example/user-avatar/6.image", "评论者6", "3小时前", 22, "支持经济日报言论！"),
                CommentBean("https://avatar.example/user-avatar/7.image", "评论者7", "1天前", 689, "长三角生态绿色一体化示范区硕果累累 ，应及时在有条件的地区推广 。"),
                CommentBean("https://avatar.example/user-avatar/8.image", "评论者8", "1天前", 452, "为实现一体化高质量发展， 长三角生态绿色一体化示范区硕果累累 ，应及时在有条件的地区推广"),
        )
        return MutableLiveData<Result<BasePageBean<CommentBean>>>().apply {
            value = Result.success(BasePageBean(1, 1, list))
        }
    }
}
