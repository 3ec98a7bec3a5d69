// The preference-edit suspend lambda that SuspendBlock hands to DataStore edit: SuspendBlock2
// (payload, no completion, case index of the key to write).
package app.core

typealias NodeUpdateFn = SuspendBlock2
