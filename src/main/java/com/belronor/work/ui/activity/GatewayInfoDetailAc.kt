/*
 * Fills a read-only detail screen from one gateway record that arrives in the intent under
 * "GatewayInfoBean", copying its fields into the layout's text views. When the extra is absent, no
 * view is filled. The submit button passes the same record, or null, to GatewayInfoAc under the
 * same key. The screen makes no network calls and keeps no state other than this record.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import com.belronor.common.base.BaseActivity
import com.belronor.work.R
import com.belronor.work.bean.GatewayInfoBean
import com.belronor.work.databinding.AcGatewayInfoDetailBinding

/**
 * 门户信息详情
 *
 */
class GatewayInfoDetailAc : BaseActivity<AcGatewayInfoDetailBinding>()  {

    override fun initView(savedInstanceState: Bundle?) {
        // Returns null when the intent has no extra under this key.
        val gatewayInfoBean = intent.getParcelableExtra<GatewayInfoBean>("GatewayInfoBean")
        mBinding?.let {
            if(gatewayInfoBean != null) {
                // Township, grid and building names are joined with no separator.
                it.tvRight2.setText(gatewayInfoBean.townshipName + gatewayInfoBean.gridName + gatewayInfoBean.buildingName)
                it.tvRight3.setText(gatewayInfoBean.name)
                // A null unit or floor is shown as empty text.
                it.tvRight4.setText(gatewayInfoBean.unit?.toString() ?: "")
                it.tvRight5.setText(gatewayInfoBean.floor?.toString() ?: "")
                // Room text is floor, then "0", then number. For example, floor 3 and number 5
                // give "305".
                it.tvRight6.setText(gatewayInfoBean.floor?.toString() + "0" + gatewayInfoBean.number?.toString())
                // When labels are null or empty, tvRight7 is left untouched. This check also keeps
                // substring from getting an end index of -1 on an empty string.
                if(!gatewayInfoBean.labels.isNullOrEmpty()) {
                    var labelName = ""
                    // Builds "A,B," and then drops the trailing comma. For example, labels A and B
                    // show as "A,B".
                    gatewayInfoBean.labels?.forEach {
                        labelName += it.labelName + ","
                    }
                    it.tvRight7.setText(labelName.substring(0,labelName.length-1))
                }
                it.tvRight8.setText(gatewayInfoBean.remarks)
                it.tvRight9.setText(gatewayInfoBean.lonLat)

                // The rec fields are copied as-is into tvRight11 through tvRight20.
                it.tvRight11.setText(gatewayInfoBean.recOwner)
                it.tvRight12.setText(gatewayInfoBean.recShare)
                it.tvRight13.setText(gatewayInfoBean.recLocated)
                it.tvRight14.setText(gatewayInfoBean.recUnit)
                it.tvRight15.setText(gatewayInfoBean.recDroitType)
                it.tvRight16.setText(gatewayInfoBean.recDroitNature)
                it.tvRight17.setText(gatewayInfoBean.recPurpose)
                it.tvRight18.setText(gatewayInfoBean.recArea)
                it.tvRight19.setText(gatewayInfoBean.recTerm)
                it.tvRight20.setText(gatewayInfoBean.recRemarks)

                // The oldRec fields fill tvRight21 through tvRight36, with tvRight30 not set here.
                it.tvRight21.setText(gatewayInfoBean.oldRecOwner)
                it.tvRight22.setText(gatewayInfoBean.oldRecLocated)
                it.tvRight23.setText(gatewayInfoBean.oldRecHill)
                it.tvRight24.setText(gatewayInfoBean.oldRecBuildingNumber)
                it.tvRight25.setText(gatewayInfoBean.oldRecRoomNumber)
                it.tvRight26.setText(gatewayInfoBean.oldRecStructure)
                it.tvRight27.setText(gatewayInfoBean.oldRecTotalFloor)
                it.tvRight28.setText(gatewayInfoBean.oldRecFloor)
                it.tvRight29.setText(gatewayInfoBean.oldRecBuildingArea)
                it.tvRight31.setText(gatewayInfoBean.oldRecPurpose)
                it.tvRight32.setText(gatewayInfoBean.oldRecShare)
                it.tvRight33.setText(gatewayInfoBean.oldRecLcNumber)
                it.tvRight34.setText(gatewayInfoBean.oldRecArea)
                it.tvRight35.setText(gatewayInfoBean.oldRecDroitNature)
                it.tvRight36.setText(gatewayInfoBean.oldRecTerm)

                // The lc fields fill tvRight37 through tvRight46.
                it.tvRight37.setText(gatewayInfoBean.lcDroit)
                it.tvRight38.setText(gatewayInfoBean.lcLocated)
                it.tvRight39.setText(gatewayInfoBean.lcLandNumber)
                it.tvRight40.setText(gatewayInfoBean.lcChartNumber)
                it.tvRight41.setText(gatewayInfoBean.lcLandType)
                it.tvRight42.setText(gatewayInfoBean.lcPrice)
                it.tvRight43.setText(gatewayInfoBean.lcDroitType)
                it.tvRight44.setText(gatewayInfoBean.lcTerm)
                it.tvRight45.setText(gatewayInfoBean.lcPrivateArea)
                it.tvRight46.setText(gatewayInfoBean.lcPublicArea)
            }
        }
        // The listener reuses the bean read at the start of initView, so the edit screen gets
        // whatever was passed in, including null.
        mBinding?.tvSubmit?.setOnClickListener {
            val intent = Intent(this@GatewayInfoDetailAc, GatewayInfoAc::class.java)
            intent.putExtra("GatewayInfoBean", gatewayInfoBean)
            startActivity(intent)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.ac_gateway_info_detail
    }
}
