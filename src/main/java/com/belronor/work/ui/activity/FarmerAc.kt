/*
 * Shows a form that creates a new farmer record or edits an existing one, depending on whether a
 * FarmerBean arrives in the intent under "FarmerBean". Two fields keep their display name in the
 * text and the key to submit in the tag: the community field and the human type field. Community
 * choices are fetched through workViewModel.gridSelect() and shown in a picker when labelLiveData
 * delivers them. On submit the input is checked, built into a JSON map and sent with insertFarmer
 * or updateFarmer. Success from submitLiveData opens FarmerListAc and closes this screen.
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
import com.belronor.work.bean.FarmerBean
import com.belronor.work.databinding.AcFarmerBinding
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.GsonBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.HashMap

class FarmerAc : BaseActivity<AcFarmerBinding>() {

    private val workViewModel: WorkViewModel by viewModel()

    private val dictionaryMap: Map<String, List<DictionaryBean>> =
        DictionDateManger.getDictionBeanMap()

    /**
     * Null means create mode; when set, it puts the form into edit mode and supplies the id sent
     * on update.
     */
    private var farmerBean:FarmerBean?=null

    override fun initView(savedInstanceState: Bundle?) {
        farmerBean = intent.getParcelableExtra("FarmerBean")
        mBinding?.let { mBinding ->
            farmerBean?.let {
                mBinding.tvRight1.text=it.communityName
                // The tag holds the community id later sent as communityId, while the text is only
                // for display.
                mBinding.tvRight1.tag=it.communityId
                mBinding.tvRight2.text=it.name
                mBinding.tvRight3.text=it.phone
                mBinding.tvRight4.text=it.address
                mBinding.tvRight5.text=it.humanTypeDict
                // The human type key goes into the tag, the same place the picker writes it, so an
                // unchanged edit still submits it.
                mBinding.tvRight5.tag=it.humanType
                mBinding.tvRight6.text=it.income.toString()
                mBinding.tvRight7.text=it.unitArea.toString()
            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_farmer
    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.let { mBinding ->
            mBinding.tvRight1.setOnClickListener {
                // Loading stays visible until the labelLiveData observer receives the list,
                // dismisses it and opens the picker.
                showLoading()
                //工作区域类型
                workViewModel.gridSelect()
            }
            mBinding.tvRight5.setOnClickListener {
                // The picker lists the "human_type" dictionary entries; the chosen name is shown
                // and its state is stored in the tag, which becomes humanType on submit.
                PickerDialogUtil(OptionPicker(this), dictionaryMap["human_type"])
                { i, o ->
                    val bean: DictionaryBean = o as DictionaryBean
                    mBinding.tvRight5.text = bean.name
                    mBinding.tvRight5.tag = bean.state
                }.optionDialog()
            }
            mBinding.tvSubmit.setOnClickListener {
                // Both branches share validation and parameter building; they differ only in the
                // view model call, and the "id" key is only added when farmerBean is set.
                if(farmerBean==null){
                    if(checkEdit()){
                        showLoading()
                        var s=httpParameter()
                        workViewModel.insertFarmer(s)
                    }
                }else{
                    if(checkEdit()){
                        showLoading()
                        var s=httpParameter()
                        workViewModel.updateFarmer(s)
                    }
                }

            }


        }


    }

    /**
     * 检测输入
     */
    private fun checkEdit(): Boolean {
        // Fields are checked in screen order and the first empty one is shaken before returning
        // false; the human type, income and unit area fields are optional.
        mBinding?.let { mBinding ->
            if (TextUtils.isEmpty(mBinding.tvRight1.text.toString())) {
                setAnimal(mBinding.tvRight1)
                return false
            }
            if (TextUtils.isEmpty(mBinding.tvRight2.text.toString())) {
                setAnimal(mBinding.tvRight2)
                return false
            }
            if (TextUtils.isEmpty(mBinding.tvRight3.text.toString())) {
                setAnimal(mBinding.tvRight3)
                return false
            }
            if (TextUtils.isEmpty(mBinding.tvRight4.text.toString())) {
                setAnimal(mBinding.tvRight4)
                return false
            }
        }
        return true
    }

    //晃动提示
    private fun setAnimal(view: TextView) {
        mBinding?.let {
            // Scrolls to the field's top offset so the shaking field is in view.
            it.scrollView?.scrollTo(0, view.top)
        }
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_textview_shake))
    }


    //提交数据拼接
    private fun httpParameter(): String {
        val map = HashMap<String, Any>()
        mBinding?.let { mBinding ->
            farmerBean?.let {
                map["id"] = it.id.toString()
            }
            map["communityId"] = mBinding.tvRight1.tag.toString()
            map["name"] = mBinding.tvRight2.text.toString()
            map["phone"] = mBinding.tvRight3.text.toString()
            map["address"] = mBinding.tvRight4.text.toString()
            // A missing tag becomes "", so the loop below drops humanType entirely.
            map["humanType"] = if (mBinding.tvRight5.tag == null) "" else mBinding.tvRight5.tag
            map["income"] = mBinding.tvRight6.text.toString()
            map["unitArea"] = mBinding.tvRight7.text.toString()
        }
        //map中""清除
        val iter = map.entries.iterator()
        // Entries equal to "" are removed, so blank optional fields are left out of the JSON; for
        // example, an empty income field produces no "income" key.
        while (iter.hasNext()) {
            if (iter.next().value == "") {
                iter.remove()
                continue
            }
        }
        val gson = GsonBuilder().serializeNulls().create()
        // The map is sent as a JSON object string to insertFarmer or updateFarmer.
        return gson.toJson(map)
    }

    override fun registerObserve() {
        super.registerObserve()
        // Each LabeBean is converted to a DictionaryBean, with value becoming name and key
        // becoming state, so the same picker helper can be used for the community list.
        workViewModel.labelLiveData.observe(this, object : IStateObserver<List<LabeBean>>(null) {
            override fun onDataChange(data: List<LabeBean>?) {
                super.onDataChange(data)
                dismissLoading()
                data?.let {
                    val list: MutableList<DictionaryBean> = ArrayList()
                    for (bean in it) {
                        list.add(DictionaryBean().apply {
                            name = bean.value
                            state = bean.key
                        })

                    }
                    PickerDialogUtil(OptionPicker(this@FarmerAc), list) { i, o ->
                        val bean: DictionaryBean = o as DictionaryBean
                        mBinding?.tvRight1?.text = bean.name
                        mBinding?.tvRight1?.tag = bean.state
                    }.optionDialog()
                }

            }

            override fun onReload(v: View?) {

            }
        })

        // Any data delivered here counts as a successful insert or update.
        workViewModel.submitLiveData.observe(this,object : IStateObserver<Any>(null){
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()
                // Opens the farmer list and then finishes this form, so Back does not return to
                // it.
                startActivity(Intent(this@FarmerAc, FarmerListAc::class.java))
                ToastUtil.show("提交成功")
                finish()
            }

            override fun onReload(v: View?) {
            }
        })
    }
}
