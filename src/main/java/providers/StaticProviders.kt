package providers

import app.ui.explore.LoadStateAdapter

/** Providers that need nothing from their caller; kind 5 makes the explore feed's footer adapter. */
class StaticProviders(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Each call makes a new adapter; any other kind throws.
        5 -> LoadStateAdapter()
        else -> throw IllegalArgumentException("Unknown provider kind $kind")
    }
}
