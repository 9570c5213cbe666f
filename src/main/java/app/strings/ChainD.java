/*
 * Declares a package-private subclass of BaseMarker that adds no members.
 */
package app.strings;

class ChainD extends BaseMarker {
}
