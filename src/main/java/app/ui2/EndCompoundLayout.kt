package app.ui2

/** A suspending piece of work whose result SuspendInvoker hands back unchanged. */
fun interface EndCompoundLayout {
    /**
     * May suspend; the result, possibly null, is handed back unchanged.
     */
    suspend fun run(): Any?
}
