/*
 * User entry made Parcelable by @Parcelize-generated code, and shown in a wheel picker through
 * TextProvider by its nickName.
 */
package com.belronor.work.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import com.github.gzuliyujiang.wheelview.contract.TextProvider
import kotlinx.parcelize.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
data class UserListBean(val nickName: String? =null,
                        val userId: Int? =null,
                        val userName: String?= null): Parcelable, TextProvider {
    /**
     * A null nickName appears as an empty item.
     */
    override fun provideText(): String = nickName ?: ""

}
