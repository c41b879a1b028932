package compose.runtime

import collection.IdentityArraySet

internal class InstanceCleanup(
    private val scope: EventUpdateCallable,
    private val key: Int,
    private val instances: IdentityArraySet<Any>
) : (Composition) -> Unit {

    override fun invoke(composition: Composition) {
        // Acts only while the scope still has this key and the same instance set it was created
        // with.
        if (scope.key == key && instances == scope.instances) {
            if (composition is CompositionImpl) {
                val size = instances.size
                var write = 0
                // Compacts the set in place. Entries whose hash differs from key are removed from
                // invalidations and dropped, and matching ones shift down. For example, hashes
                // [key, 7, key] keep slots 0 and 2 as slots 0 and 1, giving size 2.
                for (read in 0 until size) {
                    val value = instances.values[read] as Any
                    val hash = instances.hashes[read]
                    if (hash != this.key) {
                        composition.invalidations.remove(value, scope)
                    }
                    if (hash == this.key) {
                        if (write != read) {
                            instances.values[write] = value
                            instances.hashes[write] = hash
                        }
                        write++
                    }
                }

                // Nulls the tail so dropped values are not retained.
                for (index in write until size) {
                    instances.values[index] = null
                }

                instances.size = write
                // An emptied set is detached from the scope.
                if (instances.size == 0) {
                    scope.instances = null
                }
            }
        }
    }
}
