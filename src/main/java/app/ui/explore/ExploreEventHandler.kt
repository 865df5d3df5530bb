/*
 * Handles one kind of explore-screen event per instance, chosen by eventType, so it can be passed
 * anywhere an (Any?) -> Unit callback is taken. Type 0 registers the post-detail result callback
 * and clears its pending flag, 1 posts a nickname task onto the list and clears the pending
 * message, 2 scrolls the list to the top, and 3 routes PostViewEvent clicks to the detail page or
 * the image viewer. Any other type submits PagingData to the fragment's adapter. Each branch casts
 * param without checking, so param must match the type that its eventType expects.
 */
package app.ui.explore

import com.lantara.www.R

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import analytics.AnalyticsLogger
import app.actions.ImageUrlAction
import app.callbacks.ViewResultCallback
import events.AppEvents
import app.functions.IndexedAction
import app.listeners.FragmentResultCallback
import app.tasks.FragmentTask
import app.transition.ViewTransitionHelper
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.v1_2
import com.lantara.www.data.model.post.PostDTO
import com.lantara.www.ui.main.MainActivity
import com.lantara.www.ui.main.explore.ExploreFragment
import com.lantara.www.ui.model.post.PostViewEvent

class ExploreEventHandler(
  private val fragment: ExploreFragment,
  private val eventType: Int
) : (Any?) -> Unit {

  override fun invoke(param: Any?) {
    when (eventType) {
      0 -> {
        val added = param as Boolean
        if (added) {
          c_2.m(
              fragment,
              "result_from_post_detail",
              FragmentResultCallback(2, fragment)
          )
          // Resets the flag after registration, so each true value is acted on once.
          AppEvents.postDetailResultPending.value = false
        }
      }
      1 -> {
        val nickname = param as String?
        if (nickname != null) {
          fragment.binding.postRecyclerView.post(FragmentTask(13, fragment, nickname))
          // The task runs later from the list's view queue, while the message is cleared right
          // away so it is handled once.
          AppEvents.pendingMessage.value = null
        }
      }
      2 -> { // 화면 맨 위로 스크롤
        // The scroll is skipped when the fragment has no view.
        if (fragment.view != null && v1_2.f(fragment)) {
          fragment.scrollListToTop(true)
        }
      }
      3 -> { // 네비게이션 이벤트 처리
        when (val event = param as PostViewEvent) {
          is PostViewEvent.ToDetailPage -> {
            AnalyticsLogger.logEvent(
                "Click",
                mapOf(
                    Pair("Button_Name", "Explore_PostCard"),
                    Pair("Page_Name", "Explore"),
                    Pair("Function", "ExploreMain")
                )
            )

            val postId = event.postSeq

            // The result listener is registered before navigating so it is in place when the
            // detail page returns a result.
            c_2.m(
                fragment,
                "result_from_post_detail",
                FragmentResultCallback(2, fragment)
            )

            val navController = fragment.findNavController()
            val arguments = HashMap<String, Any>()
            // A null postSeq throws only after the analytics event has been logged and the result
            // listener has been registered.
            if (postId == null) {
              throw IllegalArgumentException("Argument \"postSeq\" is marked as non-null but was passed a null value.")
            }
            arguments["postSeq"] = postId
            // Navigate only while the expected destination is current.
            if (navController.currentDestination?.id == R.id.exploreFragment) {
              val bundle = Bundle()
              if (arguments.containsKey("postSeq")) {
                // containsKey is always true here because postSeq was just stored, and the cast
                // throws ClassCastException unless postSeq is a String.
                bundle.putString("postSeq", arguments["postSeq"] as String)
              }
              navController.navigate(R.id.exploreFragment_to_postDetail, bundle, null)
            }
          }


          is PostViewEvent.ToImageViewPage -> {
            val sourceView = event.sourceView
            val imageUrl = event.imageUrl
            c_2.m(
                fragment,
                "result_from_post_image_viewer",
                ViewResultCallback(1, fragment, sourceView)
            )

            // The viewer opens only when the fragment is attached to a MainActivity whose
            // splashHolder is non-null; otherwise only the result listener is left registered.
            if (fragment.activity != null) {
              val activity = fragment.activity as? MainActivity
              if (activity != null) {
                val splashHolder = activity.splashHolder
                if (splashHolder != null) {
                  ViewTransitionHelper.launch(
                      splashHolder,
                      sourceView,
                      fragment.activity as MainActivity,
                      imageUrl,
                      ImageUrlAction(1, fragment, imageUrl),
                      IndexedAction(4)
                  )
                }
              }
            }
          }

          else -> {}
        }
      }
      else -> {
        // A null PagingData throws NullPointerException at the !! below.
        val pagingData = param as PagingData<PostDTO>?
        fragment.getAdapter().submitData(fragment.lifecycle,
            pagingData!!
        )
      }
    }
  }
}
