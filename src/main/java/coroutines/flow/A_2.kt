package coroutines.flow

import I5.G_2
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * m selects the behaviour, and n must match it: a suspend block for 0, a G_2 for 1 and others, an
 * Array<g_2> for 2.
 */
class A_2(@JvmField val m: Int, @JvmField val n: Any?) : g_2 {

    /**
     * A block alone always selects mode 0.
     */
    constructor(block: suspend (h_2) -> Unit) : this(0, block)

    @Suppress("UNCHECKED_CAST")
    override suspend fun b(collector: h_2) {
        when (m) {
            // Runs the block against a safe collector that is always released afterwards
            0 -> {
                val safeCollector = ca.r_2(collector, coroutineContext)
                try {
                    (n as suspend (h_2) -> Unit)(safeCollector)
                } finally {
                    // Runs even when the block throws, so the safe collector is released.
                    safeCollector.m()
                }
            }
            // Forwards the upstream values through a wrapping collector
            1 -> (n as G_2).b(j0.s_2(collector, 0))
            // Combines the flows inside a dedicated flow scope
            2 -> {
                val flows = n as Array<g_2>
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val flowScope = ca.l_2(continuation, continuation.context)
                    com.bumptech.glide.c_2.R(
                        flowScope,
                        flowScope,
                        ca.j_2(flows, L5.a_2(7, flows), I5.D_2(3, null, 1), collector, null)
                    )
                }
            }
            else -> (n as G_2).b(j0.s_2(collector, 1))
        }
    }
}
