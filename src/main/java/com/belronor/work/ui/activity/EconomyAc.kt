/*
 * Provides the screen for filling in a new economy record or editing one passed in the launching
 * intent. Each picker field shows its label as text and keeps its code in its tag, and
 * httpParameter sends that code to the server. The region list comes back from the view model, and
 * the location comes back through a LiveEventBus event from the map search screen. On submit,
 * checkEdit must pass before httpParameter builds a JSON string. That string goes to insertEconomy
 * or updateEconomy, and success opens the list screen and closes this one.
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
import com.belronor.common.bean.GridAreaBean
import com.belronor.common.bean.PioSearchEvent
import com.belronor.common.dialog.GridAreaPop
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppHelper
import com.belronor.common.utils.PickerDialogUtil
import com.belronor.common.utils.ToastUtil
import com.belronor.common.widget.DictionDateManger
import com.belronor.work.R
import com.belronor.work.bean.EconomyBean
import com.belronor.work.databinding.AcEconomyBinding
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.GsonBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 经济信息填报，新增或修改
 */
class EconomyAc : BaseActivity<AcEconomyBinding>() {

    /**
     * Null means a new record is being added; non-null means an existing one is being edited, and
     * its id is then sent with the update.
     */
    private var buildBean: EconomyBean? = null

    private val workViewModel: WorkViewModel by viewModel()
    /**
     * Read once when the activity is built; the picker listeners look up their option lists by key
     * from this map.
     */
    private val dictionaryMap = DictionDateManger.getDictionBeanMap()

    override fun initView(savedInstanceState: Bundle?) {

        // Stays null when the intent carries no "EconomyBean" extra, which keeps the screen in add
        // mode.
        buildBean = intent.getParcelableExtra("EconomyBean")

        mBinding?.apply {

            buildBean?.let {

                // For dictionary-backed rows, text holds the readable name and tag holds the code
                // or id that httpParameter submits, so both must be restored together.
                tvRight2.text = it.regionName
                tvRight2.tag = it.regionId
                tvRight3.text = it.name
                tvRight4.text = it.address
                tvRight5.text = it.range
                tvRight6.text = it.staffNum
                tvRight7.text = it.licenseNum
                tvRight8.text = it.socialCreditCode
                tvRight9.text = it.businessTypeDict
                tvRight9.tag = it.businessType
                tvRight10.text = it.organizationTypeDict
                tvRight10.tag = it.organizationType
                tvRight11.text = it.organizationFormDict
                tvRight11.tag = it.organizationForm
                tvRight12.text = it.industryFormDict
                tvRight12.tag = it.industryForm
                tvRight13.text = it.contacts
                tvRight14.text = it.phone
                tvRight15.text = it.lawName
                tvRight16.text = it.lawIdCard
                tvRight17.text = it.lawPhone

                // Without a saved location both text and tag stay unset, so checkEdit blocks
                // submission until a place is chosen on the map screen.
                if (it.lonlat != null) {
                    tvRight18.text = it.lonlat
                    tvRight18.tag = it.lonlat
                }

            }
        }
    }

    override fun getLayoutId(): Int = R.layout.ac_economy

    override fun initData() {
        super.initData()
        // Bound to this activity's lifecycle, so it delivers the place picked on the map search
        // screen. The name becomes the visible text and the event's lat value becomes the tag sent
        // as lonlat.
        LiveEventBus.get("key_poisearch", PioSearchEvent::class.java).observe(this) {
            mBinding?.tvRight18?.text = it.name
            mBinding?.tvRight18?.tag = it.lat
        }
    }

    override fun registerEvent() {
        super.registerEvent()

        mBinding?.let { binding ->

            binding.tvRight2.setOnClickListener {
                // The loading state is cleared in the gridAreaLiveData observer once the region
                // list arrives.
                showLoading()
                workViewModel.gridArea()
            }

            binding.tvRight9.setOnClickListener {
                // The callback gets the picked index and item; the item's name is shown and its
                // state is stored as the code to submit.
                PickerDialogUtil<DictionaryBean>(OptionPicker(this), dictionaryMap["business_type"]) { i, o ->
                    val bean = o as DictionaryBean
                    binding.tvRight9.text = bean.name
                    binding.tvRight9.tag = bean.state
                }.optionDialog()
            }

            binding.tvRight10.setOnClickListener {
                PickerDialogUtil<DictionaryBean>(OptionPicker(this), dictionaryMap["organization_type"]) { i, o ->
                    val bean = o as DictionaryBean
                    binding.tvRight10.text = bean.name
                    binding.tvRight10.tag = bean.state
                }.optionDialog()
            }

            binding.tvRight11.setOnClickListener {
                PickerDialogUtil<DictionaryBean>(OptionPicker(this), dictionaryMap["organization_form"]) { i, o ->
                    val bean = o as DictionaryBean
                    binding.tvRight11.text = bean.name
                    binding.tvRight11.tag = bean.state
                }.optionDialog()
            }

            binding.tvRight12.setOnClickListener {
                PickerDialogUtil<DictionaryBean>(OptionPicker(this), dictionaryMap["industry_form"]) { i, o ->
                    val bean = o as DictionaryBean
                    binding.tvRight12.text = bean.name
                    binding.tvRight12.tag = bean.state
                }.optionDialog()
            }

            binding.tvRight18.setOnClickListener {
                // Nothing is read back here; the chosen place returns through the "key_poisearch"
                // event observed in initData.
                ARouter.getInstance().build("/module_map/PoiSearchActivity").navigation()
            }

            binding.tvSubmit.setOnClickListener {

                // Both branches validate and build the same parameters; only the endpoint differs.
                // The update call also carries the record id added in httpParameter.
                if (buildBean == null) {
                    if (checkEdit()) {
                        showLoading()
                        val map = httpParameter()
                        workViewModel.insertEconomy(map)
                    }
                } else {
                    if (checkEdit()) {
                        showLoading()
                        val map = httpParameter()
                        workViewModel.updateEconomy(map)
                    }
                }
            }
        }
    }

    override fun registerObserve() {
        super.registerObserve()

        workViewModel.gridAreaLiveData.observe(this, object : IStateObserver<List<GridAreaBean>>(null) {

            override fun onDataChange(data: List<GridAreaBean>?) {
                super.onDataChange(data)

                // Runs before the null check, so the loading state clears even when no region list
                // is returned.
                dismissLoading()

                data?.let {
                    //选择网格区域
                    val pop = GridAreaPop(AppHelper.mContext, it)
                    pop.showPopupWindow()
                    pop.setOnClick(object : GridAreaPop.OnClick {
                        // The chosen region's name is shown and its numeric id is kept in the tag,
                        // later sent as regionId.
                        override fun success(name: String, id: Int) {
                            mBinding?.tvRight2?.text = name
                            mBinding?.tvRight2?.tag = id
                        }
                    })
                }
            }

            override fun onReload(v: View?) {
            }

        })

        workViewModel.submitLiveData.observe(this, object : IStateObserver<Any?>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()
                // The user lands on the list screen and this form is removed from the back stack,
                // so going back does not reopen a submitted form.
                startActivity(Intent(this@EconomyAc, EconomyListAc::class.java))
                ToastUtil.show("提交成功")
                finish()
            }

            override fun onReload(v: View?) {
            }
        })
    }

    /**
     * Checks required rows top to bottom and stops at the first empty one, so only one field is
     * highlighted per tap. Staff number, industry form, contacts, phone and legal ID card are not
     * checked and may stay empty. If mBinding is null the checks are skipped and true is returned.
     */
    private fun checkEdit(): Boolean {

        mBinding?.apply {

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

            if (TextUtils.isEmpty(tvRight11.text.toString())) {
                setAnimal(tvRight11)
                return false
            }

            if (TextUtils.isEmpty(tvRight15.text.toString())) {
                setAnimal(tvRight15)
                return false
            }

            if (TextUtils.isEmpty(tvRight17.text.toString())) {
                setAnimal(tvRight17)
                return false
            }

            if (TextUtils.isEmpty(tvRight18.text.toString())) {
                setAnimal(tvRight18)
                return false
            }

        }
        return true
    }

    private fun setAnimal(view: TextView) {
        //滚动到未填写的控件并抖动提示
        mBinding?.scrollView?.scrollTo(0, view.top)
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_textview_shake))
    }

    /**
     * Collects every field into a string map and returns it as a JSON object string. Dictionary
     * and region rows contribute their tags, and text rows contribute their text.
     */
    private fun httpParameter(): String {

        val map = HashMap<String, String>()
        mBinding?.let {
            // Present only in edit mode, so an insert never carries an id.
            buildBean?.let { bean ->
                map["id"] = bean.id.toString()
            }
            map["regionId"] = it.tvRight2.tag.toString()
            map["name"] = it.tvRight3.text.toString()
            map["address"] = it.tvRight4.text.toString()
            map["range"] = it.tvRight5.text.toString()
            map["staffNum"] = it.tvRight6.text.toString()
            map["licenseNum"] = it.tvRight7.text.toString()
            map["socialCreditCode"] = it.tvRight8.text.toString()
            map["businessType"] = it.tvRight9.tag.toString()
            map["organizationType"] = it.tvRight10.tag.toString()
            map["organizationForm"] = it.tvRight11.tag.toString()
            // 行业形态为选填，未选择时不提交
            map["industryForm"] = it.tvRight12.tag?.toString() ?: ""
            map["contacts"] = it.tvRight13.text.toString()
            map["phone"] = it.tvRight14.text.toString()
            map["lawName"] = it.tvRight15.text.toString()
            map["lawIdCard"] = it.tvRight16.text.toString()
            map["lawPhone"] = it.tvRight17.text.toString()
            // Taken from the tag, which holds either the saved lonlat or the lat value from the
            // map search event.
            map["lonlat"] = it.tvRight18.tag.toString()
        }

        // 去掉空值参数
        val iterator = map.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.value == "") {
                iterator.remove()
            }
        }
        // Every value is a non-empty string by this point. HashMap does not keep insertion order,
        // so the key order in the JSON is not fixed.
        return GsonBuilder().serializeNulls().create().toJson(map)
    }

}
