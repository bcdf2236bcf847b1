/*
 * Gives Gson the generic type for a NormalResults response whose data is a String.
 */
package upload;

import com.hb.common.net.NormalResults;

/**
 * Subclassing keeps the type argument, so getType() returns the full parameterized type.
 */
public class StringResultToken extends com.google.gson.reflect.TypeToken<NormalResults<String>> {
}
