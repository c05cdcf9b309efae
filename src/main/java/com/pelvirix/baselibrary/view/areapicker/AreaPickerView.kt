/*
 * Shows a three-step province, city and district picker: a ViewPager with one RecyclerView page
 * per level, a TabLayout whose titles follow the chosen names, and a letter index bar beside each
 * list. initViews must run first, because it inflates the bindings, wires adapters, index bars and
 * click listeners, and adds the root view. updateProvinceList then sorts the province data and
 * loads it, relying on provinceBinding and letters that initViews set. Selection state is shared
 * through the current and last index fields, the status flags on the beans, and `strings`, which
 * decides both page count and tab titles. A province click fills cityBeans and moves to tab 1; a
 * city click either fills areaBeans and moves to tab 2, or reports the province and city to the
 * callback when the city has no districts; a district click reports all three positions.
 */
package com.pelvirix.baselibrary.view.areapicker

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.github.promeg.pinyinhelper.Pinyin
import com.github.promeg.pinyinhelper.PinyinMapDict
import com.google.android.material.tabs.TabLayout
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.setupRecyclerView
import com.pelvirix.baselibrary.adapter.AreaAdapter
import com.pelvirix.baselibrary.adapter.CityAdapter
import com.pelvirix.baselibrary.adapter.ProvinceAdapter
import com.pelvirix.baselibrary.bean.AddressBean
import com.pelvirix.baselibrary.databinding.AreaRecyclerviewBinding
import com.pelvirix.baselibrary.databinding.CityRecyclerviewBinding
import com.pelvirix.baselibrary.databinding.ProvinceRecyclerviewBinding
import com.pelvirix.baselibrary.databinding.ViewAreaPickerBinding
import com.pelvirix.baselibrary.utils.DensityUtil
import com.pelvirix.baselibrary.utils.UIUtils
import java.util.HashMap

class AreaPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Tab titles, whose size is the page count ViewPagerAdapter reports, so adding or removing an
     * entry adds or removes a page. After resetSelection it holds one to three entries, with "请选择"
     * marking the level still to be chosen.
     */
    private val strings: MutableList<String> by lazy { mutableListOf() }
    /**
     * Page roots in the order province, city, district, filled once in initViews; the pager
     * adapter indexes it by page position, so this order must match the tab order.
     */
    private val views: MutableList<View> by lazy { mutableListOf() }
    private val provinceAdapter: ProvinceAdapter by lazy { ProvinceAdapter(context) }
    private val cityAdapter: CityAdapter by lazy { CityAdapter(context) }
    private val areaAdapter: AreaAdapter by lazy { AreaAdapter(context) }
    /**
     * Sorted cities of the chosen province, cleared and refilled in place on each province click;
     * the city adapter, its header decoration and the city index bar callbacks all read this same
     * list.
     */
    private val cityBeans: MutableList<AddressBean.CityBean> by lazy { mutableListOf() }
    /**
     * Sorted districts of the chosen city, cleared and refilled in place on each city click and
     * shared the same way as cityBeans.
     */
    private val areaBeans: MutableList<AddressBean.CityBean.AreaBean> by lazy { mutableListOf() }
    private var pagerAdapter: ViewPagerAdapter? = null

    /**
     * Positions of the current choice in the lists shown on each page, -1 when nothing is chosen;
     * these are the values passed to the callback.
     */
    private var provinceIndex = -1
    private var cityIndex = -1
    private var areaIndex = -1

    /**
     * Positions of the previous choice, used to clear the old status flag, to decide whether
     * deeper levels must be reset, and as the row onPageSelected scrolls back to.
     */
    private var lastProvince = -1
    private var lastCity = -1
    private var lastArea = -1

    /**
     * Replaced by updateProvinceList with the letter-sorted list, so every province position used
     * elsewhere refers to that sorted order.
     */
    var addressBeans: List<AddressBean>? = null
    private var letters: MutableList<String>? = null
    private var provinceBinding: ProvinceRecyclerviewBinding? = null
    private var provinceLayoutManager: LinearLayoutManager? = null
    private var pickerBinding: ViewAreaPickerBinding? = null
    private var provinceDecoration: RecyclerView.ItemDecoration? = null
    /**
     * Keeps repeated updateProvinceList calls from stacking another scroll listener on the
     * province list.
     */
    private var provinceScrollListenerAdded = false
    var areaPickerViewCallback: AreaPickerViewCallback? = null


    /**
     * Dereferences provinceBinding and letters with !!, so it must be called after initViews.
     * Sorts the data into letter groups, swaps the sticky-header decoration, resizes the index
     * bar, and finally gives the list to the province adapter.
     */
    fun updateProvinceList(addressList: List<AddressBean>?) {
        addressBeans = SortHelper.sortAddressByLetter(addressList, letters, "#")
        // The previous decoration is removed first; otherwise each call would add another one
        // drawing headers from the old list.
        provinceDecoration?.let { provinceBinding!!.recyclerView.removeItemDecoration(it) }
        // Group info is built from the new sorted list so headers line up with it; the header
        // height is 92 scaled by UIUtils, or 92 raw pixels when there is no instance.
        provinceDecoration = StickItemDecoration.Builder()
                .setGroupInfo(GroupInfoAddressDefalutImpl(addressBeans))
                .setDrawHeader(DrawHeaderStyle1Impl())
                .setDividerHeight(1)
                .setHeaderHeight(UIUtils.getInstance()?.scaleWidth(92) ?: 92)
                .build()
        provinceBinding!!.recyclerView.addItemDecoration(provinceDecoration!!)
        //初始化字母
        provinceBinding!!.indexBar.setCurrentIndex(0)
        val layoutParams = provinceBinding!!.indexBar.layoutParams
        layoutParams.width = UIUtils.getInstance()?.scaleWidth(40) ?: 40
        // The bar is 40 dp per letter, so 10 letters give 400 dp. When `UIUtils.getInstance()` is null, the
        // raw numbers are used as pixels.
        layoutParams.height = UIUtils.getInstance()?.scaleWidth(letters!!.size * 40) ?: (letters!!.size * 40)
        provinceBinding!!.indexBar.requestLayout()
        //recyclerview滑动更新索引栏
        if (!provinceScrollListenerAdded) {
            provinceScrollListenerAdded = true
            provinceBinding!!.recyclerView.addOnScrollListener(object :
                    RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    InteractHelper.syncProvinceIndex(
                        provinceBinding!!.indexBar,
                        provinceLayoutManager,
                        addressBeans,
                        letters,
                    )
                }
            })
        }
        provinceAdapter.replaceItems(addressBeans)
    }

    /**
     * Sets the tab strip background and its text colors: the normal color comes from a resource
     * and the selected color is the fixed value parsed here. All three adapters are then notified
     * so every row is bound again.
     */
    fun applyColors() {
        pickerBinding?.tabLayout?.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.light_main_bg_2,
            ),
        )
        pickerBinding?.tabLayout?.setTabTextColors(
            ContextCompat.getColor(context, R.color.light_text_color_4),
            Color.parseColor("#ff6600"),
        )
        provinceAdapter.notifyDataSetChanged()
        cityAdapter.notifyDataSetChanged()
        areaAdapter.notifyDataSetChanged()
    }

    /**
     * Brings the picker back to the province step: one "请选择" tab, status flags cleared on the
     * previous choices, all six indices set to -1 and both lower lists emptied. It dereferences
     * pagerAdapter, so it only works once initViews has created it; initViews calls it at its end.
     */
    fun resetSelection(binding: ViewAreaPickerBinding) {

        strings.clear()
        strings.add("请选择")

        // The TabLayout is bound again and then the adapter notified, so tabs are rebuilt from the
        // single remaining title and the city and district pages drop away.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        pagerAdapter!!.notifyDataSetChanged()
        binding.tabLayout.getTabAt(0)?.select()

        if (provinceIndex != -1) {
            addressBeans!![provinceIndex].setStatus(false)
        }

        if (cityIndex != -1) {
            addressBeans!![provinceIndex].children[cityIndex].setStatus(false)
        }

        // The district bean is reached through lastProvince and lastCity, since lastArea only
        // means something within that city.
        if (lastArea != -1) {
            addressBeans!![lastProvince].children[lastCity].children[lastArea].setStatus(false)
        }

        cityBeans.clear()
        areaBeans.clear()

        // All six are cleared so the next province click finds no previous choice to undo.
        provinceIndex = -1
        cityIndex = -1
        areaIndex = -1
        lastProvince = -1
        lastCity = -1
        lastArea = -1

        provinceAdapter.notifyDataSetChanged()
        cityAdapter.replaceItems(cityBeans)
        areaAdapter.replaceItems(areaBeans)
    }

    /**
     * Builds the whole picker once: registers pinyin readings, loads the index letters, inflates
     * the three page bindings, wires adapters, index bars, click and page listeners, applies
     * colors, resets the selection and attaches the root view.
     */
    fun initViews(context: Context) {
        //添加多音字地名的拼音字典
        Pinyin.init(
            Pinyin.newConfig().with(object : PinyinMapDict() {
                override fun mapping(): Map<String, Array<String>> {
                    val map = HashMap<String, Array<String>>()
                    map["重庆"] = arrayOf("CHONG", "QING")
                    map["乐亭"] = arrayOf("LAO", "TING")
                    map["单县"] = arrayOf("SHAN", "XIAN")
                    return map
                }
            }),
        )
        // Letters from the provinceIndex array resource; they feed the province index bar and the
        // grouping done in updateProvinceList.
        val stringArray = resources.getStringArray(R.array.provinceIndex)
        letters = mutableListOf<String>(*stringArray)
        // Inflated without a parent; it is attached to this layout by addView at the end of the
        // method.
        pickerBinding = ViewAreaPickerBinding.inflate(LayoutInflater.from(context))
        pickerBinding!!.also { binding ->
                provinceBinding =
                    ProvinceRecyclerviewBinding.inflate(LayoutInflater.from(context))
                val cityBinding =
                    CityRecyclerviewBinding.inflate(LayoutInflater.from(context))
                val areaBinding =
                    AreaRecyclerviewBinding.inflate(LayoutInflater.from(context))

                // Kept as a field because updateProvinceList's scroll listener and the province
                // index bar use it; the city and district managers are locals captured by their
                // own listeners.
                provinceLayoutManager = LinearLayoutManager(context)
                //给recyler设置各自不同的LayoutManager以实现独立滚动
                val cityLayoutManager = LinearLayoutManager(context)
                val areaLayoutManager = LinearLayoutManager(context)

                provinceBinding?.recyclerView?.setupRecyclerView(
                    provinceLayoutManager!!,
                    provinceAdapter,
                )

                cityBinding.recyclerview.setupRecyclerView(cityLayoutManager, cityAdapter)
                areaBinding.recyclerview.setupRecyclerView(areaLayoutManager, areaAdapter)

                // Adding the roots in this order makes page 0 the provinces, 1 the cities and 2
                // the districts.
                views.add(provinceBinding!!.root)
                views.add(cityBinding.root)
                views.add(areaBinding.root)

                pagerAdapter = ViewPagerAdapter()
                binding.viewPager.adapter = pagerAdapter
                binding.tabLayout.setupWithViewPager(binding.viewPager)

                provinceBinding!!.indexBar.setLetterList(letters)

                //将索引滑动到对应省份
                provinceBinding!!.indexBar.setOnTouchIndexBarListener(object :
                        IndexBarView.OnTouchIndexBarListener {
                        // When the scroll helper returns false, the bar is synced back to the rows
                        // now visible, so the highlighted letter does not stay on one the list did
                        // not jump to.
                        override fun onIndexChanged(choose: Int) {
                            if (!InteractHelper.scrollToProvinceLetter(
                                    choose,
                                    provinceLayoutManager,
                                    addressBeans,
                                    letters,
                                )
                            ) {
                                InteractHelper.syncProvinceIndex(
                                    provinceBinding!!.indexBar,
                                    provinceLayoutManager,
                                    addressBeans,
                                    letters,
                                )
                            }
                        }

                        override fun onTouchReleased() {}
                        override fun onIndexTouched(text: Int, y: Float) {}
                    })

                //将索引滑动到对应城市
                cityBinding.indexBar.setOnTouchIndexBarListener(object :
                        IndexBarView.OnTouchIndexBarListener {
                        override fun onIndexChanged(choose: Int) {
                            // The city bar shows this province's own letters, so the tapped index
                            // is looked up in that list.
                            if (!InteractHelper.scrollToCityLetter(
                                    choose,
                                    cityLayoutManager,
                                    cityBeans,
                                    SortHelper.getLetterList(cityBeans),
                                )
                            ) {
                                // The letter list is rebuilt from cityBeans on every touch, so it
                                // follows whichever province was picked last.
                                InteractHelper.syncCityIndex(
                                    cityBinding.indexBar,
                                    cityLayoutManager,
                                    cityBeans,
                                    SortHelper.getLetterList(cityBeans),
                                )
                            }
                        }

                        override fun onTouchReleased() {}
                        override fun onIndexTouched(text: Int, y: Float) {}
                    })

                //将索引滑动到对应区
                areaBinding.indexBar.setOnTouchIndexBarListener(object :
                        IndexBarView.OnTouchIndexBarListener {
                        override fun onIndexChanged(choose: Int) {
                            // Likewise the district bar shows the city's own district letters.
                            if (!InteractHelper.scrollToAreaLetter(
                                    choose,
                                    areaLayoutManager,
                                    areaBeans,
                                    SortHelper.getAreaLetterList(areaBeans),
                                )
                            ) {
                                // Same fallback as the other bars, using the district letters of
                                // the current areaBeans.
                                InteractHelper.syncAreaIndex(
                                    areaBinding.indexBar,
                                    areaLayoutManager,
                                    areaBeans,
                                    SortHelper.getAreaLetterList(areaBeans),
                                )
                            }
                        }

                        override fun onTouchReleased() {}
                        override fun onIndexTouched(text: Int, y: Float) {}
                    })

                // Province click: marks the bean and clears the previous province's flag. If the
                // province changed, the old city and district flags are cleared and lastCity and
                // lastArea reset; tapping the same province again keeps them. Example: with tabs
                // [A, B, C], picking another province D gives [D, 请选择]; picking A again gives [A,
                // B, C].
                provinceAdapter.onItemClickListener = { _, position ->
                    cityBeans.clear()
                    areaBeans.clear()

                    addressBeans!![position].setStatus(true)
                    provinceIndex = position

                    if (lastProvince != -1) {
                        if (lastProvince != provinceIndex) {
                            addressBeans!![lastProvince].setStatus(false)
                        }
                    }

                    if (position != lastProvince) {
                        // lastProvince still names the old province here, because it is only
                        // updated at the very end of this listener.
                        if (lastCity != -1) {
                            (addressBeans!![lastProvince].children[lastCity]).setStatus(false)
                        }
                        if (lastArea != -1) {
                            ((addressBeans!![lastProvince].children[lastCity] as AddressBean.CityBean).children[lastArea]).setStatus(
                                false,
                            )
                        }
                        // Reset so the next city click treats no city as previously chosen.
                        lastCity = -1
                        lastArea = -1
                    }

                    //重新设置市级列表
                    val letterList = SortHelper.getLetterList(addressBeans!![position].children)
                    cityBinding.indexBar.setLetterList(letterList)
                    val layoutParams = cityBinding.indexBar.layoutParams
                    layoutParams.width = UIUtils.getInstance()?.scaleWidth(40) ?: 40
                    layoutParams.height = UIUtils.getInstance()?.scaleWidth(
                        letterList.size * 40,
                    ) ?: (letterList.size * 40)
                    cityBinding.indexBar.requestLayout()
                    cityBeans.addAll(
                        SortHelper.sortCityByLetter(
                            addressBeans!![position].children,
                            letterList,
                            "#",
                        ),
                    )

                    if (cityBinding.recyclerview.itemDecorationCount == 0) {
                        // The decoration is added only once; it keeps a reference to cityBeans,
                        // which is refilled in place, so its headers follow each new province
                        // without being replaced.
                        cityBinding.recyclerview.addItemDecoration(
                            StickItemDecoration.Builder()
                                .setGroupInfo(GroupInfoCityDefalutImpl(cityBeans))
                                .setDrawHeader(DrawHeaderStyle1Impl())
                                .setDividerHeight(1)
                                .setHeaderHeight(UIUtils.getInstance()?.scaleWidth(92) ?: 92)
                                .build(),
                        )
                    }
                    provinceAdapter.notifyDataSetChanged()
                    cityAdapter.replaceItems(cityBeans)
                    areaAdapter.replaceItems(areaBeans)

                    strings[0] = addressBeans!![position].label
                    if (strings.size == 1) {
                        // First province pick: a second tab appears for the city step.
                        strings.add("请选择")
                    } else if (strings.size > 1 && position != lastProvince) {
                        // A different province sets the city title back to the placeholder and
                        // drops any district tab; re-picking the same province leaves the later
                        // tabs as they were.
                        strings[1] = "请选择"
                        if (strings.size == 3) {
                            strings.removeAt(2)
                        }
                    }

                    pickerBinding!!.also {
                        // Rebinding and notifying rebuilds the tabs from strings; selecting tab 1
                        // then moves to the city page.
                        it.tabLayout.setupWithViewPager(it.viewPager)
                        pagerAdapter!!.notifyDataSetChanged()
                        it.tabLayout.getTabAt(1)?.select()
                    }
                    lastProvince = provinceIndex
                }

                // 初始化初始的字母索引
                cityBinding.indexBar.setCurrentIndex(0)
                // Added once here, unlike the province listener, which needs a guard because
                // updateProvinceList can run many times.
                cityBinding.recyclerview.addOnScrollListener(object :
                        RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            InteractHelper.syncCityIndex(
                                cityBinding.indexBar,
                                cityLayoutManager,
                                cityBeans,
                                SortHelper.getLetterList(cityBeans),
                            )
                        }
                    })
                // City click: marks the bean, clears the previous city's flag, and resets the
                // district choice when the city changed. A city with children fills areaBeans and
                // moves to tab 2; one without children drops the district tab and reports only
                // province and city.
                cityAdapter.onItemClickListener = { _, position ->
                    areaBeans.clear()
                    cityBeans[position].setStatus(true)
                    cityIndex = position

                    if (lastCity != -1) {
                        if (lastCity != cityIndex) {
                            addressBeans!![lastProvince].children[lastCity].setStatus(false)
                        }
                    }

                    if (position != lastCity) {
                        // The old area flag is cleared and `lastArea` is reset.
                        if (lastArea != -1) {
                            addressBeans!![lastProvince].children[lastCity].children[lastArea].setStatus(
                                false,
                            )
                        }
                        lastArea = -1
                    }
                    lastCity = cityIndex

                    if (cityBeans[position].children != null) {
                        //重新设置区级列表
                        val letterList = SortHelper.getAreaLetterList(cityBeans[position].children)
                        // District letters come from this city's own districts, and the bar height
                        // grows by 40 per letter (scaled), so 5 letters give 200 before scaling.
                        areaBinding.indexBar.setLetterList(letterList)
                        val layoutParams = areaBinding.indexBar.layoutParams
                        layoutParams.width = UIUtils.getInstance()?.scaleWidth(40) ?: 40
                        layoutParams.height = UIUtils.getInstance()?.scaleWidth(
                            letterList.size * 40,
                        ) ?: (letterList.size * 40)
                        areaBinding.indexBar.requestLayout()
                        areaBeans.addAll(
                            SortHelper.sortAreaByLetter(
                                cityBeans[position].children,
                                letterList,
                                "#",
                            ),
                        )

                        // Added once, like the city decoration; it holds areaBeans, which is
                        // refilled in place.
                        if (areaBinding.recyclerview.itemDecorationCount == 0) {
                            areaBinding.recyclerview.addItemDecoration(
                                StickItemDecoration.Builder()
                                    .setGroupInfo(GroupInfoAreaDefalutImpl(areaBeans))
                                    .setDrawHeader(DrawHeaderStyle1Impl())
                                    .setDividerHeight(1)
                                    .setHeaderHeight(UIUtils.getInstance()?.scaleWidth(92) ?: 92)
                                    .build(),
                            )
                        }
                        cityAdapter.replaceItems(cityBeans)
                        areaAdapter.replaceItems(areaBeans)

                        // strings has at least two entries here, since a province click always
                        // added the second one. Example: [province, 请选择] becomes [province, city,
                        // 请选择], and [province, oldCity, district] becomes [province, city, 请选择].
                        strings[1] = cityBeans[position].label
                        if (strings.size == 2) {
                            strings.add("请选择")
                        } else if (strings.size == 3) {
                            strings[2] = "请选择"
                        }

                        pickerBinding!!.also {
                            it.tabLayout.setupWithViewPager(it.viewPager)
                            pagerAdapter!!.notifyDataSetChanged()
                            it.tabLayout.getTabAt(2)?.select()
                        }
                    } else {
                        // 没有区级数据时直接回调省、市
                        lastArea = -1
                        cityAdapter.replaceItems(cityBeans)
                        areaAdapter.replaceItems(areaBeans)

                        strings[1] = cityBeans[position].label
                        // A district tab left from an earlier city is removed, since this city has
                        // no districts.
                        if (strings.size == 3) {
                            strings.removeAt(2)
                        }

                        pickerBinding!!.also {
                            it.tabLayout.setupWithViewPager(it.viewPager)
                            pagerAdapter!!.notifyDataSetChanged()
                        }

                        // Only two positions are passed, so the callback's vararg holds province
                        // and city.
                        areaPickerViewCallback?.onAddressPicked(addressBeans!!, provinceIndex, cityIndex)
                    }
                }

                // 初始化初始的字母索引
                areaBinding.indexBar.setCurrentIndex(0)
                areaBinding.recyclerview.addOnScrollListener(object :
                        RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            InteractHelper.syncAreaIndex(
                                areaBinding.indexBar,
                                areaLayoutManager,
                                areaBeans,
                                SortHelper.getAreaLetterList(areaBeans),
                            )
                        }
                    })
                // District click: sets the third title, flags the bean, clears the previous
                // district's flag and reports all three positions; unlike the other levels it
                // stays on the same tab.
                areaAdapter.onItemClickListener = { _, position ->
                    strings[2] = areaBeans[position].label
                    pickerBinding!!.also {
                        it.tabLayout.setupWithViewPager(it.viewPager)
                        pagerAdapter!!.notifyDataSetChanged()
                    }

                    areaBeans[position].setStatus(true)
                    areaIndex = position

                    if (lastArea != -1) {
                        // lastArea here always belongs to this city, because a city change resets
                        // it to -1.
                        if (lastArea != position) {
                            areaBeans[lastArea].setStatus(false)
                        }
                    }

                    lastArea = areaIndex
                    areaAdapter.replaceItems(areaBeans)

                    areaPickerViewCallback?.onAddressPicked(addressBeans!!, provinceIndex, cityIndex, areaIndex)
                }

                binding.viewPager.addOnPageChangeListener(object :
                        ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int,
                        ) {
                        }

                        // When a page is shown, its list scrolls to the last chosen row, or to the
                        // top when nothing was chosen at that level.
                        override fun onPageSelected(position: Int) {
                            when (position) {
                                0 -> provinceBinding!!.recyclerView.scrollToPosition(
                                    if (lastProvince != -1) lastProvince else 0,
                                )
                                1 -> cityBinding.recyclerview.scrollToPosition(
                                    if (lastCity != -1) lastCity else 0,
                                )
                                2 -> areaBinding.recyclerview.scrollToPosition(
                                    if (lastArea != -1) lastArea else 0,
                                )
                                else -> {}
                            }
                        }

                        override fun onPageScrollStateChanged(state: Int) {}
                    })

                //每个tab最小宽度为屏幕宽度的三分之一
                try {
                    // Sets TabLayout's private scrollableTabMinWidth by reflection to a third of
                    // the screen width, for example 360 on a 1080-pixel screen; any exception is
                    // swallowed and the default width kept.
                    val mScrollableTabMinWidth =
                        TabLayout::class.java.getDeclaredField("scrollableTabMinWidth")
                    mScrollableTabMinWidth.isAccessible = true
                    mScrollableTabMinWidth[binding.tabLayout] =
                        DensityUtil.getScreenWidth(context) / 3
                } catch (ignored: Exception) {
                }

                // Runs last, after pagerAdapter exists, so the picker starts with the single "请选择"
                // tab.
                applyColors()
                resetSelection(binding)
            }
        addView(pickerBinding!!.root)
    }

    /**
     * Receives the address list plus positions: province and city, and the district as a third
     * value when one was picked.
     */
    interface AreaPickerViewCallback {
        fun onAddressPicked(addressBean: List<AddressBean>, vararg value: Int)
    }

    /**
     * Pages come from views but the count comes from strings, so only the first strings.size pages
     * exist. Each page's view is its own key, which isViewFromObject matches by identity.
     */
    inner class ViewPagerAdapter : PagerAdapter() {
        override fun instantiateItem(@NonNull container: ViewGroup, position: Int): Any {
            container.addView(views[position])
            return views[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Detaching the view lets the same instance be added again when the page returns.
            container.removeView(views[position])
        }

        override fun getCount(): Int {
            return strings.size
        }

        override fun isViewFromObject(@NonNull view: View, @NonNull `object`: Any): Boolean {
            return view === `object`
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Returns an empty title for a position past the end of strings instead of throwing.
            return if (strings.size - 1 < position) "" else strings[position]
        }
    }
}
