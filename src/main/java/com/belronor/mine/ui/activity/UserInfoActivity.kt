/*
 * Shows the signed-in user's profile from the cached user info and lets the user replace the
 * avatar. Tapping the avatar row opens a photo album with request code 23. The chosen photo is
 * shown at once, compressed, and uploaded through MineViewModel. The upload's string result is
 * sent to relName as a JSON body {"img": ...}. When that succeeds, the new image is written into
 * the cached user info and a "Relname" event is posted, which this screen also observes.
 */
package com.belronor.mine.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.belronor.common.base.BaseActivity
import com.belronor.common.impl.ImgCompressLinster
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppHelper
import com.belronor.common.utils.GlideUtil
import com.belronor.common.utils.ImageLoadUtil
import com.belronor.common.utils.ImageUtil
import com.belronor.common.utils.MMkvHelper
import com.belronor.common.utils.ToastUtil
import com.belronor.common.widget.GlideEngine
import com.belronor.mine.R
import com.belronor.mine.databinding.ActivityUserinfoBinding
import com.belronor.mine.viewmodel.MineViewModel
import com.google.gson.Gson
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * 类描述：用户专属界面信息
 */
class UserInfoActivity : BaseActivity<ActivityUserinfoBinding>() {
    private val mineViewModel: MineViewModel by viewModel()
    /**
     * Avatar path carried between steps: first the local photo path, then the value returned by
     * the upload. This is the value saved into the cached user info once okLiveData delivers.
     */
    private var userImg : String? =null

    /**
     * Each field reads the cached user info separately; a missing record leaves the texts and
     * image as null.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.let {
            it.tvName.text = MMkvHelper.getUserInfo()?.name
            it.tvPhone.text = MMkvHelper.getUserInfo()?.phone
            it.tvID.text = MMkvHelper.getUserInfo()?.idCard
            it.tvAddress.text = MMkvHelper.getUserInfo()?.townshipName
            it.tvArea.text = MMkvHelper.getUserInfo()?.villageName
            GlideUtil.getInstance().loadCircleImage( mBinding?.ivHead,MMkvHelper.getUserInfo()?.img)
        }
    }

    override fun initData() {
        super.initData()
        // A "Relname" event refreshes only the name and ID card, including the event this screen
        // posts itself after saving the avatar.
        LiveEventBus.get<Any>("Relname").observe(this) {
            mBinding?.let { it ->
                it.tvName.text = MMkvHelper.getUserInfo()?.name
                it.tvID.text = MMkvHelper.getUserInfo()?.idCard
            }

        }
    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.let {
            it.cl1.setOnClickListener {
                // Request code 23 must match the check in onActivityResult, or the picked photo is
                // ignored.
                EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance())
                    .start(23)
            }

            it.cl3.setOnClickListener {
                val Intent = Intent(AppHelper.mContext, RealNameAc::class.java)
                startActivity(Intent)
            }
        }


    }

    override fun getLayoutId(): Int {
        return R.layout.activity_userinfo
    }

    override
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for request 23 that carries data is handled; the photo list is
        // read under the album's result key.
        if (requestCode == 23 && resultCode == Activity.RESULT_OK && data != null) {
            var photos = data.getParcelableArrayListExtra<Photo>(
                "keyOfEasyPhotosResult"
            )
            photos?.let {
                // The first selected photo is previewed locally before any upload, so the view
                // changes even if the upload later fails.
                ImageLoadUtil.localCircleImage(mBinding?.ivHead,it[0].path)
                userImg = it[0].path
                ImageUtil.openCompress(
                    it[0].path,
                    object : ImgCompressLinster<File>() {
                        override fun success(file: File) {
                            // Loading starts only once compression succeeds; it is dismissed in
                            // the okLiveData observer.
                            showLoading()
                            mineViewModel.uploadImg(file)
                        }
                    })
            }
        }
    }

    override fun registerObserve() {
        super.registerObserve()
        mineViewModel.imageLiveData.observe(this, object : IStateObserver<String>(null) {
            override fun onDataChange(data: String?) {
                super.onDataChange(data)
                if (data != null) {
                    // A trailing comma is dropped first, e.g. "a.png," becomes "a.png"; otherwise
                    // the value is kept whole. Both branches then send {"img": value} as JSON to
                    // relName.
                    if (data.endsWith(",")){
                        userImg = data.substring(0, data.length - 1)
                        val jsonHashMap =
                            HashMap<String?, String?>().apply {
                                put("img", userImg)
                            }

                        val toJson = Gson().toJson(jsonHashMap)
                        mineViewModel?.relName(toJson)
                    }else{
                        userImg = data!!
                        val jsonHashMap =
                            HashMap<String?, String?>().apply {
                                put("img", userImg)
                            }

                        val toJson = Gson().toJson(jsonHashMap)
                        mineViewModel?.relName(toJson)
                    }


                }
            }

            override fun onReload(v: View?) {

            }
        })


        mineViewModel.okLiveData.observe(this, object : IStateObserver<Any>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()
                // The cache is updated only when a path is set and cached user info exists.
                // Posting "Relname" then refreshes the name and ID card on this screen.
                userImg?.let {
                    val userInfo = MMkvHelper.getUserInfo()
                    if (userInfo != null) {
                        userInfo.img = it
                        MMkvHelper.saveUserInfo(userInfo)
                        LiveEventBus.get<String>("Relname").post("")
                    }
                }
                // The toast shows whenever okLiveData delivers, even if nothing was written to the
                // cache.
                ToastUtil.show(getString(R.string.updateSuccess))
            }

            override fun onReload(v: View?) {

            }
        })
    }

}
