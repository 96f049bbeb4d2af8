package dalvobex.app.com.dalvobex.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One page per entry; the first of each pair is the page's title, the second its fragment.
 */
class ViewPagerAdapter(
    private val activity: FragmentActivity,
    private val pages: List<Pair<String, Fragment>>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = pages.size

    // Each call builds a new page of the entry's class and arguments, as the pager may ask again
    // for a page it has let go.
    override fun createFragment(position: Int): Fragment = pages[position].second.let {
        activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, it.javaClass.name)
            .apply { arguments = it.arguments }
    }
}
