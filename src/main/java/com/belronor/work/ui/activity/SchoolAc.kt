/*
 * Provides a form for creating or editing a school record and submitting it through WorkViewModel.
 * When the "SchoolBean" extra is present, the form is pre-filled and submit calls updateSchool
 * with the record id; otherwise submit calls insertSchool. Values sent to the server are kept in
 * view tags: region ids on tvRight1, dictionary codes on tvRight3 and tvRight4, and coordinates on
 * tvRight13. Visible text holds the labels. Region and location come back as LiveEventBus events
 * from the search screens, and the option pickers fill the type and status fields. On submit,
 * checkEdit validates the fields and httpParameter builds the JSON; the submitLiveData observer
 * then opens the list and closes the form.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.belronor.common.base.BaseActivity
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.bean.HouseBean
import com.belronor.common.bean.PioSearchEvent
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.PickerDialogUtil
import com.belronor.common.utils.ToastUtil
import com.belronor.common.widget.DictionDateManger
import com.belronor.work.R
import com.belronor.work.bean.SchoolBean
import com.belronor.work.databinding.AcSchoolBinding
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.GsonBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class SchoolAc : BaseActivity<AcSchoolBinding>() {

    /**
     * Koin supplies this view model; its submitLiveData reports the result of both insert and
     * update.
     */
    private val workViewModel: WorkViewModel by viewModel()

    /**
     * Supplies the "school_type" and "operate_status" lists that the option pickers show.
     */
    private val dictionaryMap = DictionDateManger.getDictionBeanMap()

    /**
     * Null means a new record; when set, submit switches to update and the request gains an "id".
     */
    private var schoolBean: SchoolBean? = null

    override fun getLayoutId(): Int {
        return R.layout.ac_school
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Uses the same extra key that SchoolDetailAc puts when opening this screen for editing.
        schoolBean = intent.getParcelableExtra("SchoolBean")
        mBinding?.apply {
            schoolBean?.let {
                // The ids go into the tag as a map so httpParameter can merge them straight into
                // the request, while the text shows only the names.
                val pars = mapOf<String, String>(
                    Pair("townshipId", it.townshipId.toString()),
                    Pair("communityId", it.communityId.toString()),
                    Pair("gridId", it.gridId.toString()),
                )
                tvRight1.text = "${it.townshipName},${it.communityName},${it.gridName}"
                tvRight1.tag = pars
                tvRight2.text = it.name
                tvRight3.text = it.typeDict
                // The text shows the dictionary label, and the tag holds the code that is sent as
                // "type".
                tvRight3.tag = it.type
                tvRight4.text = it.operateStatusDict
                tvRight4.tag = it.operateStatus
                tvRight5.text = it.studentNum.toString()
                tvRight6.text = it.teachNum.toString()
                tvRight7.text = it.policeNum.toString()
                tvRight8.text = it.securityNum.toString()
                tvRight9.text = it.area
                tvRight10.text = it.principal
                tvRight11.text = it.phone
                tvRight12.text = it.address
                tvRight13.text = "${it.lon},${it.lat}"
                // Stored as "lon,lat" so httpParameter can split it on the comma; for example
                // "120.1,30.2" gives lon "120.1" and lat "30.2".
                tvRight13.tag = "${it.lon},${it.lat}"
            }
        }

        // Receives the pick made in SearchBuildAc, which the tvRight1 click opens, and replaces
        // the region ids in the tag.
        LiveEventBus.get<HouseBean>("key_search_build").observe(this) {
            it as HouseBean
            mBinding?.tvRight1?.text = it.gridName
            val pars = mapOf<String, String>(
                Pair("townshipId", it.townshipId.toString()),
                Pair("communityId", it.communityId.toString()),
                Pair("gridId", it.gridId.toString()),
            )
            mBinding?.tvRight1?.tag = pars
        }
    }

    override fun initData() {
        super.initData()

        // Receives the result of the map POI search, which the tvRight13 click opens.
        LiveEventBus.get("key_poisearch", PioSearchEvent::class.java).observe(this) {
            mBinding?.tvRight13?.text = it.name
            mBinding?.tvRight13?.tag = it.lat
        }
    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.apply {
            tvRight1.setOnClickListener {
                startActivity(Intent(this@SchoolAc, SearchBuildAc::class.java))
            }
            tvRight3.setOnClickListener {
                // The picker callback writes the chosen label to the text and its state to the
                // tag, which is later sent as "type".
                val pp = PickerDialogUtil(
                    OptionPicker(this@SchoolAc),
                    dictionaryMap["school_type"]
                ) { _, data: Any ->
                    data as DictionaryBean
                    tvRight3.text = data.name
                    tvRight3.tag = data.state
                }
                pp.optionDialog()
            }

            tvRight4.setOnClickListener {
                val pp = PickerDialogUtil(
                    OptionPicker(this@SchoolAc),
                    dictionaryMap["operate_status"]
                ) { _, data: Any ->
                    data as DictionaryBean
                    tvRight4.text = data.name
                    tvRight4.tag = data.state
                }
                pp.optionDialog()
            }

            tvRight13.setOnClickListener {
                ARouter.getInstance().build("/module_map/PoiSearchActivity").navigation()
            }

            // Both branches validate in the same way; only the view model call differs, chosen by
            // whether a bean was passed in.
            tvSubmit.setOnClickListener {
                if (schoolBean == null) {
                    if (checkEdit()) {
                        // The loading shown here is dismissed only in the submitLiveData observer.
                        showLoading()
                        workViewModel.insertSchool(httpParameter())
                    }
                } else {
                    if (checkEdit()) {
                        showLoading()
                        workViewModel.updateSchool(httpParameter())
                    }
                }

            }
        }
    }

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.submitLiveData.observe(
            this,
            object : IStateObserver<Any?>(null) {
                override fun onDataChange(data: Any?) {
                    super.onDataChange(data)
                    dismissLoading()
                    // After a successful submit, opens the list screen and finishes this form so
                    // back does not return to it.
                    startActivity(Intent(this@SchoolAc, SchoolListAc::class.java))
                    ToastUtil.show("提交成功")
                    finish()
                }

                override fun onReload(v: View?) {
                }
            })
    }

    /**
     * Checks the required fields in screen order and stops at the first empty one, scrolling to it
     * and shaking it. tvRight9 (area) and tvRight13 (location) are not checked. Returns true when
     * mBinding is null.
     */
    private fun checkEdit(): Boolean {
        mBinding?.let {
            if (TextUtils.isEmpty(it.tvRight1.text.toString())) {
                setAnimal(it.tvRight1)
                return false
            }

            if (TextUtils.isEmpty(it.tvRight2.text.toString())) {
                setAnimal(it.tvRight2)
                return false
            }

            if (TextUtils.isEmpty(it.tvRight3.text.toString())) {
                setAnimal(it.tvRight3)
                return false
            }

            if (TextUtils.isEmpty(it.tvRight4.text.toString())) {
                setAnimal(it.tvRight4)
                return false
            }

            if (TextUtils.isEmpty(it.tvRight5.text.toString())) {
                setAnimal(it.tvRight5)
                return false
            }

            if (TextUtils.isEmpty(it.tvRight6.text.toString())) {
                setAnimal(it.tvRight6)
                return false
            }

            if (TextUtils.isEmpty(it.tvRight7.text.toString())) {
                setAnimal(it.tvRight7)
                return false
            }

            if (TextUtils.isEmpty(it.tvRight8.text.toString())) {
                setAnimal(it.tvRight8)
                return false
            }

            if (TextUtils.isEmpty(it.tvRight10.text.toString())) {
                setAnimal(it.tvRight10)
                return false
            }

            if (TextUtils.isEmpty(it.tvRight11.text.toString())) {
                setAnimal(it.tvRight11)
                return false
            }

            if (TextUtils.isEmpty(it.tvRight12.text.toString())) {
                setAnimal(it.tvRight12)
                return false
            }

        }
        return true
    }

    private fun setAnimal(textView: TextView) {
        // Scrolls so that the top of the failing field sits at the top of the scroll view.
        mBinding?.scrollView?.scrollTo(0, textView.top)
        val shakeAnim =
            AnimationUtils.loadAnimation(this, R.anim.translate_textview_shake)
        textView.startAnimation(shakeAnim)
    }

    /**
     * Builds a flat string map from the form: the id only when editing, the region ids from the
     * tvRight1 tag, the codes from the tags and the rest from the text. The map is then returned
     * as a JSON object.
     */
    private fun httpParameter(): String {
        val pars = mutableMapOf<String, String>()
        mBinding?.apply {
            schoolBean?.let {
                pars["id"] = it.id.toString()
            }
            // Expects the tag set by initView or by the search event; the cast assumes a map of
            // strings.
            val pa = tvRight1.tag as Map<String, String>
            pars.putAll(pa)
            pars["name"] = tvRight2.text.toString()
            pars["type"] = tvRight3.tag.toString()
            pars["operateStatus"] = tvRight4.tag.toString()
            pars["studentNum"] = tvRight5.text.toString()
            pars["teachNum"] = tvRight6.text.toString()
            pars["policeNum"] = tvRight7.text.toString()
            pars["securityNum"] = tvRight8.text.toString()
            pars["area"] = tvRight9.text.toString()
            pars["principal"] = tvRight10.text.toString()
            pars["phone"] = tvRight11.text.toString()
            pars["address"] = tvRight12.text.toString()

            // The coordinates are skipped entirely when no location tag has been set.
            val latlon = tvRight13.tag
            latlon?.let {
                val sp = it.toString().split(",")
                pars["lon"] = sp.get(0)
                pars["lat"] = sp.get(1)
            }
        }
        // Empty fields are left out of the request
        val iterator: MutableIterator<MutableMap.MutableEntry<String, String>> =
            pars.entries.iterator()
        // For example, a blank area gives "area" to "", which is removed here, so the key is
        // absent from the JSON.
        while (iterator.hasNext()) {
            if (iterator.next().value.equals("")) {
                iterator.remove()
            }
        }
        // The result is a JSON object of string values, such as {"name":"...","studentNum":"300"}.
        return GsonBuilder().serializeNulls().create().toJson(pars)
    }
}
