// Stand-in for the pre-AndroidX support Fragment: only its name is needed, because the ARouter annotation
// processor (arouter-compiler 1.5.2) looks this type up while it builds the route tables. Nothing uses it.
package android.support.v4.app;

public class Fragment {
}
