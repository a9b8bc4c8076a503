/*
 * Shows one person's collected record, received as a PeopleCollectBean extra, as read-only text
 * rows, and lets the user go on to PeopleCollectAc with that same bean. The bean's fields are
 * written into tvRight1 to tvRight30 in one pass in initView. Only the labels list is reshaped,
 * into one comma-separated string.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import com.belronor.common.base.BaseActivity
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.widget.DictionDateManger
import com.belronor.work.R
import com.belronor.work.bean.PeopleCollectBean
import com.belronor.work.databinding.ActivityCollectionPeopleDetailBinding

class PeopleCollectDetailAc : BaseActivity<ActivityCollectionPeopleDetailBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_collection_people_detail
    }

    private val dictionaryMap: Map<String, List<DictionaryBean>> = DictionDateManger.getDictionBeanMap()

    override fun initView(savedInstanceState: Bundle?) {
        // Null when the extra is absent; then every text row keeps its layout value, and the
        // submit button still forwards the null under the same key.
        val populationId = intent.getParcelableExtra<PeopleCollectBean>("PeopleCollectBean")

        mBinding?.let {
            populationId?.let { bean ->
                it.tvRight1.text = bean.gridName
                it.tvRight2.text = bean.populationName

                it.tvRight3.text = bean.idCardEnName

                it.tvRight4.text = bean.sexDict


                it.tvRight5.text = bean.idCardRaceDict
                it.tvRight6.text = bean.birthday
                it.tvRight7.text = bean.idCard
                it.tvRight8.text = bean.idCardSignIssuinOrg
                it.tvRight9.text = bean.idCardTermTime
                it.tvRight10.text = bean.phoneNumber

                // Joins label names with commas and trims the trailing one: labels A and B give
                // "A,B," and then "A,B". An empty list gives an empty row, and a null list leaves
                // the row untouched.
                bean.labels?.let { labels ->
                    var label = ""
                    labels.forEach {
                        label += it.labelName + ","
                    }
                    // Here it is the binding again, since the forEach lambda that rebound it has
                    // closed.
                    it.tvRight11.text = label.removeSuffix(",")
                }
                it.tvRight12.text = bean.residenceBookletNatureDict
                it.tvRight13.text = bean.residenceHouseholderRelationDict
                it.tvRight14.text = bean.residenceAliasName
                it.tvRight15.text = bean.residenceBirthPlace
                it.tvRight16.text = bean.residenceOtherAddress

                it.tvRight17.text = bean.residenceReligionDict

                it.tvRight18.text = bean.residenceHeight

                it.tvRight19.text = bean.residenceBloodTypeDict
                it.tvRight20.text = bean.residenceMaritalStatusDict

                it.tvRight21.text = bean.residenceEducationDict

                it.tvRight22.text = bean.residencePerformMilitaryDict
                it.tvRight23.text = bean.residenceServicePlace

                it.tvRight24.text = bean.residenceOccupationDict
                it.tvRight25.text = bean.residenceRegistrationDate
                it.tvRight26.text = bean.residenceWhereFromPlaceTime

                it.tvRight27.text = bean.deathCertificateStatusDict
                it.tvRight28.text = bean.deathCertificateDate

                it.tvRight29.text = bean.deathCertificatePlace
                it.tvRight30.text = bean.deathCertificateReason

            }

        }

        // Opens PeopleCollectAc with the bean under the same key this screen read it from.
        mBinding?.tvSubmit?.setOnClickListener {
            val intent = Intent(this, PeopleCollectAc::class.java)
            intent.putExtra("PeopleCollectBean", populationId)
            startActivity(intent)
        }

    }

}
