/*
 * An open ViewModel base with no members of its own, for subclasses to extend.
 */
package com.belronor.common.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
