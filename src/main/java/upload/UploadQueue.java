package upload;

import java.util.ArrayDeque;

/** The files waiting for upload, in order. */
public class UploadQueue<T> extends ArrayDeque<T> {
}
