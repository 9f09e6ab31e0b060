/*
 * Stores a coroutine context as a chain: each node holds one element and a left context, and the
 * far left end is a plain Element. Lookup, key removal, size and the equality check walk the chain
 * leftwards in loops, while fold recurses so the leftmost element is applied first. Equality
 * ignores order: two chains are equal when they have the same size and each element of one is
 * found in the other.
 */
package app.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A [CoroutineContext] made of a [left] context with one more [element] on its right.
 */
class CombinedContext(
        @JvmField val element: Element,
        @JvmField val left: CoroutineContext
) : CoroutineContext, Serializable {
    override fun <E : Element> get(key: Key<E>): E? {
        // Each node's element is checked before moving left, so the rightmost element with the key
        // wins. The last left context is queried directly.
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Left is folded first. For a chain of A, B and C this computes
     * operation(operation(operation(initial, A), B), C).
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
            operation(left.fold(initial, operation), element)

    override fun plus(context: CoroutineContext) : CoroutineContext {
        // Adding the empty context returns this same instance instead of building a new chain.
        return if (context === EmptyCoroutineContext) this else super.plus(context)
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        // If this node's element has the key, dropping it leaves just the left side.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Same instance means nothing was removed. If the left side became empty, the lone
            // element is returned instead of a node wrapping an empty context.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun equals(other: Any?): Boolean =
            this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

    /**
     * This works out to the sum of all element hashes, so it does not depend on order, which
     * matches the order-free equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
            "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"

    // Counts the elements by walking the chain of left contexts
    fun size(): Int {
        var cur = this
        // The count starts at 2 because a node holds its own element plus at least one on the
        // left. A node whose left is another node that ends in an element counts 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    // Checks that every element of the given context is present in this one
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The chain's far left end is cast to Element and checked last.
                return contains(next as Element)
            }
        }
    }

    // Looks the element up by its key
    private fun contains(element: Element) = get(element.key) == element
}
