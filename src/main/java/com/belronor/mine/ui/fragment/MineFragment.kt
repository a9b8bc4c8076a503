/*
 * Builds the profile screen: initView starts a version check, wires each row's click handler and
 * fills phone, name and avatar from stored user info. registerObserve receives the version result;
 * a newer server version is kept in versonBean so the version row can open an update dialog,
 * otherwise the installed version is shown. initData reloads the avatar whenever a "Relname" event
 * is posted. Picking a language stores it, applies it on older platforms, then reopens the main
 * activity and finishes the current one.
 */
package com.belronor.mine.ui.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.belronor.common.base.BaseFragment
import com.belronor.common.bean.VersonBean
import com.belronor.common.dialog.VersionDialog
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppH5Util
import com.belronor.common.utils.GlideUtil
import com.belronor.common.utils.LanguageUtil
import com.belronor.common.utils.MMkvHelper
import com.belronor.common.utils.PickerDialogUtil
import com.belronor.common.utils.ToastUtil
import com.belronor.mine.R
import com.belronor.mine.databinding.FragmentMineBinding
import com.belronor.mine.ui.activity.SettingAc
import com.belronor.mine.ui.activity.UserInfoActivity
import com.belronor.mine.viewmodel.MineViewModel
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.Locale

@Route(path = "/moduleMine/main")
class MineFragment : BaseFragment<FragmentMineBinding>() {
    private val mineViewModel: MineViewModel by viewModel()
    /**
     * Set only when the server reports a newer version; while null, tapping the version row shows
     * a toast instead of the update dialog.
     */
    private var versonBean: VersonBean? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The check starts before the binding null check, so it runs even when no binding exists.
        mineViewModel.checkVerson()
        val binding = mBinding ?: return
        binding.apply {
            ivHead.setOnClickListener {
                startActivity(Intent(activity, UserInfoActivity::class.java))
            }
            tv1.setOnClickListener {
                // The order of entries matters: the picked index goes straight to setLanguage,
                // where 0 and 1 select the locales.
                val list: MutableList<String> = ArrayList()
                list.add("简体中文")
                list.add("\u0f56\u0f56\u0f7c\u0f51\u0f0b\u0f40\u0fb1\u0f72\u0f0b\u0f66\u0f90\u0f51\u0f0b\u0f61\u0f72\u0f42\u0f0d\u0f0d")
                val activity = activity ?: return@setOnClickListener
                val optionPicker = OptionPicker(activity)
                // Finishing the host activity after opening the main route makes screens rebuild
                // with the newly chosen language.
                val pickerDialogUtil = PickerDialogUtil(optionPicker, list, OnOptionPickedListener { index, item ->
                    setLanguage(index)
                    ARouter.getInstance().build("/module_app/MainActivity").navigation()
                    activity.finish()
                })
                pickerDialogUtil.optionDialog()
            }
            tv2.setOnClickListener {
                ARouter.getInstance().build("/module_Work/eventList").navigation()
            }
            tv3.setOnClickListener {
                val url = AppH5Util.getH5Url(3,"关于我们",true)
                
                ARouter.getInstance().build("/module_web/WebAc")
                    .withString("key_webview_path",url)
                    .navigation()
            }
            tvVersion.setOnClickListener {
                // versonBean is filled only by the observer, so a tap before the check returns
                // always gives the toast.
                versonBean?.let {
                    val dialog = VersionDialog(mContext, it)
                    XPopup.Builder(mContext)
                        .asCustom(dialog).show()
                } ?: ToastUtil.show("已经是最新版本")
            }
            tv5.setOnClickListener {
                startActivity(Intent(activity, SettingAc::class.java))
            }
            // Phone and name become visible only when non-null; otherwise the views keep their
            // layout visibility.
            MMkvHelper.getUserInfo()?.apply {
                phone?.let {
                    tvPhone.visibility = View.VISIBLE
                    tvPhone.text = it
                }
            }
            MMkvHelper.getUserInfo()?.apply {
                name?.let {
                    tvName.visibility = View.VISIBLE
                    tvName.text = it
                }
            }
            GlideUtil.getInstance().loadCircleImage(ivHead, MMkvHelper.getUserInfo()?.img)
        }
    }

    override fun initData() {
        super.initData()
        // Any event on this key, whatever its payload, reloads the avatar from storage, so the
        // sender must save the new image first.
        LiveEventBus.get<Any>("Relname").observe(this) {
            GlideUtil.getInstance().loadCircleImage(mBinding?.ivHead, MMkvHelper.getUserInfo()?.img)
        }
    }

    override fun registerObserve() {
        mineViewModel.versonLiveData.observe(this, object : IStateObserver<VersonBean>(null) {
            override fun onDataChange(data: VersonBean?) {
                super.onDataChange(data)
                data?.let {
                    data.version?.let { serverVersion ->
                        // Installed version is older than the server's
                        if ((AppUtils.getAppVersionName().toDouble() - serverVersion.toDouble()) < 0) {
                            mBinding?.tvVersion?.text = getString(R.string.mine6)
                            versonBean = data
                        } else {
                            // Reached when the installed version is equal or newer; versonBean is
                            // not cleared here, so a bean stored by an earlier result still stays.
                            val version = AppUtils.getAppVersionName()
                            mBinding?.tvVersion?.text = "v$version"

                        }
                    }
                }

            }

            override fun onReload(v: View?) {}
        })
    }

    fun setLanguage(type: Int) {
        // An index other than 0 or 1 leaves locale null and stores nothing, yet updateLanguage is
        // still called.
        var locale: Locale? = null
        when (type) {
            0 -> {
                locale = Locale.SIMPLIFIED_CHINESE
                MMkvHelper.put("Language", locale.getLanguage());
            }
            1 -> {
                locale = Locale("bo", "rCN", "")
                // Only the language code is stored under "Language", not the country or variant.
                MMkvHelper.put("Language", locale.getLanguage());
                Log.d("dd", MMkvHelper.getString("Language", Locale.getDefault().getLanguage()).toString())
            }
        }
        updateLanguage(locale)

    }

    fun updateLanguage(newLanguage: Locale?) {
        // From API 24 (N) on, nothing is applied here, so only the stored "Language" value
        // changes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            LanguageUtil.changeAppLanguage(activity, newLanguage);
        }
    }
}
