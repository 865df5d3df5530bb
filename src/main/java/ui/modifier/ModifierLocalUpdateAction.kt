package ui.modifier

class ModifierLocalUpdateAction(
    val owner: ModifierLocalNode,
    // 0 refreshes the owner's modifier locals; any other value updates its consumer
    val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> owner.refreshModifierLocals()
            else -> {
                // A nonzero action needs the owner's node to be a ModifierLocalConsumer; otherwise
                // this cast throws ClassCastException.
                val consumer = owner.node as ModifierLocalConsumer
                val newValue = owner.findModifierLocal(w.d_2.a)
                // The consumer is written only when the found value differs.
                if (newValue != consumer.a) {
                    consumer.a = newValue
                }
            }
        }
    }
}
