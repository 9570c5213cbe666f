/*
 * Public final end of the chain, reaching StringExt's static startsWith through inheritance.
 */
package app.strings;

public final class PrefixChecker extends ChainL {
}
