/*
 * Empty package-private class with no members and no declared supertype.
 */
package app.strings;

class BaseMarker {

}
