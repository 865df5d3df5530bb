package onboarding

/** The screen's transition hook (kind 2: the sign-up success screen); it adds no step of its own. */
class TransitionHook(val kind: Int) : () -> Unit {
    /**
     * Does nothing for any kind, 2 included.
     */
    override fun invoke() = Unit
}
