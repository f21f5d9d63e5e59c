/*
 * Two values, SOURCE and BINARY, read through ClassMetadata.origin.
 */
package app.model

enum class OriginKind {
    SOURCE, BINARY
}
