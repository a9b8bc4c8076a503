/*
 * Turns caller input (files or JSON strings) into OkHttp request bodies and hands each MineApi
 * call to BaseRepository's executeResp together with a StateLiveData. The upload methods build a
 * form multipart body and pass on only its parts, while the JSON methods wrap the string as
 * application/json.
 */
package com.belronor.mine.repo

import com.belronor.common.base.BaseRepository
import com.belronor.common.bean.VersonBean
import com.belronor.common.network.net.StateLiveData
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class MineRepo(private val service: MineApi) : BaseRepository() {

    suspend fun uploadImg(file: File, liveData: StateLiveData<String>) {
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        //File
        val reqFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        builder.addFormDataPart("files", file.name, reqFile)
        //创建RequestBody
        val body: MultipartBody = builder.build()
        // Only the parts are passed because uploadImage takes @Part items, so Retrofit assembles
        // them into its own multipart request and this built body is never sent.
        val list= body.parts
        executeResp( { service.uploadImage(list) }, liveData)
    }

    suspend fun uploadImg(fileList: List<File>, liveData: StateLiveData<String>) {
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)

        // Every file becomes a part named "files", so three files give three parts under the same
        // name; an empty list makes build() throw IllegalStateException before any request is
        // made.
        for (i in 0 until fileList.size) {
            val reqFile = fileList.get(i).asRequestBody("multipart/form-data".toMediaTypeOrNull())
            builder.addFormDataPart("files", fileList.get(i).name, reqFile)
        }

        val body: MultipartBody = builder.build()
        val list= body.parts

        executeResp( { service.uploadImage(list) }, liveData)

    }



    /**
     * 修改用户头像
     */
    suspend fun userHeadImg(json:String,liveData: StateLiveData<Any>){
        // The JSON string is sent exactly as given, with no parsing here.
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.userHeadImg(body) }, liveData)
    }

    /**
     * 修改密码
     */
    suspend fun changePwd(json:String,liveData: StateLiveData<Any>){
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.changePwd(body) }, liveData)
    }

    /**
     * 检查版本
     */
    suspend fun checkVerson( liveData: StateLiveData<VersonBean>) {

        // No request body is needed, and the result is delivered as a VersonBean.
        executeResp({ service.checkVerson() }, liveData)
    }


    /**
     * 实名认证
     */
    suspend fun relName(json:String,liveData: StateLiveData<Any>){
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.relName(body) }, liveData)
    }
}
