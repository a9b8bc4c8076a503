/*
 * Shows one activity task passed in the intent and lets the user toggle its sign-up and collect
 * status. initView fills the labels from the TaskBean and wires the two buttons. Each button
 * builds a request map, shows a loading indicator and calls HomeViewModel. The observers in
 * registerObserve dismiss the indicator and write the returned status back into the same taskBean,
 * so the next click toggles from the updated value. They also post the task id on LiveEventBus,
 * whether or not a reply came back.
 */
package com.belronor.home.ui.activity

import android.os.Bundle
import android.view.View
import com.belronor.common.base.BaseActivity
import com.belronor.common.network.net.IStateObserver
import com.belronor.home.R
import com.belronor.home.bean.TaskBean
import com.belronor.home.bean.TaskResultBean
import com.belronor.home.databinding.AcTaskDetailBinding
import com.belronor.home.viewmodel.HomeViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaskDetailActivity : BaseActivity<AcTaskDetailBinding>() {

    private val homeViewModel: HomeViewModel by viewModel()
    private var taskBean: TaskBean? = null
    override fun getLayoutId(): Int {
        return R.layout.ac_task_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        taskBean = intent?.getParcelableExtra("TaskBean")
        mBinding?.apply {
            // Without a TaskBean extra, no label is filled and neither button gets a listener.
            taskBean?.let {
                tv1.text = "活动名称：" + it?.name
                it.type?.let { type -> tv2.text = "活动类型：" + type }
                tv3.text = "发起人：" + it?.creatorName
                tv4.text = "活动地点：" + it?.site
                tv5.text = "参与人数：" + it?.participateCount
                tv6.text = "开始时间：" + it?.startTime
                tv7.text = "预计结束时间：" + it?.endTime
                tv8.text = "活动内容：" + it?.content

                // A status of null or 1 shows the sign-up label and green shape. Any other value
                // shows the signed-up label and the other shape.
                if (it.enrollmentStatus != null) {
                    if (it.enrollmentStatus == 1) {
                        tvOk.text = "我要报名"
                        tvOk.setBackgroundResource(R.drawable.shape_r5_95da4b)
                    } else {
                        tvOk.text = "已报名"
                        tvOk.setBackgroundResource(R.drawable.shape_r5_ccac7a)
                    }
                } else {
                    tvOk.text = "我要报名"
                    tvOk.setBackgroundResource(R.drawable.shape_r5_95da4b)
                }

                tvOk.setOnClickListener {
                    val map = HashMap<String, String>()
                    // Sends the opposite of the shown state. A status such as 2, shown as signed
                    // up, sends "1", while null or 1 sends "2". taskBean is read at click time, so
                    // it reflects the last server reply.
                    map.put("enrollmentStatus", if (taskBean?.enrollmentStatus != null && taskBean?.enrollmentStatus != 1) "1" else "2")
                    map.put("activityId", "${taskBean?.id}")
                    showLoading()
                    homeViewModel.signTask(map)
                }

                ivCollect.setOnClickListener {
                    val map = HashMap<String, String>()
                    // Same toggle rule for collectStatus: a non-null value other than 1 sends "1",
                    // otherwise "2".
                    map.put("collectStatus", if (taskBean?.collectStatus != null && taskBean?.collectStatus != 1) "1" else "2")
                    map.put("activityId", "${taskBean?.id}")
                    showLoading()
                    homeViewModel.collectTask(map)
                }
            }
        }
    }

    override fun registerObserve() {
        super.registerObserve()
        homeViewModel.signLiveData.observe(this, object : IStateObserver<TaskResultBean>(null) {
            override fun onDataChange(data: TaskResultBean?) {
                super.onDataChange(data)
                dismissLoading()
                //发消息刷新
                LiveEventBus.get<String>("key_refush_task").post("${taskBean?.id}")
                // A null reply resets the button and clears enrollmentStatus, so the next tap
                // sends "2" again.
                if (data == null) {
                    mBinding?.tvOk?.text = "我要报名"
                    mBinding?.tvOk?.setBackgroundResource(R.drawable.shape_r5_95da4b)
                    taskBean?.enrollmentStatus = null
                } else {
                    // The returned status replaces the local one, so both the label and the next
                    // request follow the server's value.
                    taskBean?.enrollmentStatus = data.enrollmentStatus
                    if (data.enrollmentStatus == null || data.enrollmentStatus == 1) {
                        mBinding?.tvOk?.text = "我要报名"
                        mBinding?.tvOk?.setBackgroundResource(R.drawable.shape_r5_95da4b)
                    } else {
                        mBinding?.tvOk?.text = "已报名"
                        mBinding?.tvOk?.setBackgroundResource(R.drawable.shape_r5_ccac7a)
                    }
                }
            }

            override fun onReload(v: View?) {

            }
        })
        homeViewModel.collectLiveData.observe(this, object : IStateObserver<TaskResultBean>(null) {
            override fun onDataChange(data: TaskResultBean?) {
                super.onDataChange(data)
                dismissLoading()
                // A null reply sets collectStatus to null, so the next tap on ivCollect sends "2".
                taskBean?.collectStatus = data?.collectStatus
                //发消息刷新
                LiveEventBus.get<String>("key_refush_task").post("${taskBean?.id}")
            }

            override fun onReload(v: View?) {
            }
        })
    }

}
