/*
 * Keeps up to maxSize reusable instances in a fixed array that works as a stack. release pushes at
 * index size and acquire pops from size - 1, so the last instance released is the first one handed
 * out. Slots at or above size always hold null.
 */
package pool

class ObjectPool<T : Any> constructor(maxSize: Int) {
    var size = 0
    val items: Array<Any?>

    init {
        // A zero or negative capacity is rejected, so the array always has at least one slot.
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        } else {
            this.items = arrayOfNulls<Any>(maxSize)
        }
    }

    /**
     * The no-argument constructor gives a capacity of 256.
     */
    constructor() : this(256)

    fun acquire(): T? {
        var index = this.size
        if (index > 0) {
            index -= 1
            val pool = this.items
            val instance = pool[index] as T
            pool[index] = null
            this.size -= 1
            return instance
        } else {
            return null
        }
    }

    fun release(instance: T) {
        val index = this.size
        val pool = this.items
        // When the pool is full, the instance is dropped without any signal.
        if (index < pool.size) {
            pool[index] = instance
            this.size = index + 1
        }
    }

    // Like release, but fails when the instance is already among the pooled ones.
    fun releaseChecked(instance: T): Boolean {
        val pooledCount = this.size
        val pool = this.items
        var i = 0

        while (true) {
            if (i >= pooledCount) {
                val index = this.size
                if (index < pool.size) {
                    pool[index] = instance
                    this.size = index + 1
                    return true
                }

                return false
            }

            // The scan uses identity rather than equals, so an equal but distinct object may still
            // be pooled. When the pool is full, the method returns false.
            if (pool[i] === instance) {
                break
            }

            ++i
        }

        throw IllegalStateException("Already in the pool!")
    }
}
