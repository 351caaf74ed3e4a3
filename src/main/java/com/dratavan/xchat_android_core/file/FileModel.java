package com.dratavan.xchat_android_core.file;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class FileModel implements Serializable {

}
