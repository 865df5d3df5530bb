/*
 * Shows a paged feed: the view model's items flow goes into a lazily built ExploreAdapter, which
 * sits in the list with a load-state footer. A refresh clears AppStates.items, reloads the adapter
 * and raises scrollPending. scrollListToTop consumes that flag, so the list jumps to the top only
 * once after each refresh. The app bar behavior is rebuilt on each view creation and keeps a
 * disabled state across recreations. Time between onResume and onPause is logged in whole seconds.
 */
package com.lantara.www.ui.main.explore

import analytics.AnalyticsLogger
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.v1_2
import com.lantara.www.databinding.FragmentExploreBinding
import com.lantara.www.ui.general.TopToolBarAppLayoutBehavior
import com.lantara.www.ui.main.MainActivity
import coroutines.CoroutineDefaults
import extension.viewBinding
import events.AppEvents
import events.AppStates
import feed.ExploreBaseFragment
import app.ui.explore.LoadStateAdapter
import app.ui.explore.ExploreEventHandler
import app.ui.explore.ScreenWidthProvider
import app.ui.explore.ExploreAdapter
import insets.InsetsCallbacks
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listeners.FragmentListeners
import androidx.navigation.NavController
import providers.StaticProviders
import androidx.navigation.fragment.NavHostFragment
import views.ViewSetup
import events.PostEvents
import app.dialog.SpacingItemDecoration
import app.ui.explore.ExploreFlowCollector
import com.lantara.www.R

class ExploreFragment : ExploreBaseFragment() {

    /**
     * Assigned in onViewCreated and returned by getNavController, so it is null until the first
     * view exists.
     */
    private var navController: NavController? = null
    val binding by viewBinding(FragmentExploreBinding::bind)

    /** The view model's lazy, read by the adapter provider. */
    @JvmField
    val viewModelLazy: Lazy<ExploreViewModel> = viewModels()
    /**
     * Delegates to viewModelLazy, so this property and every other reader of viewModelLazy get the
     * same instance, created on first access.
     */
    private val viewModel: ExploreViewModel by viewModelLazy

    /**
     * Held by the fragment rather than the view, so a recreated view can read the previous
     * behavior's enabled flag.
     */
    private var appBarBehavior: TopToolBarAppLayoutBehavior? = null

    /**
     * The adapter is built on the first getAdapter call and kept for the fragment's life, so a new
     * view reuses the loaded pages.
     */
    private val adapterLazy = lazy(ScreenWidthProvider(this, 0))

    private val footerAdapterLazy = lazy(StaticProviders(5))

    // Set when a refresh was requested, cleared once the list has been scrolled back to the top
    private val scrollPending = AtomicBoolean(false)

    /**
     * refreshList touches no view, so it can run here while the view is destroyed; scrollPending
     * carries the scroll until scrollListToTop runs again.
     */
    init {
        // A post the user just created: the list loads again from its top, also while the feed
        // waits in the back stack under the screen that created it.
        lifecycleScope.launch { PostEvents.postCreated.collect { refreshList() } }
    }

    override fun onResume() {
        super.onResume()
        viewModel.run { visibleSince = System.currentTimeMillis() }
    }

    override fun onPause() {
        super.onPause()
        viewModel.run {
            // Integer division truncates: visibleSince 10_000 and now 25_500 give 15_500 / 1000 =
            // 15 seconds.
            val viewTimeLength = (System.currentTimeMillis() - visibleSince) / 1000
            AnalyticsLogger.logEvent(
                "ViewTime",
                mapOf(
                    "Button_Name" to "Explore_ViewTime",
                    "Page_Name" to "Explore",
                    "Time" to viewTimeLength.toString()
                )
            )
            // Cleared so a stale start time is not reused; the next onResume sets it again.
            visibleSince = 0
        }
    }

    override fun getLayoutResId() = R.layout.fragment_explore

    override fun getNavController(): NavController? {
        return navController
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = NavHostFragment.findNavController(this)

        // On the first view appBarBehavior is null, so this is false and the new behavior is
        // enabled; a behavior that was disabled stays disabled in the new view.
        val wasBehaviorDisabled = appBarBehavior?.enabled == false
        appBarBehavior = TopToolBarAppLayoutBehavior(wasBehaviorDisabled.not())
        ((binding.appBar.layoutParams as CoordinatorLayout.LayoutParams)).behavior =
            appBarBehavior
        appBarBehavior?.bindToAppBar(binding.appBar, binding.toolbar)

        // Expanded unless the behavior is disabled.
        binding.appBar.setExpanded(!(appBarBehavior?.enabled == false))

        v1_2.a(binding.appBar, InsetsCallbacks(2))

        d_2.g(
            AppEvents.postDetailResultPending,
            viewLifecycleOwner,
            ExploreEventHandler(this, 0)
        )

        binding.list.apply {
            // The bottom padding is the host MainActivity's bottomNavHeight, or 0 when the host is
            // another activity.
            val mainActivity = activity as? MainActivity
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                mainActivity?.bottomNavHeight ?: 0
            )
        }

        ViewSetup.setup(binding.emptyState, ScreenWidthProvider(this, 1))

        binding.list.apply {
            // withLoadStateFooter returns a ConcatAdapter of the feed and the footer, and the
            // footer follows the append load state.
            adapter = this@ExploreFragment.getAdapter()
                .withLoadStateFooter(footerAdapterLazy.value as LoadStateAdapter)
            setHasFixedSize(true)

            val listSpacing = resources.getDimensionPixelSize(R.dimen.explore_item_spacing)
            addItemDecoration(SpacingItemDecoration(listSpacing))
        }

        binding.refresh.setOnRefreshListener(FragmentListeners(18, this))

        // collectLatest drops an unfinished submit when a newer page set arrives, so only the
        // latest data reaches the adapter; the collector ends with this view.
        viewLifecycleOwner.lifecycleScope.launch(CoroutineDefaults.context) {
            viewModel.items.collectLatest {
                getAdapter().submitData(it)
            }
        }
        // The refresh load state drives the spinner and loading view, and brings a refreshed list to the top.
        viewLifecycleOwner.lifecycleScope.launch { ExploreFlowCollector(this@ExploreFragment)(this) }

        d_2.g(
            AppEvents.pendingMessage,
            viewLifecycleOwner,
            ExploreEventHandler(this, 1)
        )
        d_2.g(
            AppEvents.scrollToTopEvent,
            viewLifecycleOwner,
            ExploreEventHandler(this, 2)
        )
        viewModel.apply {
            d_2.g(
                navigationEvent,
                viewLifecycleOwner,
                ExploreEventHandler(this@ExploreFragment, 3)
            )
            state.observe(
                viewLifecycleOwner,
                Observer(ExploreEventHandler(this@ExploreFragment, 4))
            )
        }
    }

    fun getAdapter() = adapterLazy.value as ExploreAdapter

    /**
     * Order matters: the shared items are cleared and the first page is reloaded, then the flag is
     * raised for the scroll that follows.
     */
    fun refreshList() {
        AppStates.items.value = emptyList()
        getAdapter().refresh()
        scrollPending.set(true)
    }

    /**
     * Does nothing unless a refresh is pending, and clears the flag after one scroll, so later
     * load-state updates leave the position alone; smooth picks an animated scroll.
     */
    fun scrollListToTop(smooth: Boolean) {
        if (scrollPending.get()) {
            binding.list.run {
                if (smooth) smoothScrollToPosition(0) else scrollToPosition(0)
            }
            scrollPending.set(false)
        }
    }
}
