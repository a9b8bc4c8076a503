/*
 * Hosts the bottom-tab screen, which swaps fragments fetched through ARouter routes inside the
 * single fragmentPage container, and loads the shared dictionary data. initView drops restored tab
 * fragments, wires the navigation menu, shows the home tab and starts viewModel.dictionaryList().
 * Each tab switch hides every held fragment and then adds and shows the chosen one in one
 * transaction. The dictionary result comes back through the liveData observed in registerObserve,
 * where it is grouped by code on a background thread and passed to DictionDateManger.
 */
package com.belronor.jiuzhi

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belronor.common.base.BaseActivity
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.widget.DictionDateManger
import com.belronor.jiuzhi.databinding.ActivityMainBinding
import com.belronor.jiuzhi.repo.AppViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/module_app/MainActivity")
class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Koin supplies this view model, and its liveData carries the result of dictionaryList() to
     * the observer set up in registerObserve.
     */
    private val viewModel: AppViewModel by viewModel()

    //主页
    private var homeFragment: Fragment = ARouter.getInstance().build("/moduleHome/main").navigation() as Fragment

    //工作
    private var workFragment: Fragment = ARouter.getInstance().build("/module_Work/Work").navigation() as Fragment

    //我的
    private var mineFragment: Fragment = ARouter.getInstance().build("/moduleMine/main").navigation() as Fragment

    /**
     * Each tab fragment is built once per activity instance when the activity is constructed, and
     * the `as Fragment` cast fails if a route gives back a non-Fragment.
     */
    private var goveFragment: Fragment = ARouter.getInstance().build("/module_gove/GoveFragment").navigation() as Fragment

    /**
     * waitFragment is only ever hidden, never added or shown, by this class.
     */
    private var waitFragment: Fragment = ARouter.getInstance().build("/module_Work/WaitFragment").navigation() as Fragment

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        // Tab fragments restored by the fragment manager are dropped; fresh instances replace them.
        val restored = supportFragmentManager.beginTransaction()
        // Only fragments sitting in the fragmentPage container are removed, so other fragments in
        // the manager stay.
        supportFragmentManager.fragments.filter { it.id == R.id.fragmentPage }.forEach { restored.remove(it) }
        // commitNow finishes the removal synchronously, before setDefultPosition(0) adds the fresh
        // field instances to the same container.
        restored.commitNow()
        initBottomNavigation()
        // Starts the dictionary load, whose list reaches onDataChange in registerObserve.
        viewModel.dictionaryList()
    }

    private fun initBottomNavigation() {
        mBinding?.apply {
            // This screen has no interaction page, so its item is dropped from the shared menu.
            navigationMain.menu.removeItem(R.id.nav2)
            // Returning true from the listener marks the tapped item as selected.
            navigationMain.setOnNavigationItemSelectedListener {
                when (it.itemId) {
                    //主页
                    R.id.nav1 -> setDefultPosition(0)
                    // The 政务 tab shows goveFragment, so workFragment is never attached from
                    // here.
                    R.id.nav3 -> setDefultPosition(1)
                    R.id.nav4 -> setDefultPosition(2)
                }
                // The when has no else branch, so an unknown item id changes nothing but is still
                // shown as selected.
                true
            }
            // Shows the home tab at start by a direct call, not through the listener.
            setDefultPosition(0)
        }
    }

    /**
     * Position 0 is home, 1 is gove and 2 is mine, and any other value hides everything and shows
     * nothing; the first call with 1 hides all, adds goveFragment to fragmentPage, shows it and
     * commits.
     */
    private fun setDefultPosition(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        hideAllFragment(transaction)
        when (position) {
            0 -> {
                // The isAdded check keeps the same instance from being added twice, which the
                // fragment manager rejects.
                if (!homeFragment.isAdded) {
                    transaction.add(R.id.fragmentPage, homeFragment)
                }
                transaction.show(homeFragment)
            }
            1 -> {
                if (!goveFragment.isAdded) {
                    transaction.add(R.id.fragmentPage, goveFragment)
                }
                transaction.show(goveFragment)
            }
            2 -> {
                if (!mineFragment.isAdded) {
                    transaction.add(R.id.fragmentPage, mineFragment)
                }
                transaction.show(mineFragment)
            }
        }
        // commitAllowingStateLoss lets a switch commit even after state was saved, at the cost of
        // that change possibly missing from saved state.
        transaction.commitAllowingStateLoss()
    }

    fun hideAllFragment(transaction: FragmentTransaction) {
        transaction.hide(homeFragment)
        transaction.hide(goveFragment)
        transaction.hide(waitFragment)
        transaction.hide(mineFragment)
    }

    override fun registerObserve() {
        super.registerObserve()
        // onDataChange fires with each emission of the dictionary list.
        viewModel.liveData.observe(this, object : IStateObserver<List<DictionaryBean>>(null) {
            override fun onDataChange(data: List<DictionaryBean>?) {
                super.onDataChange(data)
                // A null or empty list leaves the stored dictionary as it was.
                if (data != null && !data.isEmpty()) {
                    object : Thread() {
                        override fun run() {
                            super.run()
                            // Entries are grouped by code in input order; codes A, B, A give {A:
                            // [first, third], B: [second]}, and entries with a null code are
                            // skipped.
                            val map: MutableMap<String?, MutableList<DictionaryBean?>?> = HashMap()
                            for (bean in data) {
                                val code: String? = bean!!.code
                                if (code != null) {
                                    if (map.containsKey(code)) {
                                        val list = map[code]
                                        list?.add(bean)
                                    } else {
                                        val list: MutableList<DictionaryBean?> = ArrayList()
                                        list.add(bean)
                                        map[code] = list
                                    }
                                }
                            }
                            DictionDateManger.saveDictionMap(map)
                        }
                    }.start()
                }
            }

            override fun onReload(v: View?) {}
        })
    }

}
