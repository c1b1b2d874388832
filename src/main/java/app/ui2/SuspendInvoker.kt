/*
 * Makes calling this object suspend on `owner.run()` and return its result.
 */
package app.ui2

class SuspendInvoker(val owner: EndCompoundLayout) {

    suspend operator fun invoke(): Any? {
        return owner.run()
    }
}
