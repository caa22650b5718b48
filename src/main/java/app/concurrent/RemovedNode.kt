/*
 * Wraps a ListNode and prints it as Removed[node].
 */
package app.concurrent

class RemovedNode(val node: ListNode) {
    override fun toString() = "Removed[$node]"
}
