/*
 * Declares no members; extends ChainK and is the superclass of PrefixChecker.
 */
package app.strings;

class ChainL extends ChainK {
}
