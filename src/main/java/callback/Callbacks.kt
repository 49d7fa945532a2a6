/*
 * Kotlin function types for one-argument and two-argument callbacks.
 */
package callback

typealias SingleArgCallback = (Any) -> Unit

typealias TwoArgCallback = (Any?, Any?) -> Unit
