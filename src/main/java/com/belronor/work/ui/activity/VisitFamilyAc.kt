/*
 * Creates a new family or edits an existing one, then sends it as JSON through WorkViewModel. A
 * FamilyBean extra, when present, fills the form and switches submission to an update. The leader
 * and the members are picked in SearchFamilyAc and come back over the "key_search_family" event
 * bus. The `type` value set before launching the search decides whether a result fills the leader
 * row or is added to memberList. The rows store their real values in view tags (leader id,
 * location id map, label list), and httpParameter reads those tags to build the request.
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
import com.belronor.work.databinding.AcVisitFamilyBinding
import com.belronor.work.ui.adapter.MemberAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.GsonBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *
 * 创建更新家庭
 * */
class VisitFamilyAc : BaseActivity<AcVisitFamilyBinding>() {

    /**
     * Null means create mode; a non-null bean makes submit call updateFamily and adds its id to
     * the request.
     */
    private var familyBean: FamilyBean? = null
    private val workViewModel: WorkViewModel by viewModel()
    /**
     * memberAdapter is built on this list, and every change here is followed by a notify call so
     * the rows stay in step.
     */
    private val memberList = mutableListOf<Member>()

    private val memberAdapter = MemberAdapter(AppHelper.mContext, R.layout.adapter_member, memberList)

    /**
     * Dictionary lists keyed by type; the "householder_relation" entry feeds the member relation
     * picker.
     */
    private val dictionaryMap: Map<String, List<DictionaryBean>> = DictionDateManger.getDictionBeanMap()

    // 1: picking the family leader, otherwise: adding a member
    private var type = 1

    override fun initView(savedInstanceState: Bundle?) {

        // A missing extra leaves familyBean null, so the screen starts empty in create mode.
        familyBean = intent.getParcelableExtra("FamilyBean");

        mBinding?.apply {
            recyclerview.layoutManager = LinearLayoutManager(AppHelper.mContext)
            recyclerview.adapter = memberAdapter


            familyBean?.apply {
                tvRight1.text = leaderName
                tvRight1.tag = leaderId
                // Location ids are stored as strings in tvRight2's tag, and httpParameter flattens
                // them into the request; for example, gridId 7 is sent as "gridId" = "7".
                val map = HashMap<String, String>()
                map["townshipId"] = townshipId.toString()
                map["communityId"] = communityId.toString()
                map["gridId"] = gridId.toString()
                map["regionId"] = regionId.toString()
                map["buildingId"] = buildingId.toString()
                map["houseId"] = houseId.toString()
                tvRight2.text = gridName
                tvRight2.tag = map
                tvRight3.text = name
                tvRight55.text = remarks

                // Label names are joined for display, so ["A","B"] becomes "A,B," and then "A,B";
                // the list itself goes into the tag so it is sent again unchanged.
                this.labels?.apply {
                    var labelName = ""
                    this.forEach {
                        labelName = labelName + it.labelName + ","
                    }
                    tvRight4.text = labelName.removeSuffix(",")
                    tvRight4.tag = this
                }

                this.members?.apply {
                    memberList.addAll(this)
                    memberAdapter.notifyDataSetChanged()
                }

            }
        }

        // Search results arrive after SearchFamilyAc returns, so the current `type` decides where
        // each one goes.
        LiveEventBus.get<SearchFamilyBean>("key_search_family").observe(this) {
            searchFamilyBean ->
            when (type) {
                // Picking a leader also replaces the location, so the family's location always
                // matches the chosen leader.
                1 -> {
                    mBinding?.apply {
                        tvRight1.text = searchFamilyBean.populationName
                        this.tvRight1.tag = searchFamilyBean.id

                        tvRight2.text = searchFamilyBean.gridName
                        val map = HashMap<String, String>()
                        map["townshipId"] = searchFamilyBean.townshipId.toString()
                        map["communityId"] = searchFamilyBean.communityId.toString()
                        map["gridId"] = searchFamilyBean.gridId.toString()
                        map["regionId"] = searchFamilyBean.regionId.toString()
                        map["buildingId"] = searchFamilyBean.buildingId.toString()
                        map["houseId"] = searchFamilyBean.houseId.toString()
                        tvRight2.tag = map
                    }
                    return@observe
                }
                else -> {
                    // Members are matched by populationId so that the same person is not listed
                    // twice.
                    var flag = false
                    memberList.forEach {
                        if (it.populationId == searchFamilyBean.id) {
                            flag = true
                            return@forEach
                        }
                    }

                    if (!flag) {
                        // A new member starts with relationTypeDict null, so a relation must be
                        // chosen by tapping its row before submit is accepted.
                        val member = Member()
                        member.populationId = searchFamilyBean.id
                        member.populationName = searchFamilyBean.populationName
                        member.sexDict = searchFamilyBean.sexDict
                        member.sex = searchFamilyBean.sex
                        member.idCard = searchFamilyBean.idCard
                        member.populationPhone = searchFamilyBean.phoneNumber
                        memberList.add(member)
                    }
                    memberAdapter.notifyDataSetChanged()
                }
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.ac_visit_family
    }

    override fun registerEvent() {
        super.registerEvent()

        mBinding?.apply {
            // `type` is set before the search opens so the returned result is routed to the leader
            // row.
            tvRight1.setOnClickListener {
                type = 1
                startActivity(Intent(this@VisitFamilyAc, SearchFamilyAc::class.java))
            }
            // The location cannot be edited directly; it comes only from the chosen leader.
            tvRight2.setOnClickListener {
                ToastUtil.show("请选择家庭负责人")
            }
            tvRight4.setOnClickListener {
                // The loading indicator stays up until labelLiveData delivers, and the label popup
                // is built in registerObserve.
                showLoading()
                workViewModel.gridFamilyLabel()
            }

            tvRight5.setOnClickListener {
                type = 5
                startActivity(Intent(this@VisitFamilyAc, SearchFamilyAc::class.java))
            }

            // Only members without a relation open the picker; once a relation is set, tapping the
            // row does nothing.
            memberAdapter.setOnItemClickListener {
                val member = memberList[it]
                if (member.relationTypeDict == null) {
                    PickerDialogUtil(OptionPicker(this@VisitFamilyAc), dictionaryMap["householder_relation"]) { _, name ->
                        member.relationTypeDict = (name as DictionaryBean).name
                        member.relationType = (name as DictionaryBean).state
                        memberAdapter.notifyItemChanged(it)
                    }.optionDialog()
                }
            }

            tvSubmit.setOnClickListener {
                // Submission stops at the first member that has no relation yet.
                memberList.forEach {
                    if (it.relationTypeDict == null) {
                        ToastUtil.show("绑定户主关系")
                        return@setOnClickListener
                    }
                }

                // Create or update is chosen by whether familyBean exists, and both paths run
                // checkEdit first.
                if (familyBean == null) {
                    if (checkEdit()) {
                        showLoading()
                        val s = httpParameter()
                        workViewModel.insertFamily(s)
                    }
                } else {
                    if (checkEdit()) {
                        showLoading()
                        val s = httpParameter()
                        workViewModel.updateFamily(s)
                    }

                }
            }
        }
    }

    /**
     * Only the leader and the family name are required; the first empty one is shaken and false is
     * returned.
     */
    private fun checkEdit(): Boolean {
        mBinding?.apply {
            if (TextUtils.isEmpty(tvRight1.text.toString())) {
                setAnimal(tvRight1)
                return false
            }
            if (TextUtils.isEmpty(tvRight3.text.toString())) {
                setAnimal(tvRight3)
                return false
            }
        }
        return true
    }

    private fun setAnimal(view: View) {
        // Scrolls to the view's top offset so the shaking field can be seen.
        mBinding?.scrollView?.scrollTo(0, view.top)
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_textview_shake))
    }

    /**
     * 请求参数
     * @return String
     */
    private fun httpParameter(): String {

        // Values are typed Any so label and member lists are serialized as nested arrays.
        val map = HashMap<String, Any>()
        mBinding?.apply {

            familyBean?.apply {
                // The id is sent only in edit mode.
                map["id"] = this.id.toString()
            }

            // The leader tag comes either from the prefill or from a search result.
            map["leaderId"] = this.tvRight1.tag.toString()
            val tag = this.tvRight2.tag
            // The location keys become top-level fields of the request, not a nested object.
            map.putAll(tag as Map<String, String>)
            map["name"] = tvRight3.text.toString()
            // With no labels chosen, "" is stored here and then removed by the loop below.
            map["labels"] = if (tvRight4.tag == null) "" else tvRight4.tag as List<LabeInfo>
            map["members"] = memberList
            map["remarks"] = tvRight55.text.toString()

        }

        // drop empty values before serializing
        val iterator = map.entries.iterator()
        // Only values equal to "" are removed, such as empty remarks; serializeNulls still writes
        // null fields inside the members.
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.value == "") {
                iterator.remove()
            }
        }
        return GsonBuilder().serializeNulls().create().toJson(map)
    }

    override fun registerObserve() {
        super.registerObserve()
        // The popup opens each time label data arrives, and the confirmed list replaces both the
        // text and the tag of tvRight4.
        workViewModel.labelLiveData.observe(this, object : IStateObserver<List<LabeBean>>(null) {
            override fun onDataChange(data: List<LabeBean>?) {
                super.onDataChange(data)
                dismissLoading()
                data?.apply {
                    SelectLabelPop(AppHelper.mContext, this).apply {
                        showPopupWindow()
                        setOnClick(object : SelectLabelPop.OnClick {
                            override fun okClick(key: List<LabeInfo>) {
                                var labelName = ""
                                key.forEach {
                                    labelName = labelName + it.labelName + ","
                                }

                                mBinding?.tvRight4?.apply {
                                    text = labelName.removeSuffix(",")
                                }
                                mBinding?.tvRight4?.tag = key
                            }
                        })
                    }
                }
            }

            override fun onReload(v: View?) {
            }
        })

        // On a successful insert or update, this opens the family list and closes the form.
        workViewModel.submitLiveData.observe(this, object : IStateObserver<Any>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()
                startActivity(Intent(this@VisitFamilyAc, FamilyListAc::class.java))
                ToastUtil.show("提交成功")
                finish()
            }

            override fun onReload(v: View?) {
            }
        })
    }

}
