/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation at runtime from
 * the annotations, so each method here describes a request rather than running code. Each method
 * returns an unstarted Call<ResponseBody>. Nothing is sent until the caller executes or enqueues
 * it, and a Call runs once, so it must be cloned to retry. The raw body comes back undecoded, so
 * decoding it and closing it fall to the caller. Relative paths without a leading slash are
 * appended to the base URL's path.
 */
package com.melratra.utils

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface API {
    // login API
    @FormUrlEncoded
    @POST("api/v1/login")
    fun login(
        @Field("email") email: String,
        @Field("password") password: String
    ): Call<ResponseBody>

    // forgot password  API
    @FormUrlEncoded
    @POST("api/v1/forgotPassword")
    fun forgotPassword(
        @Field("email") email: String
    ): Call<ResponseBody>

    // register API
    @FormUrlEncoded
    @POST("api/v1/register")
    fun register(
        @Field("first_name") first_name: String,
        @Field("last_name") last_name: String,
        @Field("email") email: String,
        @Field("password") password: String
    ): Call<ResponseBody>

    // getStandard  API
    @GET("api/v1/standardList")
    fun standardList(
        @Header("Authorization") token: String,
        @Query("page") page: String
    ): Call<ResponseBody>

    // getSubject  API
    @FormUrlEncoded
    @POST("api/v1/subjectList")
    fun subjectList(
        @Header("Authorization") token: String,
        @Field("standard_id") standard_id: String,
        @Field("page") page: String
    ): Call<ResponseBody>

    // chapterList  API
    @FormUrlEncoded
    @POST("api/v1/chapterList")
    fun chapterList(
        @Header("Authorization") token: String,
        @Field("standard_id") standard_id: String,
        @Field("subject_id") chapterList: String,
        @Field("page") page: String
    ): Call<ResponseBody>

    // video material  API
    @FormUrlEncoded
    @POST("api/v1/videoMaterialList")
    fun videoMaterialList(
        @Header("Authorization") token: String,
        @Field("standard_id") standard_id: String,
        @Field("subject_id") subject_id: String,
        @Field("chapter_id") chapter_id: String,
        @Field("page") page: String
    ): Call<ResponseBody>

    // quiz list  API
    @FormUrlEncoded
    @POST("api/v1/quizList")
    fun quizList(
        @Header("Authorization") token: String,
        @Field("chapter_id") chapter_id: String,
        @Field("type") type: String,
    ): Call<ResponseBody>

    // question list  API
    @FormUrlEncoded
    @POST("api/v1/examQuestionList")
    fun examQuestionList(
        @Header("Authorization") token: String,
        @Field("standard_id") standard_id: String,
        @Field("subject_id") subject_id: String,
        @Field("chapter_id") chapter_id: String,
        @Field("test_id") test_id: String,
        @Field("isMcq") isMcq: String
    ): Call<ResponseBody>

    // test list  API
    @FormUrlEncoded
    @POST("api/v1/testList")
    fun testList(
        @Header("Authorization") token: String,
        @Field("standard_id") standard_id: String,
        @Field("subject_id") subject_id: String,
        @Field("chapter_id") chapter_id: String,
        @Field("isMcq") isMcq: String
    ): Call<ResponseBody>

    // notes  API
    @FormUrlEncoded
    @POST("api/v1/noteList")
    fun noteList(
        @Header("Authorization") token: String,
        @Field("standard_id") standard_id: String,
        @Field("subject_id") subject_id: String,
        @Field("chapter_id") chapter_id: String,
        @Field("page") page: String
    ): Call<ResponseBody>

    // notification list  API
    @GET("api/v1/notificationList")
    fun notificationList(
        @Header("Authorization") token: String,
        @Query("page") page: String
    ): Call<ResponseBody>

    // update Device token  API
    @FormUrlEncoded
    @POST("api/v1/addUserDevice")
    fun addUserDevice(
        @Field("device_type") device_type: String,
        @Field("device_token") device_token: String
    ): Call<ResponseBody>

    // get plans API
    @GET("api/v1/getPlans")
    fun getPlans(
        @Header("Authorization") token: String
    ): Call<ResponseBody>

    // create order API
    @FormUrlEncoded
    @POST("api/v1/createTransaction")
    fun createTransaction(
        @Header("Authorization") token: String,
        @Field("user_id") userid: String,
        @Field("plan_id") planId: String,
        @Field("notes") notes: String,
        @Field("amount") amount: String
    ): Call<ResponseBody>

    // update order API
    @FormUrlEncoded
    @POST("api/v1/updateTransaction")
    fun updateTransaction(
        @Header("Authorization") token: String,
        @Field("order_id") orderId: String,
        @Field("transaction_id") transactionId: String,
        @Field("user_id") userid: String,
        @Field("plan_id") planId: String
    ): Call<ResponseBody>

    // get past paper list API
    @FormUrlEncoded
    @POST("api/v1/pastPaperList")
    fun pastPaperList(
        @Header("Authorization") token: String,
        @Field("standard_id") standard_id: String,
        @Field("subject_id") subject_id: String,
        @Field("page") page: String
    ): Call<ResponseBody>

    // check current version API
    @GET("api/v1/getAppVersion")
    fun getAppVersion(
    ): Call<ResponseBody>
}
