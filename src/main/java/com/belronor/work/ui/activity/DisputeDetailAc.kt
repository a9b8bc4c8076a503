/*
 * Shows one dispute record taken from the intent extra "DisputeBean" and asks the view model for
 * its handling records. initView fills the text fields, splits the parties into two lists with
 * separate adapters and turns the comma-separated image string into a photo grid. The request's
 * result comes back later through disHandleLiveData, which registerObserve watches and renders
 * into a fourth list. Because of this, the handling list appears only after the view model posts
 * data, while every other section is filled at once.
 */
package com.belronor.work.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.belronor.common.base.BaseActivity
import com.belronor.common.bean.DisputeBean
import com.belronor.common.bean.Party
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.common.utils.AppHelper
import com.belronor.common.utils.GlideUtil
import com.belronor.work.R
import com.belronor.work.bean.DisHandleBean
import com.belronor.work.databinding.AcDisputerDetailBinding
import com.belronor.work.ui.adapter.DisHandleAdapter
import com.belronor.work.viewmodel.WorkViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/module_Work/DisputeDetailAc")
class DisputeDetailAc : BaseActivity<AcDisputerDetailBinding>() {
    /**
     * Shared by initView, which sends the handling request, and registerObserve, which renders the
     * reply.
     */
    private val workViewModel by viewModel<WorkViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.ac_disputer_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is missing, no field is filled and no handling request is sent, so the
        // screen keeps its layout defaults.
        val data = intent.getParcelableExtra<DisputeBean>("DisputeBean");
        mBinding?.let {
            if(data != null) {
                // The request only starts the load; its result lands in disHandleLiveData and is
                // shown by the observer in registerObserve.
                workViewModel.disputHanderManger(data.id.toString())
                it.tvRight1.text = data.gridName
                it.tvRight2.text = data.sourceDict
                it.tvRight3.text = data.typeDict
                it.tvRight4.text = data.date
                it.tvRight5.text = data.levelDict
                it.tvRight6.text = data.content
                it.tvRight7.text = data.lonLat

                it.tv11.text = "上报人：" + data.registrationPersonName
                it.tv12.text = "上报时间：" + data.createTime
                val partys = data.partyList
                // Parties are shown only when the list holds at least two entries; with one or
                // none, neither party list gets an adapter.
                if (partys != null && partys.size > 1) {
                    val jiaParty = ArrayList<Party>()
                    val yiParty = ArrayList<Party>()
                    // type 1 is party A, everything else party B
                    partys.forEach { party ->
                        if (party.type == 1) {
                            jiaParty.add(party)
                        } else {
                            yiParty.add(party)
                        }
                    }
                    createJiaAdapter(jiaParty)
                    createYiAdapter(yiParty)
                }
                // A null img becomes an empty string, which hides tv10. For example,
                // "a.jpg,b.jpg," loses its one trailing comma and splits into two entries, while
                // "a.jpg" becomes a one-item list.
                var imgStr =data.img?:""
                if(!TextUtils.isEmpty(imgStr)) {
                    if (imgStr!!.endsWith(",")) {
                        imgStr = imgStr.substring(0, imgStr.length - 1)
                    }
                    val imageList = ArrayList<String>()
                    if (imgStr!!.contains(",")) {
                        val array = imgStr!!.split(",")
                        array.forEach { itItem ->
                            imageList.add(itItem)
                        }
                    }else{
                        imageList.add(imgStr!!)
                    }
                    createPhotoAdapter(imageList)
                }else{
                    // With no images, picRecyclerView gets no adapter and only the tv10 label is
                    // hidden.
                    it.tv10.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Each row's tv label is the fixed prefix plus the 1-based position, so the first party A
     * entry ends in 1. The other fields come straight from the Party, with null passed through
     * when t is null.
     */
    private fun createJiaAdapter(list: List<Party>) {
        mBinding?.jiaRecyclerView?.layoutManager = LinearLayoutManager(AppHelper.mContext)

        val adapter = object : CommonAdapter<Party>(
            AppHelper.mContext,
            R.layout.adapter_disputer_jia_detail,
            list
        ) {
            override fun convert(holder: ViewHolder?, t: Party?, position: Int) {
                holder?.setText(R.id.tv,"甲方当事人"+(position+1))
                holder?.setText(R.id.tv_name, t?.name)
                holder?.setText(R.id.tv_ID, t?.idCard)
                holder?.setText(R.id.tv_address, t?.address)
                holder?.setText(R.id.tv_mobile, t?.phone)
            }
        }
        mBinding?.jiaRecyclerView?.adapter = adapter;

    }

    /**
     * This mirrors createJiaAdapter, but it uses the party B layout and label prefix and binds to
     * yiRecyclerView.
     */
    private fun createYiAdapter(list: List<Party>) {
        mBinding?.yiRecyclerView?.layoutManager = LinearLayoutManager(AppHelper.mContext)

        val adapter = object : CommonAdapter<Party>(
            AppHelper.mContext,
            R.layout.adapter_disputer_yi_detail,
            list
        ) {
            override fun convert(holder: ViewHolder?, t: Party?, position: Int) {
                holder?.setText(R.id.tv,"乙方当事人"+(position+1))
                holder?.setText(R.id.tv_name, t?.name)
                holder?.setText(R.id.tv_ID, t?.idCard)
                holder?.setText(R.id.tv_address, t?.address)
                holder?.setText(R.id.tv_mobile, t?.phone)
            }
        }

        mBinding?.yiRecyclerView?.adapter = adapter;

    }

    /**
     * The grid has three columns, and each cell loads its string as an image path through
     * GlideUtil. No click handling is attached to the cells here.
     */
    private fun createPhotoAdapter(stings: List<String>) {

        mBinding?.picRecyclerView?.layoutManager = GridLayoutManager(AppHelper.mContext, 3)

        val adapter = object : CommonAdapter<String>(
            AppHelper.mContext,
            R.layout.adapter_select_file,
            stings
        ) {
            override fun convert(holder: ViewHolder?, t: String?, position: Int) {
                GlideUtil.getInstance().loadImage(holder?.getView<ImageView>(R.id.im_goods_img), t)
                // iv_delete is made visible on every cell, even though this screen attaches no
                // action to it.
                holder?.setVisible(R.id.iv_delete, true);
            }

        }

        mBinding?.picRecyclerView?.adapter = adapter;

    }

    override fun registerObserve() {
        super.registerObserve()
        // Each emission builds a fresh layout manager and adapter from the new list. If the data
        // is null, the previously shown handling list stays in place.
        workViewModel.disHandleLiveData.observe(this, object : IStateObserver<List<DisHandleBean>>(null) {
            override fun onDataChange(data: List<DisHandleBean>?) {
                super.onDataChange(data)
                data?.let { it ->
                    mBinding?.handleRecyclerView?.layoutManager = LinearLayoutManager(AppHelper.mContext)

                    val adapter = DisHandleAdapter(this@DisputeDetailAc,
                        R.layout.adapter_dis_handle,
                        it
                    )
                    mBinding?.handleRecyclerView?.adapter = adapter;
                }
            }

            // This is left empty, so a reload request from the state observer does nothing on this
            // screen.
            override fun onReload(v: View?) {
            }
        })
    }
}
