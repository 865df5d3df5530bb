package feed

import app.feed.source.ExploreFeedSource
import app.telemetry.PostApi

/** The explore Pager's source factory (kind 4): a new explore feed source over the post service. */
class PostDataSource(val kind: Int, private val api: PostApi) : () -> ExploreFeedSource {
    /**
     * Builds a new source on every call, since a Pager cannot reuse an invalidated one.
     */
    override fun invoke(): ExploreFeedSource = ExploreFeedSource(api.service)
}
