/*
 * Feeds a ViewPager a fixed set of pages whose count and tab titles both come from the one titles
 * list, and every position gets a fresh TestListFragment with no arguments.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on screen.
 */
@file:Suppress("DEPRECATION")

package com.bravilin.evnovel.module.test_tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.bravilin.evnovel.module.test_tab.test_list.TestListFragment

/**
 * Pages of the test tab screens: one TestListFragment per title; the tab strip takes the titles.
 */
class TestPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = listOf("列表一", "列表二")

    override fun getCount(): Int = titles.size

    override fun getItem(position: Int): Fragment = TestListFragment()

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
