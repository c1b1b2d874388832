package coroutines.flow

import Y9.a0_2
import Y9.j0_2
import aa.a_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.atomicfu.atomic

/**
 * A state flow implementation.
 *
 * An individual state flow slot is allocated when its collector
 * starts collecting and released when the collecting coroutine completes.
 * Slots are reused.
 */
class StateFlowImpl(
    initialState: Any // value, or ca.p_2.a standing for null
) : ca.a_2(), z_2, g_2, ca.m_2 {

    /**
     * Never holds null: a null value is stored as ca.p_2.a.
     */
    private val _state = atomic(initialState)

    private var sequence = 0 // serializes updates, value update is in process when sequence is odd

    override fun a(context: CoroutineContext, capacity: Int, onBufferOverflow: a_2): g_2 {
        // the flow already behaves as requested for these buffer settings
        if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == a_2.DROP_OLDEST ||
            (capacity == 0 || capacity == -3) && onBufferOverflow == a_2.SUSPEND
        ) {
            return this
        }
        return ca.f_2(this, context, capacity, onBufferOverflow)
    }

    /**
     * The slot array starts at 2 and doubles when n reaches its size (2, 4, 8), so a free slot
     * always exists. The search starts at o and wraps around. It skips slots whose state is
     * non-null, which means in use, and marks the chosen one D_2.a.
     */
    private fun allocateSlot(): E_2 = synchronized(this) {
        var slots = m
        if (slots == null) {
            slots = arrayOfNulls<E_2>(2)
            m = slots
        } else if (n >= slots.size) {
            slots = slots.copyOf(slots.size * 2)
            m = slots
        }
        var index = o
        var slot: E_2?
        do {
            slot = slots[index]
            if (slot == null) {
                slot = E_2()
                slots[index] = slot
            }
            index++
            if (index >= slots.size) index = 0
        } while (slot!!.a.get() != null)
        slot.a.set(D_2.a)
        o = index
        n++
        slot
    }

    /**
     * Collect the values emitted by this state flow
     */
    override suspend fun b(collector: h_2): Nothing {
        val slot = allocateSlot()
        try {
            // The job is checked on every pass, so a cancelled collector exits even when updates
            // keep it from suspending.
            val job: a0_2? = coroutineContext[Y9.u_2.n]
            var oldState: Any? = null
            // The loop is arranged so that it starts delivering current value without waiting first
            while (true) {
                val newState = _state.value
                if (job != null && !job.b()) throw (job as j0_2).C()
                // Conflate value emissions using equality
                if (oldState == null || oldState != newState) {
                    collector.c(if (newState === ca.p_2.a) null else newState)
                    oldState = newState
                }
                // waits until an update marks this slot as pending
                if (slot.a.getAndSet(D_2.a)!! === D_2.b) continue
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val cancellable = Y9.g_2(1, continuation.intercepted())
                    cancellable.u()
                    // If the CAS fails, an update marked the slot pending in between, so the
                    // collector resumes at once instead of missing it.
                    if (!slot.a.compareAndSet(D_2.a, cancellable)) {
                        cancellable.i(Unit)
                    }
                    cancellable.t()
                }
            }
        } finally {
            // Frees the slot on every exit, including cancellation.
            d(slot)
        }
    }

    override suspend fun c(value: Any?) {
        // Always an unconditional update, because there is no expected state.
        updateState(null, value ?: ca.p_2.a)
    }

    /**
     * Returns false only when expectedState is given and differs. Sequence example: 0 becomes 1
     * while firing. A concurrent update makes it 3. The firing loop sees 3, not 1, and repeats,
     * then sets it to 4.
     */
    fun updateState(expectedState: Any?, newState: Any): Boolean {
        var curSequence: Int
        var curSlots: Array<E_2?>?
        synchronized(this) {
            val oldState = _state.value
            if (expectedState != null && oldState != expectedState) return false // CAS support
            if (oldState == newState) return true // Don't do anything if value is not changing, but CAS -> true
            _state.value = newState
            curSequence = sequence
            if (curSequence and 1 == 0) { // even sequence means quiescent state flow (no ongoing update)
                curSequence++ // make it odd
                sequence = curSequence
            } else { // update is already in process, notify it, and return
                sequence = curSequence + 2 // change sequence to notify, keep it odd
                return true // updated
            }
            curSlots = m
        }
        /*
           Fire value updates outside of the lock.
           Loop until we're done firing all the changes.
         */
        while (true) {
            // marks every allocated slot as pending, resuming a waiting collector
            curSlots?.forEach { slot ->
                val state = slot?.a ?: return@forEach
                while (true) {
                    // A null state is a free slot and is skipped. D_2.b is already pending. D_2.a
                    // becomes pending. Anything else is a waiting continuation, which is reset to
                    // D_2.a and resumed.
                    val current = state.get() ?: break
                    if (current === D_2.b) break
                    if (current === D_2.a) {
                        if (state.compareAndSet(current, D_2.b)) break
                    } else if (state.compareAndSet(current, D_2.a)) {
                        (current as Y9.g_2).i(Unit)
                        break
                    }
                }
            }
            // check if the value was updated again while we were updating the old one
            synchronized(this) {
                if (sequence == curSequence) { // nothing changed, we are done
                    sequence = curSequence + 1 // make sequence even again
                    return true // done, updated
                }
                // reread everything for the next loop under the lock
                curSequence = sequence
                curSlots = m
            }
        }
    }
}
