/*
 * Gives Gson the generic type for a NormalResults response carrying an UpLoadFileResult.
 */
package upload;

import com.hb.common.bean.mine.cloud_drive.UpLoadFileResult;
import com.hb.common.net.NormalResults;

/**
 * Gson reads the type argument from this subclass through getType().
 */
public class UploadResultToken extends com.google.gson.reflect.TypeToken<NormalResults<UpLoadFileResult>> {
}
