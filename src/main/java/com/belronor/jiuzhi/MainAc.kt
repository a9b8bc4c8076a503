/*
 * Hosts the app's bottom-navigation tabs and a separate map pane, using fragments fetched once
 * through ARouter. It shows each tab by hiding all tab fragments in one transaction and then
 * adding or showing the chosen one. Tabs other than home require a stored token; without one, the
 * activity switches back to home and opens the login route. On start it requests dictionary data,
 * only when a token exists, and app H5 data. Their observers cache the results through
 * DictionDateManger and MMkvHelper. The back key, the "login_out" event and backHome all depend on
 * lastPos.
 */
package com.belronor.jiuzhi

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.belronor.common.base.BaseActivity
import com.belronor.common.bean.AppH5Bean
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.MMkvHelper
import com.belronor.common.widget.DictionDateManger
import com.belronor.jiuzhi.databinding.ActivityMainBinding
import com.belronor.jiuzhi.repo.AppViewModel
import com.belronor.webview.InteractionFg
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.HashMap

class MainAc : BaseActivity<ActivityMainBinding>() {

    /**
     * Index of the current tab. In both layouts index 1 is interactionFg, which is why onKeyDown
     * can treat 1 as the web tab without knowing which layout is active.
     */
    private var lastPos = 0
    private val viewModel: AppViewModel by viewModel()
    private var mFragments: MutableList<Fragment> = ArrayList()

    /**
     * Each tab fragment is built once, when the activity instance is constructed and before
     * initView runs. Every later tab switch reuses the same instance, so its view state survives
     * switching.
     */
    private var homeFragment: Fragment =
        ARouter.getInstance().build("/moduleHome/main").navigation() as Fragment
    private var mineFragment: Fragment =
        ARouter.getInstance().build("/moduleMine/main").navigation() as Fragment

    private var goveFragment: Fragment =
        ARouter.getInstance().build("/module_gove/GoveFragment").navigation() as Fragment

    private var interactionFg: InteractionFg =
        ARouter.getInstance().build("/module_web/InteractionFg").navigation() as InteractionFg
    private var mapFragment: Fragment =
        ARouter.getInstance().build("/module_map/AliveFragment").navigation() as Fragment

    override fun initView(savedInstanceState: Bundle?) {
        // Tab fragments restored by the fragment manager are dropped; fresh instances replace them.
        val restored = supportFragmentManager.beginTransaction()
        // commitNow runs the removal synchronously. Without it, initBottomNavigation could add the
        // new home fragment before the stale copies are gone, and both would stack in the same
        // container.
        supportFragmentManager.fragments.filter { it.id == R.id.fragmentPage }.forEach { restored.remove(it) }
        restored.commitNow()
        initBottomNavigation()
        // Dictionary data needs a token, so it is only requested after login. The H5 config on the
        // next line is fetched regardless.
        if (MMkvHelper.getToken() != null) {
            viewModel.dictionaryList()
        }
        viewModel.appH5()

        // The map fragment lives in its own container. hideAllFragment does not include it, so tab
        // switches never hide it.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.map, mapFragment)
            .commit()
    }

    override fun initData() {
        super.initData()
        LiveEventBus.get<Any>("login_out").observe(this) {
            backHome()
        }
    }

    private fun initBottomNavigation() {
        mBinding?.let { binding ->
            if (MMkvHelper.getUserInfo() != null && SPUtils.getInstance()
                    .getString("user_userType") != "1"
            ) {
                mFragments.add(homeFragment)
                mFragments.add(interactionFg)
                mFragments.add(goveFragment)
                mFragments.add(mineFragment)
                binding.navigationMain.setOnNavigationItemSelectedListener {
                    when (it.itemId) {
                        R.id.nav1 -> setFragmentPosition(0)
                        R.id.nav2 -> setFragmentPosition(1)
                        R.id.nav3 -> setFragmentPosition(2)
                        R.id.nav4 -> setFragmentPosition(3)
                        else -> {}
                    }
                    true
                }
            } else {
                mFragments.add(homeFragment)
                mFragments.add(interactionFg)
                mFragments.add(mineFragment)
                binding.navigationMain.menu.removeItem(R.id.nav3)
                binding.navigationMain.setOnNavigationItemSelectedListener {
                    when (it.itemId) {
                        R.id.nav1 -> setFragmentPositionUser(0)
                        R.id.nav2 -> setFragmentPositionUser(1)
                        R.id.nav4 -> setFragmentPositionUser(2)
                        else -> {}
                    }
                    true
                }
            }
        }
        // Both layouts start on index 0, the home fragment. setFragmentPosition shows index 0
        // without a login check.
        setFragmentPosition(0)
    }

    /**
     * Unlike setFragmentPosition, this records lastPos before the login check. A redirected tap
     * therefore leaves lastPos at 1 or 2 until backHome resets it to 0 after its 200 ms delay.
     */
    private fun setFragmentPositionUser(pos: Int) {
        lastPos = pos
        // A null token counts as empty, so both missing and blank tokens send the user to login.
        if ((pos == 1 || pos == 2) && TextUtils.isEmpty(MMkvHelper.getToken() ?: "")) {
            backHome()
            ARouter.getInstance().build("/module_login/LoginActivity").navigation()
        } else {
            // Every tab is hidden first, then the target is added on first use and shown.
            // Fragments are never removed, so each keeps its state between visits.
            val transaction = supportFragmentManager.beginTransaction()
            hideAllFragment(transaction);
            when (pos) {
                0 -> {
                    if (!homeFragment.isAdded) {
                        transaction.add(R.id.fragmentPage, homeFragment)
                    }
                    transaction.show(homeFragment)
                }
                1 -> {
                    if (!interactionFg.isAdded) {
                        transaction.add(R.id.fragmentPage, interactionFg)
                    }
                    transaction.show(interactionFg)
                }
                2 -> {
                    if (!mineFragment.isAdded) {
                        transaction.add(R.id.fragmentPage, mineFragment)
                    }
                    transaction.show(mineFragment)
                }
            }
            // commitAllowingStateLoss lets the switch run even after the activity has saved its
            // state, for example when it is triggered from the delayed backHome callback.
            transaction.commitAllowingStateLoss()
        }
    }

    private fun setFragmentPosition(pos: Int) {
        // Indexes 1 to 3 need a token. The early return happens before lastPos is updated, so the
        // previous tab index stays until backHome sets it to 0.
        if (pos == 1 || pos == 2 || pos == 3) {
            if (TextUtils.isEmpty(MMkvHelper.getToken() ?: "")) {
                backHome()
                ARouter.getInstance().build("/module_login/LoginActivity").navigation()
                return
            }
        }
        lastPos = pos
        val transaction = supportFragmentManager.beginTransaction()
        hideAllFragment(transaction);
        when (pos) {
            0 -> {
                if (!homeFragment.isAdded) {
                    transaction.add(R.id.fragmentPage, homeFragment)
                }
                transaction.show(homeFragment)
            }
            1 -> {
                if (!interactionFg.isAdded) {
                    transaction.add(R.id.fragmentPage, interactionFg)
                }
                transaction.show(interactionFg)
            }
            2 -> {
                if (!goveFragment.isAdded) {
                    transaction.add(R.id.fragmentPage, goveFragment)
                }
                transaction.show(goveFragment)
            }
            3 -> {
                if (!mineFragment.isAdded) {
                    transaction.add(R.id.fragmentPage, mineFragment)
                }
                transaction.show(mineFragment)
            }
        }
        transaction.commitAllowingStateLoss()
    }

    fun hideAllFragment(transaction: FragmentTransaction) {
        transaction.hide(homeFragment)
        transaction.hide(interactionFg)
        transaction.hide(goveFragment)
        transaction.hide(mineFragment)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // If backWeb returns null, the key is still consumed and nothing else happens. If
            // back() reports there is no web history left, every activity is finished.
            if (lastPos == 1) {
                // On the web tab, back navigates the web history first
                val agentWeb = interactionFg.backWeb()
                if (agentWeb != null) {
                    if (!agentWeb.back()) {
                        ActivityUtils.finishAllActivities()
                    }
                }
                return true
            } else {
                // On any other tab, back closes the whole activity stack, not only this activity.
                ActivityUtils.finishAllActivities()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun registerObserve() {
        super.registerObserve()
        viewModel.liveData.observe(this, object : IStateObserver<List<DictionaryBean>>(null) {
            override fun onDataChange(data: List<DictionaryBean>?) {
                super.onDataChange(data)
                // Entries are grouped by code, and entries with a null code are skipped. For
                // example, codes A, B, A give {A: [first, third], B: [second]}. A null or empty
                // list leaves the saved map untouched.
                if (data != null && data.isNotEmpty()) {
                    val map: HashMap<String, MutableList<DictionaryBean>> = HashMap()
                    for (bean in data) {
                        if (bean.code != null) {
                            if (map.containsKey(bean.code)) {
                                map[bean.code!!]?.add(bean)
                            } else {
                                val list: MutableList<DictionaryBean> = ArrayList()
                                list.add(bean)
                                map[bean.code!!] = list
                            }
                        }
                    }
                    DictionDateManger.saveDictionMap(map)
                }
            }

            override fun onReload(v: View?) {
            }
        })

        viewModel.appH5liveData.observe(this, object : IStateObserver<AppH5Bean>(null) {
            override fun onDataChange(data: AppH5Bean?) {
                super.onDataChange(data)
                if (data != null) {
                    // The old H5 entry is removed before the new bean is saved.
                    MMkvHelper.remove("user_h5")
                    MMkvHelper.saveH5(data)
                }
            }

            override fun onReload(v: View?) {
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    fun backHome() {
        // The delay is 200 ms. The callback checks menu item 0 and shows home. It re-reads user
        // info and user_userType at run time to choose between the four-tab and three-tab switch,
        // so the choice reflects the state after logout rather than the state at start.
        mBinding?.navigationMain?.postDelayed({
            val item = mBinding?.navigationMain?.menu?.getItem(0)
            item?.setChecked(true)
            lastPos = 0
            if (MMkvHelper.getUserInfo() != null && SPUtils.getInstance()
                    .getString("user_userType") != "1"
            ) {
                setFragmentPosition(0)
            } else {
                setFragmentPositionUser(0)
            }
        }, 200L)
    }
}
