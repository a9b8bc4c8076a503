/*
 * Carries one person's collected record between Android components as a Parcelable. The record
 * holds place ids and names, identity card, household registration, Hong Kong/Macao pass,
 * passport, inflow, death certificate and entry data, plus nested events and labels. writeToParcel
 * flattens the properties into the parcel in constructor order. The CREATOR companion's
 * createFromParcel reads them back in that same order into locals, then calls the constructor
 * positionally. Nullable Ints and both lists carry a leading 0/1 presence flag, while Strings rely
 * on the parcel's own null handling. The two sides share only the parcel's read position, so each
 * write needs its matching read at the same step.
 */
package com.belronor.work.bean

import android.os.Parcel
import android.os.Parcelable
import com.belronor.common.bean.LabeInfo
import kotlinx.parcelize.parcelableCreator

/**
 * As a data class, equals, hashCode, copy and componentN are generated from all these constructor
 * properties. The constructor order is also the parcel order used below, so adding, removing or
 * reordering a property means editing writeToParcel, createFromParcel and the positional
 * constructor call together.
 */
data class PeopleCollectBean(
    /*陪同成文人员*/
    val accompStringingPersonnel: String?,
    /*陪同成文人员证件号码*/
    val accompStringingPersonnelCardNo: String?,
    /*出生日期*/
    val birthday: String?,
    /*楼栋id*/
    val buildingId: Int?,
    /*楼栋名称*/
    val buildingName: String?,
    /*城市ID*/
    val cityId: Int?,
    /*城市名称*/
    val cityName: String?,
    /*小区id*/
    val communityId: Int?,
    /*小区名称*/
    val communityName: String?,
    /*县/区id*/
    val countyId: Int?,
    /*县/区名称*/
    val countyName: String?,
    /*创建时间*/
    val createTime: String?,
    /*创建用户id*/
    val creatorId: Int?,
    /*死亡证签发机构*/
    val deathCertifcateSignIssuinOrg: String?,
    /*死亡证签发日期*/
    val deathCertificateDate: String?,
    /*死亡证签发地点*/
    val deathCertificatePlace: String?,
    /*死亡原因剖释情况*/
    val deathCertificateReason: String?,
    /*死亡证书状态（数据字典）*/
    val deathCertificateStatus: Int?,
    /*死亡证书状态（字典值）*/
    val deathCertificateStatusDict: String?,
    /*事件列表*/
    val events: List<Event>?,
    /*网格id*/
    val gridId: Int?,
    /*网格名称*/
    val gridName: String?,
    /*黑户开始时间*/
    val heiHuStartTime: String?,
    /*港澳通行证证件号码*/
    val hkMacaoPassCardNo: String?,
    /*港澳通行证种类（数据字典）*/
    val hkMacaoPassKind: String?,
    /*港澳通行证种类（字典值）*/
    val hkMacaoPassKindDict: String?,
    /*港澳通行证照片*/
    val hkMacaoPassPhoto: String?,
    /*港澳通行证备注*/
    val hkMacaoPassRemark: String?,
    /*港澳通行证签发机关*/
    val hkMacaoPassSignIssuinOrg: String?,
    /*港澳通行证有效期限*/
    val hkMacaoPassTermTime: String?,
    /*房屋id*/
    val houseId: Int?,
    /*房屋名称*/
    val houseName: String?,
    /*人员采集信息id*/
    val id: Int?,
    /*居民身份证 居民身份证号码*/
    val idCard: String?,
    /*居民身份证 英文名*/
    val idCardEnName: String?,
    /*居民身份证 照片*/
    val idCardInfoPhoto: String?,
    /*居民身份证 民族*/
    val idCardRace: Int?,
    /*居民身份证 民族（字典）*/
    val idCardRaceDict: String?,
    /*居民身份证 签发机关*/
    val idCardSignIssuinOrg: String?,
    /*居民身份证 有效期限*/
    val idCardTermTime: String?,
    /*图片*/
    val images: String?,
    /*流入时间*/
    val inflowDate: String?,
    /*迁入前住址信息*/
    val inflowOldResidenceInfo: String?,
    /*流入前原住地*/
    val inflowOldResidencePlace: String?,
    /*流出日期*/
    val inflowOutDate: String?,
    /*流入原因*/
    val inflowReason: String?,
    /*流入地居住时长*/
    val inflowResidencePlaceDuration: String?,
    /*流入工作单位*/
    val inflowWorkPlace: String?,
    /*流入工作类型*/
    val inflowWorkType: Int?,
    /*流入工作类型*/
    val inflowWorkTypeDict: String?,
    /*标签列表*/
    val labels: List<LabeInfo>?,
    /*未落户的原因*/
    val noHukouReason: String?,
    /*其他说明*/
    val otherDesc: String?,
    /*人员护照证件号码*/
    val passportCardNo: String?,
    /*所持护照国家或地区*/
    val passportCountry: String?,
    /*所持护照国家或地区*/
    val passportCountryDict: String?,
    /*护照照片*/
    val passportPhoto: String?,
    /*护照出生地*/
    val passportPlaceBirth: String?,
    /*护照签发机关*/
    val passportSiginIssuinOrg: String?,
    /*护照签发地点*/
    val passportSiginIssuinPlace: String?,
    /*护照签发时间*/
    val passportSignIssuinTime: String?,
    /*护照有效期限*/
    val passportTermTime: String?,
    /*电话号码*/
    val phoneNumber: String?,
    /*人口名字*/
    val populationName: String?,
    /*人口类型*/
    val populationType: Int?,
    /*人口类型*/
    val populationTypeDict: String?,
    /*前来中国目的*/
    val purposeChina: String?,
    /*区域id*/
    val regionId: Int?,
    /*区域名*/
    val regionName: String?,
    /*户籍管理 曾用名*/
    val residenceAliasName: String?,
    /*户籍管理 出生地*/
    val residenceBirthPlace: String?,
    /*户籍管理 血型*/
    val residenceBloodType: Int?,
    /*户籍管理 血型*/
    val residenceBloodTypeDict: String?,
    /*户籍管理 户口性质*/
    val residenceBookletNature: Int?,
    /*户籍管理 户口性质*/
    val residenceBookletNatureDict: String?,
    /*户籍管理 文化程度*/
    val residenceEducation: Int?,
    /*户籍管理 文化程度*/
    val residenceEducationDict: String?,
    /*户籍管理 身高*/
    val residenceHeight: String?,
    /*户籍管理 与户主关系*/
    val residenceHouseholderRelation: Int?,
    /*户籍管理 与户主关系*/
    val residenceHouseholderRelationDict: String?,
    /*户籍管理 居民身份证号码*/
    val residenceIdCard: String?,
    /*户籍管理 婚姻状况*/
    val residenceMaritalStatus: Int?,
    /*户籍管理 婚姻状况*/
    val residenceMaritalStatusDict: String?,
    /*户籍管理 职业*/
    val residenceOccupation: Int?,
    /*户籍管理 职业*/
    val residenceOccupationDict: String?,
    /*户籍管理 现住地详细地址*/
    val residenceOtherAddress: String?,
    /*户籍管理 服兵役*/
    val residencePerformMilitary: Int?,
    /*户籍管理 服兵役*/
    val residencePerformMilitaryDict: String?,
    /*户籍管理 民族*/
    val residenceRace: Int?,
    /*户籍管理 民族*/
    val residenceRaceDict: String?,
    /*户籍管理 登记日期*/
    val residenceRegistrationDate: String?,
    /*户籍管理 宗教信仰*/
    val residenceReligion: Int?,
    /*户籍管理 宗教信仰*/
    val residenceReligionDict: String?,
    /*户籍管理 服务处所*/
    val residenceServicePlace: String?,
    /*户籍管理 迁入本户时间*/
    val residenceWhereFromPlaceTime: String?,
    /*人员性别*/
    val sex: Int?,
    /*人员性别*/
    val sexDict: String?,
    /*出入境证件再次进入中国时间*/
    val timeEntry: String?,
    /*出入境证件再次进入中国结束日期*/
    val timeEntryEndTime: String?,
    /*出入境证件再次进入中国开始日期*/
    val timeEntryStartTime: String?,
    /*乡镇id*/
    val townshipId: Int?,
    /*乡镇名称*/
    val townshipName: String?,
    /*更新用户id*/
    val updateId: Int?,
    /*更新时间*/
    val updateTime: String?,
    /*陪同人员*/
    val accompanyingPersonnel: String?,
    /*陪同人员证件号码*/
    val accompanyingPersonnelCardNo: String?
) : Parcelable {

    // Writes the properties in constructor order; an Int? becomes a presence flag, followed by the
    // value only when present, so a null costs one int and a present value two. Anything inserted
    // here needs the same step at the same spot in createFromParcel, or every later read shifts
    // and fields get the wrong values or the read fails.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it as null, so String? properties need
        // no flag of their own.
        parcel.writeString(accompStringingPersonnel)
        parcel.writeString(accompStringingPersonnelCardNo)
        parcel.writeString(birthday)
        // Example: buildingId = 17 writes 1 then 17; buildingId = null writes only 0, and the
        // reader then must not consume a second int.
        if (buildingId == null) {
            // The flag, not the value, marks absence: buildingId = 0 writes 1 then 0, so a real
            // zero comes back as 0 and not as null.
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The property is a val without a custom getter, so inside the else branch it is
            // smart-cast to Int and writeInt takes it without !!.
            parcel.writeInt(buildingId)
        }
        parcel.writeString(buildingName)
        if (cityId == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(cityId)
        }
        parcel.writeString(cityName)
        if (communityId == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(communityId)
        }
        parcel.writeString(communityName)
        if (countyId == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(countyId)
        }
        parcel.writeString(countyName)
        parcel.writeString(createTime)
        if (creatorId == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(creatorId)
        }
        parcel.writeString(deathCertifcateSignIssuinOrg)
        parcel.writeString(deathCertificateDate)
        parcel.writeString(deathCertificatePlace)
        parcel.writeString(deathCertificateReason)
        if (deathCertificateStatus == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(deathCertificateStatus)
        }
        parcel.writeString(deathCertificateStatusDict)
        // Events use flag, size, then elements. A list of two events writes 1, 2, then each
        // event's fields. An empty list writes 1, 0, and null writes only 0, so empty and null
        // stay distinct after the round trip.
        if (events == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(events.size)
            events.forEach {
                // Each Event writes its own fields straight into this parcel with no class name
                // ahead of them, which is why the reader uses Event's creator directly instead of
                // readParcelable.
                it.writeToParcel(parcel,flags)
            }
        }
        if (gridId == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(gridId)
        }
        parcel.writeString(gridName)
        parcel.writeString(heiHuStartTime)
        parcel.writeString(hkMacaoPassCardNo)
        parcel.writeString(hkMacaoPassKind)
        parcel.writeString(hkMacaoPassKindDict)
        parcel.writeString(hkMacaoPassPhoto)
        parcel.writeString(hkMacaoPassRemark)
        parcel.writeString(hkMacaoPassSignIssuinOrg)
        parcel.writeString(hkMacaoPassTermTime)
        if (houseId == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(houseId)
        }
        parcel.writeString(houseName)
        // The record's own id uses the same flag scheme, so a null id round-trips as null rather
        // than turning into 0.
        if (id == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(idCard)
        parcel.writeString(idCardEnName)
        parcel.writeString(idCardInfoPhoto)
        if (idCardRace == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(idCardRace)
        }
        parcel.writeString(idCardRaceDict)
        parcel.writeString(idCardSignIssuinOrg)
        parcel.writeString(idCardTermTime)
        parcel.writeString(images)
        parcel.writeString(inflowDate)
        parcel.writeString(inflowOldResidenceInfo)
        parcel.writeString(inflowOldResidencePlace)
        parcel.writeString(inflowOutDate)
        parcel.writeString(inflowReason)
        parcel.writeString(inflowResidencePlaceDuration)
        parcel.writeString(inflowWorkPlace)
        if (inflowWorkType == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(inflowWorkType)
        }
        parcel.writeString(inflowWorkTypeDict)
        // Labels follow the same flag and size layout as events, but each element goes through
        // writeParcelable. That call puts the element's class name before its contents, or a null
        // marker for a null element, and createFromParcel pairs it with readParcelable.
        if (labels == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(labels.size)
            labels.forEach {
                parcel.writeParcelable(it,flags)
            }
        }
        parcel.writeString(noHukouReason)
        parcel.writeString(otherDesc)
        parcel.writeString(passportCardNo)
        parcel.writeString(passportCountry)
        parcel.writeString(passportCountryDict)
        parcel.writeString(passportPhoto)
        parcel.writeString(passportPlaceBirth)
        parcel.writeString(passportSiginIssuinOrg)
        parcel.writeString(passportSiginIssuinPlace)
        parcel.writeString(passportSignIssuinTime)
        parcel.writeString(passportTermTime)
        parcel.writeString(phoneNumber)
        parcel.writeString(populationName)
        if (populationType == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(populationType)
        }
        parcel.writeString(populationTypeDict)
        parcel.writeString(purposeChina)
        if (regionId == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(regionId)
        }
        parcel.writeString(regionName)
        parcel.writeString(residenceAliasName)
        parcel.writeString(residenceBirthPlace)
        if (residenceBloodType == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(residenceBloodType)
        }
        parcel.writeString(residenceBloodTypeDict)
        if (residenceBookletNature == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(residenceBookletNature)
        }
        parcel.writeString(residenceBookletNatureDict)
        if (residenceEducation == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(residenceEducation)
        }
        parcel.writeString(residenceEducationDict)
        parcel.writeString(residenceHeight)
        if (residenceHouseholderRelation == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(residenceHouseholderRelation)
        }
        parcel.writeString(residenceHouseholderRelationDict)
        parcel.writeString(residenceIdCard)
        if (residenceMaritalStatus == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(residenceMaritalStatus)
        }
        parcel.writeString(residenceMaritalStatusDict)
        if (residenceOccupation == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(residenceOccupation)
        }
        parcel.writeString(residenceOccupationDict)
        parcel.writeString(residenceOtherAddress)
        if (residencePerformMilitary == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(residencePerformMilitary)
        }
        parcel.writeString(residencePerformMilitaryDict)
        if (residenceRace == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(residenceRace)
        }
        parcel.writeString(residenceRaceDict)
        parcel.writeString(residenceRegistrationDate)
        if (residenceReligion == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(residenceReligion)
        }
        parcel.writeString(residenceReligionDict)
        parcel.writeString(residenceServicePlace)
        parcel.writeString(residenceWhereFromPlaceTime)
        if (sex == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(sex)
        }
        parcel.writeString(sexDict)
        parcel.writeString(timeEntry)
        parcel.writeString(timeEntryEndTime)
        parcel.writeString(timeEntryStartTime)
        if (townshipId == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(townshipId)
        }
        parcel.writeString(townshipName)
        if (updateId == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(updateId)
        }
        parcel.writeString(updateTime)
        // These last two strings come after updateTime and are read last in createFromParcel; a
        // property appended here must also be read at the very end there.
        parcel.writeString(accompanyingPersonnel)
        parcel.writeString(accompanyingPersonnelCardNo)
    }

    // Returns 0, a bitmask with no flags set, so the contents are reported as holding no file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes Kotlin emit a static field of that name on
    // PeopleCollectBean. Android's Parcel looks up the creator in that field when it unparcels
    // this type, for example through readParcelable or an Intent extra.
    companion object CREATOR : Parcelable.Creator<PeopleCollectBean> {
        /**
         * Reads each value into a local in the writer's exact sequence and only then builds the
         * object. A parcel written with a different layout is not detected: each read simply takes
         * whatever int or string comes next.
         */
        override fun createFromParcel(parcel: Parcel): PeopleCollectBean {
            val accompStringingPersonnel = parcel.readString()
            val accompStringingPersonnelCardNo = parcel.readString()
            val birthday = parcel.readString()
            // The condition's readInt consumes the flag before either branch runs, and only a
            // nonzero flag triggers the second readInt. For buildingId = 17 the reads are 1 then
            // 17; for null, the single 0 yields null.
            val buildingId = if (parcel.readInt() == 0)  null else  parcel.readInt()
            val buildingName = parcel.readString()
            val cityId = if (parcel.readInt() == 0)  null else  parcel.readInt()
            val cityName = parcel.readString()
            val communityId = if (parcel.readInt() == 0)  null else  parcel.readInt()
            val communityName = parcel.readString()
            val countyId = if (parcel.readInt() == 0)  null else  parcel.readInt()
            val countyName = parcel.readString()
            val createTime = parcel.readString()
            val creatorId = if (parcel.readInt() == 0)  null else  parcel.readInt()
            val deathCertifcateSignIssuinOrg = parcel.readString()
            val deathCertificateDate = parcel.readString()
            val deathCertificatePlace = parcel.readString()
            val deathCertificateReason = parcel.readString()
            val deathCertificateStatus = if (parcel.readInt() == 0)  null else  parcel.readInt()
            val deathCertificateStatusDict = parcel.readString()
            // Reads the flag, then the size, then that many Events, with the ArrayList sized up
            // front to hold them. A negative size from a malformed parcel makes the ArrayList
            // constructor throw IllegalArgumentException.
            val events: ArrayList<Event>? = if (parcel.readInt() == 0)   null else{
                val size = parcel.readInt()
                ArrayList<Event>(size).also {
                    for (i in 0 until size) {
                        // parcelableCreator<Event>() resolves Event's Parcelable.Creator, whose
                        // createFromParcel reads the fields that Event's writeToParcel wrote with
                        // no class-name header; this needs Event to be a Parcelable type with such
                        // a creator.
                        it.add(parcelableCreator<Event>().createFromParcel(parcel))
                    }
                }
            }
            // gridId comes right after the whole events block, so an event that reads back a
            // different number of values than it wrote misaligns this read and every one after it.
            val gridId = if (parcel.readInt() == 0)  null else  parcel.readInt()
            val gridName = parcel.readString()
            val heiHuStartTime = parcel.readString()
            val hkMacaoPassCardNo = parcel.readString()
            val hkMacaoPassKind = parcel.readString()
            val hkMacaoPassKindDict = parcel.readString()
            val hkMacaoPassPhoto = parcel.readString()
            val hkMacaoPassRemark = parcel.readString()
            val hkMacaoPassSignIssuinOrg = parcel.readString()
            val hkMacaoPassTermTime = parcel.readString()
            val houseId = if (parcel.readInt() == 0)  null else  parcel.readInt()
            val houseName = parcel.readString()
            val id = if (parcel.readInt() == 0)  null else  parcel.readInt()
            val idCard = parcel.readString()
            val idCardEnName = parcel.readString()
            val idCardInfoPhoto = parcel.readString()
            val idCardRace = if (parcel.readInt() == 0)  null else  parcel.readInt()
            val idCardRaceDict = parcel.readString()
            val idCardSignIssuinOrg = parcel.readString()
            val idCardTermTime = parcel.readString()
            val images = parcel.readString()
            val inflowDate = parcel.readString()
            val inflowOldResidenceInfo = parcel.readString()
            val inflowOldResidencePlace = parcel.readString()
            val inflowOutDate = parcel.readString()
            val inflowReason = parcel.readString()
            val inflowResidencePlaceDuration = parcel.readString()
            val inflowWorkPlace = parcel.readString()
            val inflowWorkType = if (parcel.readInt() == 0)  null else  parcel.readInt()
            val inflowWorkTypeDict = parcel.readString()
            // elements are added unchecked, a null read from the parcel is kept as is
            @Suppress("UNCHECKED_CAST")
            val labels: ArrayList<LabeInfo>? = if (parcel.readInt() == 0)   null else{
                // A size of zero gives an empty, non-null list, mirroring an empty labels list on
                // the write side.
                val size = parcel.readInt()
                // The list is built as ArrayList<LabeInfo?> because readParcelable returns a
                // nullable value. The cast below only changes the static type, since generics are
                // erased and nothing is checked at run time.
                ArrayList<LabeInfo?>(size).also { //it是[LabeInfo]
                    for (i in 0 until size) {
                        // readParcelable first reads the class name that writeParcelable stored,
                        // then resolves it through this class's class loader to find its creator;
                        // a null marker gives null.
                        it.add(parcel.readParcelable<LabeInfo>(PeopleCollectBean::class.java.classLoader))
                    }
                } as ArrayList<LabeInfo>
            }
            // Plain strings resume right after the last label, so they depend on each label
            // consuming exactly what it wrote.
            val noHukouReason = parcel.readString()
            val otherDesc = parcel.readString()
            val passportCardNo = parcel.readString()
            val passportCountry = parcel.readString()
            val passportCountryDict = parcel.readString()
            val passportPhoto = parcel.readString()
            val passportPlaceBirth = parcel.readString()
            val passportSiginIssuinOrg = parcel.readString()
            val passportSiginIssuinPlace = parcel.readString()
            val passportSignIssuinTime = parcel.readString()
            val passportTermTime = parcel.readString()
            val phoneNumber = parcel.readString()
            val populationName = parcel.readString()
            val populationType = if (parcel.readInt() == 0)  null else  parcel.readInt()
            val populationTypeDict = parcel.readString()
            val purposeChina = parcel.readString()
            val regionId = if (parcel.readInt() == 0)  null else  parcel.readInt()
            val regionName = parcel.readString()
            val residenceAliasName = parcel.readString()
            val residenceBirthPlace = parcel.readString()
            val residenceBloodType = if (parcel.readInt() == 0)  null else  parcel.readInt()
            val residenceBloodTypeDict = parcel.readString()
            val residenceBookletNature = if (parcel.readInt() == 0)  null else  parcel.readInt()
            val residenceBookletNatureDict = parcel.readString()
            val residenceEducation = if (parcel.readInt() == 0)  null else  parcel.readInt()
            val residenceEducationDict = parcel.readString()
            val residenceHeight = parcel.readString()
            val residenceHouseholderRelation = if (parcel.readInt() == 0)  null else  parcel.readInt()
            val residenceHouseholderRelationDict = parcel.readString()
            val residenceIdCard = parcel.readString()
            val residenceMaritalStatus = if (parcel.readInt() == 0)  null else  parcel.readInt()
            val residenceMaritalStatusDict = parcel.readString()
            val residenceOccupation = if (parcel.readInt() == 0)  null else  parcel.readInt()
            val residenceOccupationDict = parcel.readString()
            val residenceOtherAddress = parcel.readString()
            val residencePerformMilitary = if (parcel.readInt() == 0)  null else  parcel.readInt()
            val residencePerformMilitaryDict = parcel.readString()
            val residenceRace = if (parcel.readInt() == 0)  null else  parcel.readInt()
            val residenceRaceDict = parcel.readString()
            val residenceRegistrationDate = parcel.readString()
            val residenceReligion = if (parcel.readInt() == 0)  null else  parcel.readInt()
            val residenceReligionDict = parcel.readString()
            val residenceServicePlace = parcel.readString()
            val residenceWhereFromPlaceTime = parcel.readString()
            val sex = if (parcel.readInt() == 0)  null else  parcel.readInt()
            val sexDict = parcel.readString()
            val timeEntry = parcel.readString()
            val timeEntryEndTime = parcel.readString()
            val timeEntryStartTime = parcel.readString()
            val townshipId = if (parcel.readInt() == 0)  null else  parcel.readInt()
            val townshipName = parcel.readString()
            val updateId = if (parcel.readInt() == 0)  null else  parcel.readInt()
            val updateTime = parcel.readString()
            // Read last, matching the writer's final two writeString calls; anything ever written
            // after them has to be read after these.
            val accompanyingPersonnel = parcel.readString()
            val accompanyingPersonnelCardNo = parcel.readString()
            // Arguments are positional, and many neighbours share a type, String? next to String?
            // and Int? next to Int?. Swapping two of them still compiles but silently puts values
            // into the wrong properties, so this list must match the constructor's parameter order
            // exactly.
            return PeopleCollectBean(
                accompStringingPersonnel,accompStringingPersonnelCardNo,birthday,buildingId,buildingName,cityId,cityName,communityId,communityName,
                countyId,countyName,createTime,creatorId,deathCertifcateSignIssuinOrg,deathCertificateDate,deathCertificatePlace,
                deathCertificateReason,deathCertificateStatus,deathCertificateStatusDict,events,gridId,gridName,heiHuStartTime, hkMacaoPassCardNo,hkMacaoPassKind,hkMacaoPassKindDict,
                hkMacaoPassPhoto,hkMacaoPassRemark,hkMacaoPassSignIssuinOrg,hkMacaoPassTermTime,houseId,houseName,id,idCard,
                idCardEnName,idCardInfoPhoto,idCardRace,idCardRaceDict,idCardSignIssuinOrg,idCardTermTime, images,inflowDate,
                inflowOldResidenceInfo, inflowOldResidencePlace,inflowOutDate,inflowReason,inflowResidencePlaceDuration,
                inflowWorkPlace,inflowWorkType,inflowWorkTypeDict,labels,noHukouReason,otherDesc, passportCardNo,
                passportCountry, passportCountryDict, passportPhoto, passportPlaceBirth, passportSiginIssuinOrg,passportSiginIssuinPlace,
                passportSignIssuinTime, passportTermTime,phoneNumber,populationName,populationType,populationTypeDict,
                purposeChina,regionId,regionName, residenceAliasName, residenceBirthPlace,residenceBloodType,residenceBloodTypeDict,
                residenceBookletNature,residenceBookletNatureDict,residenceEducation,residenceEducationDict,
                residenceHeight, residenceHouseholderRelation, residenceHouseholderRelationDict, residenceIdCard, residenceMaritalStatus,residenceMaritalStatusDict,
                residenceOccupation, residenceOccupationDict,residenceOtherAddress,residencePerformMilitary,residencePerformMilitaryDict,residenceRace,residenceRaceDict,
                residenceRegistrationDate,residenceReligion,residenceReligionDict,residenceServicePlace,residenceWhereFromPlaceTime,sex,
                sexDict,timeEntry,timeEntryEndTime,timeEntryStartTime,townshipId,townshipName, updateId,updateTime,accompanyingPersonnel,accompanyingPersonnelCardNo
            )
        }

        /**
         * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
         * expects when a typed array of this class is being created.
         */
        override fun newArray(size: Int): Array<PeopleCollectBean?> {
            return arrayOfNulls(size)
        }
    }
}
