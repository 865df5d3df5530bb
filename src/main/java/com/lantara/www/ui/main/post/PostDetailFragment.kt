/*
 * Shows one post with its comments in a single list backed by a ConcatAdapter, with a header
 * toolbar and a footer. onViewCreated postpones the enter transition, wires the views, registers
 * every view-model stream and only then starts the transition. The view model is built through a
 * lazily resolved owner. Adapters are created lazily and kept for the fragment's life. Dialogs
 * cover deleting a post and a comment's options. Blocking a user runs as a job on the view model,
 * and ScreenCloser pops the post's back stack once the post is gone.
 */
package com.lantara.www.ui.main.post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.doOnLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import utils.ViewClickUtils
import com.bumptech.glide.d_2
import androidx.lifecycle.ViewModelLazy
import com.google.android.gms.internal.measurement.v1_2
import com.lantara.www.R
import com.lantara.www.databinding.ConfirmDialogBinding
import com.lantara.www.databinding.FragmentPostDetailBinding
import com.lantara.www.ui.general.TopToolBarAppLayoutBehavior
import extension.viewBinding
import factories.FactoryProducers
import app.ui.explore.ItemViewFactory
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import insets.InsetsCallbacks
import androidx.navigation.NavController
import owners.OwnerProviders
import app.postdetail.HiltFragmentBase
import app.postdetail.PostDetailClickListener
import app.postdetail.PostDialogClickListener
import app.postdetail.PostDetailCallback
import app.postdetail.PostDetailFactory
import app.postdetail.viewModelProducer
import androidx.navigation.fragment.NavHostFragment
import views.ViewSetup
import analytics.AnalyticsLogger
import app.dialog.OptionItem
import app.dialog.ReportOptionsDialog
import app.nav.NavActionDispatcher
import app.postdetail.BlockUserJob
import app.postdetail.CommentAdapter
import app.postdetail.PostAdapter
import base.CoroutineLauncher
import com.lantara.www.data.model.comment.CommentDTO
import com.lantara.www.ui.main.ViewProperty
import app.actions.ImageUrlAction

class PostDetailFragment : HiltFragmentBase() {

    private var hostNavController: NavController? = null
    val binding by viewBinding(FragmentPostDetailBinding::bind)

    // View model scoped to a lazily resolved owner
    val viewModel: PostDetailViewModel by run {
        // The owner is resolved only when the view model is first read, and the same lazy owner
        // feeds the store, factory and extras producers, so all three use one owner.
        val viewModelOwner = lazy(OwnerProviders(12, this))
        ViewModelLazy(
            PostDetailViewModel::class,
            viewModelProducer(viewModelOwner, 2),
            FactoryProducers(8, this, viewModelOwner),
            viewModelProducer(viewModelOwner, 3)
        )
    }
    /**
     * Kept across view recreations so a disabled behavior stays disabled, as in setupView.
     */
    private var appBarBehavior: TopToolBarAppLayoutBehavior? = null

    /**
     * Each adapter is built by PostDetailFactory on the first read of its lazy and then reused,
     * also by a recreated view.
     */
    @JvmField
    val headerAdapterLazy = lazy(PostDetailFactory(this, 0))
    @JvmField
    val contentAdapterLazy = lazy(PostDetailFactory(this, 1))
    @JvmField
    val metaAdapterLazy = lazy(PostDetailFactory(this, 2))

    @JvmField
    val actionAdapterLazy = lazy(PostDetailFactory(this, 3))
    /**
     * Its value is cast to ConcatAdapter and set as the list's whole adapter in setupView.
     */
    @JvmField
    val commentAdapterLazy = lazy(PostDetailFactory(this, 4))

    override fun getNavController(): NavController? = hostNavController

    override fun getLayoutResId() = R.layout.fragment_post_detail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Postponed before anything else, so the enter transition waits until setupObserver has
        // registered every stream.
        postponeEnterTransition()
        super.onViewCreated(view, savedInstanceState)
        hostNavController = NavHostFragment.findNavController(this)
        // Both fields get the same host controller and are reassigned on every view creation.
        backHandler = hostNavController
        navController = hostNavController
        setupView()
        setupObserver()
    }

    private fun setupView() {
        // Null on the first view gives an enabled behavior; on a recreated view, a disabled one is
        // carried over.
        val wasBehaviorDisabled = appBarBehavior?.enabled == false
        appBarBehavior = TopToolBarAppLayoutBehavior(!wasBehaviorDisabled)
        ((binding.appBar.layoutParams as CoordinatorLayout.LayoutParams)).behavior =
            appBarBehavior
        appBarBehavior?.bindToAppBar(binding.appBar, binding.header)

        binding.appBar.setExpanded(!(appBarBehavior?.enabled == false))

        v1_2.a(binding.appBar, InsetsCallbacks(4))

        ViewSetup.setup(binding.errorState, PostDetailFactory(this, 5))

        val header = binding.header
        val backListener = PostDetailClickListener(this, 0)
        val reloadListener = PostDetailClickListener(this, 1)
        // The left icon gets the back listener; the right icon is forced visible and gets the
        // reload listener.
        val toolBarViews = header.binding
        ViewClickUtils.setClickListener(toolBarViews.leftIcon, backListener)
        val rightIcon: View = toolBarViews.rightIcon
        rightIcon.visibility = View.VISIBLE
        ViewClickUtils.setClickListener(rightIcon, reloadListener)

        val list = binding.list
        val headerView: View = binding.header
        // The header's height is known only after layout, so the list's bottom padding is set
        // then, to that height.
        headerView.doOnLayout {
            list.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight, it.height)
        }
        list.apply {
            adapter = commentAdapterLazy.value as ConcatAdapter
            // With no item animator, comment and post updates redraw without change animations.
            itemAnimator = null
            setHasFixedSize(true)
        }

        binding.footer.apply {
            val context = requireContext()
            // getIdentifier returns 0 when the system dimension is missing, and the footer's
            // bottom padding is then 0.
            val identifier =
                context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val bottomOffset =
                if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0
            setPadding(paddingLeft, paddingTop, paddingRight, bottomOffset)
            ViewClickUtils.setClickListener(this, PostDetailClickListener(this@PostDetailFragment, 2))
        }

        v1_2.e(this, getString(R.string.loading), viewModel.loadingDialog)
    }

    private fun setupObserver() {
        d_2.g(viewModel.blockedUser, viewLifecycleOwner, PostDetailCallback(this, 0)::invoke)
        d_2.g(viewModel.postLoaded, viewLifecycleOwner, PostDetailCallback(this, 1)::invoke)
        d_2.g(viewModel.viewEventsFlow, viewLifecycleOwner, PostDetailCallback(this, 2)::invoke)
        d_2.g(viewModel.commentEvents, viewLifecycleOwner, PostDetailCallback(this, 3)::invoke)
        viewModel.post.observe(
            viewLifecycleOwner,
            Observer(PostDetailCallback(this, 4))
        )
        viewModel.pagedComments.observe(
            viewLifecycleOwner,
            Observer(PostDetailCallback(this, 5))
        )
        d_2.g(viewModel.effects, viewLifecycleOwner, PostDetailCallback(this, 6)::invoke)
        // Started only after every stream above is registered, closing the postponement from
        // onViewCreated.
        startPostponedEnterTransition()
    }

    /**
     * The post id and the dialog go to the confirm button's listener. The dialog is shown only
     * after its title, message and both button texts are set.
     */
    fun showConfirmDialog(id: String) {
        val dialogBinding = ConfirmDialogBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = confirmDialog(requireContext(), dialogBinding)
        val title = getString(R.string.delete_post_title)
        dialogBinding.title.text = title
        val message = dialogBinding.message
        message.visibility = View.VISIBLE
        message.text = getString(R.string.delete_post_message)
        val confirmText = getString(R.string.delete)
        val confirmButton = dialogBinding.positiveButton
        confirmButton.text = confirmText
        ViewClickUtils.setClickListener(confirmButton, PostDialogClickListener(this, id, dialog, 2))
        val cancelText = getString(R.string.cancel)
        dialogBinding.negativeButton.text = cancelText
        dialog.show()
    }

    fun showMessage(messageId: Int) {
        // Returns quietly when the fragment is detached. Otherwise the context is expected to
        // implement FragmentContextWrapper, and the cast throws if it does not.
        val context = context ?: return
        val root = binding.root
        v1_2.k(root, binding.messageAnchor, ItemViewFactory(messageId, 1, context as FragmentContextWrapper))
    }

    /** Back from the detail screen (the toolbar's left icon). */
    @JvmField
    var backHandler: NavController? = null

    /** Navigates to the comment dialog and the report sheet. */
    @JvmField
    var navController: NavController? = null

    /**
     * What the observers dismiss once the post is gone (not found, deleted, reported, its author
     * blocked): this screen, back to the feed, which shows the result's message.
     */
    val screenCloser: ScreenCloser? get() = if (view != null) ScreenCloser(this) else null

    /**
     * screenCloser yields this only while the view exists, so a caller using ?. skips dismissal
     * after the view is destroyed. dismiss does nothing when backHandler is null; popBackStack
     * with inclusive true also removes comment_sheet itself.
     */
    class ScreenCloser(private val fragment: PostDetailFragment) {
        // The whole post graph goes, with any sheet still open over the post.
        fun dismiss() { fragment.backHandler?.popBackStack(R.id.comment_sheet, true) }
    }

    /**
     * Both getters cast the lazy value on every read and build the adapter on first use.
     */
    internal val headerAdapter: PostAdapter
        get() = headerAdapterLazy.value as PostAdapter

    internal val contentAdapter: CommentAdapter
        get() = contentAdapterLazy.value as CommentAdapter

    /** A short message at the top of the screen (blocked user, reported comment). */
    fun showBanner(messageId: Int) = showMessage(messageId)

    /**
     * A long press on a comment opens its options: delete for one's own comment, otherwise report
     * and block the author.
     */
    fun onCommentLongClick(comment: CommentDTO) {
        // A comment with no user opens no dialog.
        val author = comment.user ?: return
        val isMine = viewModel.isOwnComment(author.seq)
        // isMine true gives OptionItem(true, false, false), only the delete option; false gives
        // (false, true, true), report and block.
        ReportOptionsDialog(requireContext(), OptionItem(isMine, !isMine, !isMine), NavActionDispatcher(6, this, comment)).show()
    }

    /** The block option of a post or a comment: blocks its author. */
    fun blockUser(userSeq: String) {
        // The click is logged before the block job is launched, so it is recorded even if the job
        // fails.
        AnalyticsLogger.logEvent("Click", mapOf("Button_Name" to "Explore_BlockUser", "Page_Name" to "Explore", "Function" to "PostDetail"))
        // The job runs through CoroutineLauncher on the view model with the given userSeq.
        CoroutineLauncher.launch(viewModel, BlockUserJob(null, viewModel, userSeq))
    }

    /** The transition overlay covers the tapped image: the image viewer opens over it. */
    fun setFragmentViewProperty(imageUrl: String?, viewProperty: ViewProperty) =
        ImageUrlAction(1, this, imageUrl).invoke(viewProperty)
}
