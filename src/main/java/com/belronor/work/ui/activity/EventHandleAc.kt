/*
 * Shows one event's details, lets the user pick a handling option from the "event_accept"
 * dictionary, and then collects extra input for the chosen state: for state 2 an organization and
 * a label, for state 4 a date, and for state 6 a transfer person when the first radio button is
 * checked. On submit, the input is checked and written into the event bean, which is sent as Gson
 * JSON to workViewModel.eventUpdate. When that succeeds and a listBean was passed in, the listBean
 * goes on to disputState; otherwise the screen posts to the "WaitEvent" bus and closes. The tvLeft
 * and tvPerson pickers share one xiaPai request, and the popup's choice is routed by the current
 * type and stored in acceptId, which submit reads.
 */
package com.belronor.work.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belronor.common.adapter.ImageAdapter
import com.belronor.common.base.BaseActivity
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.bean.EventHandleBean
import com.belronor.common.bean.WaitEvent
import com.belronor.common.dialog.XiaPaiPop
import com.belronor.common.impl.OnTimeSelectListener
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppHelper
import com.belronor.common.utils.PickerDialogUtil
import com.belronor.common.utils.SelectTimeDialogUtil
import com.belronor.common.utils.ToastUtil
import com.belronor.common.widget.DictionDateManger
import com.belronor.work.R
import com.belronor.work.bean.XiaPaiBean
import com.belronor.work.databinding.AcEventHandleBinding
import com.belronor.work.ui.adapter.EventCheckAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/module_Work/EventHandleAc")
class EventHandleAc : BaseActivity<AcEventHandleBinding>() {

    /**
     * Koin resolves this ViewModel lazily, on first use.
     */
    private val workViewModel by viewModel<WorkViewModel>()
    /**
     * Read from the intent key "EventHandleBean"; submit fills in its fields and serializes the
     * whole object.
     */
    private var bean: EventHandleBean? = null
    /**
     * Optional; when present, a successful update sets its type to 2 and sends it to disputState.
     */
    private var listBean: WaitEvent? = null
    /**
     * Handling options from the "event_accept" dictionary; after a tap, only the tapped entry has
     * select set to true.
     */
    private val mList = mutableListOf<DictionaryBean>()
    /**
     * Id from the last XiaPaiPop choice, -1 until something is picked; on submit it replaces the
     * name text as accept id for type 2, and for type 6 when rb is 0.
     */
    var acceptId = -1
    /**
     * Name of the chosen option, set together with type on tap.
     */
    private var statusName: String? = null
    /**
     * -1 until a radio button is checked.
     */
    private var rb = -1

    /**
     * The adapter holds the mList reference, so entries added later appear after
     * notifyDataSetChanged.
     */
    private val eventAdapter = EventCheckAdapter(
        AppHelper.mContext, R.layout.adapter_event_check,
        mList
    )

    /**
     * State of the chosen option; -1 means nothing is chosen yet, and submit is refused.
     */
    var type = -1

    /**
     * The dictionary map is read once, when the activity is constructed.
     */
    private val dictionaryMap: Map<String, List<DictionaryBean>> =
        DictionDateManger.getDictionBeanMap()

    override fun initView(savedInstanceState: Bundle?) {

        bean = intent.getParcelableExtra("EventHandleBean")
        listBean = intent.getParcelableExtra("listBean")

        mBinding?.run {
            bean?.run {
                tvRight1.text = townshipName
                tvRight2.text = title
                tvRight3.text = classifyName1
                tvRight4.text = classifyName2
                tvRight5.text = happenTime
                tvRight6.text = eventLevel
                tvRight7.text = contactPhone
                // The text is set only for a non-null position, but the tag is always set, even to
                // null.
                position?.let { tvRight8.text = it }
                tvRight8.tag = position
                // Image paths are comma-separated: "a.jpg,b.jpg" gives two entries, while a single
                // path gives one.
                if (!TextUtils.isEmpty(images)) {
                    var list = mutableListOf<String>()
                    if (images!!.contains(",")) {
                        images!!.split(",").forEach {
                            list.add(it)
                        }
                    } else {
                        list.add(images!!)
                    }
                    createAdapter(picRecyclerView, list)
                }
            }
        }
        // Handling options are laid out three per row.
        mBinding?.recyclerView?.layoutManager = GridLayoutManager(AppHelper.mContext, 3)
        mBinding?.recyclerView?.adapter = eventAdapter

        dictionaryMap["event_accept"]?.run {
            mList.addAll(this)
        }
        eventAdapter.notifyDataSetChanged()
        // Tapping clears every selection, marks the tapped entry and takes its state and name; all
        // three sections are then hidden and only the one for that state is shown: 2 shows
        // llXiapai, 4 shows llTime, 6 shows llZhuanpai, and any other state shows none.
        eventAdapter.setOnItemClickListener {
            for (mutableBean in mList) {
                mutableBean.select = false
            }
            mList[it].select = true
            eventAdapter.notifyDataSetChanged()
            type = mList[it].state!!
            statusName = mList[it].name!!

            mBinding?.llXiapai?.visibility = View.GONE
            mBinding?.llZhuanpai?.visibility = View.GONE
            mBinding?.llTime?.visibility = View.GONE

            if (type == 2) {
                mBinding?.llXiapai?.visibility = View.VISIBLE
            } else if (type == 4) {
                mBinding?.llTime?.visibility = View.VISIBLE

            } else if (type == 6) {
                mBinding?.llZhuanpai?.visibility = View.VISIBLE

            }

        }

        val rg = mBinding?.rg
        rg?.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, pos: Int) {
                // rb is the checked button's index, read on submit: for type 6 a transfer person
                // is required only when rb is 0.
                rb = group!!.indexOfChild(group.findViewById(pos))
                // tvPerson is shown only while the first button is checked, matching the submit
                // rule for type 6.
                if (rb == 0) {
                    mBinding
                        ?.tvPerson?.visibility = View.VISIBLE
                } else {
                    mBinding
                        ?.tvPerson?.visibility = View.GONE

                }
            }
        })
    }

    /**
     * Shows the photo paths in a three-column grid through ImageAdapter.
     */
    fun createAdapter(recyclerview: RecyclerView, photoList: List<String>) {
        val adapter = ImageAdapter(
            AppHelper.mContext, R.layout.adapter_photo, photoList as ArrayList<String>
        )
        recyclerview.layoutManager = GridLayoutManager(AppHelper.mContext, 3)
        recyclerview.adapter = adapter
    }

    /**
     * Opens an option picker over the dictionary entries stored under the given key. Only a chosen
     * item whose code is "event_label" changes tvEnd: its name becomes the text and its state the
     * tag, which submit writes to eventLabel.
     */
    fun dict(type: String) {

        val picker = OptionPicker(this)
        PickerDialogUtil(
            picker, dictionaryMap[type]
        ) { position, item ->
            val bean = item as DictionaryBean
            if (bean.code == "event_label") {
                mBinding?.tvEnd?.text = bean.name
                mBinding?.tvEnd?.tag = bean.state
            }
        }.optionDialog()
    }

    override fun registerEvent() {
        super.registerEvent()
        // tvLeft and tvPerson both request the same list; the xiaPai observer decides by type
        // which view receives the choice.
        mBinding?.tvLeft?.setOnClickListener {
            showLoading()
            workViewModel.xiaPai()
        }
        mBinding?.tvPerson?.setOnClickListener {
                showLoading()
                workViewModel.xiaPai()
            }
        mBinding?.tvCancle?.setOnClickListener {
            finish()
        }
        mBinding?.tvTime?.setOnClickListener {
                // The picked date is written into tvTime, where submit reads it as endTime.
                SelectTimeDialogUtil()
                    .brithdayTime(BirthdayPicker(this), object : OnTimeSelectListener {
                        override fun onTime(time: String) {
                            mBinding?.tvTime?.text = time
                        }
                    })
            }
        mBinding?.tvEnd?.setOnClickListener {
                dict("event_label")
            }
        mBinding?.tvOk?.setOnClickListener {
            // Checks run in order: an option is chosen, the description is not empty, then the
            // fields for the chosen type. Each failure shows a toast and returns before any
            // request is made.
            val map = HashMap<String, String>()

            if (type == -1) {
                ToastUtil.show("请先处理事件")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(
                    mBinding?.edDes?.text.toString()
                )
            ) {
                ToastUtil.show("请输入内容")
                return@setOnClickListener
            }

            if (type == 2) {
                if (TextUtils.isEmpty(
                        mBinding?.tvLeft?.text.toString()
                    )
                ) {
                    ToastUtil.show("请选择下派组织")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(
                        mBinding?.tvEnd?.text.toString()
                    )
                ) {
                    ToastUtil.show("请选择下派状态")
                    return@setOnClickListener
                }
                map["accept_id"] = mBinding?.tvLeft?.text.toString()
                map["event_label"] = mBinding?.tvEnd?.tag.toString()
                // The displayed organization name is stored first and may be replaced by the
                // numeric acceptId further down.
                bean?.acceptId = mBinding?.tvLeft?.text.toString()
                // This is the state from the dict pick, kept in tvEnd's tag.
                bean?.eventLabel = mBinding?.tvEnd?.tag.toString()

            }

            if (type == 4) {
                if (TextUtils.isEmpty(
                        mBinding?.tvTime?.text.toString()
                    )
                ) {
                    ToastUtil.show("请选择日期")
                    return@setOnClickListener
                }
                map["endTime"] = mBinding?.tvTime?.text.toString()
                bean?.endTime = mBinding?.tvTime?.text.toString()
            }
            // For type 6 with any button other than the first, no accept id is set.
            if (type == 6) {
                if (rb == 0) {
                    if (TextUtils.isEmpty(
                            mBinding
                                ?.tvPerson?.text.toString()
                        )
                    ) {
                        ToastUtil.show("请选择转派人")
                        return@setOnClickListener
                    }

                    map["accept_id"] = mBinding
                        ?.tvPerson?.text.toString()

                    bean?.acceptId = mBinding
                        ?.tvPerson?.text.toString()

                }
            }


            map["resultDescription"] = mBinding?.edDes?.text.toString()
            bean?.resultDescription = mBinding?.edDes?.text.toString()

            // Worked example: with type 2 and an organization picked whose id is 15, accept id
            // becomes "15" instead of the shown name.
            if (acceptId != -1 && (type == 2 || (type == 6 && rb == 0))) {
                map["accept_id"] = acceptId.toString()
                bean?.acceptId = acceptId.toString()
            }
            map["eventAccept"] = type.toString()
            map["statusName"] = statusName!!

            // A null field is replaced by empty text, so these fields are never null
            // when serialized.
            bean?.run {
                title = title ?: ""
                classifyCode1 = classifyCode1 ?: ""
                position = position ?: ""
                address = address ?: ""
                description = description ?: ""
                // The qualified this reaches the activity's type and statusName, not the bean's
                // own fields.
                eventAccept = this@EventHandleAc.type.toString()
                statusName = this@EventHandleAc.statusName!!
            }


            // Loading stays visible until one of the observers dismisses it.
            showLoading()
            // The whole bean is sent as one JSON string.
            val json = Gson().toJson(bean)
            workViewModel.eventUpdate(json)
        }
    }

    override fun registerObserve() {
        super.registerObserve()
        // Handles a successful event update.
        workViewModel.eventUpdateLiveData.observe(
            this,
            object : IStateObserver<Any?>(null) {
                override fun onDataChange(data: Any?) {
                    super.onDataChange(data)

                    // With a listBean, a second request follows and loading stays on; without one,
                    // listeners on "WaitEvent" get an empty string, and the screen toasts and
                    // closes.
                    if (listBean != null) {
                        listBean?.type = 2
                        val json = Gson().toJson(listBean)
                        workViewModel.disputState(json)
                    } else {
                        LiveEventBus.get<String>("WaitEvent").post("")
                        dismissLoading()
                        ToastUtil.show("提交成功")
                        finish()
                    }
                }

                override fun onReload(v: View?) {

                }

            })

        // Success here dismisses loading, notifies "WaitEvent" and closes the screen.
        workViewModel.submitLiveData.observe(this, object : IStateObserver<Any?>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()
                LiveEventBus.get<String>("WaitEvent").post("")
                ToastUtil.show("提交成功")
                finish()
            }

            override fun onReload(v: View?) {

            }
        })


        // The returned list is shown in a popup; the pick is routed by type.
        workViewModel.xiaPaiLiveData.observe(this, object : IStateObserver<List<XiaPaiBean>>(null) {
            override fun onDataChange(data: List<XiaPaiBean>?) {
                super.onDataChange(data)
                dismissLoading()
                data?.run {
                    val pop = XiaPaiPop(this@EventHandleAc, this.toMutableList())
                    pop.showPopupWindow()
                    pop.setOnClick(object : XiaPaiPop.OnClick {
                        override fun success(name: String, id: Int) {
                            // Type 6 writes the name to tvPerson, any other type writes it to
                            // tvLeft; the id goes to acceptId in both cases.
                            if (type == 6) {
                                mBinding?.tvPerson?.text = name
                                acceptId = id
                            } else {
                                mBinding?.tvLeft?.text = name
                                acceptId = id
                            }
                        }

                    })

                }
            }

            override fun onReload(v: View?) {

            }
        })

    }

    /**
     * Layout used by BaseActivity for the binding.
     */
    override fun getLayoutId(): Int {
        return R.layout.ac_event_handle
    }
}
