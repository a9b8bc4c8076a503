/*
 * Exercises the map module: the place picker reached by its ARouter route, the check-in and river
 * map screens, and MapViewModel's calls to AppTest's server. Picked places arrive as a sticky
 * LiveEventBus event on "key_poisearch", read through the closure that picked returns. The
 * check-in test sets the "jiuzhi.location" system property to the fix it expects, and
 * forgetLocation clears it after every test. ViewModel answers are read through reply, which
 * empties the LiveData before each call.
 */
package com.belronor.map

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.MapView
import com.belronor.AppTest
import com.belronor.common.bean.PioSearchEvent
import com.belronor.common.network.net.StateLiveData
import com.belronor.map.ui.activity.DaKaAc
import com.belronor.map.ui.activity.PoiSearchActivity
import com.belronor.map.ui.activity.PoliceActivity
import com.belronor.map.viewmodel.MapViewModel
import com.blankj.utilcode.util.SPUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class MapTest : AppTest() {
    @After
    fun forgetLocation() {
        // System properties are JVM-wide and outlive a test, so they are cleared after each one,
        // even when the test fails.
        System.clearProperty("jiuzhi.location")
    }

    /** The place picker opened by its route; shown = false stops short of the looper running, so no fix has come. */
    private fun picker(shown: Boolean = true): PoiSearchActivity {
        ARouter.getInstance().build("/module_map/PoiSearchActivity").navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val screen = Robolectric.buildActivity(PoiSearchActivity::class.java, intent).create().start().resume()
        return (if (shown) screen.visible() else screen).get()
    }

    /**
     * Registering with observeSticky also delivers an event that was posted before this call. The
     * observer is bound to the activity's lifecycle, and the lambda returns whatever the observer
     * last stored.
     */
    private fun picked(activity: PoiSearchActivity): () -> PioSearchEvent? {
        var event: PioSearchEvent? = null
        LiveEventBus.get<PioSearchEvent>("key_poisearch").observeSticky(activity) { event = it }
        return { event }
    }

    /** A searched place, picked and confirmed, is posted with its name and "lng,lat". */
    @Test
    fun pickedPlaceIsPosted() {
        val activity = picker()
        val event = picked(activity)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
        // first the current position (the fix's place name, none here, and city), then the places nearest it
        waitFor("the places nearby") { texts(list).take(4) == listOf("", "拉萨市", "大昭寺", "西藏自治区拉萨市八廓街") }
        // submit = false only changes the query text, so the tips come from typing and not from a
        // submitted search.
        activity.findViewById<SearchView>(R.id.search).setQuery("罗布", false)
        waitFor("the tips") { texts(list).firstOrNull() == "罗布林卡" }
        // findViewHolderForAdapterPosition returns null for a row that is not laid out; the wait
        // above ensures row 0 is.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.findViewById<View>(R.id.tv_sure).performClick()
        waitFor("the place") { event() != null }
        assertEquals("罗布林卡", event()!!.name)
        // The field named lat holds both coordinates, longitude first: 91.0955 is the longitude
        // and 29.6516 the latitude.
        assertEquals("91.0955,29.6516", event()!!.lat)
        assertTrue(activity.isFinishing)
    }

    /** The place search's check: confirming before the location fix has come posts nothing. */
    @Test
    fun confirmingBeforeAnyPositionPostsNothing() {
        val activity = picker(shown = false)
        val event = picked(activity)
        // With no fix yet, the list has no rows at all, not even the current-position row.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount)
        activity.findViewById<View>(R.id.tv_sure).performClick()
        // Runs any posted work, such as an event post, before asserting that nothing arrived.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(event())
        assertTrue(activity.isFinishing)
    }

    /** The check-in screen runs its clock and centres the map on each hourly fix. */
    @Test
    fun checkInFollowsTheHourlyFix() {
        System.setProperty("jiuzhi.location", "29.66,91.12")
        val activity = Robolectric.buildActivity(DaKaAc::class.java).setup().get()
        val map = activity.findViewById<MapView>(R.id.mapview).map
        // The result is (latitude, longitude), the same order as the property's "29.66,91.12".
        val at = { map.cameraPosition.target.let { it.latitude to it.longitude } }
        waitFor("the fix") { at() == 29.66 to 91.12 }
        // A delta of 0.0 demands the exact value from the property.
        assertEquals(91.12, map.myLocation.longitude, 0.0)
        val clock = activity.findViewById<TextView>(R.id.tv_time)
        // The date part has a four-digit year, a one- or two-digit month and day, and an optional
        // space before hh:mm:ss.
        waitFor("the clock") { clock.text.matches(Regex("\\d{4}-\\d{1,2}-\\d{1,2} ?\\d{2}:\\d{2}:\\d{2}")) }
        System.setProperty("jiuzhi.location", "29.70,91.20")
        // The property changes first; advancing the main looper's clock by an hour then runs the
        // next hourly fix, which must move the camera to the new point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1))
        assertEquals(29.70 to 91.20, at())
        // no check-in place is ever given, so the distance check never runs
        assertEquals(View.GONE, activity.findViewById<View>(R.id.brn_daka).visibility)
    }

    /** The river map opens on its map, with no marker since its list is always empty. */
    @Test
    fun riverMapOpensWithoutMarkers() {
        val activity = Robolectric.buildActivity(PoliceActivity::class.java).setup().get()
        assertTrue(activity.findViewById<MapView>(R.id.map_view).map.mapScreenMarkers.isEmpty())
    }

    /**
     * Setting the value to null first means the wait succeeds only on a value posted by this call,
     * not on an older one; this matters where several calls share one LiveData. A reply whose code
     * is not 200 fails with its msg as the message.
     */
    private fun <T> reply(data: StateLiveData<T>, call: () -> Unit): T? {
        data.value = null
        call()
        waitFor("the reply") { data.value != null }
        assertEquals(data.value!!.msg, 200, data.value!!.code)
        return data.value!!.data
    }

    /** The river-patrol calls reach the server, their answers the LiveData, and a patrol is kept. */
    @Test
    fun riverPatrolCallsReachTheServer() {
        // Every call below runs with the seeded account's server session stored under
        // "user_token".
        SPUtils.getInstance().put("user_token", server.session("13800000000"))
        // The ViewModel comes from Koin's global context, not from any screen, so no activity is
        // needed.
        val vm = GlobalContext.get().get<MapViewModel>()
        // single() also checks that exactly one town is returned.
        val town = reply(vm.cityListLiveData) { vm.getCity() }!!.single()
        assertEquals("城关镇" to listOf("东村", "西村"), town.label to town.children.map { it.label })
        assertEquals(listOf("拉萨河", "堆龙曲"), reply(vm.riverListLiveData) { vm.riverList() }!!.map { it.riverName })
        assertEquals(listOf("拉萨河城关段", "拉萨河柳梧段"), reply(vm.reachListLiveData) { vm.reachList() }!!.map { it.riverName })
        // These three calls share organizeIdLiveData; reply clears it each time, so each size
        // belongs to its own call.
        assertEquals(1, reply(vm.organizeIdLiveData) { vm.riverByOrganize("2") }!!.size)
        assertEquals(1, reply(vm.organizeIdLiveData) { vm.reachByOrganize("1") }!!.size)
        assertEquals(1, reply(vm.organizeIdLiveData) { vm.huboByOrganize("1") }!!.size)
        assertEquals(2, reply(vm.personLiveData) { vm.selectRiverPerson("101,102") }!!.size)
        assertEquals(1, reply(vm.personLiveData) { vm.selectWaterPerson("202") }!!.size)
        reply(vm.heartbeat) { vm.heartbeat("91.13,29.65") }
        // The heartbeat's "lng,lat" string is stored as given.
        assertEquals("91.13,29.65", server.store().records("appHeartbeat").single()["lonLat"])

        // a patrol: started, two points of its track, ended
        val json = "application/json".toMediaType()
        // The id startWater returns links what follows: it is the points' taskRecordId, the ended
        // record's id and the detail query's key.
        val id = reply(vm.startWaterLiveData) { vm.startWater("""{"riverId":31,"startTime":"2024-05-08 09:00:00"}""".toRequestBody(json)) }!!
        for (lat in listOf("29.650", "29.655")) reply(vm.waterLiveData) {
            vm.insertLatLong("""{"taskRecordId":"$id","latitude":"$lat","longitude":"91.130"}""".toRequestBody(json))
        }
        // Both points come back in the order they were inserted.
        assertEquals(listOf("29.650", "29.655"), reply(vm.waterTaskListLiveData) { vm.selectWaterList(id) }!!.map { it.latitude })
        reply(vm.endWaterLiveData) { vm.endWater("""{"id":"$id","endTime":"2024-05-08 10:00:00"}""".toRequestBody(json)) }
        assertEquals("2024-05-08 10:00:00", server.store().find("checkRiverRecord", id)["endTime"])
        assertNotNull(reply(vm.waterTaskLiveData) { vm.selectNewsRiverRecord() })
        assertEquals(1, reply(vm.organizeIdLiveData) { vm.selectWaterDetail(id) }!!.size)
    }
}
