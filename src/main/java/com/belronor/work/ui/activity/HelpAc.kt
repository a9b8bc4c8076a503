/*
 * Shows a resident's record passed in under the "HelpBean" extra and collects a help type, a
 * helper and help content, then submits them as one JSON string. Pickers put the display name of
 * each choice into a TextView's text and its code into the same view's tag, and the submit step
 * reads those tags back. Tapping the helper field shows a loading state and asks the view model
 * for helpers, and labelLiveData later opens the picker. A successful insert arrives through
 * submitLiveData, which opens the help list and closes this screen.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.belronor.common.base.BaseActivity
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.bean.LabeBean
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.PickerDialogUtil
import com.belronor.common.utils.ToastUtil
import com.belronor.common.widget.DictionDateManger
import com.belronor.work.R
import com.belronor.work.bean.HelpBean
import com.belronor.work.databinding.AcHelpBinding
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.GsonBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList

class HelpAc : BaseActivity<AcHelpBinding>() {

    private val workViewModel: WorkViewModel by viewModel()
    private var helpBean: HelpBean? = null
    /**
     * Read once when the activity is created, so the "help_type" options come from whatever the
     * dictionary manager held at that moment.
     */
    private val dictionaryMap = DictionDateManger.getDictionBeanMap()

    override fun initView(savedInstanceState: Bundle?) {

        // If the extra is missing, helpBean stays null, the read-only rows stay blank, and the
        // submit button does nothing.
        helpBean = intent.getParcelableExtra("HelpBean")
        val mBinding = mBinding ?: return
        helpBean?.let {
            mBinding.tvRight1.text = helpBean?.populationName
            mBinding.tvRight2.text = helpBean?.sexDict
            mBinding.tvRight3.text = helpBean?.idCardRaceDict
            mBinding.tvRight4.text = helpBean?.gridName
            mBinding.tvRight5.text = helpBean?.buildingName
            mBinding.tvRight6.text = helpBean?.houseName
            mBinding.tvRight7.text = helpBean?.idCard
            mBinding.tvRight8.text = helpBean?.labels
            mBinding.tvRight9.text = helpBean?.phoneNumber
            mBinding.tvRight10.text = helpBean?.birthday

            //户口性质 特殊处理
            mBinding.tvRight11.text = helpBean?.residenceBookletNatureDict
            // The text shows the readable value while the tag keeps the raw code, the same
            // text/tag pairing used by the pickers below.
            mBinding.tvRight11.tag = helpBean?.residenceBookletNature

            mBinding.tvRight12.text = helpBean?.residenceReligionDict
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_help
    }

    override fun registerEvent() {
        super.registerEvent()
        val mBinding = mBinding ?: return
        // The picker is not opened here; it opens in the labelLiveData observer once the helper
        // list arrives.
        mBinding.tvRight14.setOnClickListener { view ->
            showLoading()
            workViewModel.helpPeopleSelect()
        }

        mBinding.tvRight13.setOnClickListener { view ->
            val helpType = dictionaryMap["help_type"]

            // The chosen entry's state becomes the tag that httpParameter sends as "type".
            PickerDialogUtil(OptionPicker(this), helpType) { picker, data ->
                val type = data as DictionaryBean
                mBinding.tvRight13.text = type.name
                mBinding.tvRight13.tag = type.state
            }.optionDialog()
        }

        mBinding.tvSubmit.setOnClickListener {
            if (helpBean == null) {
                return@setOnClickListener
            }
            if (checkEdit()) {
                showLoading()
                val httpParameter = this.httpParameter()
                workViewModel.insertHelp(httpParameter)
            }
        }

    }


    /**
     * 如果字段为空 做一个动画提示
     */
    private fun checkEdit(): Boolean {
        // Fields are checked in order 13, 14, 15, and only the first empty one is scrolled to and
        // shaken, so each tap flags at most one field. With no binding the check passes.
        val mBinding = mBinding ?: return true
        if (TextUtils.isEmpty(mBinding.tvRight13.text.toString())) {
            setAnimal(mBinding.tvRight13)
            return false
        } else if (TextUtils.isEmpty(mBinding.tvRight14.text.toString())) {
            setAnimal(mBinding.tvRight14)
            return false
        } else if (TextUtils.isEmpty(mBinding.tvRight15.text.toString())) {
            setAnimal(mBinding.tvRight15)
            return false
        }
        return true
    }


    /**
     * Scrolls the form so the empty field's top edge is in view, then plays the shake animation on
     * that field.
     */
    private fun setAnimal(view: TextView) {
        mBinding?.let {
            it.scrollView?.let {
                it.scrollTo(0, view.top)
            }
        }
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_textview_shake))
    }

    /**
     * Builds the request body from the resident id, the help type and helper codes held in the
     * tags, and the typed content. Entries equal to "" are dropped, but null entries are kept and
     * written as JSON null because of serializeNulls. Example: id 7, type tag "2", helper tag
     * "15", content "visit" gives
     * {"beHelpedPeopleId":"7","type":"2","helpPeopleId":"15","helpContent":"visit"}, with key
     * order set by the HashMap.
     */
    private fun httpParameter(): String {
        val map = hashMapOf<String, String?>()
            mBinding?.let {
                helpBean?.let { bean ->
                    map["beHelpedPeopleId"] = bean.id.toString()
                }
                map["type"] = it.tvRight13.tag.toString()
                map["helpPeopleId"] = it.tvRight14.tag.toString()
                map["helpContent"] = it.tvRight15.text.toString()
            }

        val iterator = map.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val value = entry.value
            if (value == "") iterator.remove()
        }
        val create = GsonBuilder().serializeNulls().create()
        return create.toJson(map)
    }

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.labelLiveData.observe(this, object : IStateObserver<List<LabeBean>?>(null) {
            override fun onDataChange(data: List<LabeBean>?) {
                super.onDataChange(data)
                dismissLoading()
                // Loading is dismissed even when data is null, and in that case no picker is
                // shown.
                if (data != null) {
                    val helpPeopleList: MutableList<DictionaryBean> = ArrayList()
                    for (labeBean in data) {
                        val dictionaryBean = DictionaryBean()
                        dictionaryBean.name = labeBean.value
                        // Each label's value becomes the shown name and its key becomes the code
                        // stored in tvRight14's tag.
                        dictionaryBean.state = labeBean.key
                        helpPeopleList.add(dictionaryBean)
                    }

                    PickerDialogUtil(OptionPicker(this@HelpAc), helpPeopleList) { picker, data ->
                        val type = data as DictionaryBean
                        mBinding?.tvRight14.let {
                            it?.text = type.name
                        }

                        mBinding?.tvRight14?.tag = type.state
                    }.optionDialog()
                }

            }
            override fun onReload(v: View?) {

            }
        })



        workViewModel.submitLiveData.observe(this, object : IStateObserver<Any>(null) {
            override fun onDataChange(data: Any) {
                super.onDataChange(data)
                dismissLoading()
                // The list screen is started before finish(), so pressing Back does not return to
                // the submitted form.
                startActivity(Intent(this@HelpAc, HelpListAc::class.java))
                ToastUtil.show("提交成功")
                finish()
            }

            override fun onReload(v: View?) {

            }
        })

    }

}
