/*
 * Shows a form for creating or editing a family record: a leader, the leader's location, a family
 * name, labels and a list of members. When a FamilyBean extra is passed, the form is prefilled and
 * submit updates that family; without one, submit inserts a new family. The leader and the members
 * are both chosen on the same search screen, which posts its result on the "key_search_family" bus
 * key, and the `type` field decides which role that result fills. Chosen values are kept in the
 * views' tags, and httpParameter reads those tags to build the JSON sent by insertFamily or
 * updateFamily.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.belronor.common.base.BaseActivity
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.bean.LabeBean
import com.belronor.common.bean.LabeInfo
import com.belronor.common.dialog.SelectLabelPop
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppHelper
import com.belronor.common.utils.PickerDialogUtil
import com.belronor.common.utils.ToastUtil
import com.belronor.common.widget.DictionDateManger
import com.belronor.work.R
import com.belronor.work.bean.FamilyBean
import com.belronor.work.bean.Member
import com.belronor.work.bean.SearchFamilyBean
import com.belronor.work.databinding.AcFamilyBinding
import com.belronor.work.ui.adapter.MemberAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.GsonBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class FamilyAc : BaseActivity<AcFamilyBinding>() {
    // 1: a search result picks the family leader; otherwise it is added as a member
    private var type = 1
    /**
     * Non-null only in edit mode; its presence switches submit from insert to update and adds "id"
     * to the request.
     */
    private var familyBean: FamilyBean? = null
    private val workViewModel: WorkViewModel by viewModel()
    /**
     * Backs memberAdapter directly, so every change to this list must be followed by a notify call
     * on the adapter.
     */
    private val memberList = mutableListOf<Member>()
    private val memberAdapter = MemberAdapter(AppHelper.mContext, R.layout.adapter_member, memberList)
    /**
     * Looked up by dictionary key; the "householder_relation" entry supplies the relation choices
     * for members.
     */
    private val dictionaryMap = DictionDateManger.getDictionBeanMap()

    override fun getLayoutId(): Int {
        return R.layout.ac_family
    }

    override fun initView(savedInstanceState: Bundle?) {
        familyBean = intent.getParcelableExtra<FamilyBean>("FamilyBean")
        mBinding?.apply {
            recyclerview.layoutManager = LinearLayoutManager(AppHelper.mContext)
            recyclerview.adapter = memberAdapter
            familyBean?.also {
                tvRight1.text = it.leaderName
                // The tag holds the leader id that httpParameter sends as "leaderId"; the text is
                // only for display.
                tvRight1.tag = it.leaderId
                val map = mutableMapOf<String, String>().also { maps ->
                    maps["townshipId"] = it.townshipId.toString()
                    maps["communityId"] = it.communityId.toString()
                    maps["gridId"] = it.gridId.toString()
                    maps["regionId"] = it.regionId.toString()
                    maps["buildingId"] = it.buildingId.toString()
                    maps["houseId"] = it.houseId.toString()
                }
                tvRight2.text = it.gridName
                // These location ids always come from the leader, never from a separate grid
                // choice, and httpParameter merges them into the request as top-level keys.
                tvRight2.tag = map
                tvRight3.text = it.name
                it.labels?.also {
                    var labels = ""
                    for (label in it) {
                        labels += "${label.labelName},"
                    }
                    // For labels "A" and "B", the loop builds "A,B," and removing the suffix
                    // leaves "A,B".
                    tvRight4.text = labels.removeSuffix(",")
                    tvRight4.tag = it
                }
                it.members?.also {
                    memberList.addAll(it)
                    memberAdapter.notifyDataSetChanged()
                }
            }
        }
        // Observes with this activity's lifecycle, so a result posted by the search screen is
        // handled once this screen is active again.
        LiveEventBus.get<SearchFamilyBean>("key_search_family").observe(this) {
            // Only 1 selects the leader; the tvRight5 path sets 5, and any value other than 1
            // appends a new member without a relation, so the member must be assigned a relation
            // before submit.
            if (type == 1) {
                mBinding?.tvRight1?.text = it.populationName
                mBinding?.tvRight1?.tag = it.id
                mBinding?.tvRight2?.text = it.gridName
                val map = mutableMapOf<String, String>().also { maps ->
                    maps["townshipId"] = it.townshipId.toString()
                    maps["communityId"] = it.communityId.toString()
                    maps["gridId"] = it.gridId.toString()
                    maps["regionId"] = it.regionId.toString()
                    maps["buildingId"] = it.buildingId.toString()
                    maps["houseId"] = it.houseId.toString()
                }
                mBinding?.tvRight2?.tag = map
            } else {
                val member = Member()
                member.populationId = it.id
                member.populationName = it.populationName
                member.sexDict = it.sexDict
                member.sex = it.sex
                member.idCard = it.idCard
                member.populationPhone = it.phoneNumber
                memberList.add(member)
                memberAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.apply {
            tvRight1.setOnClickListener {
                type = 1
                startActivity(Intent(this@FamilyAc, SearchFamilyAc::class.java))
            }
            // The grid cannot be picked by itself; it follows from the chosen leader, so the click
            // only prompts for a leader.
            tvRight2.setOnClickListener {
                ToastUtil.show("请选择家庭负责人")
            }
            tvRight4.setOnClickListener {
                showLoading()
                workViewModel.gridFamilyLabel()
            }
            tvRight5.setOnClickListener {
                type = 5
                startActivity(Intent(this@FamilyAc, SearchFamilyAc::class.java))
            }
            memberAdapter.setOnItemClickListener { i ->
                val member = memberList[i]
                // The picker opens only while a member has no relation, so once chosen, a relation
                // cannot be changed by clicking the row.
                if (member.relationTypeDict == null) {
                    PickerDialogUtil(OptionPicker(this@FamilyAc), dictionaryMap["householder_relation"]) { index, item ->
                        val dictionaryBean = item as DictionaryBean
                        member.relationTypeDict = dictionaryBean.name
                        member.relationType = dictionaryBean.state
                        memberAdapter.notifyItemChanged(i)
                    }.optionDialog()
                }
            }
            tvSubmit.setOnClickListener {
                // Every member needs a relation before anything else is checked; the first member
                // without one stops the submit.
                for (member in memberList) {
                    if (member.relationTypeDict == null) {
                        ToastUtil.show("绑定户主关系")
                        return@setOnClickListener
                    }
                }
                if (familyBean == null) {
                    if (checkEdit()) {
                        showLoading()
                        val httpParameter = httpParameter()
                        workViewModel.insertFamily(httpParameter)
                    }
                } else {
                    if (checkEdit()) {
                        showLoading()
                        val httpParameter = httpParameter()
                        workViewModel.updateFamily(httpParameter)
                    }
                }
            }
        }
    }

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.labelLiveData.observe(this, object : IStateObserver<List<LabeBean>>(null) {
            override fun onDataChange(data: List<LabeBean>?) {
                super.onDataChange(data)
                dismissLoading()
                data?.also {
                    // The popup is shown first and its listener attached right after; both happen
                    // before any user tap, so okClick is in place when needed.
                    val selectLabelPop = SelectLabelPop(AppHelper.mContext, data)
                    selectLabelPop.showPopupWindow()
                    (object : SelectLabelPop.OnClick {
                        override fun okClick(key: List<LabeInfo>) {
                            var labels = ""
                            for (label in key) {
                                labels += "${label.labelName},"
                            }
                            mBinding?.tvRight4?.apply {
                                text = labels.removeSuffix(",")
                            }
                            // The tag always holds the current selection, even when it is empty.
                            mBinding?.tvRight4?.tag = key.toMutableList()
                        }
                    }).apply { selectLabelPop.setOnClick(this) }
                }
            }
            override fun onReload(v: View?) {
            }
        })

        workViewModel.submitLiveData.observe(this, object : IStateObserver<Any>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()
                // On success, it opens the family list and closes this form.
                startActivity(Intent(this@FamilyAc, FamilyListAc::class.java))
                ToastUtil.show("提交成功")
                finish()
            }

            override fun onReload(v: View?) {
            }

        })
    }

    /**
     * Requires a leader and a family name, and shakes the first empty one. If the binding is null,
     * it returns true.
     */
    private fun checkEdit(): Boolean {
        mBinding?.also {
            // A non-empty leader text means the leader path ran, and that path also sets
            // tvRight2's tag, which httpParameter casts without a null check.
            if (TextUtils.isEmpty(it.tvRight1.text.toString())) {
                setAnimal(it.tvRight1)
                return false
            }
            if (TextUtils.isEmpty(it.tvRight3.text.toString())) {
                setAnimal(it.tvRight3)
                return false
            }
        }
        return true
    }

    private fun setAnimal(view: View) {
        mBinding?.scrollView?.also {
            // `top` is relative to the view's parent, so the scroll lands on the field only when
            // the field sits directly in the scroll content.
            it.scrollTo(0, view.top)
        }
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_textview_shake))
    }

    private fun httpParameter(): String {
        val httpParameter = mutableMapOf<String, Any>()
        mBinding?.also {
            familyBean?.also { bean ->
                httpParameter["id"] = bean.id.toString()
            }
            // The tag is turned into a string, so a numeric id is sent as its string form.
            httpParameter["leaderId"] = it.tvRight1.tag.toString()
            httpParameter.putAll(it.tvRight2.tag as Map<String, String>)
            httpParameter["name"] = it.tvRight3.text.toString()
            // With no label tag, this becomes "" and is then removed below, so the key is left
            // out. A list that was selected but is empty is not "", so it is sent as [].
            httpParameter["labels"] = if (it.tvRight4.tag == null) "" else it.tvRight4.tag as MutableList<LabeInfo>
            httpParameter["members"] = memberList
        }
        // drop empty values before serializing
        httpParameter.iterator().run {
            while (hasNext()) {
                // Only values equal to the empty string are dropped; lists and other non-string
                // values always stay.
                if (this.next().value == "") {
                    remove()
                }
            }
        }
        // serializeNulls keeps null fields, such as those inside members, as explicit JSON nulls
        // instead of leaving them out.
        return GsonBuilder().serializeNulls().create().toJson(httpParameter)
    }
}
