// Shrunk name for com.google.crypto.tink.proto.OutputPrefixType (Tink key output prefixes).
package app.core

typealias OutputPrefixType = com.google.crypto.tink.proto.OutputPrefixType
