// Stand-in for androidx.multidex.MultiDexApplication (an AAR that Maven Central does not serve as a jar):
// a plain Application; the JVM host needs no multidex.
package androidx.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
