/*
 * Runs a form screen that either creates a teacher record or edits one passed in the launching
 * intent under "TeacherBean". initView fills the rows from that bean. Each row shows a label as
 * text and, where it has a code, keeps the code in the view's tag. The pickers in registerEvent
 * overwrite text and tag together. Submit validates with checkEdit, turns the texts and tags into
 * JSON in httpParameter, and sends it to insertTeacher or updateTeacher depending on whether a
 * bean arrived. registerObserve handles the view model's replies: a saved record opens the list
 * screen, and school labels open a picker.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.belronor.common.base.BaseActivity
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.bean.LabeBean
import com.belronor.common.impl.OnTimeSelectListener
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.PickerDialogUtil
import com.belronor.common.utils.SelectTimeDialogUtil
import com.belronor.common.utils.ToastUtil
import com.belronor.common.widget.DictionDateManger
import com.belronor.work.R
import com.belronor.work.bean.TeacherBean
import com.belronor.work.databinding.AcTeacherBinding
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.GsonBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

class TeacherAc : BaseActivity<AcTeacherBinding>() {
    /**
     * Null unless the screen was opened with a "TeacherBean" extra; it decides insert versus
     * update, and whether httpParameter adds an "id".
     */
    private var teacherBean: TeacherBean? = null
    private val workViewModel by viewModel<WorkViewModel>()
    override fun getLayoutId(): Int {
        return R.layout.ac_teacher
    }

    /**
     * Picker option lists keyed by dictionary names such as "sex" and "marital_status", read once
     * per activity instance; a key not in the map gives null to PickerDialogUtil.
     */
    private val dictionaryMap = DictionDateManger.getDictionBeanMap()

    override fun initView(savedInstanceState: Bundle?) {
        // When the extra is absent, teacherBean stays null, every row starts empty and submit
        // inserts a new record.
        teacherBean = intent.getParcelableExtra("TeacherBean")
        mBinding?.let {
            teacherBean?.let {
                mBinding?.tvRight2?.text = it.name
                mBinding?.tvRight3?.text = it.sexDict
                // The tag carries the code that is submitted, while the text is only the label
                // shown; httpParameter reads the tag for every coded row.
                mBinding?.tvRight3?.tag = it.sex
                mBinding?.tvRight4?.text = it.phone
                mBinding?.tvRight5?.text = it.birth
                mBinding?.tvRight6?.text = it.positionalTitlesDict
                mBinding?.tvRight6?.tag = it.positionalTitles
                mBinding?.tvRight7?.text = it.cultureEducationDict
                mBinding?.tvRight7?.tag = it.cultureEducation
                mBinding?.tvRight8?.text = it.politicalOutlookDict
                mBinding?.tvRight8?.tag = it.politicalOutlook
                mBinding?.tvRight9?.text = it.schoolName
                mBinding?.tvRight9?.tag = it.schoolId
                mBinding?.tvRight10?.text = it.address
                mBinding?.tvRight11?.text = it.maritalStatusDict
                mBinding?.tvRight11?.tag = it.maritalStatus
                mBinding?.tvRight12?.text = it.workStatusDict
                mBinding?.tvRight12?.tag = it.workStatus
            }
        }
    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.run {
            tvRight3.setOnClickListener {
                // Each dictionary picker writes the chosen name to text and its state to tag, so
                // the shown label and the sent code always change together.
                PickerDialogUtil(OptionPicker(this@TeacherAc), dictionaryMap["sex"]) { index, item ->
                    val content = item as DictionaryBean
                    tvRight3.text = content.name
                    tvRight3.tag = content.state
                }.optionDialog()
            }
            tvRight5.setOnClickListener {
                // The birthday row has no tag: the picked time string in its text is what gets
                // sent as "birth".
                SelectTimeDialogUtil().brithdayTime(BirthdayPicker(this@TeacherAc), object : OnTimeSelectListener {
                    override fun onTime(time: String) {
                        tvRight5.text = time
                    }
                })
            }
            tvRight6.setOnClickListener {
                PickerDialogUtil(
                    OptionPicker(this@TeacherAc), dictionaryMap["positional_titles"]
                ) { index, item ->
                    val content = item as DictionaryBean
                    tvRight6.text = content.name
                    tvRight6.tag = content.state
                }.optionDialog()
            }
            tvRight7.setOnClickListener {
                PickerDialogUtil(
                    OptionPicker(this@TeacherAc), dictionaryMap["education"]
                ) { index, item ->
                    val content = item as DictionaryBean
                    tvRight7.text = content.name
                    tvRight7.tag = content.state
                }.optionDialog()
            }
            tvRight8.setOnClickListener {
                PickerDialogUtil(
                    OptionPicker(this@TeacherAc), dictionaryMap["political_outlook"]
                ) { index, item ->
                    val content = item as DictionaryBean
                    tvRight8.text = content.name
                    tvRight8.tag = content.state
                }.optionDialog()
            }
            tvRight9.setOnClickListener {
                // Schools are fetched rather than read from the dictionary map; the loading shown
                // here is dismissed in the labelLiveData observer, which then opens the picker.
                showLoading()
                workViewModel.schoolSelect()
            }

            tvRight11.setOnClickListener {
                PickerDialogUtil(
                    OptionPicker(this@TeacherAc), dictionaryMap["marital_status"]
                ) { index, item ->
                    val content = item as DictionaryBean
                    tvRight11.text = content.name
                    tvRight11.tag = content.state
                }.optionDialog()
            }
            tvRight12.setOnClickListener {
                PickerDialogUtil(
                    OptionPicker(this@TeacherAc), dictionaryMap["work_status"]
                ) { index, item ->
                    val content = item as DictionaryBean
                    tvRight12.text = content.name
                    tvRight12.tag = content.state
                }.optionDialog()
            }
            // Both branches validate and serialize the same way; only the view model call differs,
            // and the id that distinguishes an update comes from httpParameter.
            tvSubmit.setOnClickListener {
                if (teacherBean == null) {
                    if (checkEdit()) {
                        showLoading()
                        val parameter = httpParameter()
                        workViewModel.insertTeacher(parameter)
                    }
                } else {
                    if (checkEdit()) {
                        showLoading()
                        val parameter = httpParameter()
                        workViewModel.updateTeacher(parameter)
                    }
                }
            }
        }
    }

    override fun registerObserve() {
        super.registerObserve()
        // On a successful submit, the list screen is started before finish, so the user lands on
        // the list with a success toast.
        workViewModel.submitLiveData.observe(this, object : IStateObserver<Any>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()
                startActivity(Intent(this@TeacherAc, TeacherListAc::class.java))
                ToastUtil.show("提交成功")
                finish()
            }

            override fun onReload(v: View?) {
            }
        })
        workViewModel.labelLiveData.observe(this, object : IStateObserver<List<LabeBean>>(null) {
            override fun onDataChange(data: List<LabeBean>?) {
                super.onDataChange(data)
                dismissLoading()
                data?.let {
                    // Schools arrive as key/value labels and are mapped to name/state so the same
                    // picker can show them; the key ends up in tvRight9's tag and is sent as
                    // "schoolId".
                    val dictionaryBeans = mutableListOf<DictionaryBean>()
                    for (item in data) {
                        val dictionaryBean = DictionaryBean()
                        dictionaryBean.name = item.value
                        dictionaryBean.state = item.key
                        dictionaryBeans.add(dictionaryBean)
                    }
                    PickerDialogUtil(
                        OptionPicker(this@TeacherAc), dictionaryBeans
                    ) { index, item ->
                        val content = item as DictionaryBean
                        mBinding?.tvRight9?.text = content.name
                        mBinding?.tvRight9?.tag = content.state
                    }.optionDialog()
                }
            }

            override fun onReload(v: View?) {
            }
        })
    }

    /**
     * Checks required rows in screen order and stops at the first empty one, scrolling to it and
     * shaking it. Birthday, address and marital status are not checked. If mBinding is null the
     * block is skipped and true is returned.
     */
    private fun checkEdit(): Boolean {
        mBinding?.run {
            if (tvRight2.text.isNullOrEmpty()) {
                setAnimal(tvRight2)
                return false
            }
            if (tvRight3.text.isNullOrEmpty()) {
                setAnimal(tvRight3)
                return false
            }
            if (tvRight4.text.isNullOrEmpty()) {
                setAnimal(tvRight4)
                return false
            }
            if (tvRight6.text.isNullOrEmpty()) {
                setAnimal(tvRight6)
                return false
            }
            if (tvRight7.text.isNullOrEmpty()) {
                setAnimal(tvRight7)
                return false
            }
            if (tvRight8.text.isNullOrEmpty()) {
                setAnimal(tvRight8)
                return false
            }
            if (tvRight9.text.isNullOrEmpty()) {
                setAnimal(tvRight9)
                return false
            }
            if (tvRight12.text.isNullOrEmpty()) {
                setAnimal(tvRight12)
                return false
            }
        }
        return true
    }

    private fun setAnimal(view: TextView) {
        // Scrolls the form to the field's top offset first, so the shake below can be seen.
        mBinding?.scrollView?.scrollTo(0, view.top)
        val translate = AnimationUtils.loadAnimation(this, R.anim.translate_textview_shake)
        view.startAnimation(translate)
    }

    private fun httpParameter(): String {
        val map = mutableMapOf<String, Any>()
        mBinding?.run {
            teacherBean?.let {
                // Present only when editing; a new record is sent without "id".
                map["id"] = it.id.toString()
            }
            map["name"] = tvRight2.text.toString()
            map["sex"] = tvRight3.tag.toString()
            map["phone"] = tvRight4.text.toString()
            map["birth"] = tvRight5.text.toString()
            map["positionalTitles"] = tvRight6.tag.toString()
            map["cultureEducation"] = tvRight7.tag.toString()
            map["politicalOutlook"] = tvRight8.tag.toString()
            // The school, marital status and work status rows fall back to "" when no tag was ever
            // set, so the loop below drops them. For example, a new teacher with no marital status
            // picked is sent without a "maritalStatus" key.
            map["schoolId"] = if (tvRight9.tag == null) "" else tvRight9.tag
            map["address"] = tvRight10.text.toString()
            map["maritalStatus"] = if (tvRight11.tag == null) "" else tvRight11.tag
            map["workStatus"] = if (tvRight12.tag == null) "" else tvRight12.tag
        }
        // Empty values are left out of the request body
        val iterator = map.entries.iterator()
        while (iterator.hasNext()) {
            // The check matches only values equal to the empty string. An empty address text
            // becomes "" and is dropped, while a tag object of another type is always kept.
            if (iterator.next().value == "")
                iterator.remove()
        }
        // Returns the remaining entries as one JSON object string; this string is passed unchanged
        // to insertTeacher or updateTeacher.
        return GsonBuilder().serializeNulls().create().toJson(map)
    }
}
