/*
 * Provides a form screen that either edits an existing countryside record or creates a new one.
 * Edit mode applies when the intent carries a CountrysideBean, which prefills every field.
 * tvRight1 shows the chosen area name, and its tag holds the township, community and grid ids.
 * That tag is filled from the bean, or from a HouseBean posted on the "key_search_build" event bus
 * after SearchBuildAc is opened. Submitting validates the fields, serializes them to JSON and
 * calls updateCountryside or insertCountryside on WorkViewModel. A successful submitLiveData
 * result opens the list screen and closes this one.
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
import com.belronor.common.bean.HouseBean
import com.belronor.common.bean.LabeBean
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.PickerDialogUtil
import com.belronor.common.utils.ToastUtil
import com.belronor.work.R
import com.belronor.work.bean.CountrysideBean
import com.belronor.work.databinding.AcCountrysideBinding
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.GsonBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class CountrysideAc : BaseActivity<AcCountrysideBinding>() {
    private val workViewModel: WorkViewModel by viewModel()
    /**
     * When null the screen is in insert mode. When set, its id is sent and submit calls update
     * instead of insert.
     */
    private var countrysideBean: CountrysideBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is absent, every field stays blank and tvRight1 has no tag until an area is
        // chosen.
        countrysideBean = intent.getParcelableExtra("CountrysideBean")
        mBinding?.apply {
            countrysideBean?.let {
                val params = HashMap<String, String>()
                params["townshipId"] = it.townshipId.toString()
                params["communityId"] = it.communityId.toString()
                params["gridId"] = it.gridId.toString()
                tvRight1.text = it.communityName
                // httpParameter merges this tag into the request map, so the three ids travel with
                // the request rather than the displayed name.
                tvRight1.tag = params
                tvName.setText(it.name)
                tvRight2.setText(it.address)
                tvRight3.setText(it.populationNum.toString())
                tvRight4.setText(it.farmerNum.toString())
                tvRight5.setText(it.houseNum.toString())
                tvRight6.setText(it.partNum.toString())
                tvRight7.setText(it.keyHumanNum.toString())
                tvRight8.setText(it.specialFamilyNum.toString())
                tvRight9.setText(it.keyPlaceNum.toString())
                tvRight10.setText(it.area.toString())
                // checkEdit does not check gridNum, so it may be left blank. An empty value is
                // then dropped from the request.
                tvRight11.setText(it.gridNum.toString())
            }
        }

    }

    override fun getLayoutId(): Int = R.layout.ac_countryside

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.apply {
            tvRight1.setOnClickListener {
                // The chosen building does not return as an activity result. It arrives through
                // the LiveEventBus observer registered in initData.
                startActivity(Intent(this@CountrysideAc, SearchBuildAc::class.java))
            }

            tvSubmit.setOnClickListener {
                // The presence of the bean passed in at launch decides between update and insert.
                // Both paths use the same validation and payload builder.
                countrysideBean?.let {
                    if (checkEdit()) {
                        showLoading()
                        workViewModel.updateCountryside(httpParameter())
                    }
                } ?: run {
                    if (checkEdit()) {
                        showLoading()
                        workViewModel.insertCountryside(httpParameter())
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()

        // The observer is bound to this activity's lifecycle. Each posted HouseBean replaces both
        // the displayed grid name and the id map in the tag.
        LiveEventBus.get<HouseBean>("key_search_build").observe(this@CountrysideAc, {
            mBinding?.tvRight1?.text = it.gridName

            val params = HashMap<String, String>()
            params["townshipId"] = it.townshipId.toString()
            params["communityId"] = it.communityId.toString()
            params["gridId"] = it.gridId.toString()
            mBinding?.tvRight1?.tag = params
        })
    }

    /**
     * Checks the required fields in screen order and stops at the first empty one, which is
     * scrolled to and shaken. Only a zero-length string fails, so whitespace counts as filled.
     */
    private fun checkEdit(): Boolean {
        mBinding?.apply {
            if (TextUtils.isEmpty(tvRight1.text.toString())) {
                setAnimal(tvRight1)
                return false
            }

            if (TextUtils.isEmpty(tvName.text.toString())) {
                setAnimal(tvName)
                return false
            }

            if (TextUtils.isEmpty(tvRight2.text.toString())) {
                setAnimal(tvRight2)
                return false
            }

            if (TextUtils.isEmpty(tvRight3.text.toString())) {
                setAnimal(tvRight3)
                return false
            }

            if (TextUtils.isEmpty(tvRight4.text.toString())) {
                setAnimal(tvRight4)
                return false
            }

            if (TextUtils.isEmpty(tvRight5.text.toString())) {
                setAnimal(tvRight5)
                return false
            }

            if (TextUtils.isEmpty(tvRight6.text.toString())) {
                setAnimal(tvRight6)
                return false
            }

            if (TextUtils.isEmpty(tvRight7.text.toString())) {
                setAnimal(tvRight7)
                return false
            }

            if (TextUtils.isEmpty(tvRight8.text.toString())) {
                setAnimal(tvRight8)
                return false
            }

            if (TextUtils.isEmpty(tvRight9.text.toString())) {
                setAnimal(tvRight9)
                return false
            }

            if (TextUtils.isEmpty(tvRight10.text.toString())) {
                setAnimal(tvRight10)
                return false
            }
        }
        return true
    }

    private fun setAnimal(view: TextView) {
        // view.top is measured from the view's parent, so the scroll target is an offset within
        // that parent.
        mBinding?.scrollView?.scrollTo(0, view.top)
        val shake = AnimationUtils.loadAnimation(this@CountrysideAc, R.anim.translate_textview_shake)
        view.startAnimation(shake)// 开始动画
    }

    /**
     * Builds the flat JSON body from the form. For example, in insert mode with gridNum blank, the
     * result has no "id" or "gridNum" key.
     */
    private fun httpParameter(): String {
        val map = HashMap<String, String>()
        mBinding?.apply {
            countrysideBean?.let {
                // The id is added only in edit mode, so the server can tell an update from an
                // insert by its presence.
                map["id"] = it.id.toString()
            }
            // checkEdit only checks tvRight1's text, not this tag. A screen opened without a bean
            // and with no area picked reaches the cast with a null tag.
            map.putAll(tvRight1.tag as Map<String, String>)
            map["name"] = tvName.text.toString()
            map["address"] = tvRight2.text.toString()
            map["populationNum"] = tvRight3.text.toString()
            map["farmerNum"] = tvRight4.text.toString()
            map["houseNum"] = tvRight5.text.toString()
            map["partNum"] = tvRight6.text.toString()
            map["keyHumanNum"] = tvRight7.text.toString()
            map["specialFamilyNum"] = tvRight8.text.toString()
            map["keyPlaceNum"] = tvRight9.text.toString()
            map["area"] = tvRight10.text.toString()
            map["gridNum"] = tvRight11.text.toString()
        }

        // Removes every entry whose value is an empty string, so blank optional fields are omitted
        // rather than sent as "". All values are non-null strings, so serializeNulls never changes
        // the output.
        val iterator = map.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.value == "") {//为空则删除
                iterator.remove()
            }
        }

        return GsonBuilder()
            .serializeNulls()
            .create()
            .toJson(map)
    }

    override fun registerObserve() {
        super.registerObserve()
        // Turns each label into a DictionaryBean, with value becoming name and key becoming state,
        // and opens a single-choice picker. The picked name goes into tvRight1's text and its
        // state into tvRight1's tag.
        workViewModel.labelLiveData.observe(this@CountrysideAc, object : IStateObserver<List<LabeBean>>(null) {
            override fun onDataChange(data: List<LabeBean>?) {
                super.onDataChange(data)
                dismissLoading()
                data?.let {
                    val tempList = ArrayList<DictionaryBean>()
                    for (item in data) {
                        val bean = DictionaryBean()
                        bean.name = item.value
                        bean.state = item.key
                        tempList.add(bean)
                    }

                    val picker = PickerDialogUtil(OptionPicker(this@CountrysideAc), tempList, { position, item ->
                        val picked = item as DictionaryBean
                        mBinding?.tvRight1?.text = picked.name
                        mBinding?.tvRight1?.tag = picked.state
                    })

                    picker.optionDialog()
                }
            }

            override fun onReload(v: View?) {}
        })


        // On success this opens the list screen, shows a toast, then finishes. Finishing means
        // pressing back does not return to the submitted form.
        workViewModel.submitLiveData.observe(this@CountrysideAc, object : IStateObserver<Any>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()
                startActivity(Intent(this@CountrysideAc, CountrySideListAc::class.java))
                ToastUtil.show("提交成功")
                finish()
            }

            override fun onReload(v: View?) {}
        })

    }
}
