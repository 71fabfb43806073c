package com.android.box.data.user.remote;

import androidx.lifecycle.LiveData;

import com.android.box.bean.user.LoginBean;
import com.android.box.bean.user.UserInfoBean;
import com.android.box.http.datasource.ApiResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Login and user endpoints, all form-encoded POSTs returning LiveData of ApiResult. In
 * getVerifyCode and resetPassword the post field holds a phone number or an email, chosen by type.
 * register and resetPassword send the password twice, as pass and pass2. In editUserInfo Retrofit
 * leaves a null nickname or avatar out of the form.
 */
public interface UserService {

    /**
     * 用户注册
     *
     * @param mobile     手机号码
     * @param verifyCode 验证码
     * @param pass       密码
     */
    @FormUrlEncoded
    @POST("index/Login/reg")
    LiveData<ApiResult<Void>> register(@Field("mobile") String mobile,
                                       @Field("code") String verifyCode,
                                       @Field("pass") String pass,
                                       @Field("pass2") String passAgain,
                                       @Field("email") String email);

    /**
     * 发送验证码
     *
     * @param status  短信发送场景（1：注册，2：找回密码）
     * @param type    验证方式（1：短信，2：邮箱）
     * @param address 手机号码或者邮箱
     */
    @FormUrlEncoded
    @POST("index/Login/get_code")
    LiveData<ApiResult<Void>> getVerifyCode(@Field("status") int status,
                                            @Field("type") int type,
                                            @Field("post") String address);

    /**
     * 重置密码
     *
     * @param type       验证方式（1：短信，2：邮箱）
     * @param address    手机号码/邮箱
     * @param verifyCode 验证码
     * @param pass       密码
     */
    @FormUrlEncoded
    @POST("index/Login/resetPass")
    LiveData<ApiResult<Void>> resetPassword(@Field("type") String type,
                                            @Field("post") String address,
                                            @Field("code") String verifyCode,
                                            @Field("pass") String pass,
                                            @Field("pass2") String passAgain);

    /**
     * 登录
     *
     * @param mobile 手机号码
     * @param pass   密码
     */
    @FormUrlEncoded
    @POST("index/Login/login")
    LiveData<ApiResult<LoginBean>> login(@Field("mobile") String mobile,
                                         @Field("pass") String pass);

    /**
     * 获取个人信息
     *
     * @param token 登录凭证
     */
    @FormUrlEncoded
    @POST("index/user/getUserInfo")
    LiveData<ApiResult<UserInfoBean>> getUserInfo(@Field("token") String token);

    /**
     * 编辑个人信息
     *
     * @param token    登录凭证
     * @param nickName null 则为不修改昵称
     * @param avatar   null 则为不修改头像
     */
    @FormUrlEncoded
    @POST("index/user/editUserInfo")
    LiveData<ApiResult<Void>> editUserInfo(@Field("token") String token,
                                           @Field("nice_name") String nickName,
                                           @Field("avatar") String avatar);


}
