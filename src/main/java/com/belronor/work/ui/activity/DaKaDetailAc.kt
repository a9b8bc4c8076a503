/*
 * Shows a calendar with a range around today preselected, lets the user pick a single day, and
 * shows the picked date in a toast. Dates, festival provider and color scheme are kept in fields.
 * refreshData pushes these fields into the calendar's adapter, and each setter calls it when
 * initialized is true. initView fills the fields first, then binds the adapter and listener and
 * refreshes once. A picked day switches the screen to single mode, after which both ends of the
 * selection follow that day.
 */
package com.belronor.work.ui.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.belronor.common.base.BaseActivity
import com.belronor.common.utils.ToastUtil
import com.belronor.common.widget.MyFestivalProvider
import com.belronor.work.R
import com.belronor.work.databinding.AcDakaDetailBinding
import com.github.gzuliyujiang.calendarpicker.core.CalendarAdapter
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme
import com.github.gzuliyujiang.calendarpicker.core.DateUtils
import com.github.gzuliyujiang.calendarpicker.core.FestivalProvider
import com.github.gzuliyujiang.calendarpicker.core.ItemViewProvider
import com.github.gzuliyujiang.calendarpicker.core.OnDateSelectedListener
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DaKaDetailAc : BaseActivity<AcDakaDetailBinding>(), OnDateSelectedListener {

    /**
     * Start and end of the highlighted selection; in single mode refreshData overwrites both with
     * selectDate.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null
    private var selectDate: Date? = null
    private var noteFrom: String? = null
    private var noteTo: String? = null
    /**
     * Bounds of the selectable range, passed to both valid() and range(); initView fills them only
     * when both are still null.
     */
    private var minDate: Date? = null
    private var maxDate: Date? = null
    private var calendarAdapter: CalendarAdapter? = null
    private var festivalProvider: FestivalProvider? = null
    private var itemViewProvider: ItemViewProvider? = null
    private var colorScheme: ColorScheme? = null
    /**
     * While false, the setters only store their value and leave refreshing to initView.
     */
    private var initialized = false
    private var singleMode = false

    override fun getLayoutId(): Int {
        return R.layout.ac_daka_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        enablePagerSnap()
        val today: Date = Date(System.currentTimeMillis())
        // 3*24*60*60*1000 is 259,200,000 ms, which is three days and still fits in an Int before
        // being added to the Long time. The selection spans today minus to plus three days.
        setSelectedDate(today.time - 3 * 24 * 60 * 60 * 1000, today.time + 3 * 24 * 60 * 60 * 1000)
        setFestivalProvider(MyFestivalProvider())
        setColorScheme(
            ColorScheme()
                .daySelectBackgroundColor(0xFF00cc00.toInt())
                .dayStressTextColor(0xFF00aa00.toInt())
        )
        // Default bounds: minDate is the last day of the month three months back, and maxDate is
        // now. For example, on 15 June the calendar moves to 15 March and the day is set to 31,
        // giving 31 March.
        if (minDate == null && maxDate == null) {
            val today: Date = Date(System.currentTimeMillis())
            val calendar: Calendar = DateUtils.calendar(today)
            calendar.add(Calendar.MONTH, -3)
            calendar[Calendar.DAY_OF_MONTH] =
                DateUtils.maxDaysOfMonth(calendar.time)
            minDate = calendar.time
            maxDate = today
        }
        // The listener and color scheme are attached only after the fields above are set, so the
        // single refreshData call below applies all of them at once.
        calendarAdapter = mBinding?.calendarView?.adapter
        calendarAdapter?.setOnCalendarSelectedListener(this)
        mBinding?.calendarView?.setColorScheme(colorScheme)
        refreshData()
    }

    /**
     * Turns on single mode, which nothing here turns off again. refreshData copies the picked date
     * into both ends of the selection, then the date and time are formatted for the default locale
     * and shown in a toast.
     */
    override fun onSingleSelected(date: Date) {
        selectDate = date
        singleMode = true
        refreshData()
        if (singleMode && selectDate == null) {
            return
        }
        if (singleMode || (startDate != null && endDate != null)) {
            val text: String = DateFormat.getDateTimeInstance().format(date)
            ToastUtil.show(text)
        }
    }

    /**
     * Only stores the range; nothing is redrawn until the next refreshData.
     */
    override fun onRangeSelected(start: Date, end: Date) {
        startDate = start
        endDate = end
    }

    /**
     * Rebuilds the adapter state from the fields in the order mode, providers, selection, bounds,
     * notes, then refresh. It finally scrolls to the start of the selection.
     */
    private fun refreshData() {
        calendarAdapter?.notify(false)
        calendarAdapter?.single(singleMode)
        calendarAdapter?.festivalProvider(festivalProvider)
        calendarAdapter?.itemViewProvider(itemViewProvider)
        if (singleMode) {
            startDate = selectDate
            endDate = selectDate
        }
        calendarAdapter?.valid(minDate, maxDate)
        calendarAdapter?.select(startDate, endDate)
        calendarAdapter?.range(minDate, maxDate)
        // Interval notes are applied only when both labels are non-empty.
        if (!TextUtils.isEmpty(noteFrom)
            && !TextUtils.isEmpty(noteTo)
        ) {
            calendarAdapter?.intervalNotes(noteFrom, noteTo)
        }
        calendarAdapter?.refresh()
        scrollToSelectedPosition()
    }

    private fun scrollToSelectedPosition() {
        // Posted so it runs after the refreshed adapter is laid out. The position is clamped to
        // 0..itemCount-1, so a negative result becomes 0.
        mBinding?.calendarView?.post(Runnable {
            val position: Int = Math.max(
                calendarAdapter!!.getDatePosition(startDate),
                0
            )
            val dest: Int = Math.min(
                position,
                calendarAdapter!!.getItemCount() - 1
            )
            mBinding?.calendarView?.getLayoutManager()?.scrollToPositionWithOffset(dest, 0)
        })
    }

    /**
     * 设置节日数据提供者
     *
     * @param festivalProvider 节日数据提供者
     */
    fun setFestivalProvider(festivalProvider: FestivalProvider?) {
        this.festivalProvider = festivalProvider
        if (initialized) {
            refreshData()
        }
    }

    /**
     * 设置颜色方案
     *
     * @param colorScheme 颜色方案
     */
    fun setColorScheme(colorScheme: ColorScheme?) {
        // A null scheme is replaced by a default ColorScheme, so the field is not null after this
        // call.
        this.colorScheme = colorScheme ?: ColorScheme()
        if (initialized) {
            refreshData()
        }
    }

    fun enablePagerSnap() {
        mBinding?.calendarView?.enablePagerSnap()
        mBinding?.calendarView?.bodyView?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Rebinds all items once scrolling has come to rest.
                    mBinding?.calendarView?.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    fun setRangeDateOnFuture(offsetMonth: Int) {
        var offsetMonth = offsetMonth
        // Negative offsets are clamped to 0, so maxDate is never before the current month's last
        // day. For example, offset 2 on 10 January gives 10 March; the day then becomes 31, so
        // maxDate is 31 March.
        if (offsetMonth < 0) {
            offsetMonth = 0
        }
        minDate = Date(System.currentTimeMillis())
        val calendar: Calendar = Calendar.getInstance(Locale.CHINA)
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.add(Calendar.MONTH, offsetMonth)
        calendar[Calendar.DAY_OF_MONTH] =
            DateUtils.maxDaysOfMonth(calendar.time)
        maxDate = calendar.time
        if (initialized) {
            refreshData()
        }
    }

    /**
     * Orders the two instants so that start is never after end; for example, (500, 100) yields
     * start 100 and end 500.
     */
    fun setSelectedDate(timeInMillisStart: Long, timeInMillisEnd: Long) {
        setSelectedDate(
            Date(Math.min(timeInMillisStart, timeInMillisEnd)),
            Date(Math.max(timeInMillisStart, timeInMillisEnd))
        )
    }

    fun setSelectedDate(startDate: Date?, endDate: Date?) {
        this.startDate = startDate
        this.endDate = endDate
        if (initialized) {
            refreshData()
        }
    }

}
