package com.belronor.common.widget

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter that keeps spaces out of a field.
 */
class SpaceUtil : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? =
        if (source.subSequence(start, end).contains(' ')) source.subSequence(start, end).toString().replace(" ", "") else null
}
