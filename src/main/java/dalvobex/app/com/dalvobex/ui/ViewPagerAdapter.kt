package dalvobex.app.com.dalvobex.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One page per entry; the first of each pair is the page's title, the second its fragment.
 */
class ViewPagerAdapter(
    activity: FragmentActivity,
    private val pages: List<Pair<String, Fragment>>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position].second
}
