/*
 * Lets the user enter or edit one year's farming output: a year and six crop or feed quantities.
 * If a FarmingBean arrives in the intent, its values prefill the form and submitting updates that
 * record. Otherwise submitting inserts a new one. On submit, checkEdit validates the fields,
 * httpParameter builds a JSON body, and the WorkViewModel call's result arrives through
 * submitLiveData. That result closes the screen and opens the farming list.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.belronor.common.base.BaseActivity
import com.belronor.common.impl.OnTimeSelectListener
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.SelectTimeDialogUtil
import com.belronor.common.utils.ToastUtil
import com.belronor.work.R
import com.belronor.work.bean.FarmingBean
import com.belronor.work.databinding.AcFarmingBinding
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker
import com.google.gson.GsonBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *农业界面
 */
class FarmingAc :
    BaseActivity<AcFarmingBinding>() {
    private val workViewModel by viewModel<WorkViewModel>()
    /**
     * Null means create mode and non-null means edit mode; registerEvent and httpParameter both
     * branch on it, and it is set only once, in initView.
     */
    private var farmingBean: FarmingBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The key "FarmingBean" must match the one FarmingDetailAc uses when it launches this
        // screen for editing.
        farmingBean = intent.getParcelableExtra<FarmingBean>("FarmingBean")
        mBinding?.let {
            farmingBean?.let { bean ->
                it.tvRight1.text = bean.year
                // Numeric outputs are shown through toString, so whatever that produces is what
                // gets sent back unless the user changes it.
                it.tvRight2.text = bean.highlandBarleyOutput.toString()
                it.tvRight3.text = bean.peasOutput.toString()
                it.tvRight4.text = bean.wheatOutput.toString()
                it.tvRight5.text = bean.potatoOutput.toString()
                it.tvRight6.text = bean.fritillariaOutput.toString()
                it.tvRight7.text = bean.grassFeedOutput.toString()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.ac_farming

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.let {
            it.tvRight1.setOnClickListener {
                // The year field is filled only from the picker's callback; the chosen time string
                // replaces the field's current text.
                SelectTimeDialogUtil().brithdayTime(BirthdayPicker(this),object :OnTimeSelectListener{
                    override fun onTime(time: String) {
                        mBinding?.let {
                            it.tvRight1.text = time
                        }
                    }
                })
            }
            // Both branches run the same validation and build the same body; only the ViewModel
            // call differs, chosen by whether a bean was passed in.
            it.tvSubmit.setOnClickListener {
                if (farmingBean == null) {
                    if (checkEdit()) {
                        showLoading()
                        val parameter = httpParameter()
                        workViewModel.insertFarming(parameter)
                    }
                }else{
                    if (checkEdit()) {
                        showLoading()
                        val parameter = httpParameter()
                        workViewModel.updateFarming(parameter)
                    }
                }
            }
        }
    }


    /**
     * 检测输入
     *
     * @return true 通过
     */
    private fun checkEdit(): Boolean {
        // Fields are checked top to bottom and the method stops at the first empty one, so only
        // that field is scrolled to and shaken; if the binding is null, it returns true.
        mBinding?.let {
            if (it.tvRight1.text.toString().isEmpty()) {
                setAnimal(it.tvRight1)
                return false
            }
            if (it.tvRight2.text.toString().isEmpty()) {
                setAnimal(it.tvRight2)
                return false
            }
            if (it.tvRight3.text.toString().isEmpty()) {
                setAnimal(it.tvRight3)
                return false
            }
            if (it.tvRight4.text.toString().isEmpty()) {
                setAnimal(it.tvRight4)
                return false
            }
            if (it.tvRight5.text.toString().isEmpty()) {
                setAnimal(it.tvRight5)
                return false
            }
            if (it.tvRight6.text.toString().isEmpty()) {
                setAnimal(it.tvRight6)
                return false
            }
            if (it.tvRight7.text.toString().isEmpty()) {
                setAnimal(it.tvRight7)
                return false
            }
        }
        return true
    }

    private fun setAnimal(view: TextView) {

        mBinding?.let {
            // Scrolls so the rejected field's top edge is in view before the shake animation
            // plays.
            it.scrollView?.scrollTo(0, view.top)
        }

        view.startAnimation(
            AnimationUtils.loadAnimation(
                this@FarmingAc,
                R.anim.translate_textview_shake
            )
        )
    }

    private fun httpParameter(): String {
        val jsonObject = HashMap<String, String>()
        mBinding?.let {
            // The id is added only in edit mode, which lets the server tell which record to
            // update.
            farmingBean?.let {bean->
                jsonObject["id"] = bean.id.toString()
            }
            jsonObject["year"] = it.tvRight1.text.toString()
            jsonObject["highlandBarleyOutput"] = it.tvRight2.text.toString()
            jsonObject["peasOutput"] = it.tvRight3.text.toString()
            jsonObject["wheatOutput"] = it.tvRight4.text.toString()
            jsonObject["potatoOutput"] = it.tvRight5.text.toString()
            jsonObject["fritillariaOutput"] = it.tvRight6.text.toString()
            jsonObject["grassFeedOutput"] = it.tvRight7.text.toString()
        }
        // Removes empty values through the iterator, since removing from the map while looping
        // over it directly would throw ConcurrentModificationException.
        val keys: MutableIterator<Map.Entry<String, String>> =
            jsonObject.entries.iterator()
        while (keys.hasNext()) {
            if ((keys.next().value == "")) {
                keys.remove()
            }
        }
        // Produces a flat JSON object of string values, for example
        // {"year":"2020","peasOutput":"1.5"}; key order follows the HashMap and is not fixed.
        return GsonBuilder().serializeNulls().create().toJson(jsonObject)
    }

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.submitLiveData.observe(this, object : IStateObserver<Any>(null) {
            // Runs when the submit succeeds: it hides the loader, opens the list screen, shows a
            // success toast and closes this form.
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()
                startActivity(Intent(this@FarmingAc, FarmingListAc::class.java))
                ToastUtil.show(msg = "提交成功")
                finish()
            }

            override fun onReload(v: View?) {
            }
        })
    }
}
