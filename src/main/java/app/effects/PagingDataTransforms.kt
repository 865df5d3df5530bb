package app.effects

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.filter
import androidx.paging.insertSeparators
import androidx.paging.map
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Paging's suspend transforms (map, filter, insertSeparators) for Java callers, which cannot see
 * them: each takes an effect body of this package, called with the item(s) and the transform's
 * continuation, as the suspend lambda would be.
 */
object PagingDataTransforms {

    /** Each item is replaced by what the effect returns for it. */
    @JvmStatic
    fun map(data: PagingData<Any>, effect: Function2<Any?, Continuation<Any?>, Any?>): PagingData<Any> =
        data.map { item -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> effect.invoke(item, continuation) }!! }

    /** Only the items for which the effect returns true stay. */
    @JvmStatic
    fun filter(data: PagingData<Any>, effect: Function2<Any?, Continuation<Any?>, Any?>): PagingData<Any> =
        data.filter { item -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> effect.invoke(item, continuation) } as Boolean }

    /** Between each pair of neighbours (null at either end) the effect may put a new item. */
    @JvmStatic
    fun insertSeparators(
        data: PagingData<Any>,
        terminalSeparatorType: TerminalSeparatorType,
        effect: Function3<Any?, Any?, Continuation<Any?>, Any?>,
    ): PagingData<Any> =
        data.insertSeparators(terminalSeparatorType) { before: Any?, after: Any? ->
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> effect.invoke(before, after, continuation) }
        }
}
