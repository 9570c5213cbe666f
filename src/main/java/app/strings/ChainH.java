/*
 * Declares no members; extends ChainG and is the direct superclass of StringExt.
 */
package app.strings;

class ChainH extends ChainG {
}
