/*
 * Declares no members; inherits the static startsWith helper from StringExt.
 */
package app.strings;

class ChainJ extends StringExt {
}
