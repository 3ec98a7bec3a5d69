/*
 * Snapshot record holding one Int; create copies the value into a new record, and assign copies it
 * in from another.
 */
package app.core

internal class IntStateRecord(
    snapshotId: Long,
    var value: Int,
) : StateRecord(snapshotId) {
    override fun assign(record: StateRecord) {
        value = (record as IntStateRecord).value
    }

    override fun create(snapshotId: Long): StateRecord = IntStateRecord(snapshotId, value)
}
