/*
 * Float record for ws6. a copies another record's value, and b makes a copy under a new snapshot
 * id.
 */
package app.core

import app.core.ws6

class SnapshotFloatStateRecord(var value: Float, snapshotId: Long) :
    ws6(snapshotId) {
    override fun a(value: ws6) {
        this.value = (value as SnapshotFloatStateRecord).value
    }

    override fun b(snapshotId: Long): ws6 {
        return SnapshotFloatStateRecord(value, snapshotId)
    }
}
