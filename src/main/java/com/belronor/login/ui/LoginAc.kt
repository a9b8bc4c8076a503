/*
 * Hosts the login and register fragments in the fl_login container and keeps them on the fragment
 * back stack. The login fragment is the bottom entry and is added once, on a fresh start. The back
 * key pops one fragment while more than one entry exists, and otherwise finishes the activity.
 * goBack only pops, while replaceRegisterFg builds a new RegisterFg on every call and stacks it on
 * top.
 */
package com.belronor.login.ui

import android.os.Bundle
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.belronor.common.base.BaseActivity
import com.belronor.login.R
import com.belronor.login.databinding.AcLoginBinding
import com.belronor.login.ui.fragment.LoginFg
import com.belronor.login.ui.fragment.RegisterFg
import com.gyf.immersionbar.ImmersionBar

// The nine callers open it by this name
@Route(path = "/module_login/LoginActivity")
class LoginAc : BaseActivity<AcLoginBinding>() {

    private var loginFg = LoginFg()
    private var registerFg = RegisterFg()

    override fun getLayoutId(): Int {
        return R.layout.ac_login
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backActivity()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    fun backActivity() {
        // A count above 1 protects the base login entry. With login and register stacked (count
        // 2), back pops register, and with only login left (count 1), the activity finishes.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStackImmediate()
        } else {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // After a restore the fragment manager re-adds the saved fragments itself, so adding here
        // again would stack a second login fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_login, loginFg)
                .addToBackStack("")
                .commit()
        }
    }

    override fun initImmersionbar(immersionBar: ImmersionBar) {
        super.initImmersionbar(immersionBar)
        immersionBar.transparentStatusBar()
        immersionBar.fitsSystemWindows(false)
    }

    fun replaceRegisterFg() {
        registerFg = RegisterFg()
        supportFragmentManager.beginTransaction().add(R.id.fl_login, registerFg).addToBackStack("").commit()
    }

    fun goBack() {
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStackImmediate()
        }
    }
}
