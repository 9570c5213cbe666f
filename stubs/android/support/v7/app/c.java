// Stand-in for the support library's obfuscated activity base class: hands on to android.app.Activity.
package android.support.v7.app;

public class c extends android.app.Activity {
}
