package com.android.box.data.news.remote;

import androidx.lifecycle.LiveData;

import com.android.box.bean.BasePageBean;
import com.android.box.bean.FavourBean;
import com.android.box.bean.TopNewsBean;
import com.android.box.http.datasource.ApiResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service with form-encoded POSTs, each returning LiveData of ApiResult. getFavour and
 * favour post to the same path and differ only in whether the zan field is sent.
 */
public interface NewsService {

    /**
     * 根据type获取资讯列表
     *
     * @param type     新闻类型（1:资讯热点,2:腾讯网,3:防骗指引）
     * @param pageSize 分页
     */
    @FormUrlEncoded
    @POST("index/Article/index")
    LiveData<ApiResult<BasePageBean<TopNewsBean>>> getTopNews(@Field("type") int type, @Field("page") int pageSize);

    /**
     * 获取资讯点赞状态
     *
     * @param token  登录凭证
     * @param newsId 新闻ID
     */
    @FormUrlEncoded
    @POST("index/article/dianzan")
    LiveData<ApiResult<FavourBean>> getFavour(@Field("token") String token, @Field("id") int newsId);

    /**
     * 点赞操作
     *
     * @param token  登录凭证
     * @param newsId 新闻ID
     * @param zan    是否点赞(0为取消点赞，1为点赞）
     */
    @FormUrlEncoded
    @POST("index/article/dianzan")
    LiveData<ApiResult<FavourBean>> favour(@Field("token") String token, @Field("id") int newsId, @Field("zan") int zan);

    /**
     * 资讯评论
     *
     * @param token        登录凭证
     * @param newsId       新闻ID
     * @param commentField 新闻评论内容
     */
    @FormUrlEncoded
    @POST("index/article/comment")
    LiveData<ApiResult<Void>> comment(@Field("token") String token, @Field("id") int newsId, @Field("content") String commentField);

}
