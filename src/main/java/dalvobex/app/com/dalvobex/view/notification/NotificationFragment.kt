/*
 * Shows a paged list of notifications with pull-to-refresh and loading of further pages when the
 * list is scrolled to its end. One observer, built in onCreate, receives the results of every page
 * request and either replaces the list or appends new items to it, depending on refreshList.
 * onCreateView binds the layout and creates the repository and view model, which onActivityCreated
 * then needs for the adapter and listeners. onResume clears a stored unread count and reloads the
 * first page, while a click reported by the view model opens a detail screen.
 */
package dalvobex.app.com.dalvobex.view.notification

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.orhanobut.hawk.Hawk

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.FragmentNotificationContainerBinding
import dalvobex.app.com.dalvobex.model.pojo.notification.Content
import dalvobex.app.com.dalvobex.model.pojo.notification.Notification
import dalvobex.app.com.dalvobex.model.repository.NotificationRepository
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.viewmodel.notification.NotificationVM
import dalvobex.app.com.dalvobex.viewmodel.notification.NotificationVMFactory

import timber.log.Timber

class NotificationFragment : BaseFragment<FragmentNotificationContainerBinding>(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * The same list instance is handed to every adapter, so mutating it and calling
     * notifyDataSetChanged is enough to update the view.
     */
    private val notificationData = ArrayList<Content>()
    /**
     * Page metadata from the latest response; the scroll listener reads its number and totalPages
     * to decide whether another page exists.
     */
    private lateinit var currentPage: Notification

    override fun onRefresh() {
        // Makes the observer discard the current items and show the fresh first page instead of
        // appending.
        refreshList = true
        getData()
    }
    private lateinit var notificationBinding : FragmentNotificationContainerBinding
    private lateinit var notificationVM : NotificationVM
    private lateinit var notificationObserver : Observer<Notification>
    private lateinit var notificationRepository: NotificationRepository
    private lateinit var dashboardActivity : DashboardActivity

    private var refreshList = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must be a DashboardActivity or this cast throws.
        dashboardActivity = activity as DashboardActivity
        notificationObserver = Observer {
            // Both loading indicators are hidden on every emission, including a null one.
            notificationBinding.mpbLoading.visibility = View.GONE
            notificationBinding.srlNotification.isRefreshing = false
            it?.let {
                currentPage = it
                if(it.content.isNotEmpty()) {
                    binding.rvNotification.visibility = View.VISIBLE
                    binding.clNotificationEmpty.visibility = View.GONE
                    if(refreshList) {
                        notificationData.clear()
                        notificationData.addAll(it.content)
                        // A new adapter is created on refresh, so the list is redrawn from the
                        // first item.
                        notificationBinding.rvNotification.adapter = NotificationAdapter(dashboardActivity, notificationData, notificationVM)
                    }
                    else {
                        // Only items not already held (by Content equality) are appended, so
                        // overlapping pages add no duplicates.
                        for (content in it.content) {
                            if(!notificationData.contains(content))
                                notificationData.add(content)
                        }
                        notificationBinding.rvNotification.adapter?.notifyDataSetChanged()
                    }
                }else {
                    // With an empty page the list is hidden and the empty-state layout is shown.
                    binding.rvNotification.visibility = View.GONE
                    binding.clNotificationEmpty.visibility = View.VISIBLE
                }

            }

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        notificationBinding = bind(inflater, R.layout.fragment_notification_container, container!!)
        notificationRepository = NotificationRepository(dashboardActivity.app, dashboardActivity)
        // Scoping the view model to the activity lets it be shared with the activity and kept
        // across fragment view recreation.
        notificationVM = ViewModelProvider(dashboardActivity, NotificationVMFactory(activity!!.application as App, notificationRepository)).get(NotificationVM::class.java) as NotificationVM
        return notificationBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupList()
        setupListeners()
    }



    private fun getData() {
        // The spinner stays on until the observer receives a result.
        notificationBinding.srlNotification.isRefreshing = true
        // Page index 0 is the first page.
        notificationRepository.getNotification(0)
            .observe(lifeCycleOwner, notificationObserver)
    }

    private fun setupList(){
        notificationBinding.rvNotification.layoutManager = LinearLayoutManager(dashboardActivity)
        notificationBinding.rvNotification.adapter = NotificationAdapter(dashboardActivity, notificationData, notificationVM)
    }

    private fun setupListeners() {
        notificationBinding.ivNotificationBack.setOnClickListener {
            dashboardActivity.onBackPressed()
        }
        notificationBinding.srlNotification.setOnRefreshListener(this)

        notificationBinding.rvNotification.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list cannot scroll further down, i.e.
                // the last row is reached.
                if (!recyclerView.canScrollVertically(1)) {
                    // Pages are zero-based: with totalPages 3 and number 1, page 2 is requested,
                    // but at number 2 nothing more is loaded.
                    if (currentPage.number < currentPage.totalPages - 1) {
                        // Switches the observer to append mode for this next page.
                        refreshList = false
                        notificationBinding.mpbLoading.visibility = View.VISIBLE
                        notificationRepository
                            .getNotification(currentPage.number+1)
                            .observe(lifeCycleOwner, notificationObserver)
                    }
                }
            }
        })
        // The detail activity receives the clicked notification serialized to JSON with the
        // activity's gson under "notif_content".
        notificationVM.notificationClicked.observe(this, Observer {
            it?.let { notification ->
                startActivity(
                    Intent(dashboardActivity, NotificationDetailActivity::class.java)
                        .putExtra("notif_content", dashboardActivity.gson.toJson(notification))
                )
            }

        })
    }

    override fun onResume() {
        super.onResume()
        Timber.d("Nav: Notif")
        try{
            // Removes the stored unread notification count, since the user is now viewing the
            // list.
            Hawk.delete("news_notification_count_unread")
            // getData reads lateinit properties, so reading one before it is set raises
            // UninitializedPropertyAccessException, which the catch ignores.
            getData()
        }catch (e : UninitializedPropertyAccessException){}
    }

}
