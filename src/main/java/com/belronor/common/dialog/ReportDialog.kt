/*
 * Centered dialog that collects a report reason and passes it to a registered listener as a map
 * under the key reportReason.
 */
package com.belronor.common.dialog

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.belronor.common.R
import com.belronor.common.utils.ToastUtil

import java.util.HashMap

class ReportDialog(dialogPosition: BaseDialogFragment.DialogPosition, canceledOnTouchOutside: Boolean) :
    BaseDialogFragment(dialogPosition, canceledOnTouchOutside) {
    private var onItem: onItemClick? = null
    /**
     * The same map is reused on every submit, so a later submit overwrites the earlier reason and
     * the listener receives that same instance each time.
     */
    private val map = HashMap<String, String>()

    override val layoutId: Int
        protected get() = R.layout.dialog_report
    override val dialogStyleId: Int
        protected get() = R.style.centerDialogStyle

    override fun initView() {
        val et_content = view.findViewById<EditText>(R.id.et_content)
        val tv_submit = view.findViewById<TextView>(R.id.tv_submit)
        tv_submit.setOnClickListener { view -> onSubmit(et_content, this@ReportDialog, view) }
    }

    private fun onSubmit(et_content: EditText, dialog: ReportDialog, view: View) {
        // Empty input shows a toast and returns without touching the map or calling the listener;
        // with no listener set, a valid submit only updates the map.
        if (TextUtils.isEmpty(et_content.text.toString())) {
            ToastUtil.show("请输入上报原因")
            return
        }
        dialog.map["reportReason"] = et_content.text.toString()
        if (dialog.onItem != null) {
            dialog.onItem!!.click(dialog.map)
        }
    }

    override fun initData() {}
    override fun initListener() {}
    fun setonItemClick(onItem: onItemClick) {
        this.onItem = onItem
    }

    interface onItemClick {
        fun click(
            map: HashMap<String, String>
        )
    }
}
