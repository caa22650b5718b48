package app.concurrent

/** A node of a linked list; RemovedNode wraps one that was taken out. */
open class ListNode
